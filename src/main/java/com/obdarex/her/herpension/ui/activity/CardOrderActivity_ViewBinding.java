/*
 * Wires CardOrderActivity's views to its fields and sends clicks on five views (tvAddAddress,
 * edtDesc, cl_content, tvLeft, tvSubmit) to its single onClick, which branches on the view id. The
 * constructor keeps each clickable view in its own field so unbind can remove its listener later.
 * unbind then nulls the activity's view fields and these references, and may be called only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class CardOrderActivity_ViewBinding implements Unbinder {
  private CardOrderActivity target;

  /**
   * One reference per clickable view; tvLeft and tvSubmit have no field on the activity, so these
   * are the only handles unbind has on them.
   */
  private View tvAddAddressView;

  private View edtDescView;

  private View clContentView;

  private View tvLeftView;

  private View tvSubmitView;

  @UiThread
  public CardOrderActivity_ViewBinding(CardOrderActivity target) {
    // Searching from the decor view means every id must be found in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardOrderActivity_ViewBinding(final CardOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvNamep = Utils.findRequiredViewAsType(source, R.id.tvNamep, "field 'tvNamep'", TextView.class);
    // A view that is both a field and a click target is fetched once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, which
    // keeps a fast double tap, for example on tvSubmit, from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups throw if the id is absent from the layout, so every bound id must be
    // present in activity_submit_card_order.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edtDesc, "field 'edtDesc' and method 'onClick'");
    target.edtDesc = Utils.castView(view, R.id.edtDesc, "field 'edtDesc'", TextView.class);
    edtDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLxwm = Utils.findRequiredViewAsType(source, R.id.tvLxwm, "field 'tvLxwm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_content, "field 'cl_content' and method 'onClick'");
    target.cl_content = Utils.castView(view, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    clContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLeft is used only for its click, so it is looked up without being assigned to any field.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardOrderActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.tvNamep = null;
    target.tvAddAddress = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tvNum = null;
    target.edtDesc = null;
    target.tvLxwm = null;
    target.cl_content = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // unbound activity.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    edtDescView.setOnClickListener(null);
    edtDescView = null;
    clContentView.setOnClickListener(null);
    clContentView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
