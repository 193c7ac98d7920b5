// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the bar buffer of a horizontal
// chart, where an entry's x value gives the bar's vertical span and its y value the horizontal extent. Written from
// this app's calls (CustomBarChartRenderer); own code.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** 横向柱子矩形缓冲：每根柱 4 个 float（左、上、右、下，数值坐标）。 */
public class HorizontalBarBuffer extends BarBuffer {

    public HorizontalBarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    /** The vertical bars turned on their side: the value extent goes left to right, the x span top to bottom. */
    @Override
    public void feed(IBarDataSet data) {
        super.feed(data);
        for (int j = 0; j + 3 < index; j += 4) {
            float xStart = buffer[j];
            float valueTop = buffer[j + 1];
            buffer[j] = buffer[j + 3];
            buffer[j + 1] = xStart;
            buffer[j + 3] = buffer[j + 2];
            buffer[j + 2] = valueTop;
        }
    }
}
