/*
 * Weather response model holding a list of per-day WeatherDataInfo entries, a list of alarms and a
 * location string, all filled through setters. getTp falls back to the minimum temperature when no
 * current temperature is present. getCurrentDayAlarm scans the alarm list for the first entry
 * whose publish time contains today's date in yyyy-MM-dd form. The two lookups share no state and
 * need no call order.
 */
package com.obdarex.her.herpension.model.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Iterator;
import java.util.List;

public class WeatherData {
    /**
     * One day of weather, in which every value is a String as received, including temperatures and
     * wind level, so callers parse the numbers themselves.
     */
    public static class WeatherDataInfo {
        private String condition;
        private String date;
        private String is_asked;
        private String max_tp;
        private String min_tp;
        private String pm25;
        private String quality;
        private String tp;
        private String wind_direct;
        private String wind_lv;

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIs_asked() {
            return is_asked;
        }

        public void setIs_asked(String is_asked) {
            this.is_asked = is_asked;
        }

        public String getMax_tp() {
            return max_tp;
        }

        public void setMax_tp(String max_tp) {
            this.max_tp = max_tp;
        }

        public String getMin_tp() {
            return min_tp;
        }

        public void setMin_tp(String min_tp) {
            this.min_tp = min_tp;
        }

        public String getPm25() {
            return pm25;
        }

        public void setPm25(String pm25) {
            this.pm25 = pm25;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }

        public String getTp() {
            // The fallback is cached: when tp is null or empty, min_tp is copied into tp, so later
            // calls and toString show the minimum temperature. If min_tp is also missing, the
            // result stays null or empty.
            if ( TextUtils.isEmpty( tp ) ) {
                tp = getMin_tp();
            }
            return tp;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public String getWind_direct() {
            return wind_direct;
        }

        public void setWind_direct(String wind_direct) {
            this.wind_direct = wind_direct;
        }

        public String getWind_lv() {
            return wind_lv;
        }

        public void setWind_lv(String wind_lv) {
            this.wind_lv = wind_lv;
        }

        @Override
        public String toString() {
            // Prints tp as stored, so it shows the min_tp fallback only after getTp has run once.
            return "WeatherData{" +
                    "condition='" + condition + '\'' +
                    ", date='" + date + '\'' +
                    ", is_asked='" + is_asked + '\'' +
                    ", max_tp='" + max_tp + '\'' +
                    ", min_tp='" + min_tp + '\'' +
                    ", pm25='" + pm25 + '\'' +
                    ", quality='" + quality + '\'' +
                    ", tp='" + tp + '\'' +
                    ", wind_direct='" + wind_direct + '\'' +
                    ", wind_lv='" + wind_lv + '\'' +
                    '}';
        }
    }

    private List<WeatherDataInfo> data;
    /**
     * May be null or empty, and getCurrentDayAlarm treats both cases as no alarm.
     */
    private List<AlarmEntity> alert;
    private String loc;

    public List<WeatherDataInfo> getData() {
        return data;
    }

    public void setData(List<WeatherDataInfo> data) {
        this.data = data;
    }

    /**
     * Returns the first alarm, in list order, whose pub_time contains today's yyyy-MM-dd text. For
     * example, a pub_time of the form "yyyy-MM-dd HH:mm" for today matches, while one from
     * yesterday does not. Returns null when the list is null, empty or has no match.
     */
    public AlarmEntity getCurrentDayAlarm() {
        if ( CollectionUtils.isNotEmpty( alert ) ) {
            for (AlarmEntity alarmEntity: alert) {
                String date = TimeUtils.getNowString( TimeUtils.getSafeDateFormat( "yyyy-MM-dd" ) );
                // A null or empty pub_time is skipped before contains is called, because calling
                // contains on null would throw.
                if ( !TextUtils.isEmpty( alarmEntity.getPub_time() ) && alarmEntity.getPub_time().contains( date ) ) {
                    return alarmEntity;
                }
            }
        }
        return null;
    }

    public void setAlert(List<AlarmEntity> alert) {
        this.alert = alert;
    }

    public List<AlarmEntity> getAlert() {
        return alert;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }
}
