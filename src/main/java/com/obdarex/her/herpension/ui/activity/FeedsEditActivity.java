package com.obdarex.her.herpension.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.FeedUpdateEvent;
import com.obdarex.her.herpension.presenter.DynamicContract;
import com.obdarex.her.herpension.presenter.DynamicPresenter;
import com.ixrotec.common.bean.ImageParam;
import com.ixrotec.common.bean.PublishContentParam;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.bean.VideoParam;
import com.ixrotec.common.cos.MediaStoreData;
import com.ixrotec.common.cos.UploadManager;
import com.ixrotec.common.event.ActionImEvent;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferState;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布动态：输入文字，带上选好的照片（最多 9 张）或一段视频，上传到对象存储后发布到亲友圈。
 * 选中的媒体由相册/拍照/预览页以 "localMedia" 传入，也可在本页继续添加。
 */
public class FeedsEditActivity extends BaseActivity<DynamicContract.Presenter> implements DynamicContract.View, View.OnClickListener {

    /**
     * Limits checked at publish. The text limit applies to trimmed text, while the counter shows
     * the raw length.
     */
    public static final int MAX_CONTENT = 500;
    public static final int MAX_IMAGES = 9;
    private static final String PERMISSION_TAG = "permission_description";

    private EditText etContent;
    private TextView tvCount;
    private TextView tvRight;
    private ImageView ivAdd;
    private MediaAdapter mAdapter;
    private boolean publishing;

