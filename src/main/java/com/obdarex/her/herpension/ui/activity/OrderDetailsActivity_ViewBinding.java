package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.ui.view.star_view.StarView;
import com.obdarex.her.herpension.R;

/**
 * Binds the views and click handlers of OrderDetailsActivity; every id is required, so a missing
 * id throws while binding.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * view1 to view6 hold the clickable views only so unbind() can remove their listeners. The
   * numbers do not follow binding order: tv_cancleorder is view4, tvLeft view1, tvSfName view3,
   * go_pay view6, tv_pj view2, tv_ts view5.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  /**
   * Searches the decor view, so any view in the window can be found.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, leaving every
    // later field unbound.
    view = Utils.findRequiredView(source, R.id.tv_cancleorder, "field 'tv_cancleorder' and method 'onClick'");
    target.tv_cancleorder = Utils.castView(view, R.id.tv_cancleorder, "field 'tv_cancleorder'", TextView.class);
    view4 = view;
    // All six clickable views call the same onClick, which must tell them apart by the view it
    // receives. The debouncing listener ignores further clicks on any debounced view until its
    // posted re-enable runs, so a quick double tap on pay or cancel reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSfName, "field 'tvSfName' and method 'onClick'");
    target.tvSfName = Utils.castView(view, R.id.tvSfName, "field 'tvSfName'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views: no listener, so none of them needs a view1 to view6 slot.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.discountFeeTv = Utils.findRequiredViewAsType(source, R.id.discount_fee_tv, "field 'discountFeeTv'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.addressLy = Utils.findRequiredViewAsType(source, R.id.address_ly, "field 'addressLy'", RelativeLayout.class);
    target.tvServiceTime = Utils.findRequiredViewAsType(source, R.id.tvServiceTime, "field 'tvServiceTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    target.tvCtime = Utils.findRequiredViewAsType(source, R.id.tv_ctime, "field 'tvCtime'", TextView.class);
    target.linDes = Utils.findRequiredViewAsType(source, R.id.lin_des, "field 'linDes'", LinearLayout.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.linContent, "field 'linContent'", LinearLayout.class);
    target.linPj = Utils.findRequiredViewAsType(source, R.id.linPj, "field 'linPj'", LinearLayout.class);
    target.linSfTime = Utils.findRequiredViewAsType(source, R.id.lin_sf_time, "field 'linSfTime'", LinearLayout.class);
    target.linSfMsg = Utils.findRequiredViewAsType(source, R.id.lin_sf_msg, "field 'linSfMsg'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mStarView = Utils.findRequiredViewAsType(source, R.id.start_view, "field 'mStarView'", StarView.class);
    // go_pay and tv_pj follow the display fields, so a missing display id stops binding before
    // these listeners are set.
    view = Utils.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onClick'");
    target.goPay = Utils.castView(view, R.id.go_pay, "field 'goPay'", TextView.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pj, "field 'tvPj' and method 'onClick'");
    target.tvPj = Utils.castView(view, R.id.tv_pj, "field 'tvPj'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ts, "field 'tvTs' and method 'onClick'");
    target.tvTs = Utils.castView(view, R.id.tv_ts, "field 'tvTs'", TextView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws; target is nulled before the fields so every later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cancleorder = null;
    target.tvLeft = null;
    target.tvSfName = null;
    target.priceTv = null;
    target.discountFeeTv = null;
    target.tvAddress = null;
    target.tvNamePhone = null;
    target.addressLy = null;
    target.tvServiceTime = null;
    target.tvName = null;
    target.tvOrderNo = null;
    target.tvCtime = null;
    target.linDes = null;
    target.tvDesc = null;
    target.linContent = null;
    target.linPj = null;
    target.linSfTime = null;
    target.linSfMsg = null;
    target.tvTitle = null;
    target.mStarView = null;
    target.goPay = null;
    target.tvPj = null;
    target.tvTs = null;

    // None of the six is null here: the constructor either sets all of them or throws.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
