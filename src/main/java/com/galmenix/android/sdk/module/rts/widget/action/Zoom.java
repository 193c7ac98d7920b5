package com.galmenix.android.sdk.module.rts.widget.action;

import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;

/**
 * 医生端的缩放值。窗口以收到的第一个值为基准，之后每个值换算成相对基准的变化量交给 doZoom。
 */
public class Zoom extends ImageAction {

    private final float mZoom;

    public Zoom(float zoom) {
        super(ZOOM);
        mZoom = zoom;
    }

    public float getZoom() {
        return mZoom;
    }

    /**
     * 相对 fit 缩放放大 addZoom 倍（0.5 即 1.5 倍 fit），以视图中心为支点。
     */
    public void doZoom(GestureController controller, float addZoom) {
        // The target is relative to fit, not to the current zoom, e.g. fit 0.8 with addZoom 0.5
        // asks for 1.2. zoom then restricts it to the bounds.
        controller.zoomToCenter(controller.getFitZoom() * (1 + addZoom));
    }
}
