// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served): result callback without a value.
package com.tencent.imsdk.v2;

/** Result of an IM call that returns no value. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
