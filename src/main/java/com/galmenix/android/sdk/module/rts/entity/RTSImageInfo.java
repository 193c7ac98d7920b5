package com.galmenix.android.sdk.module.rts.entity;

import java.io.Serializable;

/**
 * 白板上共享的图片：地址和原图像素尺寸。旋转 90° 的倍数时宽高互换，resume 恢复成原始方向。
 */
public class RTSImageInfo implements Serializable {

    public String mUrl;
    public int mImageWidth;
    public int mImageHeight;

    private int mOrgWidth;
    private int mOrgHeight;

    public RTSImageInfo(String url, int width, int height) {
        mUrl = url;
        // The original sizes are kept separately so that resume can undo any number of rotations.
        mImageWidth = mOrgWidth = width;
        mImageHeight = mOrgHeight = height;
    }

    /**
     * 图片转了 90°：宽高互换。
     */
    public void doRotate() {
        // Only the dimensions swap, so two calls restore them, e.g. 300x200 becomes 200x300 and
        // then 300x200.
        int w = mImageWidth;
        mImageWidth = mImageHeight;
        mImageHeight = w;
    }

    /**
     * 回到原始方向和尺寸。
     */
    public void resume() {
        mImageWidth = mOrgWidth;
        mImageHeight = mOrgHeight;
    }
}
