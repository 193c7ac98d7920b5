/*
 * Butter Knife binding for GiftCardActivity that finds its views under a root view, assigns them
 * to the activity's fields, and routes four clickable views to its single onClick. Each click goes
 * through a debouncing listener. unbind clears the fields and listeners and can run only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.view.CardNumberPickerView;

/**
 * The four View fields keep the click targets so that unbind can detach their listeners.
 */
public class GiftCardActivity_ViewBinding implements Unbinder {
  private GiftCardActivity target;

  private View tvRightView;

  private View goBuyView;

  private View leftView;

  private View checkLyView;

  /**
   * Binds against the window's decor view, so every view id is looked up across the whole activity
   * layout.
   */
  public GiftCardActivity_ViewBinding(GiftCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftCardActivity_ViewBinding(final GiftCardActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description if the id is missing or has the wrong
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // tvRight is both a field and a click target, so the raw view is kept for unbind as well.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops a click that follows another too quickly, then forwards to
    // onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.numPick = Utils.findRequiredViewAsType(source, R.id.numPick, "field 'numPick'", CardNumberPickerView.class);
    target.tvVipAgreement = Utils.findRequiredViewAsType(source, R.id.tvVipAgreement, "field 'tvVipAgreement'", TextView.class);
    target.vipCb = Utils.findRequiredViewAsType(source, R.id.vip_cb, "field 'vipCb'", CheckBox.class);
    target.tvGmxzTitle = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_title, "field 'tvGmxzTitle'", TextView.class);
    target.tvGmxzContent = Utils.findRequiredViewAsType(source, R.id.tv_gmxz_content, "field 'tvGmxzContent'", TextView.class);
    target.bgImg = Utils.findRequiredViewAsType(source, R.id.bg_img, "field 'bgImg'", ImageView.class);
    target.zkPriceTv = Utils.findRequiredViewAsType(source, R.id.zk_price_tv, "field 'zkPriceTv'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.yhPrice = Utils.findRequiredViewAsType(source, R.id.yh_price, "field 'yhPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_buy_rl, "field 'go_buy_rl' and method 'onClick'");
    target.go_buy_rl = Utils.castView(view, R.id.go_buy_rl, "field 'go_buy_rl'", RelativeLayout.class);
    goBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relBottomView = Utils.findRequiredViewAsType(source, R.id.relBottomView, "field 'relBottomView'", RelativeLayout.class);
    // tvLeft and check_ly only get click handling and no activity field.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_ly, "method 'onClick'");
    checkLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftCardActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;
    target.numPick = null;
    target.tvVipAgreement = null;
    target.vipCb = null;
    target.tvGmxzTitle = null;
    target.tvGmxzContent = null;
    target.bgImg = null;
    target.zkPriceTv = null;
    target.tvPrice = null;
    target.yhPrice = null;
    target.go_buy_rl = null;
    target.relBottomView = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    goBuyView.setOnClickListener(null);
    goBuyView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    checkLyView.setOnClickListener(null);
    checkLyView = null;
  }
}
