// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a labelled list of bars with
// their colours, border, shadow colour and value formatter. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** 柱状数据集。 */
public class BarDataSet implements IBarDataSet {
    private List<BarEntry> values;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();
    private ValueFormatter valueFormatter;
    private float barBorderWidth;
    private int barBorderColor = Color.BLACK;
    private int barShadowColor = Color.rgb(215, 215, 215);
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private boolean visible = true;
    private boolean drawValues = true;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarDataSet(List<BarEntry> values, String label) {
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        setValues(values);
    }

    public void setValues(List<BarEntry> values) {
        this.values = values == null ? new ArrayList<>() : values;
        notifyDataSetChanged();
    }

    public List<BarEntry> getValues() { return values; }

    /** Recomputes the value ranges after entries changed. */
    public void notifyDataSetChanged() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (BarEntry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
        if (values.isEmpty()) {
            xMin = xMax = yMin = yMax = 0;
        }
    }

    /** Colours given as colour resource ids, resolved with the context. */
    public void setColors(int[] colorResIds, Context context) {
        colors.clear();
        for (int id : colorResIds) colors.add(ContextCompat.getColor(context, id));
    }

    public void setColors(int... argbColors) {
        colors.clear();
        for (int c : argbColors) colors.add(c);
    }

    public void setColor(int argb) {
        colors.clear();
        colors.add(argb);
    }

    public void setValueFormatter(ValueFormatter f) { valueFormatter = f; }
    public void setBarBorderWidth(float width) { barBorderWidth = width; }
    public void setBarBorderColor(int color) { barBorderColor = color; }
    public void setBarShadowColor(int color) { barShadowColor = color; }
    public void setAxisDependency(YAxis.AxisDependency dependency) { axisDependency = dependency; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return values.size(); }
    @Override public BarEntry getEntryForIndex(int index) { return values.get(index); }
    @Override public float getXMin() { return xMin; }
    @Override public float getXMax() { return xMax; }
    @Override public float getYMin() { return yMin; }
    @Override public float getYMax() { return yMax; }
    @Override public YAxis.AxisDependency getAxisDependency() { return axisDependency; }
    @Override public List<Integer> getColors() { return colors; }
    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }
    @Override public int getBarBorderColor() { return barBorderColor; }
    @Override public float getBarBorderWidth() { return barBorderWidth; }
    @Override public int getBarShadowColor() { return barShadowColor; }
    @Override public boolean isVisible() { return visible; }
    @Override public boolean isDrawValuesEnabled() { return drawValues; }

    @Override
    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new ValueFormatter() { };
        return valueFormatter;
    }

    /** Bars here hold one value each, never a stack. */
    @Override
    public boolean isStacked() { return false; }

    /**
     * Both this and isStacked are fixed in this stub. MPAndroidChart counts the values in its
     * largest entry and reports a stack when that count is above 1.
     */
    @Override
    public int getStackSize() { return 1; }
}
