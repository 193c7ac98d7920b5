/*
 * Links VipCenterActivity's annotated fields to views found by id under a root view, and attaches
 * click handling for the six clickable views. Each of those views gets a DebouncingOnClickListener
 * that forwards the view to the activity's onClick, where the view id selects the action. The
 * clickable views are kept in their own fields so that unbind can detach their listeners. unbind
 * clears all bindings and works only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; set to null by unbind, and a second unbind throws because of that null.
   */
  private VipCenterActivity target;

  private View tvLeftView;

  private View linSendView;

  private View tvRightView;

  private View tvRecordView;

  private View tvZzView;

  private View linSendJrView;

  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // Uses the window's decor view as the search root, so every bound id has to exist in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(final VipCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the given description if the id is
    // missing or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // Kept only so that unbind can remove this view's click listener.
    tvLeftView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive before the previous one has
    // been handled. This comes on top of the CommonUtils.checkClick() guard inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVipAgreement = Utils.findRequiredViewAsType(source, R.id.tvVipAgreement, "field 'tvVipAgreement'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSend, "field 'linSend' and method 'onClick'");
    target.linSend = Utils.castView(view, R.id.linSend, "field 'linSend'", RelativeLayout.class);
    linSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.login_phone_cb = Utils.findRequiredViewAsType(source, R.id.login_phone_cb, "field 'login_phone_cb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tv_record' and method 'onClick'");
    target.tv_record = Utils.castView(view, R.id.tv_record, "field 'tv_record'", TextView.class);
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tvVipTime, "field 'tvVipTime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zz, "field 'tv_zz' and method 'onClick'");
    target.tv_zz = Utils.castView(view, R.id.tv_zz, "field 'tv_zz'", TextView.class);
    tvZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linSendJr, "field 'linSendJr' and method 'onClick'");
    target.linSendJr = Utils.castView(view, R.id.linSendJr, "field 'linSendJr'", LinearLayout.class);
    linSendJrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // Reading target and then nulling it makes a repeated unbind fail fast instead of clearing the
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding, and any later use of
    // these fields fails with a NullPointerException.
    target.tvTitle = null;
    target.tvLeft = null;
    target.tvVipAgreement = null;
    target.ivAvatar = null;
    target.tvMobile = null;
    target.linSend = null;
    target.tvRight = null;
    target.login_phone_cb = null;
    target.tv_record = null;
    target.tvVipTime = null;
    target.tvPrice = null;
    target.tv_zz = null;
    target.mRecyclerView = null;
    target.linSendJr = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity from views
    // that may outlive it.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    linSendView.setOnClickListener(null);
    linSendView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
    tvZzView.setOnClickListener(null);
    tvZzView = null;
    linSendJrView.setOnClickListener(null);
    linSendJrView = null;
  }
}
