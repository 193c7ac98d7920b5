// Stand-in for AgentWeb (com.just.agentweb): JsInterfaceHolder, the JavaScript-interface registry
// of an AgentWeb. The app only fetches it; it holds the WebView that interfaces would go to.
package com.just.agentweb;

import android.webkit.WebView;

/** AgentWeb 的 JS 接口持有者。 */
public class JsInterfaceHolder {
    /**
     * Unlike AgentWeb's holder, this one has no addJavaObject.
     */
    private final WebView webView;

    JsInterfaceHolder(WebView webView) {
        this.webView = webView;
    }
}
