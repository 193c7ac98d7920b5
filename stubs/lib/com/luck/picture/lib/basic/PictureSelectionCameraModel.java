// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the camera builder: the setters this app calls (SelectMediaClient.kt, PictureSelectorUtils.kt).
// Written from this app's calls; own code. The camera is a device stand-in: forResult hands the
// app's OnCameraInterceptListener the picker's host fragment (SimpleCameraX then reports a canceled
// capture), so the listener gets onCancel; with no interceptor it gets onCancel directly.
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnBitmapWatermarkEventListener;
import com.luck.picture.lib.interfaces.OnCameraInterceptListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnPreviewInterceptListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;
import java.util.List;

/** 拍照选择的配置构建器。 */
public final class PictureSelectionCameraModel {
    private final Context context;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionCameraModel(Context context, int selectMimeType) {
        this.context = context;
        config.chooseMode = selectMimeType;
        config.isOnlyCamera = true;
    }

    /** Items that start out selected (a copy is kept). */
    public PictureSelectionCameraModel setSelectedData(List<LocalMedia> list) {
        config.selectedData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        return this;
    }

    public PictureSelectionCameraModel setSelectorUIStyle(PictureSelectorStyle value) {
        config.style = value;
        return this;
    }

    public PictureSelectionCameraModel setCompressEngine(CompressFileEngine value) {
        config.compressFileEngine = value;
        return this;
    }

    public PictureSelectionCameraModel setCropEngine(CropFileEngine value) {
        config.cropFileEngine = value;
        return this;
    }

    public PictureSelectionCameraModel setSandboxFileEngine(UriToFileTransformEngine value) {
        config.sandboxFileEngine = value;
        return this;
    }

    public PictureSelectionCameraModel setCameraInterceptListener(OnCameraInterceptListener value) {
        config.cameraInterceptListener = value;
        return this;
    }

    public PictureSelectionCameraModel setVideoThumbnailListener(OnVideoThumbnailEventListener value) {
        config.videoThumbnailListener = value;
        return this;
    }

    public PictureSelectionCameraModel setOutputCameraDir(String value) {
        config.outputCameraDir = value;
        return this;
    }

    public PictureSelectionCameraModel isOriginalControl(boolean value) {
        config.isOriginalControl = value;
        return this;
    }

    /** Runs the camera; the outcome reaches the listener on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        new SelectionRunner(context, config, listener).start(true);
    }
}
