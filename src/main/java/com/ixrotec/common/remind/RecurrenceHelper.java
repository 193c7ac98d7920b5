package com.ixrotec.common.remind;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Reads an RFC 5545 repeat rule (RRULE) as a short Chinese phrase for reminder lists:
 * "FREQ=DAILY" → "每天", "FREQ=WEEKLY;BYDAY=MO,WE" → "每周一、周三",
 * "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR" → "工作日", "FREQ=MONTHLY;INTERVAL=2" → "每2个月",
 * no rule → "仅一次".
 */
public class RecurrenceHelper {
    /**
     * Must stay in the same order as DAY_NAMES. Indexes 5 and 6 are the weekend checks in
     * weekly().
     */
    private static final String[] DAY_CODES = {"MO", "TU", "WE", "TH", "FR", "SA", "SU"};
    private static final String[] DAY_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    private RecurrenceHelper() {
    }

    public static String getRruleValue(Context context, String rrule) {
        if (TextUtils.isEmpty(rrule)) {
            return "仅一次";
        }
        Map<String, String> parts = new HashMap<>();
        // An optional "RRULE:" prefix is removed in any letter case. Keys and values are
        // upper-cased; parts without a key before '=' are skipped, and a repeated key keeps its
        // last value.
        for (String part : rrule.trim().replaceFirst("(?i)^RRULE:", "").split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                parts.put(part.substring(0, eq).trim().toUpperCase(Locale.ROOT), part.substring(eq + 1).trim().toUpperCase(Locale.ROOT));
            }
        }
        String freq = parts.get("FREQ");
        int interval = 1;
        try {
            if (parts.containsKey("INTERVAL")) {
                // An INTERVAL of 0 or below becomes 1. A non-numeric one is ignored and leaves 1.
                interval = Math.max(1, Integer.parseInt(parts.get("INTERVAL")));
            }
        } catch (NumberFormatException ignored) {
        }
        if (freq == null) {
            return "仅一次";
        }
        switch (freq) {
            case "DAILY":
                return interval == 1 ? "每天" : "每" + interval + "天";
            case "WEEKLY":
                return weekly(parts.get("BYDAY"), interval);
            case "MONTHLY":
                return interval == 1 ? "每月" : "每" + interval + "个月";
            case "YEARLY":
                return interval == 1 ? "每年" : "每" + interval + "年";
            case "HOURLY":
                return interval == 1 ? "每小时" : "每" + interval + "小时";
            // Frequencies with no phrase here, e.g. MINUTELY, give the generic "重复".
            default:
                return "重复";
        }
    }

    private static String weekly(String byDay, int interval) {
        // With interval 2, Monday and Wednesday read "每2周的周一、周三".
        String prefix = interval == 1 ? "每" : "每" + interval + "周的";
        if (TextUtils.isEmpty(byDay)) {
            // No BYDAY gives "每周", or "每3周" for interval 3.
            return interval == 1 ? "每周" : "每" + interval + "周";
        }
        boolean[] days = new boolean[7];
        int count = 0;
        for (String code : byDay.split(",")) {
            String c = code.trim();
            // A leading number such as "1MO" (first Monday) is not kept.
            c = c.length() > 2 ? c.substring(c.length() - 2) : c;
            for (int i = 0; i < DAY_CODES.length; i++) {
                // Unknown codes are skipped. A repeated day such as "MO,MO" is counted once, so
                // count is never above 7.
                if (DAY_CODES[i].equals(c) && !days[i]) {
                    days[i] = true;
                    count++;
                }
            }
        }
        // The shortcuts apply only to interval 1. Every other week Monday to Friday is listed day
        // by day.
        if (interval == 1 && count == 7) {
            return "每天";
        }
        if (interval == 1 && count == 5 && !days[5] && !days[6]) {
            return "工作日";
        }
        if (interval == 1 && count == 2 && days[5] && days[6]) {
            return "周末";
        }
        StringBuilder sb = new StringBuilder(prefix);
        boolean first = true;
        // Output always runs Monday to Sunday, whatever the input order: "FR,MO" → "每周一、周五".
        for (int i = 0; i < 7; i++) {
            if (days[i]) {
                if (!first) {
                    sb.append("、");
                }
                sb.append(DAY_NAMES[i]);
                first = false;
            }
        }
        return sb.toString();
    }
}
