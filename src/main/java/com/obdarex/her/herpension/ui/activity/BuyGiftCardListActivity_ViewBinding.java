/*
 * Binds the gift card list screen's title text, recycler view and back button (tvLeft) to
 * BuyGiftCardListActivity's fields, and sends back-button clicks to the activity's onClick; unbind
 * reverses all of it.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class BuyGiftCardListActivity_ViewBinding implements Unbinder {
  private BuyGiftCardListActivity target;

  /**
   * Kept so unbind can detach the listener from tvLeft, which has no field on the activity.
   */
  private View tvLeftView;

  @UiThread
  public BuyGiftCardListActivity_ViewBinding(BuyGiftCardListActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGiftCardListActivity_ViewBinding(final BuyGiftCardListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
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
  @CallSuper
  public void unbind() {
    BuyGiftCardListActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecyclerView = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
