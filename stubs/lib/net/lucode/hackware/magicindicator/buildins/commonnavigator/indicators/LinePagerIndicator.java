/*
 * Stand-in for MagicIndicator's LinePagerIndicator, written from this app's calls: a rounded bar at the
 * bottom of the tab strip, as wide as the tab (MODE_MATCH_EDGE, less the x offset) or of a fixed width
 * (MODE_EXACTLY), sliding and changing colour between tabs as the pager scrolls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Bar indicator of a CommonNavigator. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The bar spans the tab, less the x offset on each side. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The bar has the width set by setLineWidth, centred under the tab. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mXOffset;
    private float mYOffset;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors = new ArrayList<>();

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private final ArgbEvaluator mArgb = new ArgbEvaluator();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        // Positions past the last tab are drawn at the last tab with no offset. The library
        // extrapolates bounds for such positions instead.
        int index = Math.max(0, Math.min(mPosition, last));
        PositionData current = mPositionDataList.get(index);
        PositionData next = mPositionDataList.get(Math.min(index + 1, last));
        float offset = mPosition > last ? 0f : mOffset;

        if (!mColors.isEmpty()) {
            int c1 = mColors.get(index % mColors.size());
            int c2 = mColors.get((index + 1) % mColors.size());
            mPaint.setColor((Integer) mArgb.evaluate(offset, c1, c2));
        }

        float left1 = left(current), right1 = right(current);
        float left2 = left(next), right2 = right(next);
        float left = left1 + (left2 - left1) * mStartInterpolator.getInterpolation(offset);
        float right = right1 + (right2 - right1) * mEndInterpolator.getInterpolation(offset);
        float bottom = getHeight() - mYOffset;
        mLineRect.set(left, bottom - mLineHeight, right, bottom);
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float left(PositionData data) {
        return mMode == MODE_EXACTLY ? data.mLeft + (data.width() - mLineWidth) / 2 : data.mLeft + mXOffset;
    }

    private float right(PositionData data) {
        return mMode == MODE_EXACTLY ? data.mLeft + (data.width() + mLineWidth) / 2 : data.mRight - mXOffset;
    }

    public void setMode(int mode) {
        // Any value is taken, and every mode but MODE_EXACTLY draws as MODE_MATCH_EDGE. The
        // library throws IllegalArgumentException for unknown modes and has MODE_WRAP_CONTENT (1)
        // for the text width.
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
        invalidate();
    }

    /** How the left end follows the scroll (default linear). */
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    /** How the right end follows the scroll (default linear). */
    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /** Bar colour per tab (cycled); blended while moving between tabs. */
    public void setColors(Integer... colors) {
        mColors = new ArrayList<>(Arrays.asList(colors));
        invalidate();
    }
}
