package com.galmenix.android.sdk.listener;

/**
 * 挂断回调，带挂断原因和动作码。
 */
public interface HangUpInfoListener {

    /**
     * reason is readable text, and action is a numeric code for the kind of hang-up.
     */
    void onHangup(String reason, int action);
}
