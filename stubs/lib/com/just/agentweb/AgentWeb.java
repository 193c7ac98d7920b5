// Stand-in for AgentWeb (com.just.agentweb / io.github.justson:agentweb-core): builds an
// android.webkit.WebView (JavaScript on) inside a FrameLayout added to the caller's parent view,
// with the caller's WebViewClient; getUrlLoader() loads into it. Own code over android.webkit.
package com.just.agentweb;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * 用法：{@code AgentWeb.with(activity).setAgentWebParent(parent, lp).closeIndicator()
 * .setWebViewClient(client).createAgentWeb().ready().get()}。
 */
public class AgentWeb {

    private final WebCreator webCreator;
    private final IUrlLoader urlLoader;
    private final JsInterfaceHolder jsInterfaceHolder;

    private AgentWeb(CommonBuilder b) {
        final WebView webView = new WebView(b.activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.webViewClient != null) {
            webView.setWebViewClient(b.webViewClient);
        }
        FrameLayout parentLayout = new FrameLayout(b.activity);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.layoutParams != null) {
            b.parent.addView(parentLayout, b.layoutParams);
        } else {
            b.parent.addView(parentLayout);
        }
        this.webCreator = new WebCreator(webView, parentLayout);
        this.jsInterfaceHolder = new JsInterfaceHolder(webView);
        this.urlLoader = new IUrlLoader() {
            @Override
            public void loadUrl(final String url) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(url);
                    }
                });
            }

            @Override
            public void loadData(final String data, final String mimeType, final String encoding) {
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
                    }
                });
            }
        };
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    /** 第一步：宿主 Activity。 */
    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    /** 第二步：进度条设置。 */
    public static class IndicatorBuilder {
        private final CommonBuilder common;

        IndicatorBuilder(CommonBuilder common) {
            this.common = common;
        }

        /** 不显示加载进度条（本替身本就不画进度条）。 */
        public CommonBuilder closeIndicator() {
            return common;
        }
    }

    /** 第三步：其余设置与创建。 */
    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams layoutParams;
        private WebViewClient webViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.layoutParams = layoutParams;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(this);
        }
    }

    /** 创建后、使用前的一步：ready() 建好 WebView，get() 取出 AgentWeb。 */
    public static class PreAgentWeb {
        private final CommonBuilder builder;
        private AgentWeb agentWeb;

        PreAgentWeb(CommonBuilder builder) {
            this.builder = builder;
        }

        public PreAgentWeb ready() {
            if (agentWeb == null) {
                agentWeb = new AgentWeb(builder);
            }
            return this;
        }

        public AgentWeb get() {
            ready();
            return agentWeb;
        }
    }
}
