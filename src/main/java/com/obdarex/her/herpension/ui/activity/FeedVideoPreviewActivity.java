/*
 * Shows a full-screen playback preview of the first item in a media selection passed in by intent,
 * and on confirm either hands the whole selection to a static callback or opens FeedsEditActivity
 * with it. It also carries a publish pipeline: publishData turns the selection into ImageParam
 * entries (a local path plus a size string), upload checks that the user has a device id,
 * uploadFilesEntity sends the files through UploadManager, and sendFeeds wraps the returned URLs
 * in a PublishContentParam for the presenter. The presenter answers through publishContentResult,
 * which ends in sendFeedsSuccess or sendFeedsError. The static callBack is shared by every
 * instance and is cleared in onDestroy.
 */
package com.obdarex.her.herpension.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager;
import com.obdarex.her.herpension.model.bean.VideoBaseRes;
import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.luck.lib.camerax.utils.DensityUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferState;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.ImageParam;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.bean.VideoParam;
import com.ixrotec.common.cos.MediaStoreData;
import com.ixrotec.common.cos.UploadManager;
import com.ixrotec.common.event.ActionImEvent;
import com.ixrotec.common.event.AudioRequestResumeEvent;
import com.ixrotec.common.event.SelCameraToPicEvent;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonFileUtils;
import com.ixrotec.common.util.CommonUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.SneakyThrows;

import org.greenrobot.eventbus.EventBus;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * Acts as the DynamicContract view, with DynamicPresenter supplied through createPresenter;
 * publish results arrive back through publishContentResult.
 */
public class FeedVideoPreviewActivity extends BaseActivity<DynamicContract.Presenter> implements DynamicContract.View {

