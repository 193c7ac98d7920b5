package com.ixrotec.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.ixrotec.common.util.AppNetworkMgr;

/**
 * 应用级的网络变化监听：DataInitHelper 启动时注册，记录当前是否联网及网络类型。
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    private static final String TAG = NetWorkStateReceiver.class.getSimpleName();
    /**
     * volatile is needed for the double-checked creation in getReceiverInstance to publish a fully
     * built instance.
     */
    private static volatile NetWorkStateReceiver sInstance;

    private boolean registered;
    /**
     * Written on the main thread by onReceive and read from other threads, so volatile keeps the
     * latest state visible.
     */
    private volatile boolean connected;
    private volatile int networkState = AppNetworkMgr.NETWORK_NONE;

    public static NetWorkStateReceiver getReceiverInstance() {
        if (sInstance == null) {
            synchronized (NetWorkStateReceiver.class) {
                if (sInstance == null) {
                    sInstance = new NetWorkStateReceiver();
                }
            }
        }
        return sInstance;
    }

    /**
     * Registers once; repeated calls do nothing until {@link #unRegisterNetworkStateReceiver}.
     */
    public synchronized void registerNetworkStateReceiver(Context context) {
        if (registered) {
            return;
        }
        // Registered on the application context, so the registration does not depend on the
        // calling activity.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ContextCompat.registerReceiver(app, this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        registered = true;
        // Fills the state immediately instead of waiting for the first broadcast.
        update(app);
    }

    public synchronized void unRegisterNetworkStateReceiver(Context context) {
        if (!registered) {
            return;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        try {
            app.unregisterReceiver(this);
        } catch (IllegalArgumentException e) {
            LogUtils.dTag(TAG, "receiver was not registered");
        }
        registered = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        update(context);
    }

    private void update(Context context) {
        connected = AppNetworkMgr.isNetworkConnected(context);
        networkState = AppNetworkMgr.getNetworkState(context);
        LogUtils.dTag(TAG, "network connected=" + connected + " state=" + networkState);
    }
}
