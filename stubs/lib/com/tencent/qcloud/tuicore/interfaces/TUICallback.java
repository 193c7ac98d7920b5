// Stand-in for Tencent TUICore (com.tencent.qcloud.tuicore.interfaces, not served): result callback.
package com.tencent.qcloud.tuicore.interfaces;

/** Result of a TUICore call. */
public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
