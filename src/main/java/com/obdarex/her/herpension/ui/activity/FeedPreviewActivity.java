/*
 * Shows the photos picked earlier in a swipeable gallery, where the user gives each photo a
 * processing category, previews the processed result and confirms the set. A category click sends
 * the current photo's file, compressed first when needed, as Base64 to the presenter; the returned
 * image is stored as Base64 text on that LocalMedia. It is also kept in a per-user disk cache
 * keyed by category and file MD5, so a repeat request can skip the network. mLastDraPosition ties
 * the gallery, the category list, the compare overlay and delete together as the index of the
 * photo on screen. Confirm writes each result to a PNG file and the album, then passes the list to
 * the static callBack if one is set, or else opens FeedsEditActivity. A second path uploads files
 * through UploadManager and publishes them through the presenter.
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
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.manage.ToCameraCustomDataManager;
import com.obdarex.her.herpension.model.param.HandlePhotoBody;
import com.obdarex.her.herpension.model.result.FeedImgBannerResult;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.obdarex.her.herpension.ui.adapter.FeedCategoryAdapter;
import com.obdarex.her.herpension.ui.adapter.FeedPreviewAdapter;
import com.luck.lib.camerax.utils.DensityUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.manager.SelectedManager;
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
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
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.manager.VipPermissionManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonFileUtils;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.common.view.yc.gallerybannerlib.GalleryRecyclerView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Acts as the DynamicContract view. The presenter reports back through photoProcessListResult,
 * handlePhotoResult and publishContentResult, and every user action here ends in one of those
 * calls or in a cached shortcut.
 */
public class FeedPreviewActivity extends BaseActivity<DynamicContract.Presenter> implements DynamicContract.View {


    /**
     * Adapts Luban to PictureSelector's CompressFileEngine contract. Each source is reported
     * through the key/value callback as its source string plus the compressed absolute path, or
     * plus null when that source fails.
     */
    private static class ImageFileCompressEngine implements CompressFileEngine {

