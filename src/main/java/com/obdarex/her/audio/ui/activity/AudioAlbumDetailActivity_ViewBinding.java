/*
 * Binds the album-detail screen's views from a root view into the activity's fields and sends
 * clicks on three of them (tvLeft, ivIsPlay, tvPlayAll) to the activity's handleClick through
 * debounced listeners. References to those three clicked views are kept in this object so unbind
 * can detach their listeners after the activity's fields are cleared. The object is meant to be
 * built once, after the layout is inflated, and unbound once. A second unbind throws.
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

public class AudioAlbumDetailActivity_ViewBinding implements Unbinder {
  private AudioAlbumDetailActivity target;

  private View tvLeftView;

  private View ivIsPlayView;

  private View tvPlayAllView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise each required lookup fails with an exception naming the missing field.
   */
  public AudioAlbumDetailActivity_ViewBinding(AudioAlbumDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioAlbumDetailActivity_ViewBinding(final AudioAlbumDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string is used only in the error message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'handleClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // Kept apart from target.tvLeft so unbind can still reach the view to remove its listener
    // after the target's fields are nulled.
    tvLeftView = view;
    // The debounced listener ignores rapid repeat clicks, so one tap calls handleClick once. The
    // view passed in lets handleClick tell the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    target.tvAlbumName = Utils.findRequiredViewAsType(source, R.id.tvAlbumName, "field 'tvAlbumName'", TextView.class);
    target.tvAlbumDesc = Utils.findRequiredViewAsType(source, R.id.tvAlbumDesc, "field 'tvAlbumDesc'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tvAllCount, "field 'tvAllCount'", TextView.class);
    target.ivAlbumCover = Utils.findRequiredViewAsType(source, R.id.ivAlbumCover, "field 'ivAlbumCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivIsPlay, "field 'ivIsPlay' and method 'handleClick'");
    target.ivIsPlay = Utils.castView(view, R.id.ivIsPlay, "field 'ivIsPlay'", ImageView.class);
    ivIsPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    target.tvPlayState = Utils.findRequiredViewAsType(source, R.id.tvPlayState, "field 'tvPlayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPlayAll, "field 'tvPlayAll' and method 'handleClick'");
    // The cast checks the inflated view's class and throws if the view with this id is not a
    // LinearLayout.
    target.tvPlayAll = Utils.castView(view, R.id.tvPlayAll, "field 'tvPlayAll'", LinearLayout.class);
    tvPlayAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioAlbumDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeated unbind hits the guard above instead of touching
    // the already-nulled fields.
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
    target.tvLeft = null;
    target.tvAlbumName = null;
    target.tvAlbumDesc = null;
    target.tvAllCount = null;
    target.ivAlbumCover = null;
    target.ivIsPlay = null;
    target.tvPlayState = null;
    target.tvPlayAll = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer point back to it.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    ivIsPlayView.setOnClickListener(null);
    ivIsPlayView = null;
    tvPlayAllView.setOnClickListener(null);
    tvPlayAllView = null;
  }
}
