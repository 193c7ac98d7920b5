/*
 * Bound Android service that returns a RotationWatcherBinder wrapping itself and holds one
 * IRotationCallback set through setCallback. Its lifecycle overrides only log and defer to the
 * base Service.
 */
package com.ixrotec.tencent.trtc_video.screen;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public class RotationWatcherService extends Service {
    public static final String TAG = "RotationWatcherService";

    /**
     * Holds a single listener, so a later setCallback replaces the earlier one.
     */
    private IRotationCallback mCallback;

    public void setCallback(IRotationCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind creates a fresh binder around this service instance.
        return new RotationWatcherBinder(this);
    }
}
