package com.obdarex.her.herpension.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the weather views.
 */
public class DateUtils {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private DateUtils() {
    }

    /**
     * "今天" for today's date, otherwise the weekday ("周一" …) of a "yyyy-MM-dd" date; an empty or
     * unparsable date gives "".
     */
    public static String getWeekStringByDate(String date) {
        if (date == null || date.trim().isEmpty()) {
            return "";
        }
        // A new formatter per call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            // parse reads from the start and ignores any trailing text after a valid date.
            Date d = format.parse(date.trim());
            if (d == null) {
                return "";
            }
            // Compared as formatted days, so the time of day does not matter.
            if (format.format(new Date()).equals(format.format(d))) {
                return "今天";
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(d);
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), hence the -1 into WEEK, which
            // starts with 周日.
            return WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1];
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * True at night (18:00 to 05:59), when the night pictures are shown.
     */
    public static boolean getCurrentTimeMode() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // Uses the device's time zone: hour 18 gives true, hour 6 gives false.
        return hour >= 18 || hour < 6;
    }
}
