package com.galmenix.android.sdk.listener;

/**
 * 挂断回调。
 */
public interface HangUpListener {

    /**
     * This variant carries no details; HangUpInfoListener adds the reason and the action code.
     */
    void onHangup();
}