    @BindView(R.id.ivClose)
    TextView ivClose;
    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.ivConfirm)
    TextView ivConfirm;

    @BindView(R.id.tvCur)
    TextView tvCur;
    /**
     * Created in initData before analyticalSelectResults runs, because that method attaches it to
     * the video view.
     */
    private GalleryVideoControlPanel controlPanel;
    /**
     * Screen width in portrait and half of it in landscape; the bottom buttons start their
     * slide-in a quarter of this value away from their resting place.
     */
    private int layout_width;
    /**
     * Static, so it is shared across instances; toFeedsActivity reads it to choose between
     * returning the list and opening the editor, and onDestroy sets it back to null.
     */
    static CommonCallBack<ArrayList<LocalMedia>> callBack;

    private String emptyStr = "";
    private List<Integer> mList = new ArrayList<>();
    private int mLastDraPosition = -1;
    /**
     * The selection as it was parsed from the intent; it is handed on in toFeedsActivity and
     * walked by savePicToAlbum.
     */
    ArrayList<LocalMedia> localMediaList;

    /**
     * Stores the caller's callback in the static field before starting the activity, so confirming
     * hands the list back to the caller instead of opening the editor.
     */
    public static void jumpTo(Context context, ArrayList<LocalMedia> result , CommonCallBack<ArrayList<LocalMedia>> callBack) {
        FeedVideoPreviewActivity.callBack =  new WeakReference<CommonCallBack<ArrayList<LocalMedia>>>(callBack).get();
        context.startActivity(new Intent(context, FeedVideoPreviewActivity.class)
                .putParcelableArrayListExtra("localMedia", result));
    }

    /**
     * Stores no callback and passes backStr as the close button's label; it returns without
     * launching when CommonUtils.checkClick reports false.
     */
    public static void jumpTo(Context context,ArrayList<LocalMedia> result, String backStr ) {
        if (!CommonUtils.checkClick()) {
            return;
        }
        context.startActivity(new Intent(context, FeedVideoPreviewActivity.class)
                .putExtra("backStr",backStr)
                .putParcelableArrayListExtra("localMedia", result));
    }

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedvideopreview;
    }

    @Override
    public void initView() {


    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The panel must exist before analyticalSelectResults, which sets it on videoView and
        // starts playback.
        controlPanel = new GalleryVideoControlPanel(this);
        if (getIntent().hasExtra("localMedia")) {
            ArrayList<LocalMedia> localMedia = getIntent().getParcelableArrayListExtra("localMedia");
            analyticalSelectResults(localMedia);
        }
        if (getIntent().hasExtra("backStr")) {
            String content = getIntent().getStringExtra("backStr");
            // An empty or missing label falls back to "取消" so the close button never ends up
            // blank.
            if (StringUtils.isEmpty(content)) {
                content = "取消";
            }
            this.ivClose.setText(content);
        }
        int width = DensityUtil.getScreenWidth(this);
        // layout_width has to be set before startBottomBtnAnim runs. For example, a
        // 1080-pixel-wide screen gives 1080 in portrait and 540 in landscape.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout_width = width;
        } else {
            layout_width = width / 2;
        }
        startBottomBtnAnim();
    }

    /**
     * 初始化底部按钮动画
     */
    private void startBottomBtnAnim() {
        // Both buttons ignore taps while they slide in and are re-enabled only in onAnimationEnd,
        // which is 500 ms later.
        ivClose.setClickable(false);
        ivConfirm.setClickable(false);
        // Integer division gives the start offsets. With layout_width 1080, close starts 270 px to
        // the right and confirm starts 270 px to the left, and both slide to 0.
        ObjectAnimator ivCloseAnim = ObjectAnimator.ofFloat(ivClose, "translationX", layout_width / 4, 0);
        ObjectAnimator ivConfirmAnim = ObjectAnimator.ofFloat(ivConfirm, "translationX", -layout_width / 4, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ivCloseAnim, ivConfirmAnim);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ivClose.setClickable(true);
                ivConfirm.setClickable(true);
            }
        });
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    @OnClick({R.id.ivClose, R.id.ivConfirm})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.ivConfirm:
                toFeedsActivity();
                break;
        }
    }

    /**
     * 确认选择：有回调则回传结果，否则进入发布页面
     */
    public void toFeedsActivity() {
        // Posts SEL_PIC_END, then delivers the list, then finishes. The from-type marker is reset
        // to FROMTYPE_NONE last, so any later read of it does not see where this selection came
        // from.
        EventBus.getDefault().post(SelCameraToPicEvent.SEL_PIC_END);
        dismissLoading();
        // When a callback is present the editor is not opened; the same list object the preview
        // used is handed over.
        if (callBack != null) {
            callBack.onSuccess(localMediaList);
        }else {
            //创建一个新鲜事发布页面
            Intent intent = new Intent(this, FeedsEditActivity.class);
            intent.putParcelableArrayListExtra("localMedia", localMediaList);
            startActivity(intent);
        }

        finish();
        ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_NONE);
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first. The from-type marker then decides whether to reopen
        // the camera or the gallery; FEED_CAMERA and any other marker do nothing more.
        super.onBackPressed();
        if (ToCameraCustomDataManager.getInstance().getFromTypeMarker() == ToCameraCustomDataManager.FROMTYPE_CAMERA) {
            ToCameraCustomDataManager.getInstance().mainToCommonCamera();
        } else if (ToCameraCustomDataManager.getInstance().getFromTypeMarker() == ToCameraCustomDataManager.FROMTYPE_GALLERY) {
            ToCameraCustomDataManager.getInstance().mainToCommonGallery();
        } else if (ToCameraCustomDataManager.getInstance().getFromTypeMarker() == ToCameraCustomDataManager.FROMTYPE_FEED_CAMERA) {

        }
    }

    @Override
    public void photoProcessListResult(boolean succ, FeedImgBannerResult result) {
        // A null result or an empty list returns early; a failed result is ignored as well.
        if (succ) {
            if (result == null) {
                return;
            }
            if (CollectionUtils.isEmpty(result.list)) {
                return;
            }
        }
    }

    @Override
    public void handlePhotoResult(boolean errCode, String url, String errMsg, String token, String secretId) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player and its view for this context, and drops the static callback
        // so it does not outlive this screen.
        MediaPlayerManager.instance().releasePlayerAndView(mContext);
        callBack = null;
    }

    /**
     * 沉浸式标题
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.flTop)
                .init();
    }


    /**
     * 初始化选择结果
     *
     * @param result
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Fills in a zero width or height by reading the file, using an image or video size probe
        // chosen by MIME type, and logs each item's path fields. The list must be non-empty,
        // because get(0) below throws IndexOutOfBoundsException on an empty list.
        for (LocalMedia media : result) {
            boolean isHasVideo = PictureMimeType.isHasVideo(media.getMimeType());

            // Runs only when one of the two dimensions is 0. Items whose MIME type is neither
            // image nor video keep their zero sizes.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getRealPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getRealPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }

            d("文件名: " + media.getFileName());
            d("是否压缩:" + media.isCompressed());
            d("压缩:" + media.getCompressPath());
            d("初始路径:" + media.getPath());
            d("绝对路径:" + media.getRealPath());
            d("是否裁剪:" + media.isCut());
            d("裁剪路径:" + media.getCutPath());
            d("是否开启原图:" + media.isOriginal());
            d("原图路径:" + media.getOriginalPath());
            d("沙盒路径:" + media.getSandboxPath());
            d("水印路径:" + media.getWatermarkPath());
            d("视频缩略图:" + media.getVideoThumbnailPath());
            d("原始宽高: " + media.getWidth() + "x" + media.getHeight());
            d("裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            d("文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            d("文件时长: " + media.getDuration());
        }
        // The list is kept by reference, so the size changes made above are the ones later seen by
        // mediaSize and by the callback.
        localMediaList = result;

        // Only the first item is previewed, even when the selection holds several.
        LocalMedia media = localMediaList.get(0);

        // Path priority is dbPath, then compressPath when the item is compressed, then
        // sandboxPath, then realPath. For example, an item with no dbPath, not compressed and with
        // an empty sandbox path plays from realPath.
        final String videoUrl = StringUtils.isEmpty(media.getDbPath()) ?
                media.isCompressed() ?
                        media.getCompressPath() :
                        TextUtils.isEmpty(media.getSandboxPath()) ?
                                media.getRealPath() :
                                media.getSandboxPath() : media.getDbPath();

        VideoBaseRes videoRes = new VideoBaseRes();
        videoRes.videoUrl = videoUrl;
        // The control panel is attached before setUp and start, so it is in place for the
        // full-screen playback.
        this.videoView.setControlPanel(controlPanel);
        this.videoView.setUp(videoRes.videoUrl, VideoView.WindowType.FULLSCREEN, videoRes);
        this.videoView.start();
    }

    /**
     * 先上传图片,再组成ArrayList<ImageParam>进行数据发布
     */
    private void publishData(ArrayList<LocalMedia> localMediaList) {
        // Every failure path below goes through sendFeedsError, which dismisses this loading
        // dialog.
        showLoading("发布中，请稍后...");

        if (!CollectionUtils.isEmpty(localMediaList)) {

            // Only a selection made of exactly one video takes the video route (type 2). Anything
            // else, including several videos or a mix of media, is uploaded as images (type 1).
            if (localMediaList.size() == 1 && PictureMimeType.isHasVideo(localMediaList.get(0).getMimeType())) {
                uploadVideo(localMediaList.get(0));
                return;
            }

            ArrayList<ImageParam> imgUrls = new ArrayList<>();
            for (int i = 0; i < localMediaList.size(); i++) {
                LocalMedia localMedia = localMediaList.get(i);
                // Uses the same path priority as the preview, and each entry carries its size as
                // "width*height" taken from mediaSize.
                if (StringUtils.isEmpty(localMedia.getDbPath())) {
                    if (localMedia.isCompressed()) {
                        imgUrls.add(new ImageParam(localMedia.getCompressPath(), mediaSize(localMedia)));
                    } else {
                        String path = TextUtils.isEmpty(localMedia.getSandboxPath()) ?
                                localMedia.getRealPath() :
                                localMedia.getSandboxPath();
                        imgUrls.add(new ImageParam(path, mediaSize(localMedia)));
                    }
                } else {
                    imgUrls.add(new ImageParam(localMedia.getDbPath(), mediaSize(localMedia)));
                }
            }
            upload(imgUrls, (byte) 1);

        } else {
            // An empty or null selection goes straight to the error path.
            sendFeedsError("请选择照片");
        }
    }

    public void uploadVideo(LocalMedia localMedia) {
        ArrayList<ImageParam> imgUrls = new ArrayList<>();
        // Reads only sandboxPath or realPath, so dbPath and compressPath are not used for video.
        // The size slot holds the duration in whole seconds; for example, 15500 ms gives "15".
        String path = TextUtils.isEmpty(localMedia.getSandboxPath()) ? localMedia.getRealPath() : localMedia.getSandboxPath();
        imgUrls.add(new ImageParam(path, "" + localMedia.getDuration() / 1000));
        // Appends the thumbnail as the second entry, after the video at index 0. sendFeeds type 2
        // depends on this order and on exactly two entries, so a failed thumbnail makes it report
        // "上传视频异常".
        String firstFrame = fetchFirstFrame(path, imgUrls, localMedia);
        upload(imgUrls, (byte) 2);
    }

    /**
     * 获取第一帧图像
     */
    @SneakyThrows
    public String fetchFirstFrame(String videoFilePath, ArrayList<ImageParam> imgUrls , LocalMedia localMedia) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        File file = new File(videoFilePath);
        // A missing file is only logged. setDataSource then fails, and the catch below returns ""
        // after releasing the retriever.
        if (!file.exists()) {
            Log.d("vieoUpload", "文件不存在");
        }
        try {
            media.setDataSource(videoFilePath);
        } catch (RuntimeException e) {
            media.release();
            return "";
        }
        // The frame time is in microseconds, so this asks for a frame 300 µs into the video.
        Bitmap bitmap = media.getFrameAtTime(300);
        if (bitmap == null) {
            media.release();
            return "";
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // Makes the stored dimensions match the frame's orientation. For example, a 1920x1080
        // frame with media recorded as 1080x1920 swaps them to 1920x1080. A square frame goes to
        // the else branch, which swaps only when the stored width exceeds the height.
        if (bitmapWidth > bitmapHeight) {
            if (localMedia.getWidth() < localMedia.getHeight()) {
                int width = localMedia.getWidth();

                localMedia.setWidth(localMedia.getHeight());
                localMedia.setHeight(width);

                Log.d("vieoUpload", "宽高互换: " + bitmap.getWidth() + " " + bitmap.getHeight() + " --> " + localMedia.getWidth() + " " + localMedia.getHeight());
            }
        } else {
            if (localMedia.getWidth() > localMedia.getHeight()) {
                int width = localMedia.getWidth();

                localMedia.setWidth(localMedia.getHeight());
                localMedia.setHeight(width);

                Log.d("vieoUpload", "宽高互换: " + bitmap.getWidth() + " " + bitmap.getHeight() + " --> " + localMedia.getWidth() + " " + localMedia.getHeight());
            }
        }
        // The retriever is released before the bitmap is written, on every path that reaches here.
        media.release();
        if (bitmap != null) {
            // Without mounted external storage the bitmap is recycled and no thumbnail entry is
            // added.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                bitmap.recycle();

                return "";
            }
            try {
                String dir = getVideoThumbnailDir();
                // A timestamped JPEG at quality 70 goes into the Thumbnail folder under the app's
                // external files directory.
                File thumbFile = new File(dir, "thumbnails_" + System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = new FileOutputStream(thumbFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
                fos.flush();
                fos.close();

                localMedia.setVideoThumbnailPath(dir);
                // The thumbnail's size string uses the dimensions after the swap above, so it
                // matches the frame's orientation.
                imgUrls.add(new ImageParam(thumbFile.getAbsolutePath(), mediaSize(localMedia)));
                return thumbFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        return "";
    }

    /**
     * 创建视频缩略图文件夹
     *
     * @return
     */
    private String getVideoThumbnailDir() {
        // Creates the Thumbnail subfolder when it is missing, and returns the path with a trailing
        // separator.
        File file = getExternalFilesDir("");
        File mFile = new File(file.getAbsolutePath(), "Thumbnail");
        if (!mFile.exists()) {
            mFile.mkdirs();
        }
        return mFile.getAbsolutePath() + File.separator;
    }

    /**
     * 上传
     *
     * @param files 文件
     * @param type  类型
     */
    public void upload(List<ImageParam> files, byte type) {
        // Rejects an empty file list and a user without a device id before any upload starts. Each
        // rejection shows a toast and dismisses loading.
        if (files.isEmpty()) {
            sendFeedsError("请选择文件再上传");
            return;
        }
        UserInfo user = UserManager.getInstance().getUserInfo();
        if (user == null || StringUtils.isEmpty(user.deviceId)) {
            sendFeedsError("请先选择设备");
            return;
        }
        uploadFilesEntity(files, type);
    }

    /**
     * 上传文件，全部成功后发布
     *
     * @param files
     * @param type
     */
    private void uploadFilesEntity(final List<ImageParam> files, final byte type) {
        {
            // Each MediaStoreData is built from the local path; that path later comes back as
            // data, which mediaSize uses to match results to their entries.
            ArrayList<MediaStoreData> entityArrayList = new ArrayList<>();
            for (int i = 0; i < files.size(); i++) {
                entityArrayList.add(new MediaStoreData(files.get(i).getImgUrl()));
            }

            UploadManager uploadManage = UploadManager.createUploadManage();
            uploadManage.initUpload(mActivity);
            // The device id, turned into a string, is passed along with the files being committed.
            uploadManage.commitsFils(String.valueOf(UserManager.getInstance().getUserInfo().deviceId), entityArrayList);
            uploadManage.setUpLoadListener(new UploadManager.UpLoadListener() {
                @Override
                public void onProgress(int progress, long complete, long target) {
                    d("onProgress = " + progress + " " + complete + " " + target);
                }

                @Override
                public void onStateChanged(int id, TransferState state) {
                    d("onStateChanged = " + id);
                }

                // Per-file success and failure callbacks only log; publishing waits for
                // onAllSuccess.
                @Override
                public void onSuccess(int id, CosXmlRequest request, CosXmlResult result, MediaStoreData asset) {
                    d("onSuccess = " + id + "   url==" + result.accessUrl);

                }

                @Override
                public void onFail(int id, CosXmlRequest cReq, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    d("onFail = " + id);
                }

                @Override
                public void onAllSuccess(final List<MediaStoreData> results) {
                    d("onAllSuccess");
                    // Rebuilds the list from the uploaded URLs and drops results with an empty
                    // URL. Each size is looked up by matching the result's local path against the
                    // original entries.
                    ArrayList<ImageParam> imgUrls = new ArrayList<>();
                    for (int i = 0; i < results.size(); i++) {
                        d(i + " : fileEntity:" + results.get(i));
                        MediaStoreData fileEntity = results.get(i);
                        if (!StringUtils.isEmpty(fileEntity.url))
                            imgUrls.add(new ImageParam(results.get(i).url,
                                    mediaSize(fileEntity.data, i)));
                    }

                    // Runs on the main thread and registers each local file for deletion when the
                    // JVM exits; an exception during this is only printed.
                    ThreadUtils.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                for (int i = 0; i < results.size(); i++) {
                                    String localPath = results.get(i).data;
                                    File fileItem = new File(localPath);
                                    if (fileItem.exists()) {
                                        fileItem.deleteOnExit();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }
                    });

                    // When no URL came back the user is told to check the network; otherwise the
                    // same type byte is passed on to sendFeeds.
                    if (CollectionUtils.isEmpty(imgUrls)) {
                        dismissLoading();
                        ToastUtils.showToast(mActivity, "上传失败，请检查网络");
                    } else {
                        sendFeeds(imgUrls, type);
                    }
                }

                // Tries the same index first and then searches all entries for a matching path,
                // returning "0*0" when none matches. For example, if result 0 carries the path of
                // files[1], files[1]'s size is returned.
                private String mediaSize(String entity, int i) {
                    if (TextUtils.equals(files.get(i).getImgUrl(), entity)) {
                        return files.get(i).getImgSize();
                    }
                    for (int index = 0; index < files.size(); index++) {
                        if (TextUtils.equals(files.get(index).getImgUrl(), entity)) {
                            return files.get(index).getImgSize();
                        }
                    }
                    return "0*0";
                }
            });

        }
    }

    /**
     * 发布失败
     *
     * @param tip 失败原因
     */
    private void sendFeedsError(String tip) {
        // Shows the reason as a short toast and dismisses the loading dialog, which ends the
        // publish attempt.
        com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast(tip);
        dismissLoading();
    }

    /**
     * 发布成功
     */
    private void sendFeedsSuccess() {
        // Posts SEL_PIC_END and the publish-success IM event before finishing; the audio resume
        // request is posted after finish.
        dismissLoading();
        EventBus.getDefault().post(SelCameraToPicEvent.SEL_PIC_END);
        EventBus.getDefault().post(new ActionImEvent(ActionImEvent.ActionType.TYPE_PUBLISH_SUCC, ""));
        finish();
        EventBus.getDefault().post(AudioRequestResumeEvent.REQUEST_RESUME);
    }

    /**
     * Builds the size string, for example "1080*1920"; an item whose dimensions were never filled
     * in gives "0*0".
     */
    private String mediaSize(LocalMedia media) {
        return media.getWidth() + "*" + media.getHeight();
    }

    /**
     * 网络数据发布
     *
     * @param files Feeds的数据
     * @param type  类型
     */
    private void sendFeeds(final List<ImageParam> files, byte type) {
        // Type 0 publishes text only, 1 publishes an image list, and 2 needs exactly two entries:
        // the video URL and size at index 0 and the thumbnail at index 1. Any other value is
        // reported as an unknown type.
        PublishContentParam param = null;
        if (type == 0) {
            param = new PublishContentParam("");
        } else if (type == 1) {
            param = new PublishContentParam("", files);
        } else if (type == 2) {
            if (files.size() != 2) {
                sendFeedsError("上传视频异常");
                return;
            }
            VideoParam videoParam = new VideoParam(files.get(0).getImgUrl(), files.get(0).getImgSize(),
                    files.get(1).getImgUrl(), files.get(1).getImgSize());

            param = new PublishContentParam("", videoParam);
        } else {
            sendFeedsError("未知类型Feeds ： " + type);
            return;
        }
        // The user and device are checked again because this runs after the upload finishes; uid
        // and deviceId are filled in before the presenter call.
        UserInfo user = UserManager.getInstance().getUserInfo();
        if (user == null || StringUtils.isEmpty(user.deviceId)) {
            sendFeedsError("未选择设备");
            return;
        }
        param.fillDeviceInfo(user.uid, user.deviceId);
        getPresenter().publishContent(param, type);
    }

    @Override
    public void publishContentResult(final boolean succ, int code, String msg) {
        // On success the image cache directory is cleared before the success events are sent and
        // the activity finishes.
        if (succ) {
            CommonFileUtils.cleanImageCacheDir(mActivity);
            sendFeedsSuccess();
            d("发布成功 result: " + succ);
        } else {
            sendFeedsError("发布失败，请重试");
        }
    }

    /**
     * After a 500 ms delay on a single background thread, saves each item that has a dbPath to the
     * album as PNG. It then clears dbPath and dbImg, so later path selection falls through to the
     * other fields.
     */
    private void savePicToAlbum() {
        if (CollectionUtils.isEmpty(localMediaList)) {
            return;
        }

        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {

                for (int i = 0; i < localMediaList.size(); i++) {
                    LocalMedia media = localMediaList.get(i);
                    if (!StringUtils.isEmpty(media.getDbPath())) {
                        ImageUtils.save2Album(ImageUtils.getBitmap(media.getDbPath()), Bitmap.CompressFormat.PNG);
                        media.setDbPath("");
                        media.setDbImg("");
                    }
                }
                return "";
            }

            @Override
            public void onSuccess(String result) {
                // Clears the image cache and runs the publish-success steps, which finish this
                // screen, then shows the "已保存到相册" toast.
                CommonFileUtils.cleanImageCacheDir(mActivity);
                sendFeedsSuccess();
                com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast("已保存到相册");
            }
        }, 500, TimeUnit.MILLISECONDS);
    }
}
