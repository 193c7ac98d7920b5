package com.galmenix.android.sdk.listener;

/**
 * HHDoctor.login 的结果。
 */
public interface HHLoginListener {

    void onSuccess();

    /**
     * HHDoctor.login passes a short reason here: SDK not initialised, or an empty userToken.
     */
    void onError(String msg);
}
