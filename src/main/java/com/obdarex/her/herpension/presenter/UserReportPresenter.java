/*
 * Submits a user feedback report, with or without photos. report stores the FeedbackParam and
 * calls upload. If there are no photos, upload goes straight to pushData. Otherwise it sends the
 * photo files through UploadManager under the current user's deviceId. When all uploads finish, it
 * collects the non-empty URLs into param.imgs and calls pushData. pushData posts the content plus
 * the URLs as a JSON array string through createAdvice on an io thread, then reports true or false
 * to the view on the main thread. The param field carries the state between these steps, so a
 * later report call replaces the param that a pending upload listener reads.
 */
package com.obdarex.her.herpension.presenter;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.gson.Gson;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.PhotoEntity;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferState;
import com.ixrotec.common.bean.FeedBackBody;
import com.ixrotec.common.cos.MediaStoreData;
import com.ixrotec.common.cos.UploadManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BasePresent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserReportPresenter extends BasePresent<UserReportContract.View> implements UserReportContract.Presenter {
    /**
     * Written by report and read by upload, the upload listener and pushData: photos go in through
     * imgList and uploaded URLs come back through imgs.
     */
    private UserReportPresenter.FeedbackParam param;

    @Override
    public void report(FeedbackParam param, Context context) {
        // Must be stored before upload runs, because upload and pushData read this field rather
        // than taking the param as an argument.
        this.param = param;
        upload(context);
    }


    /**
     * Depends on report having set param first; with param null it returns at once and the view
     * gets no callback.
     */
    public void upload(final Context context) {
        if (param == null) return;
        Log.d(TAG, "开始上传:index=");
        final ArrayList<MediaStoreData> mMediaStoreDataList = new ArrayList<>();
        // Builds one MediaStoreData per PhotoEntity path, in imgList order.
        for (int i = 0; i < param.imgList.size(); i++) {
            mMediaStoreDataList.add(new MediaStoreData(param.imgList.get(i).getPath()));
        }
        // An empty imgList gives an empty list here, so the feedback is submitted with content
        // only and imgs is left as it was.
        if (CollectionUtils.isEmpty(mMediaStoreDataList)) { //没有图片时直接提交数据
            pushData();
            return;
        }

        // The files are committed under the current user's deviceId turned into a string; the
        // listener attached below decides what happens once the uploads report back.
        final UploadManager uploadManager = UploadManager.createUploadManage();
        uploadManager.initUpload(context);
        uploadManager.commitsFils(String.valueOf(UserManager.getInstance().getUserInfo().deviceId),mMediaStoreDataList);
        uploadManager.setUpLoadListener(new UploadManager.UpLoadListener() {
            @Override
            public void onProgress(int id, long progress, long max) {
                // The per-file callbacks only log; success or failure of a single file changes no
                // state.
                Log.d(TAG, "onProgress = " + id + " " + progress + " " + max);
            }

            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.d(TAG, "onStateChanged = " + id);
            }

            @Override
            public void onSuccess(int id, CosXmlRequest request, CosXmlResult result, MediaStoreData mediaStoreData) {
                Log.d(TAG, "onSuccess = " + id + "   url==" + result.accessUrl);
            }

            @Override
            public void onFail(int id, CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                Log.d(TAG, "onFail = " + id);
            }

            @Override
            public void onAllSuccess(final List<MediaStoreData> mediaStoreDataList) {
                Log.d(TAG, "onAllSuccess");
                // Replaced with a fresh list, so URLs from an earlier attempt are not carried
                // over.
                param.imgs = new ArrayList<>();
                for (int i = 0; i < mediaStoreDataList.size(); i++) {
                    if (!StringUtils.isEmpty(mediaStoreDataList.get(i).url)) {
                        param.imgs.add(mediaStoreDataList.get(i).url);
                    }
                }

                // Local file cleanup is posted to the main handler and runs apart from the submit
                // below; one exception in the loop ends cleanup for the remaining files.
                ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            for (int i = 0; i < mediaStoreDataList.size(); i++) {
                                File file = new File(mediaStoreDataList.get(i).data);
                                if (file.exists()) {
                                    file.deleteOnExit();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // If no URL survived, the user sees an upload-failed toast, nothing is submitted,
                // and the view gets no reportSuccess call.
                if (CollectionUtils.isEmpty(param.imgs)) {
                    ToastUtils.showToast(context, "上传失败，请检查网络");
                } else {
                    pushData();
                }
            }
        });

    }


    private void pushData() {
        if (param == null) return;
        // Logs the whole param serialized with Gson before the request is built.
        Log.d(TAG, "开始业务接口调用：param=" + new Gson().toJson(param));
        // Stays an empty string when there are no URLs, so imgUrl is sent as "" in that case.
        String img = "";
        if (!CollectionUtils.isEmpty(param.imgs)) {
            // fastjson renders the list as JSON array text, e.g. two URLs a and b become
            // ["a","b"].
            img = JSON.toJSON(param.imgs).toString();
        }
        FeedBackBody body = new FeedBackBody();
        body.content = param.content;
        body.imgUrl = img;

        // The request runs on the io scheduler and its result is observed on the Android main
        // thread.
        ApiUtil.getApiInstance().createAdvice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Only a non-null response whose getC() is 0 counts as success; any other
                    // code, or a null bean, reports false.
                    if (bean != null && bean.getC() == 0) {
                        // The view is checked for null because the presenter can be detached by
                        // the time the response arrives.
                        if (getView() != null) {
                            getView().reportSuccess(true);
                        }
                    } else {
                        if (getView() != null) {
                            getView().reportSuccess(false);
                        }
                    }
                }, error -> {
                    // The error path also reaches the view on the UI thread, and it rechecks the
                    // view inside the posted block.
                    ThreadUtils.runOnUiThread(() -> {
                        if (getView() != null) {
                            getView().reportSuccess(false);
                        }
                    });
                });
    }

    /**
     * Holds the request fields set by the constructor plus imgs, which upload fills in; pushData
     * copies only content and imgs into the request body.
     */
    public static class FeedbackParam {
        public Integer type;
        public String content;
        public String contact;
        public List<PhotoEntity> imgList;
        public List<String> imgs;
        public String img1;
        public String img2;
        public String img3;

        public String toUid;
        public int extType;
        public String extId;
        public int pagetype;

        public FeedbackParam(String content, Integer type, String contact, List<PhotoEntity> imgList, String toUid, int extType, String extId, int pagetype) {
            this.type = type;
            this.content = content;
            this.contact = contact;
            this.imgList = imgList;
            this.toUid = toUid;
            this.pagetype = pagetype;
            this.extType = extType;
            this.extId = extId;
        }

    }
}
