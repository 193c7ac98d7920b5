package com.ixrotec.common;

import android.content.Context;

/**
 * 历史记录存储的入口，由 DataInitHelper 在启动时创建，整个进程共用一个实例。
 */
public class FHistory {

    private static volatile FHistory sInstance;
    private final Context mContext;

    private FHistory(Context context) {
        // Holding the application context keeps the singleton from pinning an Activity. The given
        // context is the fallback when it has none.
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
    }

    public static FHistory getInstance(Context context) {
        // This is double-checked locking. Volatile makes the instance fully built before other
        // threads see it. Contexts passed after the first call are ignored.
        if (sInstance == null) {
            synchronized (FHistory.class) {
                if (sInstance == null) {
                    sInstance = new FHistory(context);
                }
            }
        }
        return sInstance;
    }
}
