// Stand-in for Aliyun's one-tap carrier login SDK (com.mobile.auth:gatewayauth):
// PhoneNumberAuthHelper. A plain stand-in whose carrier environment is NEVER available: the
// environment check and every token request report code 600007 (no SIM / carrier login not
// possible) through TokenResultListener.onTokenFailed, so the app stays on its SMS login path. The
// authorisation page is never shown; its configuration is only kept.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 一键登录入口（单例）。本替身中运营商取号环境始终不可用。
 */
public class PhoneNumberAuthHelper {

    /** 本替身报告的失败码：终端环境不支持一键登录。 */
    public static final String CODE_ENV_UNAVAILABLE = "600007";
    private static final String MSG_ENV_UNAVAILABLE = "未检测到sim卡，无法使用一键登录";

    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private TokenResultListener listener;
    private AuthUIControlClickListener uiClickListener;
    private AuthUIConfig authUIConfig;
    private String sdkInfo;
    private boolean userControlCancel;
    private boolean dayLight = true;
    private boolean landscapeFullScreen;
    private boolean expandCheckedScope;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** 检查终端环境；结果经 TokenResultListener 回来（本替身中始终失败）。 */
    public void checkEnvAvailable(int type) {
        // The type is ignored here. The SDK checks the login or verification service that the type
        // names, while this stub fails every type the same way with 600007.
        reportUnavailable();
    }

    /** 同步检查终端环境：始终为 false。 */
    public boolean checkEnvAvailable() {
        return false;
    }

    /** 唤起授权页并取号；环境不可用，结果为失败。 */
    public void getLoginToken(Context context, int timeout) {
        // The timeout is ignored. The failure is posted straight away rather than after the SDK's
        // request has run for up to timeout milliseconds.
        reportUnavailable();
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        registerViews.put(viewId, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    /** 移除 XML 方式注册的自定义布局；本替身没有 XML 注册，无事可做。 */
    public void removeAuthRegisterXmlConfig() {
    }

    /** 关闭授权页；授权页从未显示，无事可做。 */
    public void quitLoginPage() {
    }

    /** 隐藏授权页上的登录加载框；授权页从未显示，无事可做。 */
    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
        this.userControlCancel = true;
    }

    public void setAuthPageUseDayLight(boolean dayLight) {
        this.dayLight = dayLight;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        this.landscapeFullScreen = keep;
    }

    public void expandAuthPageCheckedScope(boolean expand) {
        this.expandCheckedScope = expand;
    }

    private void reportUnavailable() {
        final String json = new TokenRet(CODE_ENV_UNAVAILABLE, MSG_ENV_UNAVAILABLE, null).toJsonString();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                TokenResultListener l = listener;
                if (l != null) {
                    l.onTokenFailed(json);
                }
            }
        });
    }
}
