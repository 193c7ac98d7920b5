/*
 * Full-screen weather panel built on BaseWeatherView: it supplies the layout id and draws the data
 * computed there. It shows today's summary, an optional alert, a location label and up to seven
 * WeatherDayView cells. The cells are collected in display order after the base constructor has
 * bound them, and updateWeatherInfo fills them from today's entry followed by the later days. With
 * autoLoading false, attaching and broadcasts no longer reload the cache, though a direct call to
 * showWeatherInfo still draws.
 */
package com.obdarex.her.herpension.ui.view.weather;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.AlarmEntity;
import com.obdarex.her.herpension.model.bean.SourceEntity;
import com.obdarex.her.herpension.model.bean.WeatherData.WeatherDataInfo;
import com.obdarex.her.herpension.util.DateUtils;
import com.obdarex.her.herpension.util.SourceUtils;
import com.ixrotec.common.location.LocationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 桌面全屏天气视图
 */

public class WeatherFullScreenView extends BaseWeatherView implements WeatherInterface {
    @BindView(R.id.tv_conditions)
    TextView mTvConditions;
    @BindView(R.id.tv_temperature)
    TextView mTvTemperature;
    @BindView(R.id.tv_cur_temperature)
    TextView mTvCurrentTemperature;
    @BindView(R.id.iv_weather_icon)
    ImageView mIvWeatherIcon;
    @BindView(R.id.iv_weather_bg)
    ImageView mIvWeatherBg;
    @BindView(R.id.wdw_day_now)
    WeatherDayView mWdwDayNow;
    @BindView(R.id.wdw_day_one)
    WeatherDayView mWdwDayOne;
    @BindView(R.id.wdw_day_two)
    WeatherDayView mWdwDayTwo;
    @BindView(R.id.wdw_day_three)
    WeatherDayView mWdwDayThree;
    @BindView(R.id.wdw_day_four)
    WeatherDayView mWdwDayFour;
    @BindView(R.id.wdw_day_five)
    WeatherDayView mWdwDayFive;
    @BindView(R.id.wdw_day_six)
    WeatherDayView mWdwDaySix;
    @BindView(R.id.tv_alert)
    TextView mAlertTextView;
    @BindView(R.id.tvLocation)
    TextView tvLocation;

    /**
     * Read only by refreshWeatherInfo and never during construction, so setting it after
     * this(context, null) still takes effect.
     */
    private boolean autoLoading = true;
    /**
     * Created after the base constructor has bound the views, so the constructor body fills it
     * with cells that are already bound.
     */
    private List<WeatherDayView> dayViewList = new ArrayList<>();

    public WeatherFullScreenView(Context context) {
        this(context, null);
    }

    public WeatherFullScreenView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The order here is display order: index 0 takes today, and 1 to 6 take the later days.
        dayViewList.add(mWdwDayNow);
        dayViewList.add(mWdwDayOne);
        dayViewList.add(mWdwDayTwo);
        dayViewList.add(mWdwDayThree);
        dayViewList.add(mWdwDayFour);
        dayViewList.add(mWdwDayFive);
        dayViewList.add(mWdwDaySix);
    }

    public WeatherFullScreenView(Context context, boolean autoLoading) {
        this(context, null);
        this.autoLoading = autoLoading;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_full_screent_weather;
    }

    @Override
    public void updateWeatherInfo(WeatherDataInfo weatherDataInfo, List<WeatherDataInfo> listInfo, int min, int max, AlarmEntity alarmEntity) {
        // Posting to a child view queues the work on the UI thread's message queue, so this method
        // may be called from other threads.
        mIvWeatherIcon.post(new Runnable() {
            @Override
            public void run() {
                try {
                    AMapLocation aMapLocation = LocationUtils.getLastKnownLocation();
                    // Without a last known location, the label shows 北京.
                    String tvLoc = aMapLocation != null ? aMapLocation.getPoiName() : "北京";
                    tvLocation.setText(tvLoc + "");
                    mAlertTextView.setVisibility(View.GONE);
                    if (alarmEntity != null) {
                        mAlertTextView.setVisibility(View.VISIBLE);
                        mAlertTextView.setBackgroundResource(alarmEntity.getAlarmBgSourceId());
                        mAlertTextView.setText(alarmEntity.getType() + "预警");
                    }

                    // If weatherDataInfo is null, this first access throws and the catch ends the
                    // run, with only the location and alert updated.
                    if (!TextUtils.isEmpty(weatherDataInfo.getCondition())) {
                        int imageId = SourceUtils.getImageResByKey(weatherDataInfo.getCondition());
                        mIvWeatherIcon.setImageResource(imageId);
                    }

                    if (!TextUtils.isEmpty(weatherDataInfo.getCondition())) {
                        SourceEntity sourceEntity = SourceUtils.getSourceByTextKey(weatherDataInfo.getCondition());
                        // Uses the night preview when getCurrentTimeMode() returns true, and the
                        // day one otherwise.
                        mIvWeatherBg.setImageResource(DateUtils.getCurrentTimeMode() ? sourceEntity.previewIdNight : sourceEntity.previewIdDay);
                    }
                    mTvTemperature.setText("最高" + weatherDataInfo.getMax_tp() + "° 最低" + weatherDataInfo.getMin_tp() + "°");
                    if (!TextUtils.isEmpty(weatherDataInfo.getCondition())) {
                        mTvConditions.setText(weatherDataInfo.getCondition());
                    }
                    mTvCurrentTemperature.setText(weatherDataInfo.getTp() + "°");

                    // Today is prepended only when later days exist, so an empty list hides every
                    // cell. With six later days, the seven entries fill all seven cells.
                    if (!CollectionUtils.isEmpty(listInfo)) {
                        listInfo.add(0, weatherDataInfo);
                    }
                    int index = 0;
                    // Each cell is hidden first and shown only if it has an entry. All cells get
                    // the same min and max, so their bars share one scale.
                    for (WeatherDayView view : dayViewList) {
                        view.setVisibility(View.GONE);
                        if (index < listInfo.size()) {
                            view.updateData(listInfo.get(index), min, max, alarmEntity);
                            view.setVisibility(View.VISIBLE);
                        }
                        index++;
                    }
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void refreshWeatherInfo() {
        // Gates both the load on attach and the reloads on broadcast, since the base calls this
        // override from both places.
        if (autoLoading) {
            super.refreshWeatherInfo();
        }
    }
}
