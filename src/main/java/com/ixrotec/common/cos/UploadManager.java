package com.ixrotec.common.cos;

import android.content.Context;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.cos.xml.transfer.TransferState;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 腾讯云 COS 上传：把一组本地文件传到存储桶，逐个回报进度与结果，全部结束后以 onAllSuccess
 * 交回（上传失败的文件 url 为空，由调用方剔除）。回调在上传线程上。
 */
public class UploadManager {

    /** 对象存储地址（测试与运行时指向后端替身）。 */
    public static String cos_base = System.getProperty("cos.api.base", "https://herpension-1300000000.cos.ap-guangzhou.myqcloud.com/");
    private static final String BUCKET = "herpension-1300000000";

    private TransferManager transferManager;
    private volatile UpLoadListener listener;
    /**
     * setUpLoadListener opens this once, so a listener set after commitsFils still gets the
     * events.
     */
    private final CountDownLatch listenerSet = new CountDownLatch(1);

    public static UploadManager createUploadManage() {
        return new UploadManager();
    }

    public void initUpload(Context context) {
        // Reading the property again here lets a value set after class load take effect.
        cos_base = System.getProperty("cos.api.base", cos_base);
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion("ap-guangzhou")
                .setHost(cos_base)
                .builder();
        transferManager = new TransferManager(new CosXmlSimpleService(context, config));
    }

    public void setUpLoadListener(UpLoadListener listener) {
        this.listener = listener;
        listenerSet.countDown();
    }

    /** 以设备 id 为目录前缀上传 files；监听可在调用之后再设置。 */
    public void commitsFils(String deviceId, List<MediaStoreData> files) {
        if (transferManager == null) initUpload(null);
        // This copy keeps later edits of the caller's list out of the batch. The MediaStoreData
        // objects are shared, and their url is written in place.
        final List<MediaStoreData> list = new ArrayList<>(files);
        // This counts files not yet finished. Success and failure each take one.
        final AtomicInteger left = new AtomicInteger(list.size());
        // An empty batch still reports onAllSuccess. It runs on its own thread, so the caller
        // returns first and can still set the listener.
        if (list.isEmpty()) {
            new Thread(() -> {
                UpLoadListener l = awaitListener();
                if (l != null) l.onAllSuccess(list);
            }).start();
            return;
        }
        // One timestamp serves the whole batch, and the index keeps names apart, e.g.
        // feed_<deviceId>_<millis>_2_photo.jpg.
        long now = System.currentTimeMillis();
        for (int i = 0; i < list.size(); i++) {
            final int id = i;
            final MediaStoreData item = list.get(i);
            // Characters other than letters, digits, '.', '_' and '-' become '_'. For example, "my
            // photo(1).jpg" becomes "my_photo_1_.jpg".
            String name = new File(String.valueOf(item.data)).getName().replaceAll("[^A-Za-z0-9._-]", "_");
            String cosPath = "feed_" + deviceId + "_" + now + "_" + i + "_" + name;
            TransferManager.Task task = transferManager.upload(BUCKET, cosPath, String.valueOf(item.data));
            task.setCosXmlProgressListener((complete, target) -> {
                UpLoadListener l = awaitListener();
                if (l != null) l.onProgress(id, complete, target);
            });
            task.setTransferStateListener(state -> {
                UpLoadListener l = awaitListener();
                if (l != null) l.onStateChanged(id, state);
            });
            task.setCosXmlResultListener(new CosXmlResultListener() {
                @Override
                public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                    // The url is set before the callbacks, so onSuccess and the final list both
                    // carry it.
                    item.url = result.accessUrl;
                    UpLoadListener l = awaitListener();
                    if (l != null) l.onSuccess(id, request, result, item);
                    finishOne();
                }

                @Override
                public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                    UpLoadListener l = awaitListener();
                    if (l != null) l.onFail(id, request, clientException, serviceException);
                    // Failures count down too, so the batch still ends.
                    finishOne();
                }

                private void finishOne() {
                    // Only one task brings the count to zero, so onAllSuccess runs once per batch
                    // even with concurrent callbacks.
                    if (left.decrementAndGet() == 0) {
                        UpLoadListener l = awaitListener();
                        if (l != null) l.onAllSuccess(list);
                    }
                }
            });
        }
    }

    /**
     * Each callback blocks its thread for up to 5 s until a listener is set. After that it returns
     * the current value, possibly null, and that event is dropped. An interrupt keeps the flag set
     * and returns at once.
     */
    private UpLoadListener awaitListener() {
        try {
            listenerSet.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return listener;
    }

    /** 上传回调；id 是文件在提交列表中的序号。 */
    public interface UpLoadListener {
        void onProgress(int id, long complete, long target);

        void onStateChanged(int id, TransferState state);

        void onSuccess(int id, CosXmlRequest request, CosXmlResult result, MediaStoreData data);

        void onFail(int id, CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);

        void onAllSuccess(List<MediaStoreData> list);
    }
}
