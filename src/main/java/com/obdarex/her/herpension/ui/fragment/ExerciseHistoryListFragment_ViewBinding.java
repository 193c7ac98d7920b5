/*
 * Binds ExerciseHistoryListFragment's RecyclerView field from the inflated layout, failing fast if
 * R.id.recyclerview is missing, and clears it in unbind. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class ExerciseHistoryListFragment_ViewBinding implements Unbinder {
  private ExerciseHistoryListFragment target;

  public ExerciseHistoryListFragment_ViewBinding(ExerciseHistoryListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExerciseHistoryListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
