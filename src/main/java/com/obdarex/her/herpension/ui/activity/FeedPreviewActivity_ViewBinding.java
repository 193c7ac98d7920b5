/*
 * Binds views from the feed preview layout to a FeedPreviewActivity and wires its click handling.
 * The constructor looks each id up under a root view, casts it, and stores it in a field of the
 * activity. The confirm, close and delete views are also kept here, and their clicks are sent to
 * the activity's onClick. unbind nulls those fields and detaches the listeners, and it may run
 * only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.view.yc.gallerybannerlib.GalleryRecyclerView;

public class FeedPreviewActivity_ViewBinding implements Unbinder {
  private FeedPreviewActivity target;

  /**
   * Held only so unbind can remove the click listeners it attached.
   */
  private View confirmView;
  private View closeView;
  private View deleteView;

  public FeedPreviewActivity_ViewBinding(FeedPreviewActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FeedPreviewActivity_ViewBinding(final FeedPreviewActivity target, View source) {
    this.target = target;

    target.topRecyclerview = Utils.findRequiredViewAsType(source, R.id.topRecyclerview, "field 'topRecyclerview'", GalleryRecyclerView.class);
    target.categoryRecy = Utils.findRequiredViewAsType(source, R.id.categoryRecy, "field 'categoryRecy'", RecyclerView.class);

    // The view is found and cast in two steps because the uncast View is also kept and given a
    // listener.
    View view1 = Utils.findRequiredView(source, R.id.ivConfirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view1, R.id.ivConfirm, "field 'ivConfirm'", TextView.class);
    confirmView = view1;
    // The debouncing listener drops rapid repeat clicks, and all three views share target.onClick,
    // which must tell them apart by view id.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    View view2 = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view2, R.id.ivClose, "field 'ivClose'", TextView.class);
    closeView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.tvCur = Utils.findRequiredViewAsType(source, R.id.tvCur, "field 'tvCur'", TextView.class);

    View view3 = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view3, R.id.ivDel, "field 'ivDel'", ImageView.class);
    deleteView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });

    target.ivShowBuyVip = Utils.findRequiredViewAsType(source, R.id.ivShowBuyVip, "field 'ivShowBuyVip'", ImageView.class);
    target.ivCompare = Utils.findRequiredViewAsType(source, R.id.ivCompare, "field 'ivCompare'", ImageView.class);
    target.ivCompareContent = Utils.findRequiredViewAsType(source, R.id.ivCompareContent, "field 'ivCompareContent'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeedPreviewActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRecyclerview = null;
    target.categoryRecy = null;
    target.ivConfirm = null;
    target.ivClose = null;
    target.tvCur = null;
    target.ivDel = null;
    target.ivShowBuyVip = null;
    target.ivCompare = null;
    target.ivCompareContent = null;

    // Detaching the listeners stops them holding a reference to the activity after unbinding.
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
