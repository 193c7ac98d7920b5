/*
 * Connects a WebView page to native code in both directions. The page calls the
 * @JavascriptInterface methods with JSON text, and each method pulls out named fields and passes
 * them to an HHCommonJsListener. toJS works the other way: it wraps a JSON object as a string
 * argument to the page's toJS function, runs it in the WebView, and hands the script's result to
 * listener.callback. WebView runs the annotated methods on its own background thread, so listener
 * calls from them do not arrive on the UI thread.
 */
package com.galmenix.android.sdk.bridge;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HHCommonJsBridge  {

    public static final String  BRIDGE_NAME = "android";
    private WebView mWebView;
    private HHCommonJsListener listener;

    public HHCommonJsBridge(WebView webView, HHCommonJsListener listener) {
        mWebView = webView;
        this.listener = listener;
    }

    /**
     * If parsing fails, all four fields stay null, but the listener is still called. A missing key
     * yields an empty string, because optString returns "" for absent keys.
     */
    @JavascriptInterface
    public void shareToWXMiniProgram(String data) {
        String title = null,path= null, image= null, wxAppId = null;
        try {
            JSONObject object = new JSONObject(data);
            title = object.optString("title");
            path = object.optString("path");
            image = object.optString("image");
            wxAppId = object.optString("wxAppId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (listener != null) listener.shareToWX(title, path, image,wxAppId);
    }

    /**
     * Expects a JSON array of objects that each have url and name, and makes one downloadImg call
     * per element, in array order.
     */
    @JavascriptInterface
    public void downloadImages(String data) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                // If an element is not an object, getJSONObject throws. The loop then stops, but
                // the elements before it have already been forwarded.
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String url = jsonObject.optString("url");
                String name = jsonObject.optString("name");
                if (listener != null) listener.downloadImg(url, name);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * data must be JSON object text. For example, {"a":1} becomes javascript:toJS("{\"a\":1}"), so
     * the page receives a string and not an object. If parsing fails, data is run exactly as
     * given.
     */
    public void toJS(String data) {
        if (mWebView != null) {
            try {
                JSONObject object = new JSONObject(data);
                data = String.format(Locale.CHINESE, "javascript:toJS(%s)", JSONObject.quote(object.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // evaluateJavascript only exists from KitKat onward. On older versions a javascript:
            // URL is loaded instead, which returns nothing, so listener.callback is never called
            // there.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                mWebView.loadUrl(data);
            } else {
                mWebView.evaluateJavascript(data, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        // s is the script's return value serialized as JSON text, for example
                        // "null" when toJS returns nothing.
                        Logger.d("HHJsBridge", "evaluateJavascript result: " + s);
                        if (listener != null) {
                            listener.callback(s);
                        }
                    }
                });
            }
        }
    }
}
