/*
 * Stores small string values in one private SharedPreferences file. These are the last data, the
 * current-day data, the current city name and the date the weather data was saved. Each getter
 * reads its own key and returns an empty string when nothing has been stored under it.
 */
package com.obdarex.her.herpension.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;

public class SharePreUtils {

    public static SharedPreferences getAppSp(Context context) {
        return context.getSharedPreferences("weather_prefs_name", Context.MODE_PRIVATE);
    }

    public static void clear(Context context) {
        SharedPreferences sp = getAppSp(context);
        // Removes every key in the file at once, including the city and the save date, not only
        // the weather data.
        sp.edit().clear().apply();
    }

    public static void setLastData(Context context, String data) {
        SharedPreferences sp = getAppSp(context);
        // apply writes to disk in the background, while a getter called right afterwards already
        // sees the new value in memory.
        sp.edit().putString("ai_last_data", data).apply();
    }

    public static String getLastData(Context context) {
        SharedPreferences sp = getAppSp(context);
        return sp.getString("ai_last_data", "");
    }

    public static void setCurrentDay(Context context, String data) {
        SharedPreferences sp = getAppSp(context);
        sp.edit().putString("ai_current_day_data", data).apply();
    }

    public static String getCurrentDay(Context context) {
        SharedPreferences sp = getAppSp(context);
        return sp.getString("ai_current_day_data", "");
    }

    public static void setWeatherSaveTime(Context context) {
        SharedPreferences sp = getAppSp(context);
        // Stores only the day and not the time, so two saves made on the same day produce equal
        // strings.
        SimpleDateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        String currentTime = TimeUtils.getNowString(format);
        sp.edit().putString("sp_weather_data_save_time", currentTime).apply();
    }

    public static String getWeatherSaveTime(Context context) {
        SharedPreferences sp = getAppSp(context);
        return sp.getString("sp_weather_data_save_time", "");
    }

    public static void setCurrentCity(Context context, String data) {
        SharedPreferences sp = getAppSp(context);
        sp.edit().putString("ai_current_city_name", data).apply();
    }

    public static String getCurrentCity(Context context) {
        SharedPreferences sp = getAppSp(context);
        return sp.getString("ai_current_city_name", "");
    }
}
