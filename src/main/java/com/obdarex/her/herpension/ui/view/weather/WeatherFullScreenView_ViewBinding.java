/*
 * ButterKnife binding for WeatherFullScreenView: it assigns all fourteen annotated views found
 * under the source view and nulls them again in unbind. It runs from ButterKnife.bind in the
 * BaseWeatherView constructor, so every field is set before WeatherFullScreenView's constructor
 * body reads the seven day cells.
 */
package com.obdarex.her.herpension.ui.view.weather;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdarex.her.herpension.R;

public class WeatherFullScreenView_ViewBinding implements Unbinder {
  private WeatherFullScreenView target;

  public WeatherFullScreenView_ViewBinding(WeatherFullScreenView target) {
    // The panel is its own search root.
    this(target, target);
  }

  public WeatherFullScreenView_ViewBinding(WeatherFullScreenView target, View source) {
    this.target = target;

    target.mTvConditions = Utils.findRequiredViewAsType(source, R.id.tv_conditions, "field 'mTvConditions'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mTvCurrentTemperature = Utils.findRequiredViewAsType(source, R.id.tv_cur_temperature, "field 'mTvCurrentTemperature'", TextView.class);
    target.mIvWeatherIcon = Utils.findRequiredViewAsType(source, R.id.iv_weather_icon, "field 'mIvWeatherIcon'", ImageView.class);
    target.mIvWeatherBg = Utils.findRequiredViewAsType(source, R.id.iv_weather_bg, "field 'mIvWeatherBg'", ImageView.class);
    // Each day cell bound its own fields when it was inflated, so the lookups here return cells
    // that are already bound.
    target.mWdwDayNow = Utils.findRequiredViewAsType(source, R.id.wdw_day_now, "field 'mWdwDayNow'", WeatherDayView.class);
    target.mWdwDayOne = Utils.findRequiredViewAsType(source, R.id.wdw_day_one, "field 'mWdwDayOne'", WeatherDayView.class);
    target.mWdwDayTwo = Utils.findRequiredViewAsType(source, R.id.wdw_day_two, "field 'mWdwDayTwo'", WeatherDayView.class);
    target.mWdwDayThree = Utils.findRequiredViewAsType(source, R.id.wdw_day_three, "field 'mWdwDayThree'", WeatherDayView.class);
    target.mWdwDayFour = Utils.findRequiredViewAsType(source, R.id.wdw_day_four, "field 'mWdwDayFour'", WeatherDayView.class);
    target.mWdwDayFive = Utils.findRequiredViewAsType(source, R.id.wdw_day_five, "field 'mWdwDayFive'", WeatherDayView.class);
    target.mWdwDaySix = Utils.findRequiredViewAsType(source, R.id.wdw_day_six, "field 'mWdwDaySix'", WeatherDayView.class);
    // A missing or wrongly typed id throws, and the error names the quoted field.
    target.mAlertTextView = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'mAlertTextView'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    WeatherFullScreenView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvConditions = null;
    target.mTvTemperature = null;
    target.mTvCurrentTemperature = null;
    target.mIvWeatherIcon = null;
    target.mIvWeatherBg = null;
    // After unbind, the panel's dayViewList still holds the cells; only these fields are cleared.
    target.mWdwDayNow = null;
    target.mWdwDayOne = null;
    target.mWdwDayTwo = null;
    target.mWdwDayThree = null;
    target.mWdwDayFour = null;
    target.mWdwDayFive = null;
    target.mWdwDaySix = null;
    target.mAlertTextView = null;
    target.tvLocation = null;
  }
}
