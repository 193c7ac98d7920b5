/*
 * Binds FmItemFragment's RecyclerView field to the layout view with id recyclerview. unbind clears
 * that field once, and calling it again throws IllegalStateException.
 */
package com.obdarex.her.audio.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

public class FmItemFragment_ViewBinding implements Unbinder {

  private FmItemFragment target;

  public FmItemFragment_ViewBinding(FmItemFragment target, View source) {
    this.target = target;

    // Fails with the field description if the view is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FmItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
