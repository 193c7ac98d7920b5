package com.obdarex.her.herpension.util;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.SourceEntity;

/**
 * Weather pictures by condition text (晴, 多云, 阴, 小雨, 雷阵雨, 小雪, 雾, 霾, 沙尘 …): the small
 * icon and the day/night backgrounds. A condition is matched by the words it contains, so
 * "多云转晴" counts as cloudy and "中到大雨" as rain.
 */
public class SourceUtils {
    /**
     * Each kind is an index into all three arrays. Every array needs one entry per kind, in this
     * order, 11 in all.
     */
    private static final int SUNNY = 0, CLOUDY = 1, OVERCAST = 2, RAIN = 3, THUNDER = 4, SNOW = 5,
            SLEET = 6, FOG = 7, HAZE = 8, SAND = 9, UNKNOWN = 10;

    private static final int[] ICONS = {
            R.drawable.ic_weather_sunny, R.drawable.ic_weather_cloudy, R.drawable.ic_weather_overcast,
            R.drawable.ic_weather_rain, R.drawable.ic_weather_thunder, R.drawable.ic_weather_snow,
            R.drawable.ic_weather_sleet, R.drawable.ic_weather_fog, R.drawable.ic_weather_haze,
            R.drawable.ic_weather_sand, R.drawable.ic_weather_unknown};
    /**
     * Overcast and unknown share the cloudy background, thunder uses rain, sleet uses snow, and
     * haze and sand use fog. The same holds at night.
     */
    private static final int[] BG_DAY = {
            R.drawable.bg_weather_sunny_day, R.drawable.bg_weather_cloudy_day, R.drawable.bg_weather_cloudy_day,
            R.drawable.bg_weather_rain_day, R.drawable.bg_weather_rain_day, R.drawable.bg_weather_snow_day,
            R.drawable.bg_weather_snow_day, R.drawable.bg_weather_fog_day, R.drawable.bg_weather_fog_day,
            R.drawable.bg_weather_fog_day, R.drawable.bg_weather_cloudy_day};
    private static final int[] BG_NIGHT = {
            R.drawable.bg_weather_sunny_night, R.drawable.bg_weather_cloudy_night, R.drawable.bg_weather_cloudy_night,
            R.drawable.bg_weather_rain_night, R.drawable.bg_weather_rain_night, R.drawable.bg_weather_snow_night,
            R.drawable.bg_weather_snow_night, R.drawable.bg_weather_fog_night, R.drawable.bg_weather_fog_night,
            R.drawable.bg_weather_fog_night, R.drawable.bg_weather_cloudy_night};

    private SourceUtils() {
    }

    /**
     * Icon of the condition; an unknown condition gets the generic icon.
     */
    public static int getImageResByKey(String key) {
        // Always in range, since kindOf returns 0..10.
        return ICONS[kindOf(key)];
    }

    /**
     * Day and night backgrounds of the condition (never null).
     */
    public static SourceEntity getSourceByTextKey(String key) {
        int kind = kindOf(key);
        SourceEntity entity = new SourceEntity();
        entity.previewIdDay = BG_DAY[kind];
        entity.previewIdNight = BG_NIGHT[kind];
        return entity;
    }

    /**
     * For a changing condition ("A转B") the first part decides. The stronger words are checked
     * first: 雷 before 雨, 雨夹雪 before 雨 and 雪.
     */
    private static int kindOf(String key) {
        // Null, and any text matching no word below, such as "", gives UNKNOWN.
        if (key == null) {
            return UNKNOWN;
        }
        String k = key.trim();
        // Only a 转 after the first character cuts the text: "小雨转多云" becomes "小雨", so RAIN. A
        // leading 转 keeps the whole text.
        int turn = k.indexOf('转');
        if (turn > 0) {
            k = k.substring(0, turn);
        }
        // Order matters: "雷阵雨" contains 雨 and "雨夹雪" contains both 雨 and 雪. 霾 comes before 雾, so
        // "雾霾" is HAZE.
        if (k.contains("雷")) {
            return THUNDER;
        } else if (k.contains("雨夹雪") || k.contains("冻雨")) {
            return SLEET;
        } else if (k.contains("雪")) {
            return SNOW;
        } else if (k.contains("雨")) {
            return RAIN;
        } else if (k.contains("霾")) {
            return HAZE;
        } else if (k.contains("沙") || k.contains("尘")) {
            return SAND;
        } else if (k.contains("雾")) {
            return FOG;
        } else if (k.contains("多云")) {
            return CLOUDY;
        } else if (k.contains("阴")) {
            return OVERCAST;
        } else if (k.contains("晴")) {
            return SUNNY;
        }
        return UNKNOWN;
    }
}
