package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.obdarex.her.herpension.R;

/**
 * Binds MediaRecordsListActivity's views and its handleClick handler (tvLeft, relNowWz, tvRight),
 * and releases them again in unbind().
 */
public class MediaRecordsListActivity_ViewBinding implements Unbinder {
  private MediaRecordsListActivity target;

  /**
   * Kept only so unbind() can remove the click listeners; the target's own fields are cleared
   * separately.
   */
  private View tvLeftView;

  private View relNowWzView;

  private View tvRightView;

  /**
   * Searches the decor view, so any view in the window can be found.
   */
  public MediaRecordsListActivity_ViewBinding(MediaRecordsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MediaRecordsListActivity_ViewBinding(final MediaRecordsListActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws here, and the
    // bindings after it are not made.
    target.linEmptyView = Utils.findRequiredViewAsType(source, R.id.linEmptyView, "field 'linEmptyView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvRight, tvLeft and relNowWz all call the same handleClick, which must tell them apart by
    // the view passed in.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'handleClick'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener ignores further clicks on any debounced view until its posted
    // re-enable runs, so a quick double tap calls handleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLeft, "field 'tvLeft' and method 'handleClick'");
    target.tvLeft = Utils.castView(view, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.agreeCb = Utils.findRequiredViewAsType(source, R.id.agree_cb, "field 'agreeCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.relNowWz, "field 'relNowWz' and method 'handleClick'");
    target.relNowWz = Utils.castView(view, R.id.relNowWz, "field 'relNowWz'", RelativeLayout.class);
    relNowWzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleClick(p0);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tvQuota, "field 'tvQuota'", TextView.class);
    target.doctorGuide = Utils.findRequiredViewAsType(source, R.id.doctor_guide, "field 'doctorGuide'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    MediaRecordsListActivity target = this.target;
    // Calling unbind twice throws; target is cleared first so every later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linEmptyView = null;
    target.mRecyclerView = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvLeft = null;
    target.tvAgreement = null;
    target.agreeCb = null;
    target.relNowWz = null;
    target.tvDuration = null;
    target.tvContent = null;
    target.tvQuota = null;
    target.doctorGuide = null;

    // These three are always set, because the constructor throws before finishing otherwise.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    relNowWzView.setOnClickListener(null);
    relNowWzView = null;
  }
}
