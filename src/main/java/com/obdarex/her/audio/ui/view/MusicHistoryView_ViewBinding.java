/*
 * Looks up MusicHistoryView's RecyclerView by id and assigns it to mRecyclerView; unbind sets the
 * field back to null and throws if called a second time.
 */
package com.obdarex.her.audio.ui.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

public class MusicHistoryView_ViewBinding implements Unbinder {
  private MusicHistoryView target;

  public MusicHistoryView_ViewBinding(MusicHistoryView target) {
    this(target, target);
  }

  /**
   * The lookup throws, naming the field, if the id is missing or is not a RecyclerView.
   */
  public MusicHistoryView_ViewBinding(MusicHistoryView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MusicHistoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
