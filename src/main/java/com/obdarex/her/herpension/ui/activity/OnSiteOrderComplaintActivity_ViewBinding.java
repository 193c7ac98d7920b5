/*
 * Connects the complaint activity's fields and clicks to its layout. btn_left, btn_right and
 * etChatname are looked up in the source view, cast and stored on the target. btn_left, btn_right
 * and view1 route clicks to target.onClick through debouncing listeners. unbind nulls the fields
 * and removes those listeners, and works only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class OnSiteOrderComplaintActivity_ViewBinding implements Unbinder {
  private OnSiteOrderComplaintActivity target;

  private View view1;

  private View view2;

  private View view3;

  public OnSiteOrderComplaintActivity_ViewBinding(OnSiteOrderComplaintActivity target) {
    // Defaults the lookup source to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnSiteOrderComplaintActivity_ViewBinding(final OnSiteOrderComplaintActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    // The field view1 holds btn_left, view2 holds btn_right, and view3 holds the view whose id is
    // view1.
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field is stored without a click listener.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.etChatname, "field 'edtName'", EditText.class);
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
    OnSiteOrderComplaintActivity target = this.target;
    // Clearing target first makes any repeat call throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLeft = null;
    target.btnRight = null;
    target.edtName = null;

    // Detaching the listeners stops the views from keeping the activity reachable.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
