// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// the settings one openGallery / openCamera builder collects, and the style of the picker in use
// (static selectorStyle, read by PictureSelectorUtils' crop options). Written from this app's
// calls; own code.
package com.luck.picture.lib.config;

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
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.util.ArrayList;

/** 一次选择（相册或拍照）的全部配置。 */
public class PictureSelectionConfig {

    /** The style of the picker opened last (set when a picker starts). */
    public static PictureSelectorStyle selectorStyle;

    public int chooseMode = SelectMimeType.ofAll();
    public boolean isOnlyCamera;
    public int selectionMode = SelectModeConfig.MULTIPLE;
    public int maxSelectNum = 9;
    public int minSelectNum;
    public int maxVideoSelectNum;
    public int minVideoSelectNum;
    public int filterVideoMinSecond;
    public int filterVideoMaxSecond;
    public long filterMaxFileSize;
    public long selectMaxFileSize;
    public boolean isGif;
    public boolean isWithSelectVideoImage;
    public boolean isDirectReturnSingle;
    public boolean isDisplayCamera = true;
    public boolean isOriginalControl;
    public int imageSpanCount = 4;
    public int language = -2;
    public String outputCameraDir;
    public boolean isAutoVideoPlay;
    public boolean isLoopAutoVideoPlay;
    public boolean isPageSyncAlbumCount;
    public boolean isDisplayTimeAxis = true;
    public boolean isOnlyObtainSandboxDir;
    public boolean isPageStrategy = true;
    public boolean isFastSlidingSelect;
    public boolean isPreviewFullScreenMode;
    public boolean isVideoPauseResumePlay;
    public boolean isPreviewZoomEffect;
    public boolean isPreviewImage = true;
    public boolean isPreviewVideo = true;
    public boolean isPreviewAudio = true;
    public boolean isMaxSelectEnabledMask;

    public PictureSelectorStyle style;
    public ImageEngine imageEngine;
    public CompressFileEngine compressFileEngine;
    public CropFileEngine cropFileEngine;
    public UriToFileTransformEngine sandboxFileEngine;
    public OnCameraInterceptListener cameraInterceptListener;
    public OnSelectLimitTipsListener selectLimitTipsListener;
    public OnPermissionDescriptionListener permissionDescriptionListener;
    public OnPermissionDeniedListener permissionDeniedListener;
    public OnPreviewInterceptListener previewInterceptListener;
    public OnBitmapWatermarkEventListener bitmapWatermarkListener;
    public OnVideoThumbnailEventListener videoThumbnailListener;
    public OnQueryFilterListener queryFilterListener;
    public ArrayList<LocalMedia> selectedData = new ArrayList<>();
}
