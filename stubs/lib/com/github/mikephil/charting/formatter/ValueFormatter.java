// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): turns values into label
// text for axes and bars. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;

/** 数值 → 文字；默认去掉无意义的小数。 */
public abstract class ValueFormatter {

    /**
     * The library returns String.valueOf(value), e.g. "5.0"; this gives "5".
     */
    public String getFormattedValue(float value) {
        if (value == (long) value) return String.valueOf((long) value);
        return String.format(java.util.Locale.ROOT, "%.1f", value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }
}
