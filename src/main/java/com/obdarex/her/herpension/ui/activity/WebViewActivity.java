package com.obdarex.her.herpension.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 网页页面：标题栏加一个 WebView，打开协议页或任意链接。
 * 按类型打开时（0 隐私政策，10 会员服务协议，12 视频问诊知情同意书，13 服务协议）地址拼在 ApiUtil.getBaseUrl() 之后。
 */
public class WebViewActivity extends BaseActivity<IPresent> {

    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    /** 隐私政策（个人信息保护政策）页，相对 ApiUtil.getBaseUrl() */
    public static String aggreementUrl = "h5/agreement/privacy.html";
    /** 会员服务协议，类型 10 */
    public static String vipAgreementUrl = "h5/agreement/vip.html";
    /** 视频问诊知情同意书，类型 12 */
    public static String consultAgreementUrl = "h5/agreement/consult.html";
    /** 服务协议，类型 13 */
    public static String serviceAgreementUrl = "h5/agreement/service.html";

    /**
     * These are the only types actionStart(Context, int) recognises. Any other value opens the
     * privacy policy.
     */
    public static final int TYPE_PRIVACY = 0;
    public static final int TYPE_VIP = 10;
    public static final int TYPE_CONSULT = 12;
    public static final int TYPE_SERVICE = 13;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;

    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        // 从非 Activity 的 Context 打开时需要新任务栈
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 按协议类型打开；未知类型打开隐私政策。
     */
    public static void actionStart(Context context, int type) {
        // For example, type 10 opens getBaseUrl() followed by "h5/agreement/vip.html", titled with
        // the member agreement title.
        actionStart(context, getTypeTitle(type), ApiUtil.getBaseUrl() + getTypeUrl(type));
    }

    /**
     * Keep in step with getTypeUrl. Both defaults map to the privacy policy, so an unknown type
     * gets a matching title and page.
     */
    public static String getTypeTitle(int type) {
        switch (type) {
            case TYPE_VIP:
                return "《示例养老会员服务协议》";
            case TYPE_CONSULT:
                return "《视频问诊知情同意书》";
            case TYPE_SERVICE:
                return "《示例养老服务协议》";
            default:
                return "《个人信息保护政策》";
        }
    }

    public static String getTypeUrl(int type) {
        switch (type) {
            case TYPE_VIP:
                return vipAgreementUrl;
            case TYPE_CONSULT:
                return consultAgreementUrl;
            case TYPE_SERVICE:
                return serviceAgreementUrl;
            default:
                return aggreementUrl;
        }
    }

    @Override
    public IPresent createPresenter() {
        // This page has no presenter, so nothing here may call getPresenter().
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing title becomes empty text, which lets onReceivedTitle fill it in later.
        tvTitle.setText(title == null ? "" : title);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport plus overview mode fits desktop-width pages to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 链接在本页内打开
                view.loadUrl(url);
                // Returning true tells the WebView this load is already handled, so the link is
                // not handed to another app.
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // 没有传标题时用网页自己的标题
                if (TextUtils.isEmpty(tvTitle.getText()) && !TextUtils.isEmpty(pageTitle)) {
                    // Only the first non-empty page title is used. Later pages keep it because the
                    // text is no longer empty.
                    tvTitle.setText(pageTitle);
                }
            }
        });
        // A null or empty url leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @OnClick(R.id.tvLeft)
    public void onClick(View view) {
        if (view.getId() == R.id.tvLeft) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and closes the page only when there is none. The
        // title-bar back button also comes here.
        if (webview != null && webview.canGoBack()) {
            webview.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            // Loading stops before the WebView is destroyed, and it is destroyed before the
            // activity tears down. It must not be touched afterwards.
            webview.stopLoading();
            webview.destroy();
        }
        super.onDestroy();
    }
}
