/*
 * Receives the page actions and script results that HHCommonJsBridge forwards.
 */
package com.galmenix.android.sdk.bridge;

public interface HHCommonJsListener {

    void shareToWX(String title, String path, String image, String appId);

    void downloadImg(String url, String name);

    void callback(String result);
}
