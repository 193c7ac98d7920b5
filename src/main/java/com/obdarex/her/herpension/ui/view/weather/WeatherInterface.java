/*
 * Hooks that BaseWeatherView calls: getLayoutId picks the layout it inflates, and
 * updateWeatherInfo receives today, the later days, the shared range and an alert.
 */
package com.obdarex.her.herpension.ui.view.weather;

import com.obdarex.her.herpension.model.bean.AlarmEntity;
import com.obdarex.her.herpension.model.bean.WeatherData.WeatherDataInfo;

import java.util.List;

public interface WeatherInterface {

    int getLayoutId();

    void updateWeatherInfo(WeatherDataInfo weatherDataInfo, List<WeatherDataInfo> listInfo, int min, int max, AlarmEntity alarmEntity);
}
