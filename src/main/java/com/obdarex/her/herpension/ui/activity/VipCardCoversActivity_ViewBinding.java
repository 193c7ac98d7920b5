/*
 * Connects VipCardCoversActivity's recycler view, title and three clickable text views to views in
 * its layout, by finding, casting and assigning each one. The left, right and custom-picture views
 * pass debounced clicks to the activity's onClick, which tells them apart by view id. unbind nulls
 * every field, detaches the three listeners and throws if called a second time.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class VipCardCoversActivity_ViewBinding implements Unbinder {
  private VipCardCoversActivity target;

  private View tvLeftView;
  private View tvRightView;
  private View tvCustomPicView;

  public VipCardCoversActivity_ViewBinding(VipCardCoversActivity target) {
    // Searches the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public VipCardCoversActivity_ViewBinding(final VipCardCoversActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, before the listeners for later ids are
    // attached.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCustomPic, "field 'tvCustomPic' and method 'onClick'");
    target.tvCustomPic = Utils.castView(view, R.id.tvCustomPic, "field 'tvCustomPic'", TextView.class);
    tvCustomPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VipCardCoversActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.recyclerview = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvCustomPic = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCustomPicView.setOnClickListener(null);
    tvCustomPicView = null;
  }
}
