package com.galmenix.android.sdk.module.rts.doodle.action;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * 一笔曲线：从起点开始，每次 onMove 用二次贝塞尔把上一点和新点的中点连起来，画成圆头圆角的描边。
 */
public class RTSPath extends Action {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RTSPath(float x, float y, int color, int size) {
        super(x, y, color, size);
        mPath.moveTo(x, y);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(size);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A stroke whose end still equals its start draws a filled dot of diameter size instead of
        // an empty path.
        if (stopX == startX && stopY == startY) {
            // 只有起点：画一个点
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(startX, startY, size / 2f, mPaint);
            // Restores the stroke style, because the same Paint draws the path on later frames.
            mPaint.setStyle(Paint.Style.STROKE);
            return;
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public void onMove(float x, float y) {
        // The previous point is the control point and the segment ends at the midpoint, e.g.
        // previous (0,0) and new (10,4) end at (5,2).
        mPath.quadTo(stopX, stopY, (stopX + x) / 2, (stopY + y) / 2);
        stopX = x;
        stopY = y;
    }
}
