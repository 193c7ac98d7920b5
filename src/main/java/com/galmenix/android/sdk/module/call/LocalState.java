package com.galmenix.android.sdk.module.call;

/**
 * 本机呼叫状态：同一时刻只允许一通呼叫；呼叫结束、取消、失败时由 HHVideoNotification 释放。
 */
public class LocalState {

    private static final LocalState INSTANCE = new LocalState();

    /**
     * Guarded by this instance's lock, since every accessor is synchronized.
     */
    private boolean mInCall;

    private LocalState() {
    }

    public static LocalState getInstance() {
        return INSTANCE;
    }

    /**
     * 占用呼叫状态；已有呼叫进行中时返回 false。
     */
    public synchronized boolean begin() {
        // Check and set happen under one lock, so two concurrent callers can never both get true.
        if (mInCall) {
            return false;
        }
        mInCall = true;
        return true;
    }

    public synchronized boolean isInCall() {
        return mInCall;
    }

    public synchronized void release() {
        mInCall = false;
    }
}
