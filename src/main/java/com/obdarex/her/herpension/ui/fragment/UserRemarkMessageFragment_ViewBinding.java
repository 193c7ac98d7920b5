package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

/**
 * Binds the contact card's header, field rows and call buttons of UserRemarkMessageFragment; the
 * back/remove buttons, the field rows, the call buttons and the VIP rows route to its onClick.
 */
public class UserRemarkMessageFragment_ViewBinding implements Unbinder {
  private UserRemarkMessageFragment target;

  private View ivAvatarView;

  private View tvUserNameView;

  private View tvRightView;

  private View linVoipView;

  private View linCallView;

  private View relVipTimeView;

  private View tvLeftView;

  private View relGenerView;

  private View relBirView;

  private View relXxView;

  private View relTagView;

  private View relEditNameView;

  private View tvSendVipView;

  /**
   * Each id must exist in source; findRequiredView throws if one is missing. Views with a click
   * handler are cast into the target field and also kept here so that unbind can detach their
   * listeners.
   */
  public UserRemarkMessageFragment_ViewBinding(final UserRemarkMessageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivAvatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    ivAvatarView = view;
    // The debouncing listener drops further clicks until the first one has been handled, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bgHead and the text rows bound without a listener only need the field, so nothing of theirs
    // is kept here.
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bgHead, "field 'bgHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvUserName, "field 'tvUserName' and method 'onClick'");
    target.tvUserName = Utils.castView(view, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvBir = Utils.findRequiredViewAsType(source, R.id.tvBir, "field 'tvBir'", TextView.class);
    target.tvXx = Utils.findRequiredViewAsType(source, R.id.tvXx, "field 'tvXx'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linVoip, "field 'linVoip' and method 'onClick'");
    target.linVoip = Utils.castView(view, R.id.linVoip, "field 'linVoip'", LinearLayout.class);
    linVoipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linCall, "field 'linCall' and method 'onClick'");
    target.linCall = Utils.castView(view, R.id.linCall, "field 'linCall'", LinearLayout.class);
    linCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relVipTime, "field 'relVipTime' and method 'onClick'");
    target.relVipTime = Utils.castView(view, R.id.relVipTime, "field 'relVipTime'", RelativeLayout.class);
    relVipTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipTimeDesc = Utils.findRequiredViewAsType(source, R.id.tvVipTimeDesc, "field 'tvVipTimeDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relGener, "field 'relGener' and method 'onClick'");
    target.relGener = Utils.castView(view, R.id.relGener, "field 'relGener'", RelativeLayout.class);
    relGenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relBir, "field 'relBir' and method 'onClick'");
    target.relBir = Utils.castView(view, R.id.relBir, "field 'relBir'", RelativeLayout.class);
    relBirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relXx, "field 'relXx' and method 'onClick'");
    target.relXx = Utils.castView(view, R.id.relXx, "field 'relXx'", RelativeLayout.class);
    relXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relTag, "field 'relTag' and method 'onClick'");
    target.relTag = Utils.castView(view, R.id.relTag, "field 'relTag'", RelativeLayout.class);
    relTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relEditName, "field 'relEditName' and method 'onClick'");
    target.relEditName = Utils.castView(view, R.id.relEditName, "field 'relEditName'", RelativeLayout.class);
    relEditNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSendVip, "field 'tvSendVip' and method 'onClick'");
    target.tvSendVip = Utils.castView(view, R.id.tvSendVip, "field 'tvSendVip'", TextView.class);
    tvSendVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserRemarkMessageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so no later call reaches the fragment.
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is gone.
    target.ivAvatar = null;
    target.bgHead = null;
    target.tvUserName = null;
    target.tvNickName = null;
    target.tvSex = null;
    target.tvBir = null;
    target.tvXx = null;
    target.tvTag = null;
    target.tvRight = null;
    target.linVoip = null;
    target.linCall = null;
    target.relVipTime = null;
    target.tvVipTimeDesc = null;
    target.tvLeft = null;
    target.relGener = null;
    target.relBir = null;
    target.relXx = null;
    target.relTag = null;
    target.relEditName = null;
    target.tvSendVip = null;

    // Removing the listeners drops the anonymous classes that capture target, so the view tree no
    // longer references the fragment.
    ivAvatarView.setOnClickListener(null);
    ivAvatarView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    linVoipView.setOnClickListener(null);
    linVoipView = null;
    linCallView.setOnClickListener(null);
    linCallView = null;
    relVipTimeView.setOnClickListener(null);
    relVipTimeView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    relGenerView.setOnClickListener(null);
    relGenerView = null;
    relBirView.setOnClickListener(null);
    relBirView = null;
    relXxView.setOnClickListener(null);
    relXxView = null;
    relTagView.setOnClickListener(null);
    relTagView = null;
    relEditNameView.setOnClickListener(null);
    relEditNameView = null;
    tvSendVipView.setOnClickListener(null);
    tvSendVipView = null;
  }
}
