/*
 * Declares callbacks with no default behaviour, so an implementer must supply every one, including
 * a bitmap hand-off and two boolean visibility toggles.
 */
package com.galmenix.android.sdk.module.video.viewModel.listener;

import android.graphics.Bitmap;

public interface OnVideoListener {
    void onSnapShotSend(Bitmap bitmap);

    void doBrowserPhoto();

    void onShowTakeSheet();

    void onFinishVideo();

    void onRemoteToVideo();

    void onRemoteToAudio();

    void onExpertMemberIn();

    void onClosePreview();

    void onWaitDoctor();

    void onUpdateAcceptUI();

    void onUpdateCallUI();

    /**
     * The flag chooses whether the remote view is shown or hidden.
     */
    void onShowRemote(boolean visiable);

    void showRealNameTips(boolean isShow);
}
