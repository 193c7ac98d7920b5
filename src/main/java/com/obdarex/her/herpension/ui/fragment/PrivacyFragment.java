/*
 * Shows a dialog with a WebView that loads the agreement page from the API base URL, plus back,
 * confirm and cancel buttons. Each of the three buttons forwards its click to the listener set
 * through setOnClickListener and then closes the dialog, so the caller decides what each button
 * means by its view id. onCreateView finds the views, and onViewCreated then styles the bars and
 * configures and loads the WebView, so webview is set before initWebView runs.
 * show(FragmentActivity) adds the fragment with a commit that tolerates state loss and uses
 * isAddPending to block a second add while the first is still queued.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.ui.activity.WebViewActivity;
import com.ixrotec.common.util.LogUtil;

public class PrivacyFragment extends DialogFragment implements View.OnClickListener {

    private View.OnClickListener onClickListener;
    private WebView webview;
    private TextView titleTv;

    /**
     * Guards the single extra reload made in onPageStarted; once set it stays true for this
     * fragment instance.
     */
    private boolean isLoadUrl = false;

    /**
     * Set while the add transaction is committed but not yet executed, when isAdded is still false.
     */
    private boolean isAddPending = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By onCreate the add has run and isAdded reports it, so the pending flag is cleared here.
        isAddPending = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_operate_message);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.transparent)
                .navigationBarDarkIcon(true)
                .init();

        initWebView();
    }

    private void initWebView() {
        // The page address is the API base URL followed by the agreement path defined on
        // WebViewActivity.
        String url = ApiUtil.getBaseUrl() + WebViewActivity.aggreementUrl;

        // The clients are installed before loadUrl so the first navigation already goes through
        // them.
        webViewSetWebViewClient();
        webViewSetWebChromeClient();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an HTTPS page load HTTP resources; this setter exists only from Lollipop on.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);//设置js交互
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setJavaScriptEnabled(true);//设置js交互
        webSettings.setMediaPlaybackRequiresUserGesture(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//js可以打开新窗

        // Passing true also removes disk-cached files, so each dialog fetches the page afresh.
        webview.clearCache(true);
        LogUtil.e("webActivity", "protocolWeb url:" + url);
        webview.loadUrl(url);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);

        webview = view.findViewById(R.id.webview);
        titleTv = view.findViewById(R.id.privacy_title_tv);

        view.findViewById(R.id.web_back_tv).setOnClickListener(this);
        view.findViewById(R.id.login_privacy_confirm).setOnClickListener(this);
        view.findViewById(R.id.login_privacy_cancel).setOnClickListener(this);
        return view;
    }


    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        // Dismisses after the listener runs, and also when no listener is set. The state-loss
        // variant avoids an exception if the host has already saved its state.
        dismissAllowingStateLoss();
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void webViewSetWebChromeClient() {
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    // Any non-empty page title is replaced by one fixed heading, so the heading
                    // does not follow the loaded page.
                    titleTv.setText("用户隐私政策");
                }
            }
        });
    }

    private void webViewSetWebViewClient() {
        webview.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // H5 点击链接后，重新加载url
                LogUtil.p("url:" + url);
                // Loading the link in this WebView and returning true keeps navigation inside the
                // dialog instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时取消加载
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtil.e("webActivity", "onPageStarted");
                // The first page start reloads the same URL once. The flag is set before the
                // reload, so the reload's own onPageStarted does not trigger another one.
                if (!isLoadUrl) {
                    // webview加载url
                    isLoadUrl = true;
                    view.loadUrl(url);
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtil.e("webActivity", "onPageFinished");
                super.onPageFinished(view, url);
            }
        });
    }

    public void show(FragmentActivity activity) {
        // Skips the transaction when the fragment is already added or its add is still pending, so
        // a second call does not add it twice.
        if (!isAdded() && !isAddPending) {
            isAddPending = true;
            show(activity.getSupportFragmentManager(), this.getClass().getName());
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Replaces the base show so the add uses commitAllowingStateLoss, which does not throw
        // when called after the activity has saved its state.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

}
