/*
 * Connects the payment activity's fields and clicks to its layout. Each required id is looked up
 * in the source view, cast to its field type and stored on the target. The close_img, try_tv and
 * view1 views all route clicks to target.onClick through debouncing listeners. unbind clears
 * everything once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class OnSiteGoodsPayActivity_ViewBinding implements Unbinder {
  private OnSiteGoodsPayActivity target;

  private View view1;

  private View view2;

  private View view3;

  public OnSiteGoodsPayActivity_ViewBinding(OnSiteGoodsPayActivity target) {
    // Without an explicit source, the lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnSiteGoodsPayActivity_ViewBinding(final OnSiteGoodsPayActivity target, View source) {
    this.target = target;

    View view;
    target.payLy = Utils.findRequiredViewAsType(source, R.id.pay_ly, "field 'payLy'", LinearLayout.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'onClick'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    // The field view1 holds the close_img view, view2 holds try_tv, and view3 holds the view with
    // id view1. Only the first of these shares the id's name.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payResultLy = Utils.findRequiredViewAsType(source, R.id.pay_result_ly, "field 'payResultLy'", LinearLayout.class);
    target.payResultImg = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'payResultImg'", ImageView.class);
    target.payResultTv = Utils.findRequiredViewAsType(source, R.id.pay_result_tv, "field 'payResultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.try_tv, "field 'tryTv' and method 'onClick'");
    target.tryTv = Utils.castView(view, R.id.try_tv, "field 'tryTv'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets a click handler only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.view1, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnSiteGoodsPayActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payLy = null;
    target.qrcodeImg = null;
    target.closeImg = null;
    target.payResultLy = null;
    target.payResultImg = null;
    target.payResultTv = null;
    target.tryTv = null;

    // Removing the listeners drops their references to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
