// Stand-in for AgentWeb (com.just.agentweb): the URL loader returned by AgentWeb.getUrlLoader().
package com.just.agentweb;

/** 向 WebView 加载地址或 HTML 内容。 */
public interface IUrlLoader {
    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);
}
