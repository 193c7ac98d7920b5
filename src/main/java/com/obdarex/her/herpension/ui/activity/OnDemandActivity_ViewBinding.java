/*
 * Connects OnDemandActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each id in the source view, casts it to the field's type and stores it.
 * Each of the four clickable views also gets a DebouncingOnClickListener that forwards to
 * target.onClick, and its View reference is kept so unbind can detach the listener later. unbind
 * nulls the activity fields and listeners and can succeed only once.
 */
package com.obdarex.her.herpension.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.obdarex.her.herpension.R;

public class OnDemandActivity_ViewBinding implements Unbinder {
  private OnDemandActivity target;

  private View demandTvView;

  private View backTvView;

  private View demandForUserLyView;

  private View demandForTimeLyView;

  public OnDemandActivity_ViewBinding(OnDemandActivity target) {
    // For an activity, the root searched for views is its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public OnDemandActivity_ViewBinding(final OnDemandActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing from the layout or the view has the wrong type.
    // The error message names the field.
    target.demandGsBg = Utils.findRequiredViewAsType(source, R.id.demand_gs_bg, "field 'demandGsBg'", ImageView.class);
    View view;
    // demand_tv is both a bound field and a click source. It is found once, cast for the field and
    // kept for its listener.
    view = Utils.findRequiredView(source, R.id.demand_tv, "field 'demandTv' and method 'onClick'");
    target.demandTv = Utils.castView(view, R.id.demand_tv, "field 'demandTv'", TextView.class);
    demandTvView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread post, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.searchOnDemandIcon = Utils.findRequiredViewAsType(source, R.id.search_on_demand_icon, "field 'searchOnDemandIcon'", ShapeableImageView.class);
    target.searchOnDemandName = Utils.findRequiredViewAsType(source, R.id.search_on_demand_name, "field 'searchOnDemandName'", TextView.class);
    target.searchOnDemandDesc = Utils.findRequiredViewAsType(source, R.id.search_on_demand_desc, "field 'searchOnDemandDesc'", TextView.class);
    target.demandUserIcon = Utils.findRequiredViewAsType(source, R.id.demand_user_icon, "field 'demandUserIcon'", ShapeableImageView.class);
    target.demandNoUser = Utils.findRequiredViewAsType(source, R.id.demand_no_user, "field 'demandNoUser'", TextView.class);
    target.demandTimeTv = Utils.findRequiredViewAsType(source, R.id.demand_time_tv, "field 'demandTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tv, "method 'onClick'");
    backTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_for_user_ly, "method 'onClick'");
    demandForUserLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.demand_for_time_ly, "method 'onClick'");
    demandForTimeLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OnDemandActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.demandGsBg = null;
    target.demandTv = null;
    target.searchOnDemandIcon = null;
    target.searchOnDemandName = null;
    target.searchOnDemandDesc = null;
    target.demandUserIcon = null;
    target.demandNoUser = null;
    target.demandTimeTv = null;

    // Removing each listener drops its reference to the activity before the View reference is
    // cleared.
    demandTvView.setOnClickListener(null);
    demandTvView = null;
    backTvView.setOnClickListener(null);
    backTvView = null;
    demandForUserLyView.setOnClickListener(null);
    demandForUserLyView = null;
    demandForTimeLyView.setOnClickListener(null);
    demandForTimeLyView = null;
  }
}
