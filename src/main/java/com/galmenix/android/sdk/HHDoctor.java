package com.galmenix.android.sdk;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.galmenix.android.sdk.base.user.Caches;
import com.galmenix.android.sdk.config.HHConfig;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.listener.HHCallExListener;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.lego.utils.MAudioManager;
import com.galmenix.android.sdk.listener.HHVideoNotification;
import com.galmenix.android.sdk.module.call.LocalState;
import com.galmenix.android.sdk.uikit.Handlers;
import com.orhanobut.logger.Logger;

/**
 * 视频医生 SDK 的入口（厂商服务的替身，不含音视频）：
 * <ul>
 * <li>init 记下产品 key 和设备选项（HHConfig）；</li>
 * <li>login 接受应用后端 getSign 发给本用户的 userToken：已 init 且 token 非空即登录成功，token 存入 Caches；</li>
 * <li>call 经 HHVideoNotification 依次报 onStart、onCalling，呼叫期间经 MAudioManager 占用音频焦点，然后在主线程
 * 报 onCallError（"暂无医生接听"）——没有医生会接通，也没有视频；</li>
 * <li>getMedicListUrl / getMedicDetailUrl 给出病历页地址，服务地址取系统属性 hhdoctor.web.base，
 * 未设时与应用后端相同（herpension.api.base，默认 http://backend.example/）。页面的查询参数放在 # 之后，
 * key 即 userToken。</li>
 * </ul>
 */
public final class HHDoctor {

    /**
     * Only init sets this, and login refuses while it is false. A later init(null) turns it off
     * again.
     */
    private static volatile boolean sInited;

    private HHDoctor() {
    }

    private static String webBase() {
        String base = System.getProperty("hhdoctor.web.base",
                System.getProperty("herpension.api.base", "http://backend.example/"));
        return base.endsWith("/") ? base : base + "/";
    }

    public static void init(Context context, HHSDKOptions options) {
        HHConfig.setOptions(options);
        // Options are stored even when null, so init(null) also clears the pid that HHConfig
        // returns.
        sInited = options != null;
        Logger.i("HHDoctor init pid=" + HHConfig.getPid());
    }

    public static void login(Context context, String userToken, HHLoginListener listener) {
        if (!sInited) {
            if (listener != null) listener.onError("SDK未初始化");
            return;
        }
        if (TextUtils.isEmpty(userToken)) {
            if (listener != null) listener.onError("userToken为空");
            return;
        }
        // Only the token is known here, so uuid and name are saved as empty strings, replacing any
        // earlier values.
        Caches.saveUser(context, "", userToken, "");
        if (listener != null) listener.onSuccess();
    }

    public static void logOut(Context context) {
        Caches.clear(context);
        HHVideoNotification.clear();
        LocalState.getInstance().release();
    }

    /**
     * 呼叫医生。监听器经 HHVideoNotification 收到各个状态；未登录、token 不符或已有呼叫时直接 onCallError。
     */
    public static void call(Context context, String userToken, HHCallExListener listener) {
        // The listener is registered before the checks so that it also receives the onCallError
        // sent on rejection.
        HHVideoNotification.addListener(listener);
        // The token must match the one login saved. After logOut the stored token is empty and no
        // non-empty token matches it.
        if (TextUtils.isEmpty(userToken) || !TextUtils.equals(userToken, Caches.getUserToken(context))) {
            HHVideoNotification.onCallError(context.getString(R.string.hh_call_not_login));
            return;
        }
        // begin claims the single call slot. Every later path must release it, as the posted task
        // does.
        if (!LocalState.getInstance().begin()) {
            HHVideoNotification.onCallError(context.getString(R.string.hh_call_busy));
            return;
        }
        final Context app = context.getApplicationContext();
        HHVideoNotification.onStart("");
        // 呼叫期间占用音频焦点，结束时交还
        MAudioManager.getInstance(app).requestAudio();
        HHVideoNotification.onCalling();
        // The error is posted to the main looper, so it always follows onCalling. When call runs
        // on the main thread, it also arrives after call returns.
        Handlers.newHandler(app).post(() -> {
            // 没有可接通的医生：释放呼叫状态和音频焦点并报呼叫出错
            LocalState.getInstance().release();
            MAudioManager.getInstance(app).abandonAudioFocusRequest();
            String msg = app.getString(R.string.hh_call_no_doctor);
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
            HHVideoNotification.onCallError(msg);
        });
    }

    /**
     * 病历列表页；token 为空时返回空串。
     */
    public static String getMedicListUrl(Context context, String userToken) {
        if (TextUtils.isEmpty(userToken)) {
            return "";
        }
        // The part after # is a fragment and is not sent to the server, e.g.
        // ...medicPage?sdkProductId=P#/medicList?key=T.
        return webBase() + "h5/heHuan/medicPage?sdkProductId=" + Uri.encode(HHConfig.getPid())
                + "#/medicList?key=" + Uri.encode(userToken);
    }

    /**
     * 一份病历的详情页；token 或病历 id 为空时返回空串。
     */
    public static String getMedicDetailUrl(Context context, String userToken, String medicRecordId) {
        if (TextUtils.isEmpty(userToken) || TextUtils.isEmpty(medicRecordId)) {
            return "";
        }
        return webBase() + "h5/heHuan/medicPage?sdkProductId=" + Uri.encode(HHConfig.getPid())
                + "#/medicDetail?key=" + Uri.encode(userToken) + "&medicRecordId=" + Uri.encode(medicRecordId);
    }
}
