// Stand-in for AgentWeb (com.just.agentweb / io.github.justson:agentweb-core): its WebViewClient,
// which the app subclasses. Here it is Android's android.webkit.WebViewClient under AgentWeb's name.
package com.just.agentweb;

/** AgentWeb 的页面回调基类，即 {@link android.webkit.WebViewClient}。 */
public class WebViewClient extends android.webkit.WebViewClient {
}
