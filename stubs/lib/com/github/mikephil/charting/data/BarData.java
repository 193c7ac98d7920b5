// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the data sets of a bar chart,
// the bar width (in x units) and the style of the value labels. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 柱状图数据。 */
public class BarData {
    private final List<IBarDataSet> dataSets;
    private float barWidth = 0.85f;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = Utils.convertDpToPixel(9f);

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public BarData(IBarDataSet... dataSets) {
        this(new ArrayList<>(Arrays.asList(dataSets)));
    }

    public List<IBarDataSet> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }

    public IBarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    /** Recomputes the sets' value ranges after their entries changed. */
    public void notifyDataChanged() {
        for (IBarDataSet s : dataSets) {
            if (s instanceof BarDataSet) ((BarDataSet) s).notifyDataSetChanged();
        }
    }

    public float getBarWidth() { return barWidth; }
    public void setBarWidth(float width) { barWidth = width; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
    /** Value label size in dp. */
    public void setValueTextSize(float size) { valueTextSize = Utils.convertDpToPixel(size); }
    public float getValueTextSize() { return valueTextSize; }

    public int getEntryCount() {
        int n = 0;
        for (IBarDataSet s : dataSets) n += s.getEntryCount();
        return n;
    }

    public float getXMin() { return fold(true, true); }
    public float getXMax() { return fold(true, false); }
    public float getYMin() { return fold(false, true); }
    public float getYMax() { return fold(false, false); }

    private float fold(boolean x, boolean min) {
        float r = min ? Float.MAX_VALUE : -Float.MAX_VALUE;
        boolean any = false;
        for (IBarDataSet s : dataSets) {
            if (s.getEntryCount() == 0) continue;
            any = true;
            float v = x ? (min ? s.getXMin() : s.getXMax()) : (min ? s.getYMin() : s.getYMax());
            r = min ? Math.min(r, v) : Math.max(r, v);
        }
        // With no entries this stub gives 0, where the library leaves its ranges at plus or minus
        // Float.MAX_VALUE.
        return any ? r : 0f;
    }
}
