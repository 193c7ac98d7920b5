/*
 * Reads a device feature flag by reflection and, when the steps-provider flag is set, totals
 * today's step records from a content provider. getTodayStepCount builds a query window from the
 * start to the end of today, getAllSteps turns each cursor row into a Step, and their mSteps
 * values are summed. Any exception in the lookup or the query leaves the result at zero.
 */
package com.obdarex.her.audio.utils;

import android.content.ContentResolver;
import android.database.Cursor;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.audio.model.Step;
import com.obdarex.her.audio.model.Steps;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.util.DateUtils;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.LinkedList;

public class FeatureParser {

    public static boolean getBoolean(String name, boolean defaultValue) {
        try {
            // Any failure, such as a missing class or method or a null result being unboxed, is
            // caught, and defaultValue is returned.
            Class featureParserClass = Class.forName("miui.util.FeatureParser");
            Method getBooleanMethod = featureParserClass.getMethod("getBoolean", new Class[]{String.class, Boolean.TYPE});
            return ((Boolean) getBooleanMethod.invoke(null, new Object[]{name, Boolean.valueOf(defaultValue)})).booleanValue();
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    public static int getTodayStepCount() {
        int todaySteps = 0;
        //获取步数信息
        try {
            if (getBoolean("support_steps_provider", false)) {
                // Only rows with _mode 2 whose whole span falls inside today's start and end
                // timestamps (epoch milliseconds) are counted.
                String selection = "_begin_time >= ? AND _end_time <= ? AND _mode = 2";
                String[] selectionArgs = new String[]{String.valueOf(DateUtils.getStartTimeOfCurrentDay(new Date()).getTime()), String.valueOf(DateUtils.getEndTimeOfCurrentDay(new Date()).getTime())};
                LinkedList<Step> stepList = getAllSteps(selection, selectionArgs);
                // An empty list leaves the total at 0.
                if (CollectionUtils.isNotEmpty(stepList)) {
                    for (Step step : stepList) {
                        todaySteps += step.mSteps;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return todaySteps;
    }

    private static LinkedList<Step> getAllSteps(String selection, String[] selectionArgs) {
        LinkedList<Step> steps = new LinkedList();
        ContentResolver contentResolver = ApplicationUtils.getApplication().getContentResolver();
        // A null cursor would throw here; the exception is caught by getTodayStepCount. The cursor
        // is closed once reading ends.
        Cursor cursor = contentResolver.query(Steps.CONTENT_URI, Steps.projection, selection, selectionArgs, "_id asc");
        try {
            if (cursor.moveToFirst()) {
                do {
                    // Columns are read by position 0 to 4, so this constructor call depends on the
                    // column order of Steps.projection.
                    Step step = new Step(cursor.getInt(0), cursor.getLong(1), cursor.getLong(2), cursor.getInt(3), cursor.getInt(4));
                    steps.add(step);
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }
        return steps;
    }
}
