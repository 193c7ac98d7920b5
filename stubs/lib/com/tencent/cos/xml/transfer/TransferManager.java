// Stand-in for Tencent COS (com.qcloud.cos:cos-android): TransferManager, which runs uploads on a
// background thread and reports progress, state and result to the task's listeners.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** 上传管理：每个文件一个上传任务。 */
public class TransferManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service) {
        this.service = service;
    }

    /** 开始上传 srcPath 为 bucket 中的 cosPath；结果交给任务上设置的监听。 */
    public Task upload(String bucket, String cosPath, String srcPath) {
        Task task = new Task(new CosXmlRequest(bucket, cosPath));
        POOL.execute(() -> {
            task.awaitListener();
            task.state(TransferState.IN_PROGRESS);
            try {
                CosXmlResult r = service.putObject(cosPath, srcPath, task::progress);
                task.state(TransferState.COMPLETED);
                if (task.result != null) task.result.onSuccess(task.request, r);
            } catch (CosXmlClientException e) {
                task.state(TransferState.FAILED);
                if (task.result != null) task.result.onFail(task.request, e, null);
            } catch (CosXmlServiceException e) {
                task.state(TransferState.FAILED);
                if (task.result != null) task.result.onFail(task.request, null, e);
            }
        });
        return task;
    }

    /** 一个上传任务。 */
    public static class Task {
        final CosXmlRequest request;
        private final CountDownLatch ready = new CountDownLatch(1);
        volatile CosXmlResultListener result;
        volatile ProgressListener progress;
        volatile StateListener state;

        Task(CosXmlRequest request) {
            this.request = request;
        }

        public void setCosXmlProgressListener(ProgressListener l) {
            progress = l;
        }

        public void setTransferStateListener(StateListener l) {
            state = l;
        }

        /** 设置结果监听后任务才会交付结果。 */
        public void setCosXmlResultListener(CosXmlResultListener l) {
            result = l;
            ready.countDown();
        }

        void awaitListener() {
            try {
                ready.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        void progress(long complete, long target) {
            if (progress != null) progress.onProgress(complete, target);
        }

        void state(TransferState s) {
            if (state != null) state.onStateChanged(s);
        }
    }

    /** 进度监听。 */
    public interface ProgressListener {
        void onProgress(long complete, long target);
    }

    /** 状态监听。 */
    public interface StateListener {
        void onStateChanged(TransferState state);
    }
}
