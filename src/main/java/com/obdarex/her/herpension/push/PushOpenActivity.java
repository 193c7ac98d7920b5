/*
 * Trampoline activity launched from a notification tap. It logs the launching intent, hands that
 * intent to TUIOfflinePushManager.clickNotification, and finishes at once without showing any UI.
 */
package com.obdarex.her.herpension.push;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.qcloud.tim.tuiofflinepush.TUIOfflinePushManager;

/**
 * 接收从通知栏点击进入的 Activity
 */
public class PushOpenActivity extends Activity {

    private static final String TAG = PushOpenActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e(TAG, "onCreate："+getIntent());
        TUIOfflinePushManager.getInstance().clickNotification(getIntent());

        finish();
    }
}
