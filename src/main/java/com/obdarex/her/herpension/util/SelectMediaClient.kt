/*
 * Launches the app's camera and media-picker flows through PictureSelector and SimpleCameraX,
 * after runtime permission checks. Most public entry points chain three
 * CommonUtils.checkPermission calls: camera, then read/write, then record audio. Each stage starts
 * only after the previous one succeeds, and a failure at any stage opens requestPermission's
 * status dialog; showCameraSingleSelDialog instead checks all permissions in one call. Once
 * permitted, each launcher calls pauseAudio and builds a selector whose camera step is replaced by
 * getCameraInterceptListener. Results reach one of two listeners: one sends picks to
 * FeedPreviewActivity, the other to FeedsEditActivity; several entry points first clear or tag the
 * shared ToCameraCustomDataManager.
 */
package com.obdarex.her.herpension.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.obdarex.her.audio.controller.AudioPlayerController
import com.obdarex.her.audio.manager.AudioPlayCustomStateManager
import com.obdarex.her.herpension.R
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager
import com.obdarex.her.herpension.ui.activity.FeedPreviewActivity
import com.obdarex.her.herpension.ui.activity.FeedsEditActivity
import com.obdarex.her.herpension.ui.activity.MainActivity
import com.luck.lib.camerax.SimpleCameraX
import com.luck.lib.camerax.listener.OnSimpleXPermissionDescriptionListener
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil
import com.luck.picture.lib.basic.FragmentInjectManager
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.dialog.RemindDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCameraInterceptListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener
import com.luck.picture.lib.manager.SelectedManager
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionUtil
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.ToastUtils
import com.luck.pictureselector.CustomPreviewFragment
import com.luck.pictureselector.GlideEngine
import com.ixrotec.common.CommonCallBack
import com.ixrotec.common.Constants
import com.ixrotec.common.util.CommonUtils
import com.ixrotec.common.widget.dialogfragment.PermissionDialogFragment
import com.ixrotec.common.widget.dialogfragment.PermissionInfoBean

import java.util.ArrayList

/**
 * Holds no fields; every method works only on its arguments and on the app-wide singletons it
 * calls, so any instance behaves like any other.
 */
class SelectMediaClient {
    /**
     * Builds a new SelectMediaClient on each call rather than returning a shared one; since the
     * class keeps no state, callers lose nothing by this.
     */
    fun getInstance(): SelectMediaClient {
        return SelectMediaClient()
    }

    /**
     * Supplies the selector's camera hook: for each capture request the selector's own camera is
     * replaced by a SimpleCameraX screen, configured below and started for the requesting fragment
     * with the selector's requestCode.
     */
    private fun getCameraInterceptListener(): OnCameraInterceptListener {
        return OnCameraInterceptListener { fragment, cameraMode, requestCode ->
            val camera = SimpleCameraX.of()
            camera.isAutoRotation(true)
            // The combined image-and-video mode is translated to SimpleCameraX's ofAll mode; any
            // other mode, such as ofImage from toSingleCamera, is passed through unchanged.
            if (cameraMode == SelectMimeType.ofVideoAndImage()) {
                camera.setCameraMode(SelectMimeType.ofAll())
            } else {
                camera.setCameraMode(cameraMode)
            }
            camera.setVideoFrameRate(25)
            camera.setVideoBitRate(1638400)
            camera.setIsShowRightIcon(true)
            camera.setIsCustomCameraNext(true)
            camera.isDisplayRecordChangeTime(true)
            camera.isManualFocusCameraPreview(true)
            camera.isZoomCameraPreview(true)
            // Runs when SimpleCameraX reports a denied permission: the message names the
            // microphone if the denied permission equals RECORD_AUDIO and otherwise the camera,
            // since only those two cases are distinguished here.
            camera.setPermissionDeniedListener { context, permissionArray, requestCode ->
                val dialog = RemindDialog.buildDialog(
                    context,
                    if (TextUtils.equals(
                            permissionArray,
                            Manifest.permission.RECORD_AUDIO
                        )
                    ) "缺少麦克风权限\n可能会导致录视频无法采集声音" else "缺少相机权限\n可能会导致不能使用摄像头功能"
                )
                dialog.setButtonText("去设置")
                dialog.setButtonTextColor(-0x828201)
                dialog.setContentTextColor(-0xcccccd)
                // The button opens this app's system settings page via SimpleXPermissionUtil,
                // reusing the denial's requestCode, then closes the dialog; the Context is cast to
                // Activity, so it must be an Activity or null for the cast to succeed.
                dialog.setOnDialogClickListener { SimpleXPermissionUtil.goIntentSetting(context as Activity?, requestCode)
                    dialog.dismiss()
                }
                dialog.show()
            }
            // While SimpleCameraX asks for a permission, FeedsEditActivity's static helpers add a
            // description into the camera's permission layout, wrapping the single permission
            // string in a one-element array; onDismiss removes it from the same layout.
            camera.setPermissionDescriptionListener(object : OnSimpleXPermissionDescriptionListener{
                override fun onPermissionDescription(
                    context: Context?,
                    permissionLayout: ViewGroup?,
                    permissionArray: String
                ) {
                  FeedsEditActivity.addPermissionDescription(true, permissionLayout, arrayOf(permissionArray))
                }

                override fun onDismiss(permissionLayout: ViewGroup?) {
                    FeedsEditActivity.removePermissionDescription(permissionLayout)
                }
            })
            // Images inside the camera screen are loaded with Glide straight from the given url
            // into the given ImageView.
            camera.setImageEngine { mContext, url, imageView ->
                Glide.with(mContext)
                    .load(url)
                    .into(imageView)
            }
            // The camera is started on the fragment's host activity; requireActivity throws if the
            // fragment is not attached at that moment.
            camera.start(fragment.requireActivity(), fragment, requestCode)
        }
    }

