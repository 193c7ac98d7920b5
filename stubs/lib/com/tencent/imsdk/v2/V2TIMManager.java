// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): an in-process IM that logs in,
// sends, stores and delivers messages to the listeners of the receiving user.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Entry point of the IM stand-in. One user at a time is logged in (as in a real process); messages
 * sent to a user who is not logged in wait in the store and reach the listeners when that user
 * logs in. Nothing leaves the process.
 */
public class V2TIMManager {
    private static final String TAG = "V2TIMManager";

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    private final V2TIMStore store = V2TIMStore.STORE;

    protected V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    /**
     * Initialises the SDK. A new application context stands for a new process: whoever was logged
     * in and the listeners of the old one are dropped; stored messages stay (they are "on the
     * server").
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // The config is never read, so its log level changes nothing here, while the SDK applies
        // it to its own logging.
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (store) {
            if (store.initContext != app) {
                store.initContext = app;
                store.loginUser = null;
                store.loginStatus = V2TIM_STATUS_LOGOUT;
                store.listeners.clear();
            }
            store.initialized = true;
        }
        Log.i(TAG, "initSDK appId=" + sdkAppID);
        return true;
    }

    /** Uninitialises the SDK; the logged-in user goes offline. */
    public void unInitSDK() {
        synchronized (store) {
            store.initialized = false;
            store.loginUser = null;
            store.loginStatus = V2TIM_STATUS_LOGOUT;
        }
    }

    /**
     * Logs the user in (the sig is not checked: there is no server to check it). Messages that
     * arrived for the user while they were offline are delivered to the listeners afterwards.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        List<V2TIMMessage> pending;
        synchronized (store) {
            if (!store.initialized) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_INITIALIZED, "sdk not init");
                return;
            }
            if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "invalid userID or userSig");
                return;
            }
            store.loginUser = userID;
            store.loginStatus = V2TIM_STATUS_LOGINED;
            store.markLoggedIn(userID);
            store.profile(userID);
            pending = store.takePending(userID);
        }
        V2TIMStore.ok(callback);
        store.deliver(pending);
    }

    public void logout(V2TIMCallback callback) {
        synchronized (store) {
            store.loginUser = null;
            store.loginStatus = V2TIM_STATUS_LOGOUT;
        }
        V2TIMStore.ok(callback);
    }

    /** The logged-in user, or null. */
    public String getLoginUser() {
        synchronized (store) {
            return store.loginStatus == V2TIM_STATUS_LOGINED ? store.loginUser : null;
        }
    }

    public int getLoginStatus() {
        synchronized (store) {
            return store.loginStatus;
        }
    }

    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (store.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                if (!TextUtils.isEmpty(id)) {
                    result.add(store.profile(id).copy());
                }
            }
        }
        V2TIMStore.ok(callback, result);
    }

    /** Sets the nickname, avatar and custom fields given (non-null ones) on the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        String me = store.requireLogin(callback, null);
        if (me == null) {
            return;
        }
        if (info == null) {
            V2TIMStore.fail(callback, V2TIMStore.ERR_INVALID_PARAMETERS, "info is null");
            return;
        }
        synchronized (store) {
            V2TIMUserFullInfo p = store.profile(me);
            if (info.getNickName() != null) {
                p.setNickname(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                p.setFaceUrl(info.getFaceUrl());
            }
            p.getCustomInfo().putAll(info.getCustomInfo());
        }
        V2TIMStore.ok(callback);
    }

    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        if (store.requireLogin(null, callback) == null) {
            return;
        }
        List<V2TIMUserStatus> result = new ArrayList<>();
        if (userIDList != null) {
            for (String id : userIDList) {
                result.add(new V2TIMUserStatus(id, store.statusOf(id)));
            }
        }
        V2TIMStore.ok(callback, result);
    }
}
