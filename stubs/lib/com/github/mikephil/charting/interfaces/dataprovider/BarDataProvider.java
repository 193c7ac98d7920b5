// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): what a bar renderer asks of
// its chart. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.utils.Transformer;

/** 柱状图渲染器所需的图表接口。 */
public interface BarDataProvider {
    BarData getBarData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    boolean isInverted(YAxis.AxisDependency axis);

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();
}