        public ImageFileCompressEngine() {
        }

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Luban leaves files below the ignoreBy size, given in kilobytes, uncompressed. The
            // rename listener and the filter then shape the files that do get compressed.
            Luban.with(context)
                    .load(source)
                    .ignoreBy( 100)
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the source's extension on the new file name. For example,
                            // "/x/photo.png" yields ".png". A path with no dot falls back to
                            // ".jpg", so the output always ends in some extension.
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    }).filter(new CompressionPredicate() {
                @Override
                public boolean apply(String path) {
                    // Returning true means compress. A local image path is always compressed. Any
                    // other path is compressed unless it is a GIF, so GIFs go through untouched.
                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                        return true;
                    }
                    return !PictureMimeType.isUrlHasGif(path);
                }
            }).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(String source, File compressFile) {
                    // Hands back the same source string Luban loaded. customCompressListener uses
                    // it as the key to find which LocalMedia the compressed file belongs to.
                    if (call != null) {
                        call.onCallback(source, compressFile.getAbsolutePath());
                    }
                }

                @Override
                public void onError(String source, Throwable e) {
                    // A failure still reports the source with a null path. Without this, the
                    // caller would wait forever for that entry to finish.
                    if (call != null) {
                        call.onCallback(source, null);
                    }
                }
            }).launch();
        }
    }

    @BindView(R.id.categoryRecy)
    RecyclerView categoryRecy;
    @BindView(R.id.ivClose)
    TextView ivClose;
    @BindView(R.id.topRecyclerview)
    GalleryRecyclerView topRecyclerview;
    /**
     * Holds the LocalMedia list shown in the gallery. Its data list is the one that gets
     * processed, deleted from and passed on when the user confirms.
     */
    FeedPreviewAdapter contentAdapter;
    /**
     * Holds the processing categories. After initCategoryList runs, index 0 is always the
     * "original image" entry, which has a null type.
     */
    FeedCategoryAdapter categoryAdapter;

    @BindView(R.id.ivCompare)
    ImageView ivCompare;
    @BindView(R.id.ivCompareContent)
    ImageView ivCompareContent;

    @BindView(R.id.ivDel)
    ImageView ivDel;
    @BindView(R.id.tvCur)
    TextView tvCur;
    @BindView(R.id.ivConfirm)
    TextView ivConfirm;
    @BindView(R.id.ivShowBuyVip)
    ImageView ivShowBuyVip;
    private String emptyStr = "";
    private List<Integer> mList = new ArrayList<>();
    /**
     * Index of the photo on screen. It stays -1 until analyticalSelectResults sets it to 0, and
     * later it follows gallery selection and deletion.
     */
    private int mLastDraPosition = -1;

    /**
     * Snapshot of the adapter data that the background tasks work on. After confirm, the same list
     * is delivered onward.
     */
    ArrayList<LocalMedia> localMediaList;


    /**
     * Static, so it is shared by every instance of this screen. When non-null, confirm delivers
     * the list here instead of opening the editor. onDestroy resets it to null.
     */
    static CommonCallBack<ArrayList<LocalMedia>> callBack;
    /**
     * selectList must not be null. A lone video skips this preview and goes straight to
     * FeedsEditActivity, because the category processing here works on images. An empty list falls
     * through and opens the preview.
     */
    public static void jumpTo(Context context, ArrayList<LocalMedia> selectList, String backStr) {

        // When checkClick reports false, the call returns before starting any activity.
        if (!CommonUtils.checkClick()) {
            return;
        }

        if (selectList.size() == 1 && PictureMimeType.isHasVideo(selectList.get(0).getMimeType())){
            Intent intent = new Intent(context, FeedsEditActivity.class);
            intent.putParcelableArrayListExtra("localMedia", selectList);
            context.startActivity(intent);
            return;
        }
        context.startActivity(new Intent(context, FeedPreviewActivity.class).putExtra("backStr", backStr).putParcelableArrayListExtra("localMedia", selectList));
    }

    /**
     * Unlike the other overload, this one has no click check and no video shortcut, and it passes
     * no backStr, so the close label keeps its layout text.
     */
    public static void jumpTo(Context mContext, ArrayList<LocalMedia> selectList, CommonCallBack<ArrayList<LocalMedia>> callBack) {
        FeedPreviewActivity.callBack = new WeakReference<CommonCallBack<ArrayList<LocalMedia>>>(callBack).get();
        mContext.startActivity(new Intent(mContext, FeedPreviewActivity.class).putParcelableArrayListExtra("localMedia", selectList));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedpreview;
    }

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public void initView() {
        // Holding the compare button lays the unprocessed image over the processed one, and
        // lifting the finger hides it again. The listener returns true to consume the DOWN event
        // so the later UP event is delivered here too.
        ivCompare.setOnTouchListener((v, event) -> {
            switch (v.getId()) {
                case R.id.ivCompare:
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN: {

                            // The overlay appears only when the current photo already has a
                            // processed result in dbImg. With nothing to compare, pressing does
                            // nothing.
                            if (ivCompareContent.getVisibility() == View.GONE && !CollectionUtils.isEmpty(contentAdapter.getData())) {
                                if (contentAdapter.getData().size() > mLastDraPosition) {
                                    LocalMedia item = contentAdapter.getItem(mLastDraPosition);
                                    if (!StringUtils.isEmpty(item.getDbImg())) {
                                        loadCurOldData(item);
                                        ivCompareContent.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            if (ivCompareContent.getVisibility() == View.VISIBLE) {
                                ivCompareContent.setVisibility(View.GONE);
                            }
                            break;
                        }
                    }
                    break;
            }
            return true;
        });
    }

    private void loadCurOldData(LocalMedia item) {
        if (!StringUtils.isEmpty(item.getDbImg())) {
            String availablePath = item.getAvailablePath();
            Glide.with(ivCompareContent.getContext())

                    .load(PictureMimeType.isContent(availablePath) && !item.isCut() && !item.isCompressed()
                            ? Uri.parse(availablePath)
                            : availablePath)
                    .centerInside()
                    .placeholder(R.drawable.transparent)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(ivCompareContent);
        }
    }

    /**
     * Distance used by the entry animation: the full screen width in portrait and half of it in
     * landscape.
     */
    private int layout_width;
    @Override
    public void initData(Bundle bundle) {
        // For example, a 1080 px wide portrait screen gives layout_width 1080, so each bottom
        // button starts 270 px away from its final spot.
        int width = DensityUtil.getScreenWidth(this);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout_width = width ;

        } else {
            layout_width = width / 2;
        }
        // The content adapter must exist before analyticalSelectResults fills it from the intent
        // extra.
        initRecyclerView();

        if (getIntent().hasExtra("localMedia")) {
            ArrayList<LocalMedia> list = getIntent().getParcelableArrayListExtra("localMedia");
            analyticalSelectResults(list);
        }
        if (getIntent().hasExtra("backStr")) {
            final String backStr = getIntent().getStringExtra("backStr");
            // An empty backStr shows the default cancel label. When the extra is absent, the text
            // from the layout stays.
            ivClose.setText(StringUtils.isEmpty(backStr)?"取消":backStr);
        }
        initCategoryRecyclerView();

        // This is asynchronous. The categories arrive later in photoProcessListResult, and by then
        // the gallery and both adapters have been set up.
        getPresenter().photoProcessList();

        showVipTips();

        startBottomBtnAnim();

    }

    /**
     * Slides the close and confirm buttons in from opposite sides over 500 ms. Both stay
     * unclickable until the animation ends, so a tap cannot land while they are still moving.
     */
    private void startBottomBtnAnim() {
        ivClose.setClickable(false);
        ivConfirm.setClickable(false);
        // Integer division: 1080 / 4 gives 270. Close starts 270 px to the right of its resting
        // place, and confirm starts 270 px to the left.
        ObjectAnimator closeAnimator = ObjectAnimator.ofFloat(ivClose, "translationX", layout_width / 4, 0);
        ObjectAnimator confirmAnimator = ObjectAnimator.ofFloat(ivConfirm, "translationX", -layout_width / 4, 0);


        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(closeAnimator,confirmAnimator);
        animSet.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ivClose.setClickable(true);
                ivConfirm.setClickable(true);
            }
        });

        animSet.setDuration(500);
        animSet.start();
    }

    private void initRecyclerView() {
        contentAdapter = new FeedPreviewAdapter();
        contentAdapter.bindToRecyclerView(topRecyclerview);

    }

    /**
     * With index 1 of 5 items the counter reads "2/5". The counter and the delete button are
     * hidden when only one photo remains.
     */
    private void updateTitle() {
        tvCur.setText(String.format("%s/%s", mLastDraPosition + 1, contentAdapter.getData().size()));
        tvCur.setVisibility(contentAdapter.getData().size() > 1 ? View.VISIBLE : View.GONE);
        ivDel.setVisibility(contentAdapter.getData().size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void initCategoryRecyclerView() {
        categoryRecy.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        categoryRecy.setNestedScrollingEnabled(false);
        categoryRecy.setHasFixedSize(true);
        categoryRecy.setFocusable(false);

        categoryAdapter = new FeedCategoryAdapter();
        categoryAdapter.bindToRecyclerView(categoryRecy);

        // Applies the clicked category to the photo on screen. The photo's category id is set
        // first on every path, so swiping back later reselects this category through
        // categoryAdapter.setSelected.
        categoryAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final FeedImgBannerResult.ListBean item = categoryAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.item_root:
                    LocalMedia media = contentAdapter.getItem(mLastDraPosition);
                    media.setcId(String.valueOf(item.getId()));
                    // A null type marks the "original image" entry. Clearing dbImg and dbPath
                    // returns the photo to its unprocessed state, and no request is made.
                    if (item.type == null) {
                        // 原图
                        media.setDbImg("");
                        media.setDbPath("");
                        contentAdapter.notifyDataSetChanged();
                        categoryAdapter.resetSelected();
                        item.isSelected = true;
                        categoryAdapter.notifyItemChanged(position, FeedCategoryAdapter.SELECTED_CHANGE);
                        ivCompare.setVisibility(View.GONE);
                        return;
                    }
                    // A cached result for this category and file skips the permission check
                    // entirely. handlePic then finds the same cache entry in heanlePicLast and
                    // never calls the network.
                    showLoading("");
                    if (!StringUtils.isEmpty(getLocakMediaPath(media)) && !StringUtils.isEmpty(getPicCache(String.valueOf(item.id),getLocakMediaPath(media)))) {
                        handlePic(media, item.id);
                        categoryAdapter.resetSelected();
                        item.isSelected = true;
                        categoryAdapter.notifyItemChanged(position, FeedCategoryAdapter.SELECTED_CHANGE);
                        ivCompare.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Without a cache hit, processing needs permission. When the answer is false
                    // or null, the category selection is left unchanged.
                    VipPermissionManager.getInstance().checkPhotoHandleIsCan(new CommonCallBack<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            dismissLoading();
                            if (aBoolean != null && aBoolean) {
                                handlePic(media, item.id);
                                categoryAdapter.resetSelected();
                                item.isSelected = true;
                                categoryAdapter.notifyItemChanged(position, FeedCategoryAdapter.SELECTED_CHANGE);
                            }
                        }
                    });
                    break;
            }
        });

    }

    /**
     * Stores a processed result under the key "pic_" + category id + file MD5, in a cache named
     * per user id. Because the key uses the file's content hash, the same file content reuses the
     * result even if it was reached through a different path string. Empty paths and category ids
     * are ignored.
     */
    private void savePicCache(String result, String categoryId, String path) {
        if(StringUtils.isEmpty(path)){
            return;
        }
        if (StringUtils.isEmpty(categoryId)) {
            return;
        }
        final String lastModify = FileUtils.getFileMD5ToString(path);
        String userName = String.format("%s%s", "pichandle_history", String.valueOf(UserManager.getInstance().getUserInfo().uid));
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(userName);
        CacheDiskStaticUtils.put(String.format("%s%s%s", "pic_", categoryId, lastModify), result, cacheDiskUtils);
    }

    /**
     * Reads with exactly the same key as savePicCache, so the two must stay in sync. A miss
     * returns "".
     */
    private String getPicCache(String categoryId,String path) {
        final String lastModify = FileUtils.getFileMD5ToString(path);
        String userName = String.format("%s%s", "pichandle_history", String.valueOf(UserManager.getInstance().getUserInfo().uid));
        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(userName);

        return CacheDiskStaticUtils.getString(String.format("%s%s%s", "pic_", categoryId, lastModify), "", cacheDiskUtils);
    }

    /**
     * Shows the loading dialog, which handlePhotoResult, handlePhotoCacheResult or the Glide
     * failure path dismisses. A photo with no compressed file is compressed first, so that the
     * path used for the request and the cache key is the compressed one.
     */
    final void handlePic(LocalMedia media, int categoryId) {
        if(media == null){
            return;
        }
        showLoading("处理中...");
        if(StringUtils.isEmpty(media.getCompressPath())){
            customCompressListener(media, new CommonCallBack<LocalMedia>() {
                @Override
                public void onSuccess(LocalMedia localMedia) {
                    heanlePicLast(localMedia, categoryId);
                }
            });
        }else {
            heanlePicLast(media, categoryId);
        }
    }

    /**
     * This single path serves as the upload source, the cache key input and the match key in
     * handlePhotoResult. The compressed file wins when there is one; otherwise the sandbox path,
     * then the real path.
     */
    private String getLocakMediaPath(LocalMedia media) {
        String path;
        if (media.isCompressed()) {
            path = media.getCompressPath();
        } else {
            // 原图或裁剪后的图
            path = TextUtils.isEmpty(media.getSandboxPath()) ? media.getRealPath() : media.getSandboxPath();
        }
        return path;
    }

    /**
     * A cached result returns at once without decoding the image. Otherwise Glide decodes the file
     * to a Bitmap, which is turned into bytes and then Base64. The path travels with the request,
     * so the result can be matched and cached against this same path.
     */
    private void heanlePicLast(LocalMedia media, int categoryId) {
        final String path = getLocakMediaPath(media);
        final String localResult = getPicCache(String.valueOf(categoryId),path);
        if (!StringUtils.isEmpty(localResult)) {
            handlePhotoCacheResult(localResult);
            return;
        }

        Glide.with(FeedPreviewActivity.this)
                .asBitmap()
                .load(path)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        final byte[] bytes = ImageUtils.bitmap2Bytes(resource);
                        final String base64 = EncodeUtils.base64Encode2String(bytes);
                        HandlePhotoBody handlePhotoBody = new HandlePhotoBody(base64, categoryId);
                        getPresenter().handlePhoto(handlePhotoBody, path);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        dismissLoading();
                        ToastUtils.showShortToast("图片加载错误，请重试");
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }
                });

    }

    /**
     * Compresses one photo and reports the same LocalMedia object back once compression has
     * settled. Only image types are queued. midCompressMap maps each queued available path to its
     * media, and the callback fires once every queued entry has been removed from it.
     */
    private void customCompressListener(LocalMedia mLocalMedia, CommonCallBack<LocalMedia> callBack) {
        if(StringUtils.isEmpty(mLocalMedia.getCompressPath())) {
            ConcurrentHashMap<String, LocalMedia> midCompressMap = new ConcurrentHashMap<>();

            ArrayList<Uri> inputUris = new ArrayList<>();
            String availablePath = mLocalMedia.getAvailablePath();
            if (PictureMimeType.isHasImage(mLocalMedia.getMimeType())) {
                Uri uri = PictureMimeType.isContent(availablePath)
                        ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath));
                inputUris.add(uri);
                midCompressMap.put(availablePath, mLocalMedia);
            }

            getCompressFileEngine().onStartCompress(FeedPreviewActivity.this, inputUris, new OnKeyValueResultCallbackListener() {
                @Override
                public void onCallback(String srcPath, String compressPath) {
                    // An empty source string cannot be matched to any entry, so the media is
                    // reported back unchanged.
                    if (TextUtils.isEmpty(srcPath)) {
                        if (callBack != null) {
                            callBack.onSuccess(mLocalMedia);
                        }

                    } else {

                        LocalMedia media = midCompressMap.get(srcPath);
                        if (media != null) {
                            // On Android 10 and above, the compressed path is only accepted when
                            // it lies in app-specific storage. It also becomes the sandbox path,
                            // so getLocakMediaPath and loadCurOldData use the compressed file. A
                            // null or outside path leaves the media untouched.
                            if (SdkVersionUtils.isQ()) {
                                if (!TextUtils.isEmpty(compressPath) && (compressPath.contains("Android/data/") || compressPath.contains("data/user/"))) {
                                    media.setCompressPath(compressPath);
                                    media.setCompressed(!TextUtils.isEmpty(compressPath));
                                    media.setSandboxPath(media.getCompressPath());
                                }
                            } else {
                                // Below Android 10, a null compressPath from a failed compression
                                // clears isCompressed, so the original file is used.
                                media.setCompressPath(compressPath);
                                media.setCompressed(!TextUtils.isEmpty(compressPath));
                            }
                            midCompressMap.remove(srcPath);
                        }
                        if (midCompressMap.size() == 0) {
                            if (callBack != null) {
                                callBack.onSuccess(mLocalMedia);
                            }
                        }
                    }
                }
            });
        }else {
            // The photo is already compressed, so it is reported back at once without running the
            // engine.
            if (callBack != null) {
                callBack.onSuccess(mLocalMedia);
            }
        }
    }
    /**
     * Builds a new engine on each call. The engine keeps no state between runs.
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        return new ImageFileCompressEngine();
    }

    @OnClick({R.id.ivClose, R.id.ivConfirm, R.id.ivDel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose:
                onBackPressed();
                break;
            case R.id.ivDel:
                // Deleting is refused when one photo or fewer remains, so the gallery is never
                // left empty.
                if (contentAdapter.getItemCount() <=1){
                    return;
                }
                DialogUtils.generalDialogCommon(this, "确认移除这张照片吗？", "提示", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick(String password) {
                        updateDel();
                    }

                });

                break;
            case R.id.ivConfirm:
                handlePicToEdits();
                break;
        }

    }

    /**
     * Returns false at the first photo without a processed result. A null or empty list counts as
     * fully processed.
     */
    private boolean checkIsPicHandle() {
        ArrayList<LocalMedia> list = (ArrayList<LocalMedia>) contentAdapter.getData();
        if (!CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (StringUtils.isEmpty(list.get(i).getDbImg())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Clears the picker's shared selection before leaving. It then reopens the camera or the
     * gallery, depending on which flow started this screen; the feed-camera origin does nothing
     * more.
     */
    @Override
    public void onBackPressed() {
        SelectedManager.clearSelectResult();
        super.onBackPressed();
        if(ToCameraCustomDataManager.getInstance().getFromTypeMarker() == ToCameraCustomDataManager.FROMTYPE_CAMERA){
            ToCameraCustomDataManager.getInstance().mainToCommonCamera();
        }else if(ToCameraCustomDataManager.getInstance().getFromTypeMarker() == ToCameraCustomDataManager.FROMTYPE_GALLERY){
            ToCameraCustomDataManager.getInstance().mainToCommonGallery();
        }else if(ToCameraCustomDataManager.getInstance().getFromTypeMarker() == ToCameraCustomDataManager.FROMTYPE_FEED_CAMERA){
        }
    }

    /**
     * Runs on a single background thread after a 500 ms delay. Each photo with a Base64 result is
     * decoded and saved as a PNG named "<millis>_<index>" in the image cache. dbPath then points
     * to that file and dbImg is cleared, so the list passed on carries a file path rather than the
     * image text. Every photo with a dbPath is also saved to the album. Photos never processed
     * keep their original paths.
     */
    private void handlePicToEdits() {
        showLoading("请稍后...");
        localMediaList = (ArrayList<LocalMedia>) contentAdapter.getData();
        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                for (int i = 0; i < localMediaList.size(); i++) {
                    LocalMedia localMedia = localMediaList.get(i);

                    if (!StringUtils.isEmpty(localMedia.getDbImg())) {
                        final byte[] bytes = EncodeUtils.base64Decode(localMedia.getDbImg());
                        long time = System.currentTimeMillis();
                        String path = CommonFileUtils.createImageCacheFilePath(FeedPreviewActivity.this, String.format("%s%s%s", time, "_", i));
                        ImageUtils.save(ImageUtils.bytes2Bitmap(bytes), path, Bitmap.CompressFormat.PNG);
                        localMedia.setDbPath(path);
                        localMedia.setDbImg("");
                    }
                    if (!StringUtils.isEmpty(localMedia.getDbPath())) {
                        ImageUtils.save2Album(ImageUtils.getBitmap(localMedia.getDbPath()), Bitmap.CompressFormat.PNG);
                        localMedia.setDbImg("");
                    }
                }
                return "";
            }

            // Runs back on the main thread: it closes the selection flow through EventBus,
            // delivers the list and finishes. The origin marker is then reset so the next flow
            // starts clean.
            @Override
            public void onSuccess(String result) {
                EventBus.getDefault().post(SelCameraToPicEvent.SEL_PIC_END);
                dismissLoading();
                if(callBack!=null){
                    callBack.onSuccess(localMediaList);
                }else {
                    Intent intent = new Intent(FeedPreviewActivity.this, FeedsEditActivity.class);
                    intent.putParcelableArrayListExtra("localMedia", localMediaList);
                    startActivity(intent);
                }
                finish();
                ToCameraCustomDataManager.getInstance().setFromData(ToCameraCustomDataManager.FROMTYPE_NONE);
            }
        }, 500, TimeUnit.MILLISECONDS);


    }


    /**
     * Picks the index to show after removal. Removing the last item moves back by one, and any
     * other removal keeps the same index, which the next photo now fills. For example, with 3
     * items, deleting index 2 shows index 1, while deleting index 0 shows the former index 1 at
     * index 0.
     */
    private void updateDel() {
        int cur = 0;
        if (mLastDraPosition + 1 == contentAdapter.getItemCount()) {
            cur = mLastDraPosition - 1;
        } else if (mLastDraPosition == 0 || mLastDraPosition + 1 < contentAdapter.getItemCount()) {
            cur = mLastDraPosition;
        }

        // Subtracting 0 leaves the count as is, so this checks that the index is still inside the
        // list before removing.
        if (mLastDraPosition < contentAdapter.getItemCount() - 0) {
            contentAdapter.remove(mLastDraPosition);
        }
        mLastDraPosition = cur;
        // The overlay and counter are refreshed for the photo that now sits at the chosen index.
        loadCurOldData(contentAdapter.getItem(mLastDraPosition));
        updateTitle();
        if (contentAdapter.getItemCount() <= 1) {
            ivDel.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Only a successful, non-empty category list moves on to the permission check. Any other
     * result leaves the category list empty.
     */
    @Override
    public void photoProcessListResult(boolean success, FeedImgBannerResult result) {
        if (success && result != null && !CollectionUtils.isEmpty(result.list)) {
            checkPermission(result);

        }
    }

    /**
     * Asks for permission without any UI and passes the answer to initCategoryList. A null answer
     * leaves the categories unset.
     */
    private void checkPermission(FeedImgBannerResult result) {
        showLoading("");
        VipPermissionManager.getInstance().checkPhotoHandleIsCanNoUi(new CommonCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();
                if (aBoolean != null) {
                    initCategoryList(result, aBoolean);
                }
            }
        });

    }

    /**
     * Builds the category list with an "original image" entry at index 0. With no preset category
     * from the camera flow, or without permission, the original entry is selected. With
     * permission, every list entry whose id equals the preset is marked selected, and the original
     * entry is selected only when none matched.
     */
    private void initCategoryList(FeedImgBannerResult result, Boolean aBoolean) {

        if (aBoolean == null) {
            aBoolean = false;
        }
        FeedImgBannerResult.ListBean toCameraData = ToCameraCustomDataManager.getInstance().getData();
        if (toCameraData == null) {
            final FeedImgBannerResult.ListBean originalResult = new FeedImgBannerResult.ListBean();
            originalResult.type = null;
            originalResult.isSelected = true;
            originalResult.name = "原图";
            result.list.add(0, originalResult);
        }else {
            if (!aBoolean) {
                final FeedImgBannerResult.ListBean originalResult = new FeedImgBannerResult.ListBean();
                originalResult.type = null;
                originalResult.isSelected = true;
                originalResult.name = "原图";
                result.list.add(0, originalResult);
            } else {
                boolean isSel = false;
                int k = 0;
                for (int i = 0; i < result.list.size(); i++) {
                    FeedImgBannerResult.ListBean item = result.list.get(i);
                    // Ids are compared as strings. When several entries match, k keeps the last
                    // one.
                    if (StringUtils.equals(String.valueOf(item.getId()), String.valueOf(toCameraData.id))) {
                        k = item.getId();
                        isSel = true;
                        item.isSelected = true;
                    }
                }

                final FeedImgBannerResult.ListBean originalResult = new FeedImgBannerResult.ListBean();
                originalResult.type = null;
                originalResult.isSelected = !isSel;
                originalResult.name = "原图";
                result.list.add(0, originalResult);

                // A matching preset is applied to the photo at mLastDraPosition, which
                // analyticalSelectResults has already set to 0. Processing then starts 500 ms
                // later on the main thread.
                if (isSel) {

                    if (contentAdapter != null) {
                        final LocalMedia localMedia = contentAdapter.getItem(mLastDraPosition);
                        localMedia.setcId(String.valueOf(k));

                        if (aBoolean) {
                            final int finalK = k;
                            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    handlePic(localMedia, finalK);
                                }
                            }, 500);

                        }
                    }

                }

            }
        }

        // The list is replaced only after the original entry has been inserted, so the adapter
        // indexes match the list built here.
        categoryAdapter.setNewData(result.list);
        if(toCameraData!=null){
            // When a preset came from the camera flow, a second permission check with UI runs, and
            // its callback only closes the loading dialog.
            VipPermissionManager.getInstance().checkPhotoHandleIsCan(new CommonCallBack<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    dismissLoading();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback means a later instance opened without one goes to the
        // editor rather than to a stale listener.
        callBack = null;
    }

    @Override
    protected void initImmersionBar() {
        // Uses light status bar text and pads the view flTop below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.flTop)
                .init();
    }
    /**
     * Fills in a width and height that are 0 by reading the file, because mediaSize later sends
     * them as "w*h". It logs each item, then binds the gallery with its selection listener and
     * shows the first photo. The list must not be null.
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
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
        contentAdapter.setNewData(result);
        topRecyclerview.setFlingSpeed(8000)
                .setDataAdapter(contentAdapter).setSelectedPosition(0).setCallbackInFling(false)
                .setOnItemSelectedListener(new GalleryRecyclerView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                        // The index comes from the gallery's current item rather than the position
                        // argument, and every other handler reads that stored value.
                        mLastDraPosition = topRecyclerview.getCurrentItem();
                        updateTitle();
                        QLogUtil.logD("onItemSelected-----", position + ",," + mLastDraPosition);
                        LocalMedia item1 = contentAdapter.getItem(position);

                        // Syncs the category highlight, the compare overlay and the compare button
                        // with the newly shown photo. A photo with no category id hides the
                        // compare button.
                        categoryAdapter.setSelected(item1.getcId());
                        loadCurOldData(item1);

                        if (StringUtils.isEmpty(item1.getcId())) {
                            ivCompare.setVisibility(View.GONE);
                        } else {
                            ivCompare.setVisibility(View.VISIBLE);
                        }
                    }
                }).setSize(contentAdapter.getData().size()).setUp();
        // The index is set directly, which does not depend on whether setUp fires the selection
        // listener.
        mLastDraPosition = 0;
        updateTitle();
        contentAdapter.notifyDataSetChanged();
    }


    /**
     * The result is stored on the photo whose path equals the path that was sent, so a swipe
     * during the request does not misplace it. The result is then cached under that same path, and
     * the overlay is redrawn for whatever photo is now on screen. On failure, the compare button
     * is hidden and the message is shown, where a null message prints as "null".
     */
    @Override
    public void handlePhotoResult(boolean success, String reslut, String path, String categoryId,String message) {
        dismissLoading();
        if (success) {
            if (!StringUtils.isEmpty(reslut)) {
                ivCompare.setVisibility(View.VISIBLE);
                VipPermissionManager.getInstance().syncDataPhoto();
                // The result is stored on the item whose file was sent, even if the user swiped
                // to another image during the request.
                for (LocalMedia m : contentAdapter.getData()) {
                    if (TextUtils.equals(getLocakMediaPath(m), path)) {
                        m.setDbImg(reslut);
                        contentAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                savePicCache(reslut, categoryId, path);
                loadCurOldData(contentAdapter.getItem(mLastDraPosition));
            }

        } else {
            ivCompare.setVisibility(View.GONE);
            ToastUtils.showShortToast(message + "");
        }


    }

    /**
     * Takes the cache shortcut from heanlePicLast. The result is written to the photo at the
     * current index, not matched by path the way handlePhotoResult does.
     */
    public void handlePhotoCacheResult(String reslut) {
        dismissLoading();
        if (!StringUtils.isEmpty(reslut)) {
            VipPermissionManager.getInstance().syncDataPhoto();
            contentAdapter.getItem(mLastDraPosition).setDbImg(reslut);
            ivCompare.setVisibility(View.VISIBLE);
            contentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the upgrade banner for 3 seconds to non-VIP users who have not seen it yet. The seen
     * flag is only stored when the delayed task runs, after those 3 seconds.
     */
    private void showVipTips() {

        if (!UserManager.getInstance().isVip() && !SPUtils.getInstance().getBoolean("cameraPicGuide", false)) {
            ivShowBuyVip.setVisibility(View.VISIBLE);
            ThreadUtils.getMainHandler().postDelayed(() -> {
                SPUtils.getInstance().put("cameraPicGuide", true);
                ivShowBuyVip.setVisibility(View.GONE);
            }, 3000);
        }
    }

    /**
     * Builds one ImageParam per photo. The saved result file in dbPath wins; otherwise the same
     * compressed-then-sandbox-then-real order as getLocakMediaPath applies. The size is passed as
     * "w*h", and type 1 means photos.
     */
    private void publishData(ArrayList<LocalMedia> data) {
        showLoading("发布中，请稍后...");

        if (!CollectionUtils.isEmpty(data)) {
            ArrayList<ImageParam> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                LocalMedia media = data.get(i);
                if (StringUtils.isEmpty(media.getDbPath())) {
                    if (media.isCompressed()) {
                        list.add(new ImageParam(media.getCompressPath(), mediaSize(media)));
                    } else {
                        // 原图或裁剪后的图
                        String path = TextUtils.isEmpty(media.getSandboxPath()) ? media.getRealPath() : media.getSandboxPath();
                        list.add(new ImageParam(path, mediaSize(media)));
                    }
                } else {
                    list.add(new ImageParam(media.getDbPath(), mediaSize(media)));
                }

            }
            upload(list, (byte) 1);
        } else {
            sendFeedsError("请选择照片");
        }


    }

    /**
     * Stops with a toast when there are no files or no device id on the current user. Otherwise it
     * hands the files to uploadFilesEntity.
     */
    public void upload(List<ImageParam> imgs, byte type) {
        if (imgs.isEmpty()) {
            sendFeedsError("请选择文件再上传");
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null || StringUtils.isEmpty(userInfo.deviceId)) {
            sendFeedsError("请先选择设备");
            return;
        }

        uploadFilesEntity(imgs, type);

    }

    /**
     * Wraps each local path in a MediaStoreData and commits them all under the user's device id.
     * onAllSuccess turns every entry that came back with a URL into an ImageParam and publishes
     * them. When none came back with a URL, it shows a network failure toast instead.
     */
    private void uploadFilesEntity(List<ImageParam> files, byte type) {
        ArrayList<MediaStoreData> filesEntity = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            MediaStoreData mediaStoreEntity = new MediaStoreData(files.get(i).getImgUrl());
            filesEntity.add(mediaStoreEntity);
        }
        final UploadManager uploadManage = UploadManager.createUploadManage();
        uploadManage.initUpload(mActivity);
        uploadManage.commitsFils(String.valueOf(UserManager.getInstance().getUserInfo().deviceId), filesEntity);
        uploadManage.setUpLoadListener(new UploadManager.UpLoadListener() {
            @Override
            public void onProgress(int i, long l, long l1) {
                d("onProgress = " + i + " " + l + " " + l1);
            }

            @Override
            public void onStateChanged(int i, TransferState transferState) {
                d("onStateChanged = " + i);
            }

            @Override
            public void onSuccess(int i, CosXmlRequest request, CosXmlResult result, MediaStoreData data) {
                d("onSuccess = " + i + "   url==" + result.accessUrl);
            }

            @Override
            public void onFail(int i, CosXmlRequest cosXmlRequest, CosXmlClientException e, CosXmlServiceException e1) {
                d("onFail = " + i);
            }

            // Looks up the "w*h" size for an uploaded local path. It tries the same index first,
            // then scans the whole list, and returns "0*0" when nothing matches. For example,
            // entry 1 with the path of files[1] returns files[1]'s size at once.
            private String mediaSize(String s, int i) {
                if (TextUtils.equals(files.get(i).getImgUrl(), s)) {
                    return files.get(i).getImgSize();
                }
                for (int j = 0; j < files.size(); j++) {
                    if (TextUtils.equals(files.get(j).getImgUrl(), s)) {
                        return files.get(j).getImgSize();
                    }
                }
                return "0*0";
            }

            @Override
            public void onAllSuccess(List<MediaStoreData> param) {
                d("onAllSuccess");
                ArrayList<ImageParam> urls = new ArrayList<>();
                for (int i = 0; i < param.size(); i++) {
                    d(i + " : fileEntity:" + param.get(i));

                    MediaStoreData fileEntity = param.get(i);
                    if (!StringUtils.isEmpty(param.get(i).url)) {
                        urls.add(new ImageParam(param.get(i).url, mediaSize(param.get(i).data, i)));
                    }


                }
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (int j = 0; j < param.size(); j++) {
                                File file = new File(param.get(j).data);
                                if (file.exists()) {
                                    // deleteOnExit only asks for deletion when the VM terminates
                                    // normally. It does not remove the file now.
                                    file.deleteOnExit();
                                }
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                });

                if (CollectionUtils.isEmpty(urls)) {
                    dismissLoading();
                    com.luck.picture.lib.utils.ToastUtils.showToast(mActivity, "上传失败，请检查网络");
                } else {
                    sendFeeds(urls, type);
                }

            }
        });
    }


    /**
     * Shows the message and closes the loading dialog. Every publish failure path ends here.
     */
    private void sendFeedsError(String s) {
        ToastUtils.showShortToast(s);
        dismissLoading();
    }


    /**
     * Closes the selection flow, announces a successful publish and finishes this screen. It then
     * posts a request to resume audio.
     */
    private void sendFeedsSuccess() {
        dismissLoading();
        EventBus.getDefault().post(SelCameraToPicEvent.SEL_PIC_END);
        EventBus.getDefault().post(new ActionImEvent(ActionImEvent.ActionType.TYPE_PUBLISH_SUCC,""));
        finish();
        EventBus.getDefault().post(AudioRequestResumeEvent.REQUEST_RESUME);
    }

    /**
     * For example, a 1080 by 1920 photo gives "1080*1920".
     */
    private String mediaSize(LocalMedia media) {
        return media.getWidth() + "*" + media.getHeight();
    }

    /**
     * Builds the publish body for the type code. Type 2 needs exactly two entries: entry 0 and
     * entry 1 fill the video parameter in that order. The device id is checked again before
     * calling the presenter, whose answer arrives in publishContentResult.
     */
    private void sendFeeds(List<ImageParam> files, byte type) {
        PublishContentParam body;
        // 0: text, 1: photos, 2: video (two entries)
        if (type == 0) {
            body = new PublishContentParam("");
        } else if (type == 1) {
            body = new PublishContentParam("", files);
        } else if (type == 2) {
            if (files.size() != 2) {
                sendFeedsError("上传视频异常");
                return;
            }
            body = new PublishContentParam("", new VideoParam(files.get(0).getImgUrl(), files.get(0).getImgSize(), files.get(1).getImgUrl(), files.get(1).getImgSize()));
        } else {
            sendFeedsError("未知类型Feeds ： " + type);
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null || StringUtils.isEmpty(userInfo.deviceId)) {
            sendFeedsError("未选择设备");
            return;
        }
        body.fillDeviceInfo(userInfo.uid, userInfo.deviceId);
        getPresenter().publishContent(body, type);
    }


    @Override
    public void publishContentResult(boolean success, int code, String msg) {
        if (success) {
            // On success, the whole image cache directory is cleared. This includes the PNGs
            // written for processed results.
            CommonFileUtils.cleanImageCacheDir(mActivity);//清除所有缓存图片
            sendFeedsSuccess();

            d("发布成功 result: " + success);
        } else {
            sendFeedsError("发布失败，请重试");
        }

    }

    /**
     * Like handlePicToEdits, this writes processed results to PNG files and the album. Here dbPath
     * is cleared as well after saving, and on completion the cache directory is cleaned and the
     * screen finishes through sendFeedsSuccess.
     */
    private void savePicToAlbum() {
        showLoading("保存中...");
        localMediaList = (ArrayList<LocalMedia>) contentAdapter.getData();
        if (CollectionUtils.isEmpty(localMediaList)) {
            return;
        }
        ThreadUtils.executeBySingleWithDelay(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                for (int i = 0; i < localMediaList.size(); i++) {
                    LocalMedia localMedia = localMediaList.get(i);
                    if (!StringUtils.isEmpty(localMedia.getDbImg())) {
                        final byte[] bytes = EncodeUtils.base64Decode(localMedia.getDbImg());
                        long time = System.currentTimeMillis();
                        String path = CommonFileUtils.createImageCacheFilePath(FeedPreviewActivity.this, String.format("%s%s%s", time, "_", i));
                        ImageUtils.save(ImageUtils.bytes2Bitmap(bytes), path, Bitmap.CompressFormat.PNG);
                        localMedia.setDbPath(path);
                        localMedia.setDbImg("");
                    }

                    if (!StringUtils.isEmpty(localMedia.getDbPath())) {
                        ImageUtils.save2Album(ImageUtils.getBitmap(localMedia.getDbPath()), Bitmap.CompressFormat.PNG);
                        localMedia.setDbPath("");
                        localMedia.setDbImg("");
                    }
                }
                return "";
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("已保存到相册");
                CommonFileUtils.cleanImageCacheDir(mActivity);
                sendFeedsSuccess();
            }
        }, 500, TimeUnit.MILLISECONDS);


    }
}
