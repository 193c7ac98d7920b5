// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): send callback with progress.
package com.tencent.imsdk.v2;

/** Result of sending a message; progress is reported before the result. */
public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
