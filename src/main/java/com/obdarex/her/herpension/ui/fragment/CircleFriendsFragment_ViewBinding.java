package com.obdarex.her.herpension.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.CircleFriendsTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the pager, refresh layout, tab bar, step strip and title views of CircleFriendsFragment;
 * the message-list button (tvRight) and the publish button (ivToGallery) route to its onClick.
 */
public class CircleFriendsFragment_ViewBinding implements Unbinder {
  private CircleFriendsFragment target;

  private View ivToGalleryView;

  private View tvRightView;

  /**
   * There is no single-argument constructor, so the caller must pass the fragment's root view as
   * source.
   */
  public CircleFriendsFragment_ViewBinding(final CircleFriendsFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPagerTag, "field 'mViewPager'", ViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayoutCircle, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.circleTabBar = Utils.findRequiredViewAsType(source, R.id.circleTabBar, "field 'circleTabBar'", CircleFriendsTabBar.class);
    // ivToGallery is both a field and a click target. It is looked up once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ivToGallery, "field 'ivToGallery' and method 'onClick'");
    target.ivToGallery = Utils.castView(view, R.id.ivToGallery, "field 'ivToGallery'", ImageView.class);
    ivToGalleryView = view;
    // Both click targets call the same onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.linTopEmptyView = Utils.findRequiredViewAsType(source, R.id.linTopEmptyView, "field 'linTopEmptyView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    // The cast requires the view with id tvRight to be an ImageView in the layout, or castView
    // throws.
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", ImageView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLeft gets a field only and no click listener.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
  }

  @Override
  public void unbind() {
    CircleFriendsFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.refreshLayout = null;
    target.circleTabBar = null;
    target.ivToGallery = null;
    target.mRecyclerView = null;
    target.linTopEmptyView = null;
    target.tvRight = null;
    target.tvLeft = null;

    // Clearing the listeners drops the views' references to the fragment after the fields are
    // released.
    ivToGalleryView.setOnClickListener(null);
    ivToGalleryView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
