package com.galmenix.android.sdk.uikit;

import android.content.Context;
import android.os.Handler;

/**
 * 主线程 Handler 的工厂。
 */
public final class Handlers {

    private Handlers() {
    }

    public static Handler newHandler(Context context) {
        // Uses the context's main looper, so posted tasks run on the UI thread whichever thread
        // creates the handler.
        return new Handler(context.getMainLooper());
    }
}
