package com.obdarex.her.herpension;

import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.obdarex.her.herpension.manage.FilterManager;
import com.obdarex.her.herpension.pay.WxPayHelper;
import com.orm.SugarContext;
import com.syvotor.ytdecipher.YTDecipher;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.ixrotec.common.manager.DataInitHelper;

import ly.count.android.sdk.Countly;

/**
 * 应用入口（清单里的 application）：初始化工具库、数据库、缓存与网络监听、微信支付；
 * 用户同意隐私协议后再初始化统计和 IM，并把 IM 新消息交给 FilterManager。
 * 另提供定位客户端和优听（YTDecipher）初始化给其它模块使用。
 */
public class QApplication extends Application {

    private static final String TAG = "QApplication";

    /** 腾讯 IM 的 SDKAppID，和 LoginHelper 登录时用的相同 */
    public static final int IM_SDK_APP_ID = 1400698907;

    private static QApplication instance;
    private static AMapLocationClient mLocationClient;

    private boolean privacyInitDone = false;

    /**
     * IM 新消息统一交给 FilterManager 分发
     */
    private final V2TIMAdvancedMsgListener advancedMsgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // initImSdk removes and re-adds this same instance, so it stays registered only once.
            FilterManager.getInstance().onNewMessage(msg);
        }
    };

    public static QApplication getInstance() {
        return instance;
    }

    /**
     * 全局共用一个定位客户端，第一次使用时创建。
     */
    public static AMapLocationClient getLocationClient() {
        // Null before onCreate or when the constructor throws; the next call then tries again.
        if (mLocationClient == null && instance != null) {
            try {
                mLocationClient = new AMapLocationClient(instance);
            } catch (Exception e) {
                Log.e(TAG, "AMapLocationClient init failed", e);
            }
        }
        return mLocationClient;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance and getLocationClient work during the rest of startup.
        instance = this;
        Utils.init(this);
        SugarContext.init(this);
        // 缓存、浏览记录和网络状态监听
        DataInitHelper.getInstance();
        WxPayHelper.getInstance();
        // A missing flag reads false, so before the user agrees neither statistics nor IM start.
        if (SPUtils.getInstance("app_main_sp").getBoolean("isAgreePriv")) {
            initAfterPrivacy();
        }
    }

    /**
     * 同意隐私协议后才做的初始化（启动页同意时、以及以后每次启动时调用），只做一次。
     */
    public void initAfterPrivacy() {
        if (privacyInitDone) {
            return;
        }
        // Set before the work, so the work runs at most once per process.
        privacyInitDone = true;
        // 统计（Countly 未初始化时 CountlyUtil 的各项统计都不记录）
        Countly.sharedInstance().init(this);
        initImSdk();
    }

    /**
     * 初始化 IM 并注册新消息监听；切换设备时会先 unInitSDK 再调用这里。
     */
    public void initImSdk() {
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        V2TIMManager.getInstance().initSDK(this, IM_SDK_APP_ID, config);
        // 先移除再添加，重复初始化时不会收到两次
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener);
    }

    /**
     * 优听初始化（getTestSn 拿到渠道后调用）。YTDecipher 依赖的 native 库 ytdecipher 不存在时什么也不做：
     * 先单独试装载该库，装载不了就不触碰 YTDecipher 类（它的静态块会装载同一个库）。
     */
    public void initYt(String channelId, String deviceId, String appSecret) {
        // The library is probed once per process; YTDecipher is touched only when the probe
        // succeeds.
        if (!isYtLibraryAvailable()) {
            Log.w(TAG, "initYt skipped: native library ytdecipher not available");
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                try {
                    // Runs on an IO thread, so initYt returns before the configuration is done.
                    YTDecipher.initConfig(QApplication.this, channelId, deviceId, appSecret);
                } catch (LinkageError e) {
                    Log.w(TAG, "initYt failed", e);
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Null until the first probe, then holds its result.
     */
    private static Boolean ytLibraryAvailable;

    private static synchronized boolean isYtLibraryAvailable() {
        if (ytLibraryAvailable == null) {
            try {
                System.loadLibrary("ytdecipher");
                ytLibraryAvailable = true;
            } catch (Throwable e) {
                ytLibraryAvailable = false;
            }
        }
        return ytLibraryAvailable;
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only on emulators; on devices this never runs.
        SugarContext.terminate();
        super.onTerminate();
    }
}
