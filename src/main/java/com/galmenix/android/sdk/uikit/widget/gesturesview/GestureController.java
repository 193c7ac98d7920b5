package com.galmenix.android.sdk.uikit.widget.gesturesview;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import com.galmenix.android.sdk.uikit.widget.gesturesview.internal.ZoomBounds;

/**
 * 图片视图的平移/缩放控制：状态（位置、缩放）换算成 ImageView 的矩阵；可由手势（拖动、双指缩放）
 * 或代码（zoom、resetState）驱动。打开边界限制后图片不会被拖出视图，比视图小的一边居中。
 */
public class GestureController {

    /** 控制设置：手势开关和相对 fit 的最大缩放倍数。 */
    public static class Settings {
        private boolean mGesturesEnabled = true;
        /**
         * The default of 2 allows zooming up to twice the fit zoom.
         */
        private float mMaxZoom = 2f;

        public Settings disableGestures() {
            mGesturesEnabled = false;
            return this;
        }

        public boolean isGesturesEnabled() {
            return mGesturesEnabled;
        }

        public Settings setMaxZoom(float maxZoom) {
            mMaxZoom = maxZoom;
            return this;
        }

        public float getMaxZoom() {
            return mMaxZoom;
        }
    }

    /** 当前状态：图片左上角在视图中的位置和缩放。 */
    public static class State {
        /**
         * The position of the image's top-left corner in view pixels. zoom is an absolute scale,
         * not relative to fit.
         */
        float x;
        float y;
        float zoom = 1f;

        public float getZoom() {
            return zoom;
        }
    }

    /** 图片按 fit 缩放后的显示尺寸。 */
    public static class FitZoomInfo {
        public float imageWidth;
        public float imageHeight;
    }

    private final ImageView mView;
    private final Settings mSettings = new Settings();
    private final State mState = new State();
    private final ZoomBounds mBounds = new ZoomBounds(mSettings);
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;
    private boolean mKeepInBounds;

    public GestureController(ImageView view) {
        mView = view;
        mScaleDetector = new ScaleGestureDetector(view.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        // Multiplies the current zoom by this gesture step's factor, pivoting on
                        // the fingers' focus point.
                        zoom(mState.zoom * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                });
        mGestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true on down is what lets the detector deliver the scroll events that
                // follow.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Scroll distances are the old position minus the new one, so subtracting them
                // moves the image with the finger.
                mState.x -= dx;
                mState.y -= dy;
                applyState();
                return true;
            }
        });
    }

    public Settings getSettings() {
        return mSettings;
    }

    public State getState() {
        return mState;
    }

    /** 打开/关闭边界限制 */
    public void setKeepInBounds(boolean keep) {
        mKeepInBounds = keep;
        // Applied at once, so turning bounds on snaps the image back into view.
        applyState();
    }

    private int imageWidth() {
        Drawable d = mView.getDrawable();
        // A missing drawable counts as size 0.
        return d == null ? 0 : d.getIntrinsicWidth();
    }

    private int imageHeight() {
        Drawable d = mView.getDrawable();
        return d == null ? 0 : d.getIntrinsicHeight();
    }

    private ZoomBounds bounds() {
        // Refreshed from the current view and drawable sizes on every call, since either one can
        // change.
        return mBounds.set(mView.getWidth(), mView.getHeight(), imageWidth(), imageHeight());
    }

    public float getFitZoom() {
        return bounds().getFitZoom();
    }

    public FitZoomInfo getFitZoomInfo() {
        float fit = getFitZoom();
        FitZoomInfo info = new FitZoomInfo();
        info.imageWidth = imageWidth() * fit;
        info.imageHeight = imageHeight() * fit;
        return info;
    }

    /**
     * 回到 fit 缩放、图片居中。
     */
    public void resetState() {
        mState.zoom = getFitZoom();
        // Centres the scaled image, e.g. a view 1000 wide and an image 500 wide at zoom 1.6 give x
        // = 100.
        mState.x = (mView.getWidth() - imageWidth() * mState.zoom) / 2f;
        mState.y = (mView.getHeight() - imageHeight() * mState.zoom) / 2f;
        applyState();
    }

    /**
     * 缩放到 zoom（限制在范围内），视图中 (pivotX, pivotY) 处的图片点保持不动。
     */
    public void zoom(float zoom, float pivotX, float pivotY) {
        float z = bounds().restrict(zoom);
        // The pivot's distance from the corner scales by k, e.g. x 0 with pivot 100 going from
        // zoom 1 to 2 moves x to -100.
        float k = z / mState.zoom;
        mState.x = pivotX - (pivotX - mState.x) * k;
        mState.y = pivotY - (pivotY - mState.y) * k;
        mState.zoom = z;
        applyState();
    }

    /**
     * 以视图中心为支点缩放。
     */
    public void zoomToCenter(float zoom) {
        zoom(zoom, mView.getWidth() / 2f, mView.getHeight() / 2f);
    }

    /**
     * 视图触摸事件；关闭手势时不处理。
     */
    public boolean onTouch(MotionEvent event) {
        if (!mSettings.isGesturesEnabled()) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        // Drags are skipped while a pinch is in progress, so both gestures never move the image at
        // once.
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // Consumes every event while gestures are on, so the view keeps receiving the rest of the
        // sequence.
        return true;
    }

    private void applyState() {
        if (mKeepInBounds) {
            mState.x = restrictPosition(mState.x, mView.getWidth(), imageWidth() * mState.zoom);
            mState.y = restrictPosition(mState.y, mView.getHeight(), imageHeight() * mState.zoom);
        }
        Matrix matrix = new Matrix();
        // Scale first, then translate: a view point equals the image point times zoom, plus (x,
        // y).
        matrix.setScale(mState.zoom, mState.zoom);
        matrix.postTranslate(mState.x, mState.y);
        mView.setImageMatrix(matrix);
    }

    private static float restrictPosition(float pos, int viewSize, float imageSize) {
        if (imageSize <= viewSize) {
            // An image no larger than the view is centred on that axis, and pos is ignored.
            return (viewSize - imageSize) / 2f;
        }
        // Otherwise pos is kept within [viewSize - imageSize, 0], e.g. a view of 100 and an image
        // of 300 allow -200 to 0.
        return Math.max(viewSize - imageSize, Math.min(0, pos));
    }
}
