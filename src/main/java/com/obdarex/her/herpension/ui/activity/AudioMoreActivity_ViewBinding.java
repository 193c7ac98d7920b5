/*
 * Binds AudioMoreActivity's annotated views from a root view and routes taps on its left, history
 * and search views to its onClick. The constructor looks up each required view and casts it into
 * the target's field. For the clickable views it also keeps a reference and sets a debouncing
 * listener. unbind reverses this, and a second call throws because target is already null.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.view.NoScrollViewPager;
import com.ixrotec.common.view.yc.ycbannerlib.marquee.MarqueeView;

public class AudioMoreActivity_ViewBinding implements Unbinder {
  private AudioMoreActivity target;

  private View tvLeftClickView;
  private View tvHistoryClickView;
  private View tvSearchClickView;

  /**
   * Uses the window's decor view as the root, so lookups search the whole activity layout.
   */
  public AudioMoreActivity_ViewBinding(AudioMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioMoreActivity_ViewBinding(final AudioMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // Kept so unbind can detach the listener after the target's fields are cleared.
    tvLeftClickView = view;
    // The Butter Knife debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvHistory, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tvHistory, "field 'tvHistory'", TextView.class);
    tvHistoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The pager and marquee have no click handler, so only their fields are assigned.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mqview = Utils.findRequiredViewAsType(source, R.id.mqview, "field 'mqview'", MarqueeView.class);
  }

  @Override
  public void unbind() {
    AudioMoreActivity target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvHistory = null;
    target.mViewPager = null;
    target.tvSearch = null;
    target.mqview = null;

    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
    tvHistoryClickView.setOnClickListener(null);
    tvHistoryClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
