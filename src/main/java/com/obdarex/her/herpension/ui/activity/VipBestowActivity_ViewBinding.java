/*
 * Connects VipBestowActivity's fields to views in its layout and routes four of them to its
 * onClick. The one-argument constructor searches the window's decor view. The two-argument one
 * finds each view by id, checks its type and stores it in the matching field, throwing if a view
 * is missing or of the wrong type. The back, confirm, share and cancel views get a
 * DebouncingOnClickListener, and those four views are kept so unbind can detach their listeners.
 * unbind clears every field and listener, and it throws if called a second time.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class VipBestowActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VipBestowActivity target;

  /**
   * Held only so unbind can remove the click listeners after the activity's own fields are nulled.
   */
  private View tvLeftView;
  private View tvZzConfirmView;
  private View tvZzZcfsView;
  private View tvCancleZzView;

  public VipBestowActivity_ViewBinding(VipBestowActivity target) {
    // Uses the decor view as the search root, so the layout must already be set on the window
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipBestowActivity_ViewBinding(final VipBestowActivity target, View source) {
    this.target = target;

    View view;
    // The description text is put into the exception message when the id is not found. The found
    // view is then cast, assigned and given a listener.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to the
    // activity, whose switch on the view id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.lin_zz1 = Utils.findRequiredViewAsType(source, R.id.lin_zz1, "field 'lin_zz1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zz_confirm, "field 'tv_zz_confirm' and method 'onClick'");
    target.tv_zz_confirm = Utils.castView(view, R.id.tv_zz_confirm, "field 'tv_zz_confirm'", TextView.class);
    tvZzConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.di_panel_et = Utils.findRequiredViewAsType(source, R.id.di_panel_et, "field 'di_panel_et'", EditText.class);
    target.lin_zz2 = Utils.findRequiredViewAsType(source, R.id.lin_zz2, "field 'lin_zz2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zz_zcfs, "field 'tv_zz_zcfs' and method 'onClick'");
    target.tv_zz_zcfs = Utils.castView(view, R.id.tv_zz_zcfs, "field 'tv_zz_zcfs'", TextView.class);
    tvZzZcfsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivImHead = Utils.findRequiredViewAsType(source, R.id.ivImHead, "field 'ivImHead'", ImageView.class);
    target.ivToHead = Utils.findRequiredViewAsType(source, R.id.ivToHead, "field 'ivToHead'", ImageView.class);
    target.tv_zz_bottom_desc = Utils.findRequiredViewAsType(source, R.id.tv_zz_bottom_desc, "field 'tv_zz_bottom_desc'", TextView.class);
    target.lin_zz3 = Utils.findRequiredViewAsType(source, R.id.lin_zz3, "field 'lin_zz3'", LinearLayout.class);
    target.tv_zc_account = Utils.findRequiredViewAsType(source, R.id.tv_zc_account, "field 'tv_zc_account'", TextView.class);
    target.tv_zz_sy_desc = Utils.findRequiredViewAsType(source, R.id.tv_zz_sy_desc, "field 'tv_zz_sy_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_zz, "field 'tv_cancle_zz' and method 'onClick'");
    target.tv_cancle_zz = Utils.castView(view, R.id.tv_cancle_zz, "field 'tv_cancle_zz'", TextView.class);
    tvCancleZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_zzgz_title = Utils.findRequiredViewAsType(source, R.id.tv_zzgz_title, "field 'tv_zzgz_title'", TextView.class);
    target.tv_zzgz_content = Utils.findRequiredViewAsType(source, R.id.tv_zzgz_content, "field 'tv_zzgz_content'", TextView.class);
  }

  @Override
  public void unbind() {
    VipBestowActivity target = this.target;
    // After the first call target is null, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.lin_zz1 = null;
    target.tv_zz_confirm = null;
    target.di_panel_et = null;
    target.lin_zz2 = null;
    target.tv_zz_zcfs = null;
    target.ivImHead = null;
    target.ivToHead = null;
    target.tv_zz_bottom_desc = null;
    target.lin_zz3 = null;
    target.tv_zc_account = null;
    target.tv_zz_sy_desc = null;
    target.tv_cancle_zz = null;
    target.tv_zzgz_title = null;
    target.tv_zzgz_content = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvZzConfirmView.setOnClickListener(null);
    tvZzConfirmView = null;
    tvZzZcfsView.setOnClickListener(null);
    tvZzZcfsView = null;
    tvCancleZzView.setOnClickListener(null);
    tvCancleZzView = null;
  }
}
