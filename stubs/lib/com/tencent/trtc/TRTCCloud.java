// Stand-in for TRTC's TRTCCloud (com.tencent.trtc, not served): a real-time audio/video session that
// connects to nobody. Rooms are entered and left, settings are kept, no media flows and no remote
// user ever appears.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashSet;
import java.util.Set;

/** Process-wide TRTC session; events reach the listener on the main thread. */
public class TRTCCloud {
    private static final String TAG = "TRTCCloud";
    private static TRTCCloud sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;

    private String roomId;
    private int role = TRTCCloudDef.TRTCRoleAnchor;
    private TXCloudVideoView localView;
    private boolean frontCamera = true;
    private boolean localAudio;
    private boolean localAudioMuted;
    private final Set<String> mutedRemoteUsers = new HashSet<>();
    private TRTCCloudDef.TRTCVideoEncParam encParam = new TRTCCloudDef.TRTCVideoEncParam();
    private int encoderRotation;
    private int mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_ENABLE;
    private int volumeIntervalMs;
    private String publishingStreamId;
    private boolean screenCapturing;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    private void emit(java.util.function.Consumer<TRTCCloudListener> event) {
        final TRTCCloudListener l = listener;
        if (l != null) {
            mainHandler.post(() -> event.accept(l));
        }
    }

    /** Enters the room named in the params; the listener hears onEnterRoom (negative on bad params). */
    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        if (params == null || params.sdkAppId <= 0 || TextUtils.isEmpty(params.userId)
                || (TextUtils.isEmpty(params.strRoomId) && params.roomId <= 0)) {
            emit(l -> l.onEnterRoom(-3316));
            return;
        }
        roomId = !TextUtils.isEmpty(params.strRoomId) ? params.strRoomId : String.valueOf(params.roomId);
        role = params.role;
        Log.i(TAG, "enterRoom " + roomId + " as " + params.userId + " scene=" + scene);
        emit(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public void exitRoom() {
        if (roomId == null) {
            return;
        }
        Log.i(TAG, "exitRoom " + roomId);
        roomId = null;
        stopLocalPreview();
        stopLocalAudio();
        stopPublishing();
        if (screenCapturing) {
            stopScreenCapture();
        }
        mutedRemoteUsers.clear();
        emit(l -> l.onExitRoom(0));
    }

    public void switchRole(int role) {
        this.role = role;
    }

    /**
     * The view only gets stored: no camera opens and nothing is drawn into it, where TRTC would
     * render the local camera preview there.
     */
    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /**
     * Only a flag is set, and quality is ignored; TRTC would start capturing and sending
     * microphone audio.
     */
    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        if (mute) {
            mutedRemoteUsers.add(userId);
        } else {
            mutedRemoteUsers.remove(userId);
        }
    }

    /** Nobody else is ever in the room, so there is no remote picture to show. */
    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        Log.i(TAG, "startRemoteView: no remote user " + userId);
    }

    public void stopRemoteView(String userId, int streamType) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        if (param != null) {
            encParam = param;
        }
    }

    public void setVideoEncoderRotation(int rotation) {
        encoderRotation = rotation;
    }

    public void setLocalViewMirror(int mirrorType) {
        this.mirrorType = mirrorType;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeIntervalMs = Math.max(0, intervalMs);
    }

    public void startPublishing(String streamId, int streamType) {
        publishingStreamId = streamId;
    }

    public void stopPublishing() {
        publishingStreamId = null;
    }

    /**
     * Both parameter objects are ignored and no screen is captured, yet the listener still hears
     * that capture started.
     */
    public void startScreenCapture(int streamType, TRTCCloudDef.TRTCVideoEncParam encParams,
                                   TRTCCloudDef.TRTCScreenShareParams shareParams) {
        screenCapturing = true;
        emit(TRTCCloudListener::onScreenCaptureStarted);
    }

    public void stopScreenCapture() {
        if (screenCapturing) {
            screenCapturing = false;
            emit(l -> l.onScreenCaptureStopped(0));
        }
    }

    public void pauseScreenCapture() {
        if (screenCapturing) {
            emit(TRTCCloudListener::onScreenCapturePaused);
        }
    }

    public void resumeScreenCapture() {
        if (screenCapturing) {
            emit(TRTCCloudListener::onScreenCaptureResumed);
        }
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