    /** 申请权限时在页面顶部说明用途；isCamera 为 true 时来自自定义相机。 */
    public static void addPermissionDescription(boolean isCamera, ViewGroup viewGroup, String[] permissionArray) {
        // At most one description per container. The tag check stops repeated permission requests
        // from stacking views.
        if (viewGroup == null || viewGroup.findViewWithTag(PERMISSION_TAG) != null) return;
        StringBuilder text = new StringBuilder();
        // Only one text is shown, with priority camera, then microphone, then storage. A request
        // for both camera and audio shows the camera text.
        boolean camera = isCamera, audio = false;
        if (permissionArray != null) {
            for (String p : permissionArray) {
                if (p == null) continue;
                // Permissions are matched by substring, so any name containing CAMERA or
                // RECORD_AUDIO counts.
                if (p.contains("CAMERA")) camera = true;
                if (p.contains("RECORD_AUDIO")) audio = true;
            }
        }
        if (camera) {
            text.append("相机权限使用说明：\n用于拍照、录制视频等场景");
        } else if (audio) {
            text.append("麦克风权限使用说明：\n用于录制视频、发表语音评论等场景");
        } else {
            text.append("存储权限使用说明：\n用于选择、发布照片和视频等场景");
        }
        TextView tv = new TextView(viewGroup.getContext());
        tv.setTag(PERMISSION_TAG);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setBackgroundColor(0xCC333333);
        tv.setGravity(Gravity.START);
        // 12dp converted to pixels. At density 3.0 this is 36px.
        int pad = (int) (12 * viewGroup.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // Index 0 puts the description before the container's other children.
        viewGroup.addView(tv, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static void removePermissionDescription(ViewGroup viewGroup) {
        if (viewGroup == null) return;
        View tv = viewGroup.findViewWithTag(PERMISSION_TAG);
        if (tv != null) viewGroup.removeView(tv);
    }

    @Override
    public DynamicContract.Presenter createPresenter() {
        return new DynamicPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feeds_edit;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        etContent = findViewById(R.id.etContent);
        tvCount = findViewById(R.id.tvCount);
        tvRight = findViewById(R.id.tvRight);
        ivAdd = findViewById(R.id.ivAdd);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("发布动态");
        findViewById(R.id.tvLeft).setOnClickListener(this);
        tvRight.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character, spaces included. Typing past MAX_CONTENT is not blocked
                // here.
                tvCount.setText(s.length() + "/" + MAX_CONTENT);
            }
        });
        tvCount.setText("0/" + MAX_CONTENT);

        RecyclerView rvMedia = findViewById(R.id.rvMedia);
        rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new MediaAdapter();
        rvMedia.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDel) {
                mAdapter.remove(position);
                updateAdd();
            }
        });
        // Copied into a new list, so adding or removing items never changes the intent's list.
        ArrayList<LocalMedia> media = getIntent().getParcelableArrayListExtra("localMedia");
        if (media != null) {
            mAdapter.setNewData(new ArrayList<>(media));
        }
        updateAdd();
    }

    /**
     * Only the first item is checked. Videos can be picked only while the list is empty, so a
     * video is always first.
     */
    private boolean hasVideo() {
        List<LocalMedia> data = mAdapter.getData();
        return !data.isEmpty() && PictureMimeType.isHasVideo(data.get(0).getMimeType());
    }

    private void updateAdd() {
        int n = mAdapter.getData().size();
        // The add button is hidden once a video is present or MAX_IMAGES items are chosen.
        ivAdd.setVisibility(hasVideo() || n >= MAX_IMAGES ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeft) {
            finish();
        } else if (id == R.id.ivAdd) {
            if (!CommonUtils.checkClick()) return;
            // All media types are offered only while the list is empty, and images only after
            // that. The max is the remaining room: with 4 chosen, up to 5 more.
            PictureSelector.create(this)
                    .openGallery(mAdapter.getData().isEmpty() ? SelectMimeType.ofAll() : SelectMimeType.ofImage())
                    .setMaxSelectNum(MAX_IMAGES - mAdapter.getData().size())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            mAdapter.addData(result);
                            updateAdd();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        } else if (id == R.id.tvRight) {
            publish();
        }
    }

    /** 发布：先检查内容，再上传媒体，最后提交。 */
    void publish() {
        // Stays true from here until a result or a failure resets it, so repeated taps send
        // nothing.
        if (publishing) return;
        String content = etContent.getText().toString().trim();
        List<LocalMedia> media = mAdapter.getData();
        // Text-only and media-only posts are both allowed. Only a post with neither is rejected.
        if (content.isEmpty() && media.isEmpty()) {
            showToast("说点什么或选择照片吧");
            return;
        }
        if (content.length() > MAX_CONTENT) {
            showToast("内容最多" + MAX_CONTENT + "个字");
            return;
        }
        if (media.size() > MAX_IMAGES) {
            showToast("最多发布" + MAX_IMAGES + "张照片");
            return;
        }
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            showToast("请先登录");
            return;
        }
        publishing = true;
        showLoading("发布中，请稍后...");
        // A text-only post skips uploading and is sent as type 0.
        if (media.isEmpty()) {
            sendFeeds(new PublishContentParam(content), 0);
            return;
        }
        List<ImageParam> files = new ArrayList<>();
        if (hasVideo()) {
            // For a video post, files holds exactly two entries: the video with its duration in
            // whole seconds (15500 ms gives "15"), then the cover.
            LocalMedia video = media.get(0);
            String path = path(video);
            files.add(new ImageParam(path, String.valueOf(video.getDuration() / 1000)));
            String cover = firstFrame(path, video);
            if (cover == null) {
                publishFailed("上传视频异常");
                return;
            }
            // Must run after firstFrame, which fills in missing dimensions from the decoded frame.
            files.add(new ImageParam(cover, video.getWidth() + "*" + video.getHeight()));
        } else {
            for (LocalMedia m : media) {
                // The size is sent as "width*height", for example "1080*1920".
                files.add(new ImageParam(path(m), m.getWidth() + "*" + m.getHeight()));
            }
        }
        // The upload key is deviceId, or uid when deviceId is empty.
        upload(content, files, hasVideo(), String.valueOf(TextUtils.isEmpty(userInfo.deviceId) ? userInfo.uid : userInfo.deviceId));
    }

    /**
     * Path priority: database path, then compressed path (only if compressed), then sandbox path,
     * then real path, then raw path.
     */
    private static String path(LocalMedia m) {
        if (!TextUtils.isEmpty(m.getDbPath())) return m.getDbPath();
        if (m.isCompressed() && !TextUtils.isEmpty(m.getCompressPath())) return m.getCompressPath();
        if (!TextUtils.isEmpty(m.getSandboxPath())) return m.getSandboxPath();
        return TextUtils.isEmpty(m.getRealPath()) ? m.getPath() : m.getRealPath();
    }

    /** 视频第一帧存为封面，返回文件路径；取不到时返回 null。 */
    private String firstFrame(String videoPath, LocalMedia video) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // The time is in microseconds, so 300 means a frame near the very start.
            Bitmap bitmap = retriever.getFrameAtTime(300);
            if (bitmap == null) return null;
            // Missing dimensions are taken from the frame, so the cover size is never sent as
            // "0*0".
            if (video.getWidth() <= 0 || video.getHeight() <= 0) {
                video.setWidth(bitmap.getWidth());
                video.setHeight(bitmap.getHeight());
            }
            // A time-stamped name gives each publish its own file in the cache directory.
            File out = new File(getCacheDir(), "cover_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // The retriever is always released, and errors from release are ignored so the
                // returned result stands.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void upload(String content, List<ImageParam> files, boolean video, String deviceId) {
        ArrayList<MediaStoreData> entities = new ArrayList<>();
        for (ImageParam f : files) {
            entities.add(new MediaStoreData(f.getImgUrl()));
        }
        UploadManager uploadManager = UploadManager.createUploadManage();
        uploadManager.initUpload(this);
        uploadManager.commitsFils(deviceId, entities);
        // Only onAllSuccess acts. The per-file callbacks do nothing.
        uploadManager.setUpLoadListener(new UploadManager.UpLoadListener() {
            @Override
            public void onProgress(int id, long complete, long target) {
            }

            @Override
            public void onStateChanged(int id, TransferState state) {
            }

            @Override
            public void onSuccess(int id, CosXmlRequest request, CosXmlResult result, MediaStoreData data) {
            }

            @Override
            public void onFail(int id, CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
            }

            @Override
            public void onAllSuccess(List<MediaStoreData> list) {
                // Switches to the main thread before touching views, the presenter or the toast.
                runOnUiThread(() -> {
                    List<ImageParam> urls = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        if (!TextUtils.isEmpty(list.get(i).url)) {
                            // URLs are paired with files by index, reusing the locally computed
                            // size strings. The order of list must match the order of files.
                            urls.add(new ImageParam(list.get(i).url, files.get(i).getImgSize()));
                        }
                    }
                    // If any file came back without a URL, the whole post fails. Nothing is
                    // published partly.
                    if (urls.size() != files.size()) {
                        publishFailed("上传失败，请检查网络后重试");
                    } else if (video) {
                        // Index 0 is the video with its duration and index 1 is the cover with its
                        // size. Sent as type 2, while images are type 1.
                        sendFeeds(new PublishContentParam(content, new VideoParam(urls.get(0).getImgUrl(),
                                urls.get(0).getImgSize(), urls.get(1).getImgUrl(), urls.get(1).getImgSize())), 2);
                    } else {
                        sendFeeds(new PublishContentParam(content, urls), 1);
                    }
                });
            }
        });
    }

    private void sendFeeds(PublishContentParam param, int type) {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // A null deviceId is sent as an empty string.
        param.fillDeviceInfo(userInfo.uid, userInfo.deviceId == null ? "" : userInfo.deviceId);
        getPresenter().publishContent(param, type);
    }

    /**
     * Clears the publishing flag so the user can retry.
     */
    private void publishFailed(String tip) {
        publishing = false;
        dismissLoading();
        showToast(tip);
    }

    @Override
    public void publishContentResult(boolean result, int location, String msg) {
        if (!result) {
            publishFailed("发布失败，请重试");
            return;
        }
        publishing = false;
        dismissLoading();
        showToast("发布成功");
        // On success both events are posted before the page closes, so other screens can refresh.
        EventBus.getDefault().post(new ActionImEvent(ActionImEvent.ActionType.TYPE_PUBLISH_SUCC, ""));
        EventBus.getDefault().post(FeedUpdateEvent.DATA_REFRESH);
        finish();
    }

    /** 已选的照片或视频，右上角可删除。 */
    private static class MediaAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
        MediaAdapter() {
            super(R.layout.item_feeds_edit_media, new ArrayList<>());
        }

        @Override
        protected void convert(BaseViewHolder helper, LocalMedia item) {
            helper.addOnClickListener(R.id.ivDel);
            ImageView iv = helper.getView(R.id.ivMedia);
            Glide.with(iv).load(path(item)).into(iv);
        }
    }
}
