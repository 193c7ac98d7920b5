// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): a Y axis (left or right;
// labels outside or inside the chart). Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.components;

/** Y 轴。 */
public class YAxis extends AxisBase {
    /** Which side a data set's values are measured against. */
    public enum AxisDependency { LEFT, RIGHT }

    /** Labels outside or inside the content area. */
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mInverted;

    public YAxis(AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    public AxisDependency getAxisDependency() { return mAxisDependency; }
    public void setPosition(YAxisLabelPosition pos) { mPosition = pos; }
    public YAxisLabelPosition getLabelPosition() { return mPosition; }
    public void setInverted(boolean inverted) { mInverted = inverted; }
    public boolean isInverted() { return mInverted; }
}
