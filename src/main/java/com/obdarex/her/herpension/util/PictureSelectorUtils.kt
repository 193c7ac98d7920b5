/*
 * Sets up and launches a third-party media picker that returns one image, taken either from the
 * gallery or from a CameraX camera screen, with optional cropping, compression and video-thumbnail
 * handling. Both entry points build a PictureSelector chain and plug in engine objects made here:
 * a Luban compressor, a UCrop cropper whose screen is configured by buildOptions, a camera
 * intercept and a Glide thumbnail writer. Cropped output and thumbnails are written under folders
 * derived from baseDir, and each folder is created on demand whenever its getter is read. Colours
 * and strings come from the QApplication instance and fall back to constants when it is null.
 * Results reach the caller only through the OnResultCallbackListener passed in.
 */
package com.obdarex.her.herpension.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obdarex.her.herpension.QApplication
import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.ui.activity.FeedsEditActivity
import com.luck.lib.camerax.CameraImageEngine
import com.luck.lib.camerax.SimpleCameraX
import com.luck.lib.camerax.listener.OnSimpleXPermissionDeniedListener
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.StyleUtils
import com.luck.pictureselector.GlideEngine
import com.ixrotec.common.util.LogUtil
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropImageEngine
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * With the value 9, the expression maxSelectNum<=1 that captureFromAlbum passes to
 * isWithSelectVideoImage evaluates to false.
 */
private const val maxSelectNum= 9
private const val maxSelectVideoNum= 1

// 文件存储根目录
private val baseDir: String
    /**
     * Recomputed on every read. It prefers the app's external files root, and uses the fixed DCIM
     * path when there is no application instance or getExternalFilesDir returns null.
     */
    private get() {
        val inst: QApplication? = QApplication.getInstance()
        val sdcDir: String? =
            if (inst != null && inst.getExternalFilesDir("") != null) inst.getExternalFilesDir("")!!
                .getAbsolutePath() else null
        return if (sdcDir != null) sdcDir else "/sdcard/DCIM/"
    }

// 视频缩略图目录
val videoThumbnailDir: String
    get() {

        // Every read calls mkdirs when the folder is missing, so callers never need to create it.
        // The trailing separator lets a file name be appended to the string directly.
        val dir: File = File(baseDir, "Thumbnail")

        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir.absolutePath + File.separator
    }

// 裁剪沙盒目录
val sandboxPath: String
    get() {

        // Same pattern as videoThumbnailDir. buildOptions passes this path as UCrop's output
        // folder, so every cropped file lands here.
        val dir  = File(baseDir, "Sandbox")

        if (!dir.exists()) {
            dir.mkdirs()
        }

        return dir.absolutePath + File.separator
    }

/**
 * Lets the style code resolve colours without a Context parameter. When no application instance
 * exists, it returns the constant -0x1 instead of resolving rid.
 */
private fun getCompatColor(rid: Int): Int {
    val inst: QApplication? = QApplication.getInstance()
    return if (inst != null) ContextCompat.getColor(inst, rid) else -0x1
}

/**
 * Returns an empty string when there is no application instance, so style setters never receive
 * null.
 */
private fun getString(sid: Int): String {
    val inst: QApplication? = QApplication.getInstance()
    return if (inst != null && inst.getString(sid) != null) inst.getString(sid) else ""
}

/**
 * Does nothing unless LogUtil allows logging and the list is non-null. Each item is logged as one
 * message prefixed with its index, and its size is formatted into readable units.
 */
fun logLocalMedia(result: ArrayList<LocalMedia>?) {
    if (LogUtil.isLoggable() && result != null) {
        for ((i, e) in result.withIndex()) {
            LogUtil.d (
                i.toString() + "  文件名: " + e.getFileName()
                        + "\n是否压缩:" + e.isCompressed()
                        + "\n压缩:" + e.getCompressPath()
                        + "\n初始路径:" + e.getPath()
                        + "\n绝对路径:" + e.getRealPath()
                        + "\n是否裁剪:" + e.isCut()
                        + "\n裁剪路径:" + e.getCutPath()
                        + "\n是否开启原图:" + e.isOriginal()
                        + "\n原图路径:" + e.getOriginalPath()
                        + "\n沙盒路径:" + e.getSandboxPath()
                        + "\n水印路径:" + e.getWatermarkPath()
                        + "\n视频缩略图:" + e.getVideoThumbnailPath()
                     + "\n原始宽高: " + e.getWidth() + "x" + e.getHeight()
                    + "\n裁剪宽高: " + e.getCropImageWidth() + "x" + e.getCropImageHeight()
                    + "\n文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(e.getSize())
                    + "\n文件时长: " + e.getDuration()
            )
        }
    }
}

