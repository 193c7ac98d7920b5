// Stand-in for SimpleCameraX (io.github.lucksiege:camerax, the camera module of the app's ~v3.10 PictureSelector fork):
// the camera builder. Written from this app's calls (SelectMediaClient.kt, PictureSelectorUtils.kt);
// own code. A device stand-in: there is no camera, so start() reports a canceled capture
// (RESULT_CANCELED) to the fragment's onActivityResult; when the camera permission is not granted
// the permission-denied listener is told first, as the camera screen would.
package com.luck.lib.camerax;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener;
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener;

/** 自定义相机构建器（设备替身：不拍摄，回报取消）。 */
public class SimpleCameraX {
    /**
     * These settings are only stored: start() uses none but the denied listener, and never calls
     * the description listener or the image engine.
     */
    private boolean autoRotation;
    private int cameraMode;
    private int videoFrameRate;
    private int videoBitRate;
    private boolean showRightIcon;
    private boolean customCameraNext;
    private boolean displayRecordChangeTime;
    private boolean manualFocus;
    private boolean zoomPreview;
    private OnSimpleXPermissionDeniedListener deniedListener;
    private OnSimpleXPermissionDescriptionListener descriptionListener;
    private CameraImageEngine imageEngine;

    public static SimpleCameraX of() {
        return new SimpleCameraX();
    }

    public SimpleCameraX isAutoRotation(boolean value) { autoRotation = value; return this; }
    public SimpleCameraX setCameraMode(int mode) { cameraMode = mode; return this; }
    public SimpleCameraX setVideoFrameRate(int rate) { videoFrameRate = rate; return this; }
    public SimpleCameraX setVideoBitRate(int rate) { videoBitRate = rate; return this; }
    public SimpleCameraX setIsShowRightIcon(boolean value) { showRightIcon = value; return this; }
    /** Fork addition: go on to the app's next screen after a capture. */
    public SimpleCameraX setIsCustomCameraNext(boolean value) { customCameraNext = value; return this; }
    public SimpleCameraX isDisplayRecordChangeTime(boolean value) { displayRecordChangeTime = value; return this; }
    public SimpleCameraX isManualFocusCameraPreview(boolean value) { manualFocus = value; return this; }
    public SimpleCameraX isZoomCameraPreview(boolean value) { zoomPreview = value; return this; }
    public SimpleCameraX setPermissionDeniedListener(OnSimpleXPermissionDeniedListener l) { deniedListener = l; return this; }
    public SimpleCameraX setPermissionDescriptionListener(OnSimpleXPermissionDescriptionListener l) { descriptionListener = l; return this; }
    public SimpleCameraX setImageEngine(CameraImageEngine engine) { imageEngine = engine; return this; }

    public int getCameraMode() {
        return cameraMode;
    }

    /** Opens the camera for a result to the fragment under requestCode (see the class comment). */
    @SuppressWarnings("deprecation")
    public void start(Context context, Fragment fragment, int requestCode) {
        if (context != null && deniedListener != null
                && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            deniedListener.onDenied(context, Manifest.permission.CAMERA, requestCode);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
            }
        });
    }
}
