package com.galmenix.android.sdk.listener;

/**
 * 被叫方对来电的处理：接听或拒绝。
 */
public interface HHCallbackListener {

    /**
     * onAccept and onRefuse are the two outcomes for one incoming call.
     */
    void onAccept();

    void onRefuse();
}
