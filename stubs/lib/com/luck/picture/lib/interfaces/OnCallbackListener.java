// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// a one-value callback (handed to OnPermissionDeniedListener). Written from this app's calls; own
// code.
package com.luck.picture.lib.interfaces;

/** 单值回调。 */
public interface OnCallbackListener<T> {
    void onCall(T data);
}
