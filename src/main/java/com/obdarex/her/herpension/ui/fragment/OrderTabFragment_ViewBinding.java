/*
 * Binds the fragment's list, no-data and content views by resource id when constructed, and clears
 * those same fields on unbind. unbind may run only once: a second call finds the target already
 * cleared and throws.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class OrderTabFragment_ViewBinding implements Unbinder {
  private OrderTabFragment target;

  @UiThread
  public OrderTabFragment_ViewBinding(OrderTabFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.relContntAll = Utils.findRequiredViewAsType(source, R.id.relContntAll, "field 'relContntAll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.linNoData = null;
    target.relContntAll = null;
  }
}
