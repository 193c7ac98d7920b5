/*
 * Routes clicks on four views of a GalleryActivity to its onClick and detaches them again on
 * unbind. Each view is looked up in the source view, stored in a field and given a debouncing
 * listener that forwards the clicked view, so the activity tells them apart by id. unbind may run
 * only once, because it clears target and then throws if called again.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  private View view7f0a0439;

  private View view7f0a0770;

  private View view7f0a03ac;

  private View view7f0a078e;

  /**
   * Searches the activity's window decor view, so every view in its content is reachable.
   */
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.linComm, "method 'onClick'");
    view7f0a0439 = view;
    // The debouncing listener ignores further clicks until the main thread has run again, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onClick'");
    view7f0a0770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLike, "method 'onClick'");
    view7f0a03ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLikeTips, "method 'onClick'");
    view7f0a078e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the reference from the view back to the activity.
    view7f0a0439.setOnClickListener(null);
    view7f0a0439 = null;
    view7f0a0770.setOnClickListener(null);
    view7f0a0770 = null;
    view7f0a03ac.setOnClickListener(null);
    view7f0a03ac = null;
    view7f0a078e.setOnClickListener(null);
    view7f0a078e = null;
  }
}
