/*
 * Listens for system connectivity broadcasts through one shared receiver and passes each change on
 * to registered callbacks. registerReceiver and unRegisterReceiver use a static flag to avoid
 * registering twice. Callbacks sit in a static weak-keyed map that works whether or not the
 * receiver is registered. On each broadcast, onReceive reads the active network, logs whether it
 * is connected and passes either the network type or -1 to every live callback.
 */
package com.ixrotec.common.upgrade.rely;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;
import java.util.WeakHashMap;

/**
 *
 * Describe: 网络状态监听类
 */
public class NetworkMonitorReceiver extends BroadcastReceiver {
    private final static String TAG = NetworkMonitorReceiver.class.getSimpleName();
    private static NetworkMonitorReceiver sInstance;
    private static boolean mIsRegistered;
    /**
     * With WeakHashMap keys, a callback that nothing else references can be garbage-collected and
     * quietly stop being notified; the Integer value carries no meaning.
     */
    private static Map<INetworkChangeCallback, Integer> mCallbacks = new WeakHashMap<>();

    /**
     * A second call while registered does nothing, so only one receiver instance is live at a
     * time.
     */
    public static void registerReceiver(Context context) {
        if (mIsRegistered)
            return;
        sInstance = new NetworkMonitorReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(sInstance, intentFilter);
        mIsRegistered = true;
    }

    public static void unRegisterReceiver(Context context) {
        if (!mIsRegistered)
            return;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.unregisterReceiver(sInstance);
        sInstance = null;
        mIsRegistered = false;
    }

    public static void registerCallback(INetworkChangeCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.put(callback, 0);
        }
    }

    public static void unRegisterCallback(INetworkChangeCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /**
     * Runs each callback on the calling thread while holding the map's lock, so registrations or
     * removals from other threads wait until all callbacks have been notified.
     */
    public void notifyCallbacks(int networkType) {
        synchronized (mCallbacks) {
            if (mCallbacks.size() > 0) {
                for (INetworkChangeCallback callback : mCallbacks.keySet()) {
                    if (callback != null) {
                        callback.onNetworkChanged(networkType);
                    }
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean connectedFlag = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Only the CONNECTED state counts; connecting and disconnected states, or no active
        // network, are reported as not connected.
        if (networkInfo != null && NetworkInfo.State.CONNECTED == networkInfo.getState()) {
            connectedFlag = true;
        }
        if (connectedFlag) {
            LogUtils.dTag(TAG, "network connected!");
        } else {
            LogUtils.dTag(TAG, "network not connected!");
        }
        //网络可用时通知网络类型，否则通知 -1
        if (connectedFlag) {
            notifyCallbacks(networkInfo.getType());
        } else {
            notifyCallbacks(-1);
        }

    }

    public interface INetworkChangeCallback {
        void onNetworkChanged(int state);
    }
}
