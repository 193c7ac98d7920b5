/*
 * Assigns AudioHistoryFragment.mRecyclerView from the inflated layout and throws if the
 * recyclerview view is missing or is not a RecyclerView. unbind clears that field and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class AudioHistoryFragment_ViewBinding implements Unbinder {
  private AudioHistoryFragment target;

  @UiThread
  public AudioHistoryFragment_ViewBinding(AudioHistoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