/**
 * Mutates the style object it is given rather than returning a new one. All colours are resolved
 * at call time through getCompatColor, so they follow the current application resources.
 */
fun initStyle(mPictureParameterStyle: PictureSelectorStyle){
    // 标题栏样式
    val titleBarStyle: TitleBarStyle = TitleBarStyle()
    titleBarStyle.titleBackgroundColor = (getCompatColor(R.color.ps_color_bg))
    titleBarStyle.titleTextColor = (getCompatColor(R.color.ps_color_black))
    titleBarStyle.isHideCancelButton = (false)
    titleBarStyle.titleCancelTextColor = (getCompatColor(R.color.ps_color_black))
    titleBarStyle.titleLeftBackResource = (R.drawable.adb_iv_back)
    titleBarStyle.previewTitleLeftBackResource = (R.drawable.adb_iv_back)
    titleBarStyle.previewDeleteBackgroundResource = (R.drawable.adb_iv_del)
    titleBarStyle.titleDrawableRightResource = (R.drawable.ic_black_arrow)
    // 底部导航栏样式
    val bottomNavBarStyle: BottomNavBarStyle = BottomNavBarStyle()
    bottomNavBarStyle.bottomPreviewNormalTextColor=(getCompatColor(R.color.ps_color_white))
    bottomNavBarStyle.bottomPreviewSelectTextColor=(getCompatColor(R.color.ps_color_white))
    bottomNavBarStyle.bottomNarBarBackgroundColor=(getCompatColor(R.color.ps_color_brown))
    // The select-number resource draws the count badge on the bottom bar;
    // isCompleteCountTips(false) below turns off the count tip on the complete button.
    bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected)
    bottomNavBarStyle.bottomEditorTextColor=(getCompatColor(R.color.ps_color_white))
    bottomNavBarStyle.bottomOriginalTextColor=(getCompatColor(R.color.ps_color_white))
    bottomNavBarStyle.isCompleteCountTips = (false)

    // 图片选择样式
    val selectMainStyle: SelectMainStyle = SelectMainStyle()
    selectMainStyle.statusBarColor=(getCompatColor(R.color.ps_color_bg))
    selectMainStyle.navigationBarColor=(getCompatColor(R.color.ps_color_brown))

    selectMainStyle.isSelectNumberStyle=(true)
    selectMainStyle.isPreviewSelectNumberStyle=(true)
    // Converts 8 dp to pixels for the grid spacing. Edge inclusion is off, so the spacing appears
    // only between items and not at the grid's outer edges.
    selectMainStyle.adapterItemSpacingSize=(SizeUtils.dp2px(8F))
    selectMainStyle.isAdapterItemIncludeEdge=(false)
    selectMainStyle.isDarkStatusBarBlack=(true)
    selectMainStyle.setSelectBackground(R.drawable.ps_demo_blue_num_selector)
    selectMainStyle.setMainListBackgroundColor(getCompatColor(R.color.ps_color_white))
    selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_preview_blue_num_selector)
    selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
    selectMainStyle.setSelectNormalTextColor(getCompatColor(R.color.ps_color_white))
    // The picker gets two texts: ps_send for the normal state on this line, and ps_send_num for
    // the selected state set below.
    selectMainStyle.setSelectNormalText(getString(R.string.ps_send))
    selectMainStyle.setSelectNormalTextColor(getCompatColor(R.color.ps_color_black))
    selectMainStyle.setSelectTextColor(getCompatColor(R.color.ps_color_white))
    selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
    selectMainStyle.setSelectText(getString(R.string.ps_send_num))
    selectMainStyle.setCompleteSelectRelativeTop(true)
    selectMainStyle.setPreviewSelectRelativeBottom(true)

    // Until these three assignments run, the passed style keeps whatever sub-styles it held
    // before.
    mPictureParameterStyle.titleBarStyle=(titleBarStyle)
    mPictureParameterStyle.bottomBarStyle=(bottomNavBarStyle)
    mPictureParameterStyle.selectMainStyle=(selectMainStyle)
}

/**
 * A null context returns silently, and resultCallback is then never invoked. With SINGLE mode and
 * isDirectReturnSingle, picking one image ends the picker at once and passes it through the crop
 * and compress engines set on the chain.
 */
