/*
 * Binds the list, title, right and left views of an AudioHistoryListActivity by id, failing if any
 * is missing or of the wrong type. Clicks on the right and left views both go to handleClick
 * through debounced listeners, and handleClick tells them apart by view id. unbind nulls the
 * activity's four fields, removes both listeners and throws if the binding was already cleared.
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

public class AudioHistoryListActivity_ViewBinding implements Unbinder {
  private AudioHistoryListActivity target;

  /**
   * Kept so unbind can detach its listener after the activity's field is nulled.
   */
  private View tvRightView;

  private View tvLeftView;

  @UiThread
  public AudioHistoryListActivity_ViewBinding(AudioHistoryListActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioHistoryListActivity_ViewBinding(final AudioHistoryListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'handleClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // Debouncing drops a click that follows too closely on the previous one, so a quick double tap
    // on the right view opens the clear dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'handleClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Both listeners call the same handleClick, so each view's id must stay distinct for the
    // switch there to work.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioHistoryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second call fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLeft = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
