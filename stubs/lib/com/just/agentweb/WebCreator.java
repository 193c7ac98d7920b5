// Stand-in for AgentWeb (com.just.agentweb): WebCreator, the holder of the WebView AgentWeb made and
// of the FrameLayout that wraps it inside the caller's parent view.
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

/** 持有 AgentWeb 创建的 WebView 及其外层布局。 */
public class WebCreator {
    private final WebView webView;
    private final FrameLayout webParentLayout;

    WebCreator(WebView webView, FrameLayout webParentLayout) {
        this.webView = webView;
        this.webParentLayout = webParentLayout;
    }

    public WebView getWebView() {
        return webView;
    }

    public FrameLayout getWebParentLayout() {
        return webParentLayout;
    }
}