    /**
     * Result sink for the single-photo flows, toSingleCamera and showSingleSelGallery: the picked
     * list is logged and handed to FeedPreviewActivity.jumpTo, with an empty string as its third
     * argument.
     */
    fun getOnResultCallbackListener(ac: Activity): OnResultCallbackListener<LocalMedia> {
            return object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    logLocalMedia(result)
                    // picked media go on to the preview (photo effects), a single video to the editor
                    FeedPreviewActivity.jumpTo(ac, result, "")
                }

                /**
                 * Cancelling is ignored: no screen is opened and no shared state is cleared.
                 */
                override fun onCancel() {}
            }

    }

    /**
     * Result sink for toCamera and showGallery: the picked list is logged and forwarded to
     * FeedsEditActivity as a parcelable list extra under the key "localMedia", so the receiving
     * screen must read it with that same key.
     */
    fun getOnResultCallbackListener1(ac: Activity): OnResultCallbackListener<LocalMedia> {
        return object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>) {
                logLocalMedia(result)
                val intent = Intent(ac,FeedsEditActivity::class.java)
                intent.putParcelableArrayListExtra("localMedia",result)
                ac.startActivity(intent)
            }

            override fun onCancel() {}
        }
    }

    /**
     * Opens FeedsEditActivity with no media once all three permission stages pass. Each stage
     * starts only from the previous stage's onSuccess, so the order camera, read/write, record
     * audio is fixed. An error at any stage calls the base onError, then shows requestPermission's
     * dialog and ends the chain.
     */
    fun showFeedsEditActivity(ac: MainActivity){
        // Clears the banner result held by the shared ToCameraCustomDataManager before any
        // permission check runs, so it is reset even if a later permission is refused.
        ToCameraCustomDataManager.getInstance().cleanFeedImgBannerResult()
        CommonUtils.checkPermission(false, Constants.PREMISSIONS_CAMERA_NEW, "相机权限使用说明：", "用于拍照、录制视频、视频通话、视频问诊等场景",
            object : CommonCallBack<String> {
                override fun onSuccess(data: String?) {
                    CommonUtils.checkPermission(false, Constants.PREMISSIONS_READ_WRITE_NEW, "存储和读写权限使用说明：", "用于拍照、录制视频、发布/上传照片/视频等场景",
                        object : CommonCallBack<String> {
                            override fun onSuccess(data: String?) {
                                CommonUtils.checkPermission(false, Constants.PREMISSIONS_RECORD_AUDIO_NEW, "麦克风权限使用说明：", "用于发表评论、录制视频、视频通话、视频问诊等场景",
                                    object : CommonCallBack<String> {
                                        override fun onSuccess(data: String?) {
                                            // ActivityUtils starts the editor itself rather than
                                            // through ac, and passes no extras, unlike
                                            // getOnResultCallbackListener1.
                                            ActivityUtils.startActivity(FeedsEditActivity::class.java)
                                        }

                                        override fun onError(errCode: Int, errMsg: String?) {
                                            // The base onError runs first, then the status dialog
                                            // shows which of the three permissions are granted at
                                            // this moment.
                                            super.onError(errCode, errMsg)
                                            requestPermission(ac)
                                        }
                                    })
                            }

                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                                requestPermission(ac)
                            }
                        })
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                    requestPermission(ac)
                }
            })
    }

    /**
     * Same three-stage permission chain as showFeedsEditActivity, but it also tags the shared
     * manager with FROMTYPE_CAMERA before checking and ends in toCamera, whose result goes to
     * FeedsEditActivity.
     */
    fun showCameraDialog(ac: FragmentActivity) {
        ToCameraCustomDataManager.getInstance().cleanFeedImgBannerResult()
        ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_CAMERA)
        CommonUtils.checkPermission(false, Constants.PREMISSIONS_CAMERA_NEW, "相机权限使用说明：", "用于拍照、录制视频、视频通话、视频问诊等场景",
            object : CommonCallBack<String> {
                override fun onSuccess(data: String?) {
                    CommonUtils.checkPermission(false, Constants.PREMISSIONS_READ_WRITE_NEW, "存储和读写权限使用说明：", "用于拍照、录制视频、发布/上传照片/视频等场景",
                        object : CommonCallBack<String> {
                            override fun onSuccess(data: String?) {
                                CommonUtils.checkPermission(false, Constants.PREMISSIONS_RECORD_AUDIO_NEW, "麦克风权限使用说明：", "用于发表评论、录制视频、视频通话、视频问诊等场景",
                                    object : CommonCallBack<String> {
                                        override fun onSuccess(data: String?) {
                                            toCamera(ac)
                                        }

                                        override fun onError(errCode: Int, errMsg: String?) {
                                            super.onError(errCode, errMsg)
                                            requestPermission(ac)
                                        }
                                    })
                            }

                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                                requestPermission(ac)
                            }
                        })
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                    requestPermission(ac)
                }
            })
    }



    /**
     * Builds a fixed three-row list for PermissionDialogFragment, in the order record audio,
     * camera, storage; each row's isCheck is read from the grant state at the moment this method
     * runs.
     */
    fun requestPermission(ac: FragmentActivity){
        val permissionInfoBeans: MutableList<PermissionInfoBean> = ArrayList()
        val recordInfo = PermissionInfoBean()
        recordInfo.name = "开启录音"
        recordInfo.isCheck = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
        recordInfo.imgResId = R.mipmap.ic_p_record_def
        recordInfo.imgResIdSele = R.mipmap.ic_p_record_sel
        val cameraInfo = PermissionInfoBean()
        cameraInfo.name = "开启相机"
        cameraInfo.isCheck = PermissionUtils.isGranted(Manifest.permission.CAMERA)
        cameraInfo.imgResId = R.mipmap.ic_p_camera_def
        cameraInfo.imgResIdSele = R.mipmap.ic_p_camera_sel
        val storageInfo = PermissionInfoBean()
        storageInfo.name = "开启存储"
        // Storage counts as granted only if every permission in Constants.PREMISSIONS_CC is
        // granted; PermissionUtils.isGranted returns false as soon as one of them is missing.
        storageInfo.isCheck = PermissionUtils.isGranted(*Constants.PREMISSIONS_CC)
        storageInfo.imgResId = R.mipmap.ic_def_store
        storageInfo.imgResIdSele = R.mipmap.ic_sel_store
        permissionInfoBeans.add(recordInfo)
        permissionInfoBeans.add(cameraInfo)
        permissionInfoBeans.add(storageInfo)
        // Shown on the activity's support FragmentManager, which is why ac must be a
        // FragmentActivity; the MainActivity arguments from the other entry points are passed here
        // as such.
        PermissionDialogFragment.newInstance().bindData(permissionInfoBeans).show(ac.supportFragmentManager)
    }


    /**
     * Single-photo camera entry: unlike the chained flows, it asks for all of
     * Constants.PREMISSIONS_ALl in one checkPermission call, and skips the request entirely when
     * every one is already granted.
     */
    fun showCameraSingleSelDialog(ac: MainActivity) {
        ToCameraCustomDataManager.getInstance().cleanFeedImgBannerResult()
        // 检测相机、读写、麦克风权限
        if (!PermissionUtils.isGranted(*Constants.PREMISSIONS_ALl)) { // 权限有一个没有通过
            // Only a success callback is passed, as a lambda, so this method does not route a
            // refusal to requestPermission's dialog.
            CommonUtils.checkPermission(false, Constants.PREMISSIONS_ALl, "麦克风权限、读写权限、相机权限使用说明", "用于发表评论、录制视频、视频通话、视频问诊等场景",
                { toSingleCamera(ac) })
        } else { // 都有权限，直接启动
            toSingleCamera(ac)
        }
    }


     /**
      * Opens the capture screen for both images and video. Audio is paused, the library's
      * SelectedManager is cleared and an empty selected list is passed, so no earlier picks are
      * carried in. Capture goes through getCameraInterceptListener, and the result reaches
      * FeedsEditActivity via getOnResultCallbackListener1.
      */
     fun toCamera(ac: Activity) {
        pauseAudio()
        SelectedManager.clearSelectResult()
        PictureSelector.create(ac)
            .openCamera(SelectMimeType.ofVideoAndImage())
            .setSelectedData(ArrayList()) // 清空数据
            .isOriginalControl(false)
            .setCameraInterceptListener(getCameraInterceptListener()) //自定义相机
            .setVideoThumbnailListener(getOnVideoThumbnailEventListener()) // 自定义视频缩略图处理
            .setCompressEngine(getCompressFileEngine()) // 自定义压缩
            .forResult(getOnResultCallbackListener1(ac)) //结果回调
    }

    /**
     * Image-only variant of toCamera, called only from showCameraSingleSelDialog; it clears
     * SelectedManager but passes no selected list, and its result goes to FeedPreviewActivity
     * through getOnResultCallbackListener.
     */
    private fun toSingleCamera(ac: Activity) {
        pauseAudio()
        SelectedManager.clearSelectResult()
        PictureSelector.create(ac)
            .openCamera(SelectMimeType.ofImage())
            .isOriginalControl(false)
            .setCameraInterceptListener(getCameraInterceptListener()) //自定义相机
            .setVideoThumbnailListener(getOnVideoThumbnailEventListener()) // 自定义视频缩略图处理
            .setCompressEngine(getCompressFileEngine()) // 自定义压缩
            .forResult(getOnResultCallbackListener(ac)) //结果回调
    }


    /**
     * Three-stage permission chain with the same order and failure handling as
     * showFeedsEditActivity, ending in showSingleSelGallery; unlike the camera entries, it does
     * not clear ToCameraCustomDataManager first.
     */
    fun toSingleSelGallery(ac: MainActivity) {
        CommonUtils.checkPermission(false, Constants.PREMISSIONS_CAMERA_NEW, "相机权限使用说明：", "用于拍照、录制视频、视频通话、视频问诊等场景",
            object : CommonCallBack<String> {
                override fun onSuccess(data: String?) {
                    CommonUtils.checkPermission(false, Constants.PREMISSIONS_READ_WRITE_NEW, "存储和读写权限使用说明：", "用于拍照、录制视频、发布/上传照片/视频等场景",
                        object : CommonCallBack<String> {
                            override fun onSuccess(data: String?) {
                                CommonUtils.checkPermission(false, Constants.PREMISSIONS_RECORD_AUDIO_NEW, "麦克风权限使用说明：", "用于发表评论、录制视频、视频通话、视频问诊等场景",
                                    object : CommonCallBack<String> {
                                        override fun onSuccess(data: String?) {
                                            showSingleSelGallery(ac)
                                        }

                                        override fun onError(errCode: Int, errMsg: String?) {
                                            super.onError(errCode, errMsg)
                                            requestPermission(ac)
                                        }
                                    })
                            }

                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                                requestPermission(ac)
                            }
                        })
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                    requestPermission(ac)
                }
            })
    }

    /**
     * Called first by every method here that opens PictureSelector (toCamera, toSingleCamera,
     * showSingleSelGallery, showGallery): it asks the shared player to pause and records the
     * need-auto-play flag in AudioPlayCustomStateManager.
     */
    fun pauseAudio() {
        AudioPlayerController.getInstance().requestPause()
        AudioPlayCustomStateManager.getInstance().setIsNeedAutoPlay(true)
    }

    /**
     * Three-stage permission chain for the multi-select gallery, with the same order and failure
     * path as the other chains, ending in showGallery.
     */
    fun toCommonGallery(ac: MainActivity) {
        CommonUtils.checkPermission(
            false,
            Constants.PREMISSIONS_CAMERA_NEW,
            "相机权限使用说明：",
            "用于拍照、录制视频、视频通话、视频问诊等场景",
            object : CommonCallBack<String> {
                override fun onSuccess(data: String?) {
                    CommonUtils.checkPermission(
                        false,
                        Constants.PREMISSIONS_READ_WRITE_NEW,
                        "存储和读写权限使用说明：",
                        "用于拍照、录制视频、发布/上传照片/视频等场景",
                        object : CommonCallBack<String> {
                            override fun onSuccess(data: String?) {
                                CommonUtils.checkPermission(
                                    false,
                                    Constants.PREMISSIONS_RECORD_AUDIO_NEW,
                                    "麦克风权限使用说明：",
                                    "用于发表评论、录制视频、视频通话、视频问诊等场景",
                                    object : CommonCallBack<String> {
                                        override fun onSuccess(data: String?) {
                                            showGallery(ac)
                                        }

                                        override fun onError(errCode: Int, errMsg: String?) {
                                            super.onError(errCode, errMsg)
                                            requestPermission(ac)
                                        }
                                    })
                            }

                            override fun onError(errCode: Int, errMsg: String?) {
                                super.onError(errCode, errMsg)
                                requestPermission(ac)
                            }
                        })
                }

                override fun onError(errCode: Int, errMsg: String?) {
                    super.onError(errCode, errMsg)
                    requestPermission(ac)
                }
            })
    }

    /**
     * Image-only gallery limited to a single pick (max select 1), whose result goes to
     * FeedPreviewActivity; it tags the shared manager with FROMTYPE_SINGLE_GALLERY before building
     * the selector.
     */
    fun showSingleSelGallery(ac: Activity) {
        pauseAudio()
        ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_SINGLE_GALLERY)
        // 自定义样式
        val selectorStyle = PictureSelectorStyle()
        initStyle(selectorStyle)
        // Filters applied below: videos from 1 to 300 seconds, and files up to 100 * 1024 * 1024 =
        // 104,857,600 bytes, both when the album is queried and when an item is selected.
        PictureSelector.create(ac)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(getCompressFileEngine())
            .setSandboxFileEngine { context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener? ->
                if (call != null) {
                    // Sandbox engine: each source path is copied into the app sandbox by
                    // SandboxTransformUtils and reported back as the pair (original path, sandbox
                    // path); when no callback is supplied, nothing is copied.
                    call.onCallback(
                        srcPath,
                        SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType)
                    )
                }
            }
            .setCameraInterceptListener(getCameraInterceptListener())
            .setSelectLimitTipsListener(object : OnSelectLimitTipsListener {
                // Custom tips for two limit types: 5 shows config.minSelectNum in an image toast
                // and 7 shows config.minVideoSelectNum in a video toast, both returning true;
                // every other type returns false and gets no message from this listener.
                override fun onSelectLimitTips(context: Context?, data: LocalMedia?, config: PictureSelectionConfig, limitType: Int): Boolean {
                    when (limitType) {
                        5 -> {
                            ToastUtils.showToast(context,
                                "图片最少不能低于" + config.minSelectNum + "张")
                            return true
                        }

                        7 -> {
                            ToastUtils.showToast(context,
                                "视频最少不能低于" + config.minVideoSelectNum + "个")
                            return true
                        }
                    }
                    return false
                }
            })
            .setPermissionDescriptionListener(object : OnPermissionDescriptionListener {
                override fun onPermissionDescription(
                    fragment: Fragment,
                    permissionArray: Array<out String>?
                ) {
                    // requireView throws if the fragment has no view yet; the description is added
                    // only when that view is a ViewGroup.
                    val requireView = fragment.requireView()
                    if (requireView is ViewGroup) {
                        FeedsEditActivity.addPermissionDescription(
                            false,
                            requireView,
                            permissionArray
                        )
                    }
                }

                override fun onDismiss(fragment: Fragment) {
                    val requireView = fragment.requireView()
                    // onDismiss casts the view to ViewGroup without the check used above, so the
                    // fragment's root view must be a ViewGroup here.
                    FeedsEditActivity.removePermissionDescription(requireView as ViewGroup)
                }
            })
            .setPreviewInterceptListener { context, position, totalNum, bucketId, albumName, mode,
                                           isDisplayDelete, isExternalPreview, data, originalControl ->
                    var previewFragment = CustomPreviewFragment.newInstance()
                    // Replaces the selector's built-in preview: all preview arguments pass
                    // unchanged to a new CustomPreviewFragment, which is injected into the host
                    // activity under CustomPreviewFragment.TAG; context must be a FragmentActivity
                    // for the cast to hold.
                    previewFragment.setInternalPreviewData(
                        originalControl, mode, isDisplayDelete, isExternalPreview,
                        position, totalNum, bucketId, albumName, data
                    )
                    FragmentInjectManager.injectFragment(
                        context as FragmentActivity?,
                        CustomPreviewFragment.TAG,
                        previewFragment
                    )
            }
            .setPermissionDeniedListener(getPermissionDeniedListener())
            .setAddBitmapWatermarkListener(null)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPageSyncAlbumCount(true)
            .setFilterVideoMinSecond(1)
            .setFilterVideoMaxSecond(300)
            .setFilterMaxFileSize(100 * 1024 * 1024L)
            .setSelectMaxFileSize(100 * 1024 * 1024L)
            .setQueryFilterListener { false }
            .setSelectionMode(2)
            .setLanguage(-2)
            .setOutputCameraDir(null)
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(false)
            .isOriginalControl(false)
            .isDisplayCamera(false)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true)
            .isPreviewZoomEffect(true)
            .isPreviewImage(true)
            .isPreviewVideo(true)
            .isPreviewAudio(false) // 是否可预览音频
            .setImageSpanCount(3) // 相册列表每行显示个数
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(false)
            .setMaxSelectNum(1)
            .setMaxVideoSelectNum(1)
            .isGif(false) // 是否显示gif
            .forResult(getOnResultCallbackListener(ac))
    }

    /**
     * Multi-select gallery for images and video, with max select 9 and max video select 1. It uses
     * the same filters, sandbox copy, limit tips, permission descriptions and custom preview as
     * showSingleSelGallery. It differs in clearing the selected list first and not tagging
     * ToCameraCustomDataManager, and it sends the result to FeedsEditActivity through
     * getOnResultCallbackListener1.
     */
    fun showGallery(ac: Activity) {
        pauseAudio()
        // 自定义样式
        val selectorStyle = PictureSelectorStyle()
        initStyle(selectorStyle)
        PictureSelector.create(ac)
            .openGallery(SelectMimeType.ofAll())
            .setSelectedData(ArrayList()) // 清空数据
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setCompressEngine(getCompressFileEngine())
            .setSandboxFileEngine { context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener? ->
                if (call != null) {
                    // Same sandbox copy as in showSingleSelGallery: the callback receives the
                    // source path paired with its sandbox copy, and nothing happens when the
                    // callback is null.
                    call.onCallback(
                        srcPath, SandboxTransformUtils.copyPathToSandbox(
                            context,
                            srcPath,
                            mineType
                        )
                    )
                }
            }
            .setCameraInterceptListener(getCameraInterceptListener())
            .setSelectLimitTipsListener(object : OnSelectLimitTipsListener {
                override fun onSelectLimitTips(
                    context: Context?,
                    data: LocalMedia?,
                    config: PictureSelectionConfig,
                    limitType: Int
                ): Boolean {
                    // Same two custom limit tips as the single-select gallery; the minimum counts
                    // are read from the config the selector passes in, not fixed here.
                    when (limitType) {
                        5 -> {
                            ToastUtils.showToast(
                                context,
                                "图片最少不能低于" + config.minSelectNum + "张"
                            )
                            return true
                        }

                        7 -> {
                            ToastUtils.showToast(
                                context,
                                "视频最少不能低于" + config.minVideoSelectNum + "个"
                            )
                            return true
                        }
                    }
                    return false
                }
            })
            .setPermissionDescriptionListener(object : OnPermissionDescriptionListener {
                override fun onPermissionDescription(
                    fragment: Fragment,
                    permissionArray: Array<out String>?
                ) {
                    val requireView = fragment.requireView()
                    if (requireView is ViewGroup) {
                        FeedsEditActivity.addPermissionDescription(
                            false,
                            requireView,
                            permissionArray
                        )
                    }
                }

                override fun onDismiss(fragment: Fragment) {
                    val requireView = fragment.requireView()
                    FeedsEditActivity.removePermissionDescription(requireView as ViewGroup)
                }
            })
            .setPreviewInterceptListener { context, position, totalNum, bucketId, albumName, mode,
                                           isDisplayDelete, isExternalPreview, data, originalControl ->
                    var previewFragment = CustomPreviewFragment.newInstance()
                    previewFragment.setInternalPreviewData(
                        originalControl, mode, isDisplayDelete, isExternalPreview,
                        position, totalNum, bucketId, albumName, data
                    )
                    FragmentInjectManager.injectFragment(
                        context as FragmentActivity?,
                        CustomPreviewFragment.TAG,
                        previewFragment
                    )
            }
            .setPermissionDeniedListener(getPermissionDeniedListener())
            .setAddBitmapWatermarkListener(null)
            .isAutoVideoPlay(true)
            .isLoopAutoVideoPlay(true)
            .isPageSyncAlbumCount(true)
            .setFilterVideoMinSecond(1)
            .setFilterVideoMaxSecond(300)
            .setFilterMaxFileSize(100 * 1024 * 1024L)
            .setSelectMaxFileSize(100 * 1024 * 1024L)
            .setQueryFilterListener { false }
            .setSelectionMode(2)
            .setLanguage(-2)
            .setOutputCameraDir(null)
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isPageStrategy(false)
            .isOriginalControl(false)
            .isDisplayCamera(false)
            .isFastSlidingSelect(true)
            .isWithSelectVideoImage(false)
            .isPreviewFullScreenMode(true)
            .isVideoPauseResumePlay(true) // 视频点击播放
            .isPreviewZoomEffect(true) // 可预览 缩放 等功能
            .isPreviewImage(true)
            .isPreviewVideo(true) // 视频可预览
            .isPreviewAudio(false) // 音频不可预览
            .setImageSpanCount(3)
            .isMaxSelectEnabledMask(true)
            .isDirectReturnSingle(false)
            .setMaxSelectNum(9)
            .setMaxVideoSelectNum(1)
            .isGif(false) // GIF
            .forResult(getOnResultCallbackListener1(ac))
    }
    /**
     * Shared denied-permission handler for both galleries. The message is chosen from the first
     * denied permission only: camera if it equals PermissionConfig.CAMERA[0], audio if it equals
     * RECORD_AUDIO, storage for anything else. permissionArray must be non-null and non-empty,
     * since the !! and index 0 throw otherwise.
     */
    private fun getPermissionDeniedListener(): OnPermissionDeniedListener {
        return OnPermissionDeniedListener { fragment, permissionArray, requestCode, call ->
            val dialog = RemindDialog.buildDialog(
                fragment.context,
                if (TextUtils.equals(
                        permissionArray!![0],
                        PermissionConfig.CAMERA[0]
                    )
                ) "缺少相机权限\n可能会导致不能使用摄像头功能" else if (TextUtils.equals(
                        permissionArray!![0],
                        Manifest.permission.RECORD_AUDIO
                    )
                ) "缺少录音权限\n访问您设备上的音频、媒体内容和文件" else "缺少存储权限\n访问您设备上的照片、媒体内容和文件"
            )
            dialog.setButtonText("去设置")
            dialog.setButtonTextColor(-0x828201)
            dialog.setContentTextColor(-0xcccccd)
            // The button opens this app's settings screen through PermissionUtil with the fragment
            // and the original requestCode, then closes the dialog; the call argument is not
            // invoked in this handler.
            dialog.setOnDialogClickListener {
                PermissionUtil.goIntentSetting(fragment, requestCode)
                dialog.dismiss()
            }
            dialog.show()
        }
    }
}
