/*
 * Renders horizontal bar charts whose bars and optional shadow tracks end in a rounded right cap.
 * initBuffers sizes one HorizontalBarBuffer per data set, and drawDataSet, called with a set and
 * its index, paints that set's shadows first, then feeds the matching buffer and draws each
 * visible bar. Both shapes are built the same way: a half circle at the right end joined to a
 * rectangle that reaches the left edge, or clipped to the bar when the bar is shorter than the
 * cap.
 */
package com.obdarex.her.herpension.ui.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class CustomBarChartRenderer extends BarChartRenderer {

    /**
     * the rect object that is used for drawing the bar shadows
     */
    private RectF mBarShadowRectBuffer = new RectF();

    public CustomBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    public void initBuffers() {
        BarData barData = mChart.getBarData();
        mBarBuffers = new HorizontalBarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            // Four floats (left, top, right, bottom) per bar, and a stacked set needs one bar per
            // segment, so 5 entries with stack size 3 take 5*4*3 = 60 floats.
            mBarBuffers[i] = new HorizontalBarBuffer(set.getEntryCount() * 4 * (set.isStacked() ? set.getStackSize() : 1),
                    barData.getDataSetCount(), set.isStacked());
        }
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        // The width is given in dp and converted to pixels here; a width of zero turns border
        // drawing off below.
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());
            float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
            // Only entries already revealed by the X animation get a shadow: 10 entries at phaseX
            // 0.25 give ceil(2.5) = 3, and min keeps rounding from passing the count.
            int size = (int) Math.ceil(dataSet.getEntryCount() * phaseX);
            size = Math.min(size, dataSet.getEntryCount());
            for (int i = 0; i < size; i++) {
                float x = dataSet.getEntryForIndex(i).getX();
                mBarShadowRectBuffer.top = x - barWidthHalf;
                mBarShadowRectBuffer.bottom = x + barWidthHalf;
                trans.rectValueToPixel(mBarShadowRectBuffer);

                // A shadow whose bottom lies above the content area is skipped, and the first one
                // whose top lies below it ends the loop.
                if (!mViewPortHandler.isInBoundsTop(mBarShadowRectBuffer.bottom)) continue;

                if (!mViewPortHandler.isInBoundsBottom(mBarShadowRectBuffer.top)) break;
                mBarShadowRectBuffer.left = mViewPortHandler.contentLeft();
                mBarShadowRectBuffer.right = mViewPortHandler.contentRight();

                // Half the pixel thickness is the cap radius; roundRect is a square as wide as the
                // bar is thick, flush with the right edge, so an arc from -90 sweeping 180 degrees
                // traces the right half circle from top to bottom.
                float height = (mBarShadowRectBuffer.bottom - mBarShadowRectBuffer.top)/2;
                RectF roundRect = new RectF(mBarShadowRectBuffer.right - 2 * height, mBarShadowRectBuffer.top, mBarShadowRectBuffer.right, mBarShadowRectBuffer.bottom);
                Path path = new Path();
                //画半边弧
                path.arcTo(roundRect, -90, 180, true);
                // When the track is shorter than the radius, the half disc alone would reach past
                // the left edge, so it is intersected with the rectangle.
                if (mBarShadowRectBuffer.right - mBarShadowRectBuffer.left < height){
                    path.lineTo(roundRect.centerX(), roundRect.bottom);
                    //裁剪掉多余的部分
                    Path clipPath = new Path();
                    clipPath.addRect(mBarShadowRectBuffer.left, mBarShadowRectBuffer.top, mBarShadowRectBuffer.right, mBarShadowRectBuffer.bottom, Path.Direction.CW);
                    path.op(clipPath, Path.Op.INTERSECT);
                }else {
                    path.moveTo(roundRect.centerX(), roundRect.bottom);
                    path.lineTo(mBarShadowRectBuffer.left, mBarShadowRectBuffer.bottom);
                    path.lineTo(mBarShadowRectBuffer.left, mBarShadowRectBuffer.top);
                    path.lineTo(roundRect.centerX(), mBarShadowRectBuffer.top);
                }

                c.drawPath(path, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        // The phases, inversion and bar width are set before feed fills the buffer in value units;
        // pointValuesToPixel then rewrites those floats in place as pixels.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        // With one colour the paint is set once; otherwise j / 4, the bar's position in the
        // buffer, picks its colour.
        final boolean isSingleColor = dataSet.getColors().size() == 1;

            if (isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor());
            }

        for (int j = 0; j < buffer.size(); j += 4) {

            // A bar whose bottom lies above the content area ends the loop, and one whose top lies
            // below it is skipped.
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3]))
                break;

            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1]))
                continue;

            if (!isSingleColor) {
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }
            // Example: left 100, top 50, right 300, bottom 70 gives radius 10 and roundRect
            // 280..300. The arc then runs from (290,50) through (300,60) to (290,70), and the
            // rectangle fills 100..290.
            float height = (buffer.buffer[j + 3] - buffer.buffer[j + 1])/2;
            RectF roundRect = new RectF(buffer.buffer[j + 2] - 2 * height, buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3]);
            Path path = new Path();
            //画半边弧
            path.arcTo(roundRect, -90, 180, true);
            // In that example, a bar from 295 to 300 is shorter than the radius 10, so the half
            // disc is clipped to 295..300.
            if (buffer.buffer[j + 2] - buffer.buffer[j] < height){
                path.lineTo(roundRect.centerX(), roundRect.bottom);
                //裁剪掉多余的部分
                Path clipPath = new Path();
                clipPath.addRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], Path.Direction.CW);
                path.op(clipPath, Path.Op.INTERSECT);
            }else {
                path.moveTo(roundRect.centerX(), roundRect.bottom);
                path.lineTo(buffer.buffer[j], buffer.buffer[j + 3]);
                path.lineTo(buffer.buffer[j], buffer.buffer[j + 1]);
                path.lineTo(roundRect.centerX(), buffer.buffer[j + 1]);
            }
            c.drawPath(path, mRenderPaint);
            // The border strokes the same path, so it follows the rounded end.
            if (drawBorder) {
                c.drawPath(path, mBarBorderPaint);
            }
        }
    }
}