fun captureFromAlbum(context: Context?, aspectRatioX:Float, aspectRatioY:Float, resultCallback: OnResultCallbackListener<LocalMedia>){
    if (context != null) {
        val selectorStyle =PictureSelectorStyle()
        initStyle(selectorStyle)
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(getCompressFileEngine())
            .setCropEngine(getImageFileCropEngine(aspectRatioX, aspectRatioY))
            .setMaxSelectNum(1)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isGif(false)
            .isDisplayCamera(false)
            .isWithSelectVideoImage(maxSelectNum<=1)
            .setImageSpanCount(3)
            .forResult(resultCallback)
    }
}

/**
 * Takes the same arguments as captureFromAlbum, but opens the camera through
 * getCameraInterceptListener instead of the gallery. No selector style is set here. A null context
 * again does nothing.
 */
fun captureFromCamera(
    context: Context?,
    aspectRatioX: Float,
    aspectRatioY: Float,
    resultCallback: OnResultCallbackListener<LocalMedia>
) {
    if (context!= null) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .isOriginalControl(false)
            .setCameraInterceptListener(getCameraInterceptListener())
            .setVideoThumbnailListener(getOnVideoThumbnailEventListener())
            .setCompressEngine(getCompressFileEngine())
            .setCropEngine(getImageFileCropEngine(aspectRatioX, aspectRatioY))
            .forResult(resultCallback)
    }
}

/**
 * Captures the aspect ratio in the returned engine. Each onStartCrop call builds fresh UCrop
 * options, so the style and sandbox folder are read again for every crop.
 */
private fun getImageFileCropEngine(aspectRatioX: Float, aspectRatioY: Float): CropFileEngine? {
    return object : CropFileEngine {
        /**
         * 单图或视频裁剪
         *
         * @param fragment
         * @param srcUri      原图
         * @param destinationUri 裁剪后保存的Uri
         * @param dataSource  原图对应的集合
         * @param requestCode 开启裁剪的请求码
         */
        override fun onStartCrop(
            fragment: Fragment,
            srcUri: Uri,
            destinationUri: Uri,
            dataSource: ArrayList<String>,
            requestCode: Int
        ) {
            val options = buildOptions(aspectRatioX, aspectRatioY)
            // dataSource is handed to UCrop together with the source and destination URIs, so
            // UCrop receives the list of source images as well.
            val uCrop = UCrop.of(srcUri, destinationUri, dataSource)
            uCrop.withOptions(options)
            // Gives UCrop's screen a Glide-based image loader, so cropping decodes images the same
            // way as the picker.
            uCrop.setImageEngine(object : UCropImageEngine {
                override fun loadImage(context: Context, url: String?, imageView: ImageView) {
                    Glide.with(context).load(url).into(imageView)
                }

                override fun loadImage(
                    context: Context, url: Uri, maxWidth: Int, maxHeight: Int,
                    call: UCropImageEngine.OnCallbackListener<Bitmap?>
                ) {
                    // override limits decoding to maxWidth by maxHeight, so large photos are not
                    // loaded at full resolution into the crop view.
                    Glide.with(context).asBitmap().load(url).override(maxWidth, maxHeight)
                        .into(object : CustomTarget<Bitmap?>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap?>?
                            ) {
                                if (call != null) {
                                    call.onCall(resource)
                                }
                            }

                            // When Glide clears the target, the listener receives null instead of
                            // a bitmap.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                if (call != null) {
                                    call.onCall(null)
                                }
                            }
                        })
                }
            })
            // Starting from the fragment with the library-supplied requestCode sends the crop
            // result back to the picker fragment that asked for it.
            uCrop.start(fragment.requireActivity(), fragment, requestCode)
        }
    }
}

/**
 * Builds a fixed-ratio cropper: free-style cropping is off, the bottom controls are hidden and the
 * ratio is locked. The dimmed layer is circular only when both ratio values are exactly equal, so
 * 1f and 1f gives a round mask while 16f and 9f gives a rectangle.
 */
