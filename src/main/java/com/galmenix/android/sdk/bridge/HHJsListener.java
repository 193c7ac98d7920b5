/*
 * Receives the page actions that HHJsBridge parses and the results of scripts it runs, passed as
 * plain strings.
 */
package com.galmenix.android.sdk.bridge;

public interface HHJsListener {
    void waitExpert(String orderId);

    void openUrl(String url, boolean needParam);

    void call(String token, String scene);

    void callback(String result);

    void joinHealthAppoint(String orderId, String beginTime);

    void shareToWX(String title, String path, String image, String appId);
}
