/*
 * Connects MyCouponHistoryListActivity to its layout. It finds the title, the right button and the
 * list in the source view, and it sends taps on the left and right title buttons to the activity's
 * onClick through debouncing listeners. The one-argument constructor uses the window's decor view
 * as the source.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class MyCouponHistoryListActivity_ViewBinding implements Unbinder {
  private MyCouponHistoryListActivity target;

  /**
   * Kept so unbind can remove their click listeners.
   */
  private View tvRightView;
  private View tvLeftView;

  public MyCouponHistoryListActivity_ViewBinding(MyCouponHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponHistoryListActivity_ViewBinding(MyCouponHistoryListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // tvLeft has no field in the activity, only a click handler, so only the View is kept here.
    view = Utils.findRequiredView(source, R.id.tvLeft, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponHistoryListActivity target = this.target;
    // unbind may run only once. target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.mRecyclerView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
