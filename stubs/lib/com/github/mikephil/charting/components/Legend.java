// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the legend (one entry per
// data set: colour box and label, drawn under the chart). Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.components;

/** 图例。 */
public class Legend extends ComponentBase {
}
