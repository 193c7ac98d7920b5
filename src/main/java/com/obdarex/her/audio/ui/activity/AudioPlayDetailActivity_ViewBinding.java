/*
 * Connects an AudioPlayDetailActivity's layout to its view fields and sends clicks on five of
 * those views to its handleClick method, then undoes both in unbind. The constructor looks up each
 * view by id under a root view and casts it to the field's type. For each clickable view it also
 * keeps its own reference, so unbind can detach the listener after the activity's fields are
 * cleared. unbind may run only once: it clears target first, and a second call throws
 * IllegalStateException.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrotec.common.widget.countdownview.CountdownView;

/**
 * Each instance serves one activity; target being null marks the binding as already undone.
 */
public class AudioPlayDetailActivity_ViewBinding implements Unbinder {
  private AudioPlayDetailActivity target;

  /**
   * These five fields keep the clickable views apart from the activity's fields, because unbind
   * nulls those fields before it removes the listeners.
   */
  private View viewTvLeft;

  private View viewTvRight;

  private View viewLinSleepView;

  private View viewIvIsPlay;

  private View viewTvPlayAll;

  public AudioPlayDetailActivity_ViewBinding(AudioPlayDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AudioPlayDetailActivity_ViewBinding(final AudioPlayDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // Clickable views are found first and cast second, so the same View object can be stored for
    // removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'handleClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    viewTvLeft = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls handleClick
    // once; every clickable view shares handleClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'handleClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.tvAlbumDesc = Utils.findRequiredViewAsType(source, R.id.tvAlbumDesc, "field 'tvAlbumDesc'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
    target.tvSleepTime = Utils.findRequiredViewAsType(source, R.id.tvSleepTime, "field 'tvSleepTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linSleepView, "field 'linSleepView' and method 'handleClick'");
    target.linSleepView = Utils.castView(view, R.id.linSleepView, "field 'linSleepView'", LinearLayout.class);
    viewLinSleepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.cvSleepTime = Utils.findRequiredViewAsType(source, R.id.cvSleepTime, "field 'cvSleepTime'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.ivIsPlay, "field 'ivIsPlay' and method 'handleClick'");
    target.ivIsPlay = Utils.castView(view, R.id.ivIsPlay, "field 'ivIsPlay'", ImageView.class);
    viewIvIsPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
    target.tvPlayState = Utils.findRequiredViewAsType(source, R.id.tvPlayState, "field 'tvPlayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPlayAll, "field 'tvPlayAll' and method 'handleClick'");
    // Cast to LinearLayout, so the layout element with this id must be a LinearLayout or a
    // subclass, or binding fails.
    target.tvPlayAll = Utils.castView(view, R.id.tvPlayAll, "field 'tvPlayAll'", LinearLayout.class);
    viewTvPlayAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AudioPlayDetailActivity target = this.target;
    // Reading and clearing target before any other work makes a second call fail at once rather
    // than null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvAlbumDesc = null;
    target.tvAllCount = null;
    target.tvSleepTime = null;
    target.linSleepView = null;
    target.cvSleepTime = null;
    target.ivIsPlay = null;
    target.tvPlayState = null;
    target.tvPlayAll = null;

    // Each anonymous listener holds target, so removing it stops the views from keeping the
    // activity reachable after unbind.
    viewTvLeft.setOnClickListener(null);
    viewTvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLinSleepView.setOnClickListener(null);
    viewLinSleepView = null;
    viewIvIsPlay.setOnClickListener(null);
    viewIvIsPlay = null;
    viewTvPlayAll.setOnClickListener(null);
    viewTvPlayAll = null;
  }
}
