/*
 * Binds FmCityListActivity's views with Butter Knife: it looks up recyclerView and v_placeholder
 * under the given root view and routes taps on iv_close to handleCloseClick through a debouncing
 * listener. The one-argument constructor uses the window's decor view as that root. unbind clears
 * target before clearing fields, so a second call throws instead of running twice.
 */
package com.obdarex.her.audio.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.audio.R;

public class FmCityListActivity_ViewBinding implements Unbinder {
  private FmCityListActivity target;

  /**
   * Kept only so unbind can detach the close button's click listener.
   */
  private View view7f090317;

  @UiThread
  public FmCityListActivity_ViewBinding(FmCityListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FmCityListActivity_ViewBinding(final FmCityListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.v_placeholder = Utils.findRequiredView(source, R.id.v_placeholder, "field 'v_placeholder'");
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'handleCloseClick'");
    view7f090317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FmCityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.v_placeholder = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    view7f090317.setOnClickListener(null);
    view7f090317 = null;
  }
}
