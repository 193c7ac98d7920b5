// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the gallery builder: every setter and flag this app calls (SelectMediaClient.kt,
// PictureSelectorUtils.kt). Written from this app's calls; own code.
// What forResult does here (no picker screen): the gallery offers the image / video files in the
// device's pictures folder (Environment.DIRECTORY_PICTURES, searched recursively, ordered by path),
// of the chosen SelectMimeType and within the size, gif and (when known) video-length filters.
// The stand-in user then selects the first files in that order up to the max count (1 in single
// mode; without isWithSelectVideoImage only files of the first one's kind, videos up to the max
// video count). The selection is copied to the sandbox (Android Q+, when a sandbox engine is set),
// cropped (one image, when a crop engine is set and the context is a FragmentActivity),
// compressed (images, when a compress engine is set) and then delivered to onResult. An empty
// folder, a refused storage permission or too few files (min counts) ends in onCancel.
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

/** 相册选择的配置构建器。 */
public final class PictureSelectionModel {
    private final Context context;
    private final PictureSelectionConfig config = new PictureSelectionConfig();

    PictureSelectionModel(Context context, int selectMimeType) {
        this.context = context;
        config.chooseMode = selectMimeType;
        config.isOnlyCamera = false;
    }

    /** Items that start out selected (a copy is kept). */
    public PictureSelectionModel setSelectedData(List<LocalMedia> list) {
        config.selectedData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        return this;
    }

    public PictureSelectionModel setSelectorUIStyle(PictureSelectorStyle value) {
        config.style = value;
        return this;
    }

    public PictureSelectionModel setImageEngine(ImageEngine value) {
        config.imageEngine = value;
        return this;
    }

    public PictureSelectionModel setCompressEngine(CompressFileEngine value) {
        config.compressFileEngine = value;
        return this;
    }

    public PictureSelectionModel setCropEngine(CropFileEngine value) {
        config.cropFileEngine = value;
        return this;
    }

    public PictureSelectionModel setSandboxFileEngine(UriToFileTransformEngine value) {
        config.sandboxFileEngine = value;
        return this;
    }

    public PictureSelectionModel setCameraInterceptListener(OnCameraInterceptListener value) {
        config.cameraInterceptListener = value;
        return this;
    }

    public PictureSelectionModel setSelectLimitTipsListener(OnSelectLimitTipsListener value) {
        config.selectLimitTipsListener = value;
        return this;
    }

    public PictureSelectionModel setPermissionDescriptionListener(OnPermissionDescriptionListener value) {
        config.permissionDescriptionListener = value;
        return this;
    }

    public PictureSelectionModel setPreviewInterceptListener(OnPreviewInterceptListener value) {
        config.previewInterceptListener = value;
        return this;
    }

    public PictureSelectionModel setPermissionDeniedListener(OnPermissionDeniedListener value) {
        config.permissionDeniedListener = value;
        return this;
    }

    public PictureSelectionModel setAddBitmapWatermarkListener(OnBitmapWatermarkEventListener value) {
        config.bitmapWatermarkListener = value;
        return this;
    }

    public PictureSelectionModel setVideoThumbnailListener(OnVideoThumbnailEventListener value) {
        config.videoThumbnailListener = value;
        return this;
    }

    public PictureSelectionModel setQueryFilterListener(OnQueryFilterListener value) {
        config.queryFilterListener = value;
        return this;
    }

    public PictureSelectionModel setFilterVideoMinSecond(int value) {
        config.filterVideoMinSecond = value;
        return this;
    }

    public PictureSelectionModel setFilterVideoMaxSecond(int value) {
        config.filterVideoMaxSecond = value;
        return this;
    }

    public PictureSelectionModel setFilterMaxFileSize(long value) {
        config.filterMaxFileSize = value;
        return this;
    }

    public PictureSelectionModel setSelectMaxFileSize(long value) {
        config.selectMaxFileSize = value;
        return this;
    }

    public PictureSelectionModel setSelectionMode(int value) {
        config.selectionMode = value;
        return this;
    }

    public PictureSelectionModel setLanguage(int value) {
        config.language = value;
        return this;
    }

    public PictureSelectionModel setOutputCameraDir(String value) {
        config.outputCameraDir = value;
        return this;
    }

    public PictureSelectionModel setImageSpanCount(int value) {
        config.imageSpanCount = value;
        return this;
    }

    public PictureSelectionModel setMaxSelectNum(int value) {
        config.maxSelectNum = value;
        return this;
    }

    public PictureSelectionModel setMinSelectNum(int value) {
        config.minSelectNum = value;
        return this;
    }

    public PictureSelectionModel setMaxVideoSelectNum(int value) {
        config.maxVideoSelectNum = value;
        return this;
    }

    public PictureSelectionModel setMinVideoSelectNum(int value) {
        config.minVideoSelectNum = value;
        return this;
    }

    public PictureSelectionModel isAutoVideoPlay(boolean value) {
        config.isAutoVideoPlay = value;
        return this;
    }

    public PictureSelectionModel isLoopAutoVideoPlay(boolean value) {
        config.isLoopAutoVideoPlay = value;
        return this;
    }

    public PictureSelectionModel isPageSyncAlbumCount(boolean value) {
        config.isPageSyncAlbumCount = value;
        return this;
    }

    public PictureSelectionModel isDisplayTimeAxis(boolean value) {
        config.isDisplayTimeAxis = value;
        return this;
    }

    public PictureSelectionModel isOnlyObtainSandboxDir(boolean value) {
        config.isOnlyObtainSandboxDir = value;
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean value) {
        config.isPageStrategy = value;
        return this;
    }

    public PictureSelectionModel isOriginalControl(boolean value) {
        config.isOriginalControl = value;
        return this;
    }

    public PictureSelectionModel isDisplayCamera(boolean value) {
        config.isDisplayCamera = value;
        return this;
    }

    public PictureSelectionModel isFastSlidingSelect(boolean value) {
        config.isFastSlidingSelect = value;
        return this;
    }

    public PictureSelectionModel isWithSelectVideoImage(boolean value) {
        config.isWithSelectVideoImage = value;
        return this;
    }

    public PictureSelectionModel isPreviewFullScreenMode(boolean value) {
        config.isPreviewFullScreenMode = value;
        return this;
    }

    public PictureSelectionModel isVideoPauseResumePlay(boolean value) {
        config.isVideoPauseResumePlay = value;
        return this;
    }

    public PictureSelectionModel isPreviewZoomEffect(boolean value) {
        config.isPreviewZoomEffect = value;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean value) {
        config.isPreviewImage = value;
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean value) {
        config.isPreviewVideo = value;
        return this;
    }

    public PictureSelectionModel isPreviewAudio(boolean value) {
        config.isPreviewAudio = value;
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean value) {
        config.isMaxSelectEnabledMask = value;
        return this;
    }

    public PictureSelectionModel isDirectReturnSingle(boolean value) {
        config.isDirectReturnSingle = value;
        return this;
    }

    public PictureSelectionModel isGif(boolean value) {
        config.isGif = value;
        return this;
    }

    /** Runs the gallery; the outcome reaches the listener on the main thread. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        new SelectionRunner(context, config, listener).start(false);
    }
}
