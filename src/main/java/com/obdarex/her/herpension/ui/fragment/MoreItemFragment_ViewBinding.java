/*
 * Looks up MoreItemFragment's grid and message views in the inflated layout and assigns them to
 * its fields; unbind sets those fields back to null.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class MoreItemFragment_ViewBinding implements Unbinder {
  private MoreItemFragment target;

  public MoreItemFragment_ViewBinding(MoreItemFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    MoreItemFragment target = this.target;
    // Unbinding is allowed once; target is nulled, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvMsg = null;
  }
}
