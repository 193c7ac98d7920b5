// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart v3.1.0, not served): the bar chart view. Written from this app's calls (ExerciseStepChatFragment, BarChatInViewPager, CustomBarChartRenderer); own code.
// Draws, for its BarData: the left / right Y axis with grid lines and labels (range from the data,
// or the axis minimum / maximum when set, with 10% headroom), the X axis labels at each bar's x
// (through the axis formatter), the bars (BarChartRenderer, growing with animateXY) and the
// value labels, the legend (colour box and label per data set) and the description text.
// No zooming or highlighting: touches go to the plain View.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** 柱状图。 */
public class BarChart extends View implements BarDataProvider {

    protected BarData mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(a -> postInvalidate());
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);
    protected BarChartRenderer mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    private boolean mFitBars;
    private boolean mScaleEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private String mNoDataText = "No chart data available.";
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    /** Y values shown at the content's bottom and top, and their label step. */
    private float mYMin;
    private float mYMax;
    private float mYStep = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    {
        mLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mLinePaint.setColor(Color.GRAY);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    // ------------------------------------------------------------ data

    public void setData(BarData data) {
        mData = data;
        notifyDataSetChanged();
    }

    public BarData getData() { return mData; }
    @Override public BarData getBarData() { return mData; }

    /** Takes in changed data: new buffers and a redraw. */
    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        mRenderer.initBuffers();
        invalidate();
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    // ------------------------------------------------------------ settings

    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public Legend getLegend() { return mLegend; }
    public Description getDescription() { return mDescription; }
    public ChartAnimator getAnimator() { return mAnimator; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public BarChartRenderer getRenderer() { return mRenderer; }

    public void setRenderer(BarChartRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
            mRenderer.initBuffers();
        }
    }

    /** Whether the outer bars fit fully inside the X range. */
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
    public boolean isFitBars() { return mFitBars; }
    /**
     * Only stored: this chart never scales, while the library's setting turns pinch and double-tap
     * zoom on or off.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public void setNoDataText(String text) { mNoDataText = text; }

    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return (axis == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft).isInverted();
    }

    /** Bars grow from 0 on both axes, over the given times. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    // ------------------------------------------------------------ drawing

    /** With wrap_content the chart takes 250dp of height (less when the parent allows less). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The library measures 50dp each way under wrap_content; here the width follows the
        // default size rule instead.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int wanted = (int) Utils.convertDpToPixel(250f);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        int height = mode == MeasureSpec.EXACTLY ? size : (mode == MeasureSpec.AT_MOST ? Math.min(size, wanted) : wanted);
        setMeasuredDimension(width, Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPortHandler.getChartWidth() != getWidth() || mViewPortHandler.getChartHeight() != getHeight()) {
            mViewPortHandler.setChartDimens(getWidth(), getHeight());
        }
        // Data with no entries also gets the no-data text here; the library shows it only when the
        // data is null and otherwise draws the empty axes.
        if (mData == null || mData.getEntryCount() == 0) {
            mLabelPaint.setColor(Color.rgb(247, 189, 51));
            mLabelPaint.setTextSize(Utils.convertDpToPixel(12f));
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            return;
        }
        computeRanges();
        layoutContent();
        prepareTransformers();
        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas);
        mRenderer.drawData(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /** Y range from the data (0 included) or the axis settings, with 10% headroom on top. */
    private void computeRanges() {
        float dataMin = Math.min(0f, mData.getYMin());
        float dataMax = Math.max(0f, mData.getYMax());
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dataMin;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dataMax;
        if (mYMax <= mYMin) mYMax = mYMin + 1f;
        if (!mAxisLeft.isAxisMaxCustom()) mYMax += (mYMax - mYMin) * 0.1f;
        mYStep = niceStep((mYMax - mYMin) / (mAxisLeft.getLabelCount() - 1));
        if (!mAxisLeft.isAxisMaxCustom()) mYMax = (float) Math.ceil(mYMax / mYStep) * mYStep;
    }

    private static float niceStep(float raw) {
        if (raw <= 0) return 1f;
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double n = raw / mag;
        double step = n <= 1 ? 1 : n <= 2 ? 2 : n <= 5 ? 5 : 10;
        float s = (float) (step * mag);
        return s < 1f && raw >= 0.5f ? 1f : s;
    }

    /** Leaves room around the content for axis labels, value labels, legend and description. */
    private void layoutContent() {
        float pad = Utils.convertDpToPixel(5f);
        mLabelPaint.setTextSize(mAxisLeft.getTextSize());
        float left = pad;
        float right = pad;
        if (mAxisLeft.isEnabled() && mAxisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            left += widestYLabel(mAxisLeft) + pad;
        }
        if (mAxisRight.isEnabled() && mAxisRight.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            right += widestYLabel(mAxisRight) + pad;
        }
        float xLabel = mXAxis.getTextSize() + pad;
        float top = pad + mData.getValueTextSize() + pad;
        float bottom = pad;
        if (mXAxis.isEnabled()) {
            XAxis.XAxisPosition p = mXAxis.getPosition();
            if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED) top += xLabel;
            if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED) bottom += xLabel;
        }
        if (mLegend.isEnabled()) bottom += mLegend.getTextSize() + pad;
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float widestYLabel(YAxis axis) {
        mLabelPaint.setTextSize(axis.getTextSize());
        float w = 0;
        for (float v = mYMin; v <= mYMax + mYStep / 2; v += mYStep) {
            w = Math.max(w, mLabelPaint.measureText(axis.getValueFormatter().getAxisLabel(v, axis)));
        }
        return w;
    }

    private void prepareTransformers() {
        float half = mData.getBarWidth() / 2f;
        float xMin = mData.getXMin() - half;
        float xMax = mData.getXMax() + half;
        if (!mFitBars) {
            xMin = mData.getXMin() - 0.5f;
            xMax = mData.getXMax() + 0.5f;
        }
        mLeftAxisTransformer.prepareMatrix(xMin, xMax - xMin, mYMax - mYMin, mYMin);
        // Both transformers take the left axis's range and settings; the library gives the right
        // axis its own range from the sets that depend on it.
        mRightAxisTransformer.prepareMatrix(xMin, xMax - xMin, mYMax - mYMin, mYMin);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        Transformer t = getTransformer(axis.getAxisDependency());
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float pad = Utils.convertDpToPixel(5f);
        float x;
        if (left) {
            mLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = outside ? mViewPortHandler.contentLeft() - pad : mViewPortHandler.contentLeft() + pad;
        } else {
            mLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = outside ? mViewPortHandler.contentRight() + pad : mViewPortHandler.contentRight() - pad;
        }
        // Grid lines are always light grey here; the library uses the axis grid colour, grey
        // unless set.
        mLinePaint.setColor(Color.LTGRAY);
        for (float v = mYMin; v <= mYMax + mYStep / 2; v += mYStep) {
            float y = t.pixelY(v);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
            }
            canvas.drawText(axis.getValueFormatter().getAxisLabel(v, axis), x, y + axis.getTextSize() / 3f, mLabelPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            float lx = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            mLinePaint.setColor(Color.GRAY);
            canvas.drawLine(lx, mViewPortHandler.contentTop(), lx, mViewPortHandler.contentBottom(), mLinePaint);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        Transformer t = mLeftAxisTransformer;
        mLabelPaint.setTextSize(mXAxis.getTextSize());
        mLabelPaint.setColor(mXAxis.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.CENTER);
        float pad = Utils.convertDpToPixel(5f);
        XAxis.XAxisPosition p = mXAxis.getPosition();
        boolean bottom = p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED
                || p == XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean top = p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED
                || p == XAxis.XAxisPosition.TOP_INSIDE;
        IBarDataSet first = mData.getDataSetByIndex(0);
        mLinePaint.setColor(Color.LTGRAY);
        // Labels and grid lines fall only at the first set's entries; the library places X labels
        // by its label count and granularity.
        for (int i = 0; first != null && i < first.getEntryCount(); i++) {
            BarEntry e = first.getEntryForIndex(i);
            float x = t.pixelX(e.getX());
            if (mXAxis.isDrawGridLinesEnabled()) {
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mLinePaint);
            }
            String label = mXAxis.getValueFormatter().getAxisLabel(e.getX(), mXAxis);
            if (bottom) {
                float y = p == XAxis.XAxisPosition.BOTTOM_INSIDE ? mViewPortHandler.contentBottom() - pad
                        : mViewPortHandler.contentBottom() + pad + mXAxis.getTextSize();
                canvas.drawText(label, x, y, mLabelPaint);
            }
            if (top) {
                float y = p == XAxis.XAxisPosition.TOP_INSIDE ? mViewPortHandler.contentTop() + pad + mXAxis.getTextSize()
                        : mViewPortHandler.contentTop() - pad;
                canvas.drawText(label, x, y, mLabelPaint);
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(Color.GRAY);
            // For BOTH_SIDED only the bottom line is drawn; the library draws the axis line on
            // both edges.
            float y = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
            canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLinePaint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        float box = mLegend.getTextSize();
        float pad = Utils.convertDpToPixel(5f);
        float x = mViewPortHandler.contentLeft();
        float y = getHeight() - pad;
        mLabelPaint.setTextSize(mLegend.getTextSize());
        mLabelPaint.setColor(mLegend.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint boxPaint = new Paint();
        for (IBarDataSet set : mData.getDataSets()) {
            boxPaint.setColor(set.getColor());
            canvas.drawRect(x, y - box, x + box, y, boxPaint);
            x += box + pad;
            String label = set.getLabel() == null ? "" : set.getLabel();
            canvas.drawText(label, x, y, mLabelPaint);
            x += mLabelPaint.measureText(label) + 2 * pad;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) return;
        mLabelPaint.setTextSize(mDescription.getTextSize());
        mLabelPaint.setColor(mDescription.getTextColor());
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - Utils.convertDpToPixel(5f),
                getHeight() - Utils.convertDpToPixel(5f), mLabelPaint);
    }
}
