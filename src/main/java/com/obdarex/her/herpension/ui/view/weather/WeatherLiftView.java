package com.obdarex.her.herpension.ui.view.weather;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.AlarmEntity;
import com.obdarex.her.herpension.model.bean.WeatherData.WeatherDataInfo;
import com.obdarex.her.herpension.util.SourceUtils;
import com.ixrotec.common.location.LocationUtils;

import java.util.List;

/**
 * Small weather card of the SERVICE list and the publish menu: today's icon, temperature,
 * condition, place and an alert badge. The data come from BaseWeatherView (cache, then the weather
 * broadcast).
 */
public class WeatherLiftView extends BaseWeatherView {

    public WeatherLiftView(Context context) {
        this(context, null);
    }

    public WeatherLiftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherLiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_weather_lift;
    }

    @Override
    public void updateWeatherInfo(WeatherDataInfo weatherDataInfo, List<WeatherDataInfo> listInfo, int min, int max, AlarmEntity alarmEntity) {
        // Views are touched only in the posted runnable. This card uses only today's entry and the
        // alert.
        post(() -> show(weatherDataInfo, alarmEntity));
    }

    private void show(WeatherDataInfo today, AlarmEntity alarmEntity) {
        // The views are looked up again on every update.
        ImageView icon = findViewById(R.id.iv_lift_weather_icon);
        TextView temperature = findViewById(R.id.tv_lift_temperature);
        TextView condition = findViewById(R.id.tv_lift_condition);
        TextView location = findViewById(R.id.tv_lift_location);
        TextView alert = findViewById(R.id.tv_lift_alert);

        AMapLocation aMapLocation = LocationUtils.getLastKnownLocation();
        // The place is the last location's POI name if there is one, else the last or default
        // city. An empty result shows as empty text.
        String place = aMapLocation != null && !TextUtils.isEmpty(aMapLocation.getPoiName())
                ? aMapLocation.getPoiName() : LocationUtils.getLastOrDefaultCity();
        location.setText(TextUtils.isEmpty(place) ? "" : place);

        // The icon keeps its previous picture here.
        if (today == null) {
            // No entry for today: nothing to show but the place.
            temperature.setText("");
            condition.setText("");
            alert.setVisibility(View.GONE);
            return;
        }
        // With a condition, the icon follows it and the text reads "condition  min°~max°", e.g.
        // "多云  12°~20°". Without one, only the range is shown and the icon is left as it was.
        if (!TextUtils.isEmpty(today.getCondition())) {
            icon.setImageResource(SourceUtils.getImageResByKey(today.getCondition()));
            condition.setText(today.getCondition() + "  " + today.getMin_tp() + "°~" + today.getMax_tp() + "°");
        } else {
            condition.setText(today.getMin_tp() + "°~" + today.getMax_tp() + "°");
        }
        temperature.setText(today.getTp() + "°");
        if (alarmEntity != null) {
            alert.setVisibility(View.VISIBLE);
            alert.setBackgroundResource(alarmEntity.getAlarmBgSourceId());
            // The text is the alarm type followed by "预警".
            alert.setText(alarmEntity.getType() + "预警");
        } else {
            alert.setVisibility(View.GONE);
        }
    }
}
