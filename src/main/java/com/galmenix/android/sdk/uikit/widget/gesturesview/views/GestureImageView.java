package com.galmenix.android.sdk.uikit.widget.gesturesview.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;

/**
 * 可平移/缩放的 ImageView：矩阵由 GestureController 管理。换了尺寸不同的图片或视图尺寸变化时
 * 回到 fit 居中；同一张图重复设置（如白板往位图上画笔）时保持当前缩放和位置。
 */
public class GestureImageView extends ImageView {

    private GestureController mController;
    private int mLastImageWidth = -1;
    private int mLastImageHeight = -1;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mController = new GestureController(this);
    }

    public GestureController getController() {
        return mController;
    }

    /**
     * 打开边界限制：图片不会移出视图，比视图小的一边居中。
     */
    public void openAutoScroll() {
        mController.setKeepInBounds(true);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时也会调到这里，那时控制器还没建
        if (mController == null) {
            return;
        }
        // A null drawable counts as 0×0.
        int w = drawable == null ? 0 : drawable.getIntrinsicWidth();
        int h = drawable == null ? 0 : drawable.getIntrinsicHeight();
        // The sizes start at -1, so the first call always resets, even with null. A later drawable
        // of the same intrinsic size keeps the current zoom and position.
        if (w != mLastImageWidth || h != mLastImageHeight) {
            mLastImageWidth = w;
            mLastImageHeight = h;
            mController.resetState();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every view size change resets, even when only one side changed.
        mController.resetState();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The controller sees every event first. Only events it does not consume reach ImageView's
        // own handling.
        return mController.onTouch(event) || super.onTouchEvent(event);
    }
}
