// Stand-in for TRTC's TRTCCloudListener (com.tencent.trtc, not served): events of a TRTC session.
package com.tencent.trtc;

import android.os.Bundle;

/** Events of the TRTC stand-in; every method is optional. No remote user ever enters. */
public abstract class TRTCCloudListener {
    /** {@code result} &gt; 0: entered after that many ms; &lt; 0: an error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onScreenCaptureStarted() {
    }

    public void onScreenCapturePaused() {
    }

    public void onScreenCaptureResumed() {
    }

    public void onScreenCaptureStopped(int reason) {
    }
}
