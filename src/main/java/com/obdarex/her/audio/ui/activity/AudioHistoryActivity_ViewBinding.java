/*
 * Binds the history screen's views into the activity, and sends clicks on five views (edit,
 * select-all, remove, back and cancel) to its single handleClick through debounced listeners.
 * handleClick tells them apart by view id. All five clicked views are held here so unbind can
 * remove their listeners. unbind nulls every bound field and works only once.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

public class AudioHistoryActivity_ViewBinding implements Unbinder {
  private AudioHistoryActivity target;

  private View tvEditView;

  private View tvAllView;

  private View tvRemoveView;

  private View tvBackView;

  private View tvCancelView;

  public AudioHistoryActivity_ViewBinding(AudioHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioHistoryActivity_ViewBinding(final AudioHistoryActivity target, View source) {
    this.target = target;

    View view;
    // The two bars are plain Views because the activity only toggles their visibility.
    target.browse_bar = Utils.findRequiredView(source, R.id.browse_bar, "field 'browse_bar'");
    target.edit_bar = Utils.findRequiredView(source, R.id.edit_bar, "field 'edit_bar'");
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'handleClick'");
    // The cast throws if the view with this id is not a TextView.
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'handleClick'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remove, "field 'tv_remove' and method 'handleClick'");
    target.tv_remove = Utils.castView(view, R.id.tv_remove, "field 'tv_remove'", TextView.class);
    tvRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    target.tv_history_count = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tv_history_count'", TextView.class);
    target.tv_check_count = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'tv_check_count'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.v_placeholder = Utils.findRequiredView(source, R.id.v_placeholder, "field 'v_placeholder'");
    // tv_back and tv_cancel get only a listener and no activity field, so this binding object is
    // the only holder of their references.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'handleClick'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'handleClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioHistoryActivity target = this.target;
    // Clearing the target first makes a second unbind throw here, before any already-nulled view
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.browse_bar = null;
    target.edit_bar = null;
    target.tv_edit = null;
    target.tv_all = null;
    target.tv_remove = null;
    target.tv_history_count = null;
    target.tv_check_count = null;
    target.mRecyclerView = null;
    target.v_placeholder = null;

    // Detaching the listeners stops the views from keeping the activity alive through the
    // anonymous classes that capture it.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvRemoveView.setOnClickListener(null);
    tvRemoveView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
