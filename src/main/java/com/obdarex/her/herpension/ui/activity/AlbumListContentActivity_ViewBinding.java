/*
 * Binds the list, title, refresh layout and back view of an AlbumListContentActivity by id,
 * failing if any is missing or of the wrong type, and sends back-view clicks to its onClick
 * through a debounced listener. unbind nulls those fields, removes the listener and throws if
 * called a second time.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumListContentActivity_ViewBinding implements Unbinder {
  private AlbumListContentActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields are cleared.
   */
  private View tvLeftView;

  @UiThread
  public AlbumListContentActivity_ViewBinding(AlbumListContentActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumListContentActivity_ViewBinding(final AlbumListContentActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // Debouncing drops a click that follows too closely on the previous one, so a quick double tap
    // on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumListContentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled on the first call, so a repeat call throws above instead of reaching a null
    // listener view.
    this.target = null;

    target.recyclerview = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.refreshLayout = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
