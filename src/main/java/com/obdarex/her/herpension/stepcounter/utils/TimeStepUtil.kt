package com.obdarex.her.herpension.stepcounter.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates of the step counter: the day key format ("yyyy-MM-dd"), today's key and the weekday label
 * of a key.
 */
class TimeStepUtil {

    companion object {
        private const val PATTERN = "yyyy-MM-dd"
        private val WEEK = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

        /**
         * A new formatter per call, since SimpleDateFormat is not thread-safe.
         */
        @JvmStatic
        fun getDateFormat(): SimpleDateFormat = SimpleDateFormat(PATTERN, Locale.getDefault())

        /**
         * Today as a day key.
         */
        @JvmStatic
        fun getCurrentDate(): String = getDateFormat().format(Date())

        /**
         * "今天" for today's key, otherwise the weekday ("周一" …); an unparsable key is returned as
         * it is.
         */
        @JvmStatic
        fun getWeekStr(dateStr: String): String {
            if (dateStr == getCurrentDate()) {
                return "今天"
            }
            return try {
                val date = getDateFormat().parse(dateStr) ?: return dateStr
                val calendar = Calendar.getInstance()
                calendar.time = date
                WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            } catch (e: ParseException) {
                dateStr
            }
        }
    }
}
