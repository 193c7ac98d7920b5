/*
 * ButterKnife binding for WeatherDayView: the constructor looks up each annotated id under the
 * source view and assigns the matching field, and unbind clears those fields again.
 */
package com.obdarex.her.herpension.ui.view.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.ui.view.TemperatureProgressView;

public class WeatherDayView_ViewBinding implements Unbinder {
  private WeatherDayView target;

  public WeatherDayView_ViewBinding(WeatherDayView target) {
    // Uses the cell itself as the root to search.
    this(target, target);
  }

  public WeatherDayView_ViewBinding(WeatherDayView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.mTvWeakOne = Utils.findRequiredViewAsType(source, R.id.tv_weak_day, "field 'mTvWeakOne'", TextView.class);
    target.mIvWeakOne = Utils.findRequiredViewAsType(source, R.id.iv_weak_day, "field 'mIvWeakOne'", ImageView.class);
    target.mTvWeakOneLowTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weak_day_low_temperature, "field 'mTvWeakOneLowTemperature'", TextView.class);
    target.mTvWeakOneHighTemperature = Utils.findRequiredViewAsType(source, R.id.tv_weak_day_hign_temperature, "field 'mTvWeakOneHighTemperature'", TextView.class);
    target.tvWeakDayAuality = Utils.findRequiredViewAsType(source, R.id.tv_weak_day_auality, "field 'tvWeakDayAuality'", TextView.class);
    target.mViewSlide = Utils.findRequiredViewAsType(source, R.id.view_slide, "field 'mViewSlide'", TemperatureProgressView.class);
    target.tvWeakDayCondition = Utils.findRequiredViewAsType(source, R.id.tv_weak_day_condition, "field 'tvWeakDayCondition'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherDayView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWeakOne = null;
    target.mIvWeakOne = null;
    target.mTvWeakOneLowTemperature = null;
    target.mTvWeakOneHighTemperature = null;
    target.tvWeakDayAuality = null;
    target.mViewSlide = null;
    target.tvWeakDayCondition = null;
  }
}
