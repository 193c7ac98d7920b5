/*
 * Connects AlbumFragment's view fields to the inflated layout and routes taps on ivToGallery to
 * AlbumFragment.onClick through a debouncing listener. The constructor looks up both views and
 * throws if either is missing or has the wrong type. The tapped view is kept in view7f0a03b9 so
 * that unbind can detach its listener. unbind clears the fragment's fields and that listener and
 * may run only once; a second call throws IllegalStateException.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  private View view7f0a03b9;

  @UiThread
  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivToGallery, "field 'ivToGallery' and method 'onClick'");
    target.ivToGallery = Utils.castView(view, R.id.ivToGallery, "field 'ivToGallery'", ImageView.class);
    view7f0a03b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivToGallery = null;

    view7f0a03b9.setOnClickListener(null);
    view7f0a03b9 = null;
  }
}
