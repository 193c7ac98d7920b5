// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// date helpers (formartYearMouthDayDate is a fork addition). Written from this app's calls; own code.
package com.luck.picture.lib.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 日期工具。 */
public final class DateUtils {
    private DateUtils() {
    }

    /** A time in milliseconds as "yyyy-MM-dd". */
    public static String formartYearMouthDayDate(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(timeMillis));
    }

    /** A new file name: prefix + the current time to the millisecond, e.g. CMP_20261213224501123. */
    public static String getCreateFileName(String prefix) {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
        return (prefix == null ? "" : prefix) + time;
    }
}
