/*
 * Binds views from the listen screen's layout into the activity's fields and sends clicks on
 * tvLeft and relVoip to the activity's single onClick; unbind undoes both. Each required lookup
 * throws an exception naming the field when the id is missing from the layout.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class ListenAttentivelyActivity_ViewBinding implements Unbinder {
  private ListenAttentivelyActivity target;

  /**
   * Held apart from the target's fields so that unbind can still remove the listener after those
   * fields are nulled.
   */
  private View tvLeftView;

  private View relVoipView;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public ListenAttentivelyActivity_ViewBinding(ListenAttentivelyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListenAttentivelyActivity_ViewBinding(final ListenAttentivelyActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.relVoip, "field 'relVoip' and method 'onClick'");
    target.relVoip = Utils.castView(view, R.id.relVoip, "field 'relVoip'", RelativeLayout.class);
    relVoipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSyCount = Utils.findRequiredViewAsType(source, R.id.tvSyCount, "field 'tvSyCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ListenAttentivelyActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.relVoip = null;
    target.tvSyCount = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    relVoipView.setOnClickListener(null);
    relVoipView = null;
  }
}
