// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): the in-process store behind V2TIMManager.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide IM state: who is logged in, each user's messages (one copy per owner, in send
 * order), messages waiting for their receiver to log in, profiles and the message listeners.
 * Results are handed to callbacks on the main thread, as the SDK does.
 */
final class V2TIMStore {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    static final V2TIMStore STORE = new V2TIMStore();

    boolean initialized;
    Object initContext;
    String loginUser;
    int loginStatus = V2TIMManager.V2TIM_STATUS_LOGOUT;
    private long seq;
    private final Map<String, List<V2TIMMessage>> messagesByOwner = new HashMap<>();
    private final Map<String, List<V2TIMMessage>> pendingByOwner = new HashMap<>();
    private final Map<String, V2TIMUserFullInfo> profiles = new LinkedHashMap<>();
    private final Set<String> everLoggedIn = new HashSet<>();
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    private V2TIMStore() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void fail(V2TIMCallback cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static void ok(V2TIMCallback cb) {
        if (cb != null) {
            post(cb::onSuccess);
        }
    }

    static <T> void fail(V2TIMValueCallback<T> cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }

    static <T> void ok(V2TIMValueCallback<T> cb, T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    synchronized long nextSeq() {
        return ++seq;
    }

    synchronized List<V2TIMMessage> messagesOf(String owner) {
        return messagesByOwner.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    synchronized void addPending(String owner, V2TIMMessage msg) {
        pendingByOwner.computeIfAbsent(owner, k -> new ArrayList<>()).add(msg);
    }

    synchronized List<V2TIMMessage> takePending(String owner) {
        List<V2TIMMessage> list = pendingByOwner.remove(owner);
        return list == null ? new ArrayList<>() : list;
    }

    synchronized void dropPending(String owner, String msgID) {
        List<V2TIMMessage> list = pendingByOwner.get(owner);
        if (list != null) {
            list.removeIf(m -> m.getMsgID().equals(msgID));
        }
    }

    synchronized V2TIMUserFullInfo profile(String userID) {
        return profiles.computeIfAbsent(userID, V2TIMUserFullInfo::new);
    }

    synchronized void markLoggedIn(String userID) {
        everLoggedIn.add(userID);
    }

    synchronized int statusOf(String userID) {
        if (userID != null && userID.equals(loginUser) && loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE;
        }
        return everLoggedIn.contains(userID) ? V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE
                : V2TIMUserStatus.V2TIM_USER_STATUS_UNLOGINED;
    }

    /** The logged-in user, or null after reporting "not logged in" to whichever callback is given. */
    synchronized String requireLogin(V2TIMCallback cb, V2TIMValueCallback<?> vcb) {
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED && loginUser != null) {
            return loginUser;
        }
        if (cb != null) {
            fail(cb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        if (vcb != null) {
            fail(vcb, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        }
        return null;
    }

    /** Hands the messages to every listener registered now, on the main thread. */
    void deliver(List<V2TIMMessage> msgs) {
        if (msgs.isEmpty()) {
            return;
        }
        post(() -> {
            for (V2TIMMessage m : msgs) {
                for (V2TIMAdvancedMsgListener l : listeners) {
                    l.onRecvNewMessage(m);
                }
            }
        });
    }
}
