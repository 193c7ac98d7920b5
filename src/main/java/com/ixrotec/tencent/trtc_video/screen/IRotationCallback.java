/*
 * Callback contract through which a listener receives a new orientation as an int.
 */
package com.ixrotec.tencent.trtc_video.screen;

//对于屏幕旋转的回调
public interface IRotationCallback {
    void onRotationChanged(int orientation);
}