private fun buildOptions(aspectRatioX: Float, aspectRatioY: Float): UCrop.Options? {
    val options = UCrop.Options()
    options.setHideBottomControls(true)
    options.setFreeStyleCropEnabled(false)
    options.setShowCropFrame(true)
    options.setShowCropGrid(false)
    options.setCircleDimmedLayer(aspectRatioX == aspectRatioY)
    options.withAspectRatio(aspectRatioX, aspectRatioY)
    options.setCropOutputPathDir(sandboxPath)
    options.isCropDragSmoothToCenter(true)
    options.setSkipCropMimeType(*arrayOf<String?>(null))
    options.isForbidCropGifWebp(true)
    options.isForbidSkipMultipleCrop(true)
    // Allows zooming in up to 100 times the fitted scale.
    options.setMaxScaleMultiplier(100f)
    // Reads the library's static selectorStyle rather than anything passed in. A status-bar colour
    // of 0 counts as unset and sends control to the all-default grey branch below.
    if (PictureSelectionConfig.selectorStyle != null
        && PictureSelectionConfig.selectorStyle.getSelectMainStyle().getStatusBarColor() != 0
    ) {
        val mainStyle: SelectMainStyle =
            PictureSelectionConfig.selectorStyle.getSelectMainStyle()
        val isDarkStatusBarBlack: Boolean = mainStyle.isDarkStatusBarBlack()
        val statusBarColor: Int = mainStyle.getStatusBarColor()
        options.isDarkStatusBarBlack(isDarkStatusBarBlack)
        // When the library's validity check rejects the colour, grey is used for both the status
        // bar and the toolbar instead.
        if (StyleUtils.checkStyleValidity(statusBarColor)) {
            options.setStatusBarColor(statusBarColor)
            options.setToolbarColor(statusBarColor)
        } else {
            options.setStatusBarColor(getCompatColor(R.color.ps_color_grey))
            options.setToolbarColor(getCompatColor(R.color.ps_color_grey))
        }
        val titleBarStyle: TitleBarStyle =
            PictureSelectionConfig.selectorStyle.getTitleBarStyle()
        // Toolbar icons and title take the title-bar text colour when that colour passes the
        // validity check, and white otherwise.
        if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
            options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor())
        } else {
            options.setToolbarWidgetColor(getCompatColor(R.color.ps_color_white))
        }
    } else {
        // This is the fallback when there is no style or its status-bar colour is 0: grey bars
        // with white toolbar widgets.
        options.setStatusBarColor(getCompatColor(R.color.ps_color_grey))
        options.setToolbarColor(getCompatColor(R.color.ps_color_grey))
        options.setToolbarWidgetColor(getCompatColor(R.color.ps_color_white))
    }
    return options
}

/**
 * targetPath is read once, when the listener object is created, so the Thumbnail folder is created
 * at that moment. Each callback writes one JPEG and reports its path keyed by videoPath.
 */
fun getOnVideoThumbnailEventListener(): OnVideoThumbnailEventListener? {
    return object : OnVideoThumbnailEventListener {
        val targetPath = videoThumbnailDir

        override fun onVideoThumbnail(
            context: Context?,
            videoPath: String,
            call: OnKeyValueResultCallbackListener?
        ) {
            // Loads through the application context, so Glide ties the request to the application
            // lifecycle rather than the passed context. When there is no instance, call is never
            // invoked.
            val inst: QApplication? = QApplication.getInstance()
            if (inst != null) {
                Glide.with(inst)
                    .asBitmap()
                    .sizeMultiplier(0.6f)
                    .load(videoPath)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val stream = ByteArrayOutputStream()
                            resource.compress(Bitmap.CompressFormat.JPEG, 60, stream)
                            // create a file to write bitmap data
                            var fos: FileOutputStream? = null
                            // result stays null when writing throws an IOException, so the
                            // callback then reports a null path for this video.
                            var result: String? = null
                            try {
                                val file = File(
                                    targetPath,
                                    "thumbnails_" + System.currentTimeMillis() + ".jpg"
                                )
                                fos = FileOutputStream(file)
                                fos.write(stream.toByteArray())
                                fos.flush()
                                result = file.absolutePath
                            } catch (e: IOException) {
                                e.printStackTrace()
                            } finally {
                                // Both streams are closed in finally, whether the write succeeded
                                // or failed.
                                PictureFileUtils.close(fos)
                                PictureFileUtils.close(stream)
                            }
                            if (call != null) {
                                call.onCallback(videoPath, result)
                            }
                        }

                        // A cleared load reports an empty string, whereas an IO failure in
                        // onResourceReady reports null.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            if (call != null) {
                                call.onCallback(videoPath, "")
                            }
                        }
                    })
            }
        }
    }
}


/**
 * 自定义压缩
 */
