package com.ixrotec.tencent.trtc_video.screen;

import android.os.Binder;

/**
 * {@link RotationWatcherService} 的本地 Binder：绑定方通过它拿到服务实例（例如设置屏幕旋转回调）。
 */
public class RotationWatcherBinder extends Binder {

    private final RotationWatcherService mService;

    public RotationWatcherBinder(RotationWatcherService service) {
        mService = service;
    }

    /**
     * A local Binder: it works only for binds in the same process and always returns the same
     * service.
     */
    public RotationWatcherService getService() {
        return mService;
    }
}
