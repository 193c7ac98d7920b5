/*
 * Links GoodsDetailActivity's fields to the views in its layout by id, and routes clicks on tvLeft
 * and tvYyff to its onClick. The constructor does the lookups and attaches the listeners. unbind
 * clears every field and detaches both listeners, and it can run only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.view.GoodsNumberPickerView;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Keeps the tvLeft and tvYyff views so that unbind can remove their click listeners.
   */
  private View view2131363724;

  private View view2131363809;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Without an explicit root view, the views are looked up under the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    view2131363724 = view;
    // DebouncingOnClickListener drops a second click that arrives while one is already being
    // handled, then forwards to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYyff, "field 'tvYyff' and method 'onClick'");
    target.tvYyff = Utils.castView(view, R.id.tvYyff, "field 'tvYyff'", TextView.class);
    view2131363809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.webview_container = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webview_container'", ViewGroup.class);
    target.numPick = Utils.findRequiredViewAsType(source, R.id.numPick, "field 'numPick'", GoodsNumberPickerView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreeCb = null;
    target.tvAgreement = null;
    target.tvLeft = null;
    target.tvYyff = null;
    target.tvTitle = null;
    target.totalPrice = null;
    target.webview_container = null;
    target.numPick = null;
    target.bottomRl = null;

    view2131363724.setOnClickListener(null);
    view2131363724 = null;
    view2131363809.setOnClickListener(null);
    view2131363809 = null;
  }
}
