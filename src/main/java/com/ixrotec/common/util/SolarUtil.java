package com.ixrotec.common.util;

/**
 * 公历日期工具。
 */
public class SolarUtil {

    /**
     * 某年某月（1–12）的天数，闰年二月为 29 天。
     */
    public static int getMonthDays(int year, int month) {
        switch (month) {
            case 2:
                // Gregorian leap rule: 2000 is a leap year, 1900 is not.
                boolean leap = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
                return leap ? 29 : 28;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            // Any month outside 1–12 also gets 31.
            default:
                return 31;
        }
    }
}
