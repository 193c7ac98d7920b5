package com.ixrotec.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the feeds and comments, and the bounds of a day.
 */
public class DateUtils {

    /**
     * The long literal keeps every product in long arithmetic.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm". */
    public static String getFormatTime1(long millis) {
        long today = getStartTimeOfCurrentDay(new Date()).getTime();
        // Today starts at local midnight. Times in the future also fall here and show "HH:mm".
        if (millis >= today) {
            return format(millis, "HH:mm");
        }
        // Yesterday is exactly DAY before today's local midnight.
        if (millis >= today - DAY) {
            return "昨天 " + format(millis, "HH:mm");
        }
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            return format(millis, "MM-dd HH:mm");
        }
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    /** "刚刚", "N分钟前", "N小时前", "N天前" within a week, else the date. */
    public static String getTimeFormatText(long millis) {
        long diff = System.currentTimeMillis() - millis;
        // A future time gives a negative diff and shows "刚刚". Division truncates, so 119 s gives
        // "1分钟前".
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 7 * DAY) {
            return diff / DAY + "天前";
        }
        return format(millis, "yyyy-MM-dd");
    }

    /** The time from start to end, as "N分钟" (at least 1), or "N小时M分钟" from an hour on. */
    public static String getTimeExpend(long start, long end) {
        // Spans under a minute, and negative spans, show as 1分钟. 125 minutes gives "2小时5分钟".
        long minutes = Math.max(1, (end - start) / MINUTE);
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    public static Date getStartTimeOfCurrentDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    public static Date getEndTimeOfCurrentDay(Date date) {
        // The last millisecond of the day, 23:59:59.999 local time.
        return new Date(getStartTimeOfCurrentDay(date).getTime() + DAY - 1);
    }

    private static String format(long millis, String pattern) {
        // A new SimpleDateFormat is made per call because the class is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