fun getCompressFileEngine(): CompressFileEngine? {
    // Runs Luban on the batch of sources handed over by the picker, with an ignore threshold of
    // 100 (Luban measures this in kilobytes). Each outcome is reported per source through call.
    return CompressFileEngine { context, source, call ->
        Luban.with(context).load(source).ignoreBy(100)
            .setRenameListener { filePath ->
                val indexOf = filePath.lastIndexOf(".")
                // Keeps the text from the last dot onward as the extension. For example,
                // /x/photo.png yields .png and a CMP_-prefixed name from DateUtils. A path with no
                // dot gets .jpg.
                val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                DateUtils.getCreateFileName("CMP_") + postfix
            }.filter { path ->
                (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path))
                        || !PictureMimeType.isUrlHasGif(path)
            }.setCompressListener(object : OnNewCompressListener {
                override fun onStart() {}
                // Maps each source path to the absolute path of its compressed file.
                override fun onSuccess(source: String, compressFile: File) {
                    if (call != null) {
                        call.onCallback(source, compressFile.absolutePath)
                    }
                }

                override fun onError(source: String, e: Throwable) {
                    if (call != null) {
                        // On failure, null is reported for that source instead of a compressed
                        // path.
                        call.onCallback(source, null)
                    }
                }
            }).launch()
    }
}


/**
 * 自定义相机拦截
 */

fun getCameraInterceptListener(): OnCameraInterceptListener?  {
    // Replaces the picker's own camera with SimpleCameraX. The combined video-and-image mode is
    // translated to ofAll before it reaches the builder, and any other mode is passed through
    // unchanged.
    return  OnCameraInterceptListener { fragment: Fragment, cameraMode: Int, requestCode: Int ->
        val builder = SimpleCameraX.of()
        builder.isAutoRotation(true)
        if (cameraMode == SelectMimeType.ofVideoAndImage()) {
            builder.setCameraMode(SelectMimeType.ofAll())
        } else {
            builder.setCameraMode(cameraMode)
        }
        builder.setVideoFrameRate(25)
        // Sets the video bit rate to 1600 * 1024 = 1,638,400 bits per second, at 25 frames per
        // second.
        builder.setVideoBitRate(1600 * 1024)
        builder.setIsShowRightIcon(false)
        builder.isDisplayRecordChangeTime(true)
        builder.isManualFocusCameraPreview(true)
        builder.isZoomCameraPreview(true)
        builder.setPermissionDeniedListener(object : OnSimpleXPermissionDeniedListener {
            override fun onDenied(context: Context?, permission: String?, requestCode: Int) {
                // The message is chosen by the denied permission: RECORD_AUDIO warns about missing
                // sound in recordings, and any other permission warns about the camera.
                val dialog: RemindDialog = RemindDialog.buildDialog(
                    context,
                    if (TextUtils.equals(
                            permission,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) "缺少麦克风权限\n可能会导致录视频无法采集声音" else "缺少相机权限\n可能会导致不能使用摄像头功能"
                )
                dialog.setButtonText("去设置")
                dialog.setButtonTextColor(-0x828201)
                dialog.setContentTextColor(-0xcccccd)
                dialog.setOnDialogClickListener(object :
                    RemindDialog.OnDialogClickListener {
                    override fun onClick(view: View?) {
                        // Opens the app's settings screen with the camera's requestCode and closes
                        // the dialog. The context is cast to Activity for this call.
                        SimpleXPermissionUtil.goIntentSetting(context as Activity?,requestCode)
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        })
        builder.setPermissionDescriptionListener(object : OnSimpleXPermissionDescriptionListener {
            override fun onPermissionDescription(view:Context?, parentView: ViewGroup?, Str:String) {
                // Shows and later removes a permission explanation on the camera's parent view
                // through FeedsEditActivity helpers, passing the library's text as a one-element
                // array.
                FeedsEditActivity.addPermissionDescription(true, parentView, arrayOf(Str))
            }

            override fun onDismiss(parentView: ViewGroup?) {
                FeedsEditActivity.removePermissionDescription(parentView)
            }
        }
        )
        builder.setImageEngine(object : CameraImageEngine {
            override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
                // Both context and imageView are asserted non-null before Glide loads the URL.
                Glide.with(context!!).load(url).into(imageView!!)
            }
        })
        // Starts the camera from the picker's fragment, so its result returns there under the
        // given requestCode.
        builder.start(fragment.requireActivity(), fragment, requestCode)
    }
}
