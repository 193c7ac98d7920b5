/*
 * Exposes a set of page-callable actions to a WebView: waiting for an expert, opening a URL,
 * placing a call, joining an appointment, and sharing. Each @JavascriptInterface method parses its
 * JSON argument, reads fixed keys, and forwards them to an HHJsListener even if parsing fails.
 * showWarnTip and toJS send data from native code to page functions of the same names. On KitKat
 * and later, the script's result comes back through listener.callback. These methods run on
 * WebView's background thread.
 */
package com.galmenix.android.sdk.bridge;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.orhanobut.logger.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HHJsBridge  {

    public static final String  BRIDGE_NAME = "android";
    private WebView mWebView;
    private HHJsListener listener;

    public HHJsBridge(WebView webView, HHJsListener listener) {
        mWebView = webView;
        this.listener = listener;
    }
    /**
     * With input that cannot be parsed, orderId stays null. With a missing key it becomes "".
     */
    @JavascriptInterface
    public void waitExpert(String data) {
        String orderId = null;
		try{
            JSONObject object = new JSONObject(data);
            orderId = object.optString("orderId");
        }catch (JSONException e){
            e.printStackTrace();
        }
        if (listener != null) listener.waitExpert(orderId);
	}

    @JavascriptInterface
    public void openUrl(String data) {
        String url = null;
        // true survives only when parsing fails. optBoolean returns false for a missing key, so
        // {"url":"x"} gives needParam false, while text that is not JSON gives url null and
        // needParam true.
        boolean needParam = true;
        try{
            JSONObject object = new JSONObject(data);
            url = object.optString("url");
            needParam = object.optBoolean("needParam");
        }catch (JSONException e){
            e.printStackTrace();
        }
        if (listener != null) listener.openUrl(url, needParam);
    }

    /**
     * Reads userToken and scene. Either one is null on a parse error and "" when its key is
     * absent.
     */
    @JavascriptInterface
	public void call(String data){
        String userToken = null, scene = null;
		try{
	        JSONObject object = new JSONObject(data);
            userToken = object.optString("userToken");
            scene = object.optString("scene");
        }catch (JSONException e){
            e.printStackTrace();
        }
        if (listener != null) listener.call(userToken, scene);
	}

    /**
     * beginTime is passed on as the raw string from the page and is never parsed as a time.
     */
    @JavascriptInterface
    public void joinHealthAppoint(String data) {
        String orderId = null, beginTime = null;
        try{
            JSONObject object = new JSONObject(data);
            orderId = object.optString("orderId");
            beginTime = object.optString("beginTime");
        }catch (JSONException e){
            e.printStackTrace();
        }
        if (listener != null) listener.joinHealthAppoint(orderId, beginTime);
    }

    /**
     * Does the same as the share method in HHCommonJsBridge, but forwards to an HHJsListener.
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
     * Does nothing when no WebView was supplied. Otherwise it runs the page's showWarnTip function
     * with a flag.
     */
    public void showWarnTip(boolean isShow) {
        if (mWebView != null) {
            // The flag is passed as a quoted string. true produces javascript:showWarnTip('1') and
            // false produces javascript:showWarnTip('0').
            String data = String.format(Locale.CHINESE, "javascript:showWarnTip('%d')", isShow ? 1 : 0);
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                mWebView.loadUrl(data);
            } else {
                mWebView.evaluateJavascript(data, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                        Logger.d("HHJsBridge", "evaluateJavascript result: " + s);
                        if (listener != null) {
                            listener.callback(s);
                        }
                    }
                });
            }
        }
    }

    /**
     * Wraps the JSON object text as a quoted string argument to the page's toJS function. If the
     * text does not parse, it is run unchanged.
     */
    public void toJS(String data) {
        if (mWebView != null) {
            try {
                JSONObject object = new JSONObject(data);
                data = String.format(Locale.CHINESE, "javascript:toJS(%s)", JSONObject.quote(object.toString()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Before KitKat, loadUrl runs the script with no return value, so callback is only
            // called on newer versions.
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
                mWebView.loadUrl(data);
            } else {
                mWebView.evaluateJavascript(data, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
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
