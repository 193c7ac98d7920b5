/*
 * Looks up the fragment's recycler view in the given source view and assigns it to mRecyclerView;
 * unbind clears that field again.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class BuyGiftCardListFragment_ViewBinding implements Unbinder {
  private BuyGiftCardListFragment target;

  @UiThread
  public BuyGiftCardListFragment_ViewBinding(BuyGiftCardListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGiftCardListFragment target = this.target;
    // target is nulled on the first call, so a repeat unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
