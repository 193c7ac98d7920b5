package com.galmenix.android.sdk.uikit.widget.gesturesview.internal;

import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;

/**
 * 缩放范围：图片完整放进视图时的缩放（fit），最小为 fit，最大为 fit × Settings.getMaxZoom()。
 */
public class ZoomBounds {

    private final GestureController.Settings mSettings;
    private float mFitZoom = 1f;
    private float mMinZoom = 1f;
    private float mMaxZoom = 1f;

    public ZoomBounds(GestureController.Settings settings) {
        mSettings = settings;
    }

    /**
     * 按视图和图片尺寸重新计算；任一尺寸为 0 时按 1:1 算。
     */
    public ZoomBounds set(int viewWidth, int viewHeight, int imageWidth, int imageHeight) {
        if (viewWidth <= 0 || viewHeight <= 0 || imageWidth <= 0 || imageHeight <= 0) {
            mFitZoom = 1f;
        } else {
            // The smaller ratio lets the whole image fit. View 1080×1920 with image 2000×1000
            // gives min(0.54, 1.92) = 0.54.
            mFitZoom = Math.min((float) viewWidth / imageWidth, (float) viewHeight / imageHeight);
        }
        mMinZoom = mFitZoom;
        // Taking max() keeps the upper bound at least fit when getMaxZoom() is below 1, so
        // restrict() never sees min above max.
        mMaxZoom = Math.max(mFitZoom, mFitZoom * mSettings.getMaxZoom());
        return this;
    }

    public float getFitZoom() {
        return mFitZoom;
    }

    public float restrict(float zoom) {
        return Math.max(mMinZoom, Math.min(mMaxZoom, zoom));
    }
}
