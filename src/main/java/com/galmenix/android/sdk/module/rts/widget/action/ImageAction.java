package com.galmenix.android.sdk.module.rts.widget.action;

import com.galmenix.android.sdk.uikit.widget.gesturesview.GestureController;

/**
 * 医生对共享图片的一次操作：1 旋转、2 移动、3 缩放。旋转由窗口直接作用在位图上，
 * 其余操作由子类在 action 中作用到图片控制器；基类不做额外处理。
 */
public class ImageAction {

    /**
     * Only the zoom type has a constant here; per the class comment, 1 is rotate and 2 is move.
     */
    public static final int ZOOM = 3;

    public int actionType;
    /** 旋转角度（度） */
    public float rotate;

    protected int mImageWidth;
    protected int mImageHeight;

    public ImageAction(int actionType) {
        this.actionType = actionType;
    }

    /** 绑定当前图片的原图尺寸，供按原图坐标给出的操作换算 */
    public void bindImageInfo(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    /**
     * Does nothing in the base class; a subclass overrides it to change controller.
     */
    public void action(GestureController controller) {
    }
}
