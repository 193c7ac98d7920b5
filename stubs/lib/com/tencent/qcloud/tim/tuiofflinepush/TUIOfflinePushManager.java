// Stand-in for Tencent TUIOfflinePush's TUIOfflinePushManager (com.tencent.qcloud.tim.tuiofflinepush,
// not served): there is no push vendor, so a notification click is only read and logged.
package com.tencent.qcloud.tim.tuiofflinepush;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/** Offline-push entry; no push channel exists here, so nothing is registered with a vendor. */
public class TUIOfflinePushManager {
    private static final String TAG = "TUIOfflinePushManager";
    private static final TUIOfflinePushManager INSTANCE = new TUIOfflinePushManager();

    private TUIOfflinePushManager() {
    }

    public static TUIOfflinePushManager getInstance() {
        return INSTANCE;
    }

    /** Reads the push extension ("ext") of a clicked notification; no component is waiting for it. */
    public void clickNotification(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        String ext = extras == null ? null : extras.getString("ext");
        Log.i(TAG, "clickNotification ext=" + ext);
    }
}
