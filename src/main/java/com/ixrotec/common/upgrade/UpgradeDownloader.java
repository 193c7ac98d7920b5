/*
 * Downloads an upgrade APK into the upgrade cache with HTTP range requests, so a partial file left
 * from an earlier attempt is resumed rather than fetched again. It reports percentages through a
 * notification and an optional listener, then checks the finished file's MD5 before handing it to
 * UpgradeUtils for install. One shared instance holds the parameters, the listener, the failure
 * flag and a single worker thread. startUpgradeTask starts that thread, whose run writes bytes at
 * the resume offset and feeds handlerDownloadProgress; reaching 100 triggers MD5 validation. When
 * retries run out, the failure flag is set, and a later network callback with status 1 restarts
 * the task.
 */
package com.ixrotec.common.upgrade;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.R;
import com.ixrotec.common.upgrade.rely.CacheHelper;
import com.ixrotec.common.upgrade.rely.MD5Util;
import com.ixrotec.common.upgrade.rely.NetworkMonitorReceiver;
import com.ixrotec.common.upgrade.rely.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class UpgradeDownloader {

    private static final String TAG = UpgradeDownloader.class.getSimpleName();
    /**
     * Every notification below is posted under this id, so each new status replaces the previous
     * one instead of stacking; it is also the request code of the retry-service and install
     * PendingIntents.
     */
    private static final int UPGRADE_NOTIFICATION_ID = 603666878;
    /**
     * Used as both the id and the visible name of the channel created in the constructor on API 26
     * and above.
     */
    private static final String CHANNEL = "lookingback";
    private static UpgradeDownloader sInstance;
    private Context mContext;
    private NotificationManager mNotificationManager;
    private Notification mNotification;
    private UpgradeListener mListener;
    private String contentTitle;
    /**
     * Prefix of the cached APK name; getApkFile appends the version name to it.
     */
    private String fileName = "herpension";
    private String appName = "示例应用";
    private int icon = 0;
    private Bitmap largeIcon = null;
    private UpgradeOutputParams outputParams;
    /**
     * Content-Length of the current response; for a ranged request this is the byte count still to
     * come, not the whole package, and it is only used to reject an unknown (negative) length.
     */
    private long fileTotalSize;
    private DownloadFilesTask downloadTask;
    /**
     * Set only after the last retry fails and read by the network callback, which may run on
     * another thread, so it is atomic.
     */
    private AtomicBoolean mIsFail = new AtomicBoolean(false);

    private NetworkMonitorReceiver.INetworkChangeCallback mCallback = new NetworkMonitorReceiver.
            INetworkChangeCallback() {

        @Override
        public void onNetworkChanged(int networkStatus) {
            // A restart happens only after a download has given up and the reported status is 1;
            // clearing the flag first means a second change event does not start another attempt.
            if (mIsFail.get() && networkStatus == 1) {
                mIsFail.set(false);
                startUpgradeTask();
            }
        }
    };

    /**
     * Uses the application context, creates the channel before any notification can be posted, and
     * registers the network callback once for the life of the singleton.
     */
    private UpgradeDownloader(UpgradeOutputParams outputParams) {
        this.outputParams = outputParams;
        mContext = ApplicationUtils.getApplication();
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel(mNotificationManager);
        icon = R.mipmap.ic_launcher_app;
        largeIcon = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher_app);
        NetworkMonitorReceiver.registerCallback(mCallback);
    }

    /**
     * Double-checked creation: the first call passes its params to the constructor and returns
     * early. Later calls overwrite outputParams, which changes the URL for newly built tasks, the
     * APK path and the MD5 target. A title already cached by buildContentTitle keeps the earlier
     * version name.
     */
    public static UpgradeDownloader getInstance(UpgradeOutputParams outputParams) {
        if (sInstance == null) {
            synchronized (UpgradeManager.class) {
                if (sInstance == null) {
                    sInstance = new UpgradeDownloader(outputParams);
                    return sInstance;
                }
            }
        }
        sInstance.outputParams = outputParams;
        return sInstance;
    }

    public void setUpgradeListener(UpgradeListener listener) {
        mListener = listener;
    }

    /**
     * Does nothing without a network. A fresh task is built only when none exists, and retryCount
     * is reset so a manual restart gets the full set of retries. A thread can be started only
     * once, so a task already started just re-posts its last percentage.
     */
    public void startUpgradeTask() {
        if (!Utils.checkNetworkAvailable(ApplicationUtils.getApplication())) {
            return;
        }
        if (downloadTask == null) {
            downloadTask = new DownloadFilesTask(outputParams.getFullPackageUrl());
        }
        downloadTask.retryCount = 0;
        if (downloadTask.getState() == Thread.State.NEW) {
            downloadTask.start();
        } else {
            downloadTask.notifyProgressNotification();
        }
    }

    /**
     * Same lazy creation as startUpgradeTask, but guarded by this instance's lock.
     */
    public DownloadFilesTask geTask() {
        synchronized (this) {
            if (downloadTask == null) {
                downloadTask = new DownloadFilesTask(outputParams.getFullPackageUrl());
            }
            return downloadTask;
        }
    }

    /**
     * 断点续传下载安装包，失败时最多重试三次
     */
    public class DownloadFilesTask extends Thread {
        /**
         * Public so startUpgradeTask can reset it; each failed attempt in run increments it before
         * trying again.
         */
        public int retryCount = 0;
        private String downloadUrl;
        private String apkPath;
        /**
         * File offset for the next write and the start of the Range header; it advances by each
         * chunk read.
         */
        private long beginPosition;
        /**
         * Last percentage reported; notifyProgressNotification re-posts it.
         */
        private int progress = 0;

        public DownloadFilesTask(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        @Override
        public void run() {
            HttpURLConnection connection = null;
            RandomAccessFile downLoadFile = null;
            InputStream is = null;
            try {
                // The path is resolved on every attempt, including retries, from the current
                // params' version name.
                File apkFile = getApkFile();
                apkPath = apkFile.getAbsolutePath();
                // A missing file is created empty so its length reads 0 and the download starts
                // from the beginning; a creation failure is only logged.
                if (!apkFile.exists()) {
                    try {
                        apkFile.createNewFile();
                    } catch (Exception e) {
                        LogUtils.e("upgrade createNewFile is fail : " + e);
                    }
                }
                downLoadFile = new RandomAccessFile(apkFile, "rw");
                // The existing length decides the mode: equal to the expected size means already
                // downloaded, so the code goes straight to 100 and the MD5 check with no network
                // request. Smaller means resume at that offset. Larger means the file is discarded
                // and the download restarts at 0. Example: expected 10,000,000 bytes with
                // 4,000,000 on disk sends Range bytes=4000000- and starts at 40%.
                long currSize = apkFile.length();
                if (outputParams.getFullPackageSize() == currSize) {
                    handlerDownloadProgress(100);
                    // Returning still runs finally, which closes the file and clears downloadTask.
                    return;
                }
                if (outputParams.getFullPackageSize() > currSize) {
                    beginPosition = currSize;
                } else {
                    beginPosition = 0;
                    // The handle is closed before deleting. The reopened file uses "rwd", which
                    // pushes each write's content to storage synchronously.
                    downLoadFile.close();
                    FileUtils.delete(apkPath);
                    File newFile = getApkFile();
                    if (!newFile.exists()) {
                        try {
                            newFile.createNewFile();
                        } catch (Exception e) {
                            LogUtils.d("upgrade createNewFile is fail : " + e);
                        }
                    }
                    downLoadFile = new RandomAccessFile(newFile, "rwd");
                }

                URL url = new URL(downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                connection.setDoOutput(false);
                connection.setDoInput(true);
                connection.setRequestMethod("GET");
                connection.setUseCaches(false);
                connection.setInstanceFollowRedirects(true);
                // Connect timeout 10 seconds, read timeout one hour, so a slow but live transfer
                // is not cut off.
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(3600000);
                connection.setRequestProperty("Range", "bytes=" + beginPosition + "-");
                // The multiplication is done in long before dividing so small offsets do not
                // truncate early. The divisor is nonzero here because the expected size is larger
                // than a length of at least 0.
                progress = (int) (beginPosition * 100 / outputParams.getFullPackageSize());
                handlerDownloadProgress(progress);
                is = connection.getInputStream();
                // 获得文件的长度
                fileTotalSize = connection.getContentLength();
                // getContentLength gives -1 when the length is unknown; throwing routes this case
                // into the retry logic below.
                if (fileTotalSize < 0) {
                    throw new RuntimeException("资源文件异常");
                }
                // 用seek()方法指定开始写数据的位置
                downLoadFile.seek(beginPosition);
                byte[] buffer = new byte[1024];
                int readCount;
                // Reads up to 1024 bytes per chunk and reports only when the integer percentage
                // rises, so there are at most about 100 callbacks. Example: for 2,000 bytes, the
                // first chunk gives 51% and the second gives 100, which runs the MD5 check on this
                // thread before the stream is closed.
                while ((readCount = is.read(buffer)) != -1) {
                    // 写入到文件
                    downLoadFile.write(buffer, 0, readCount);
                    beginPosition += readCount;
                    int curProgress = (int) (beginPosition * 100 / outputParams.getFullPackageSize());
                    LogUtils.d("curProgress:" + (curProgress) + " | progress:" + progress);
                    if (curProgress > progress) {
                        handlerDownloadProgress(curProgress);
                        progress = curProgress;
                    }
                }
            } catch (Exception e) {
                LogUtils.d("upgrade download is fail : " + e);
                // retryCount values 0, 1 and 2 each lead to a recursive run, so there are up to
                // four attempts in all. Each retry recomputes the resume offset from the file
                // length, so bytes already written are kept. The outer attempt's resources are
                // closed only after the inner attempt returns.
                if (retryCount > 2) {
                    // On final failure: post the failure notice, arm the network-triggered
                    // restart, and report false to the listener.
                    notifyNotificationByDownloadFail();
                    mIsFail.set(true);
                    if (mListener != null) {
                        mListener.onComplete(false);
                    }
                } else {
                    retryCount++;
                    run();
                }
            } finally {
                // Clearing the field lets the next startUpgradeTask or geTask build a new thread,
                // because a finished thread cannot be started again.
                downloadTask = null;
                try {
                    if (is != null) {
                        is.close();
                    }
                    if (downLoadFile != null) {
                        downLoadFile.close();
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Used when startUpgradeTask finds a task already started, to bring the notification back
         * to the last percentage.
         */
        public void notifyProgressNotification() {
            notifyNotificationByDownloadProgress(progress);
        }

    }

    /**
     * At 100 the file is verified and the upgrade service is stopped; below 100 the notification
     * and listener are updated. The listener never gets onProgress(100); the end of a download is
     * reported through onComplete instead.
     */
    private void handlerDownloadProgress(int percent) {
        if (percent == 100) {
            handlerMd5Valid();
            UpgradeManager.stopUpgradeService();
        } else {
            notifyNotificationByDownloadProgress(percent);
            if (mListener != null) {
                mListener.onProgress(percent);
            }
        }
    }

    /**
     * Compares the file's MD5 with the expected value using a case-sensitive equals. A match posts
     * the install notice, calls replaceLaunchApk with the path and reports true. A mismatch
     * deletes the file and reports false. An IOException deletes the file and posts the notice but
     * makes no listener call.
     */
    private void handlerMd5Valid() {
        String md5;
        try {
            File file = getApkFile();
            md5 = MD5Util.getFileMD5String(file);
            if (md5.equals(outputParams.getFullMd5())) {
                notifyNotificationByMd5Sucess();
                UpgradeUtils.replaceLaunchApk(getApkFile().getAbsolutePath());
                if (mListener != null) {
                    mListener.onComplete(true);
                }
            } else {
                handlerMd5ValidFail();
                if (mListener != null) {
                    mListener.onComplete(false);
                }
            }
        } catch (IOException e) {
            LogUtils.d("upgrade md5 is fail : " + e);
            handlerMd5ValidFail();
        }
    }

    /**
     * Deleting the file makes the next run find no file and download from byte 0.
     */
    private void handlerMd5ValidFail() {
        FileUtils.delete(getApkFile().getAbsolutePath());
        notifyNotificationByMd5Fail();
    }

    /**
     * The failure notice shows no progress bar and stays after a tap. Without a listener, tapping
     * restarts UpgradeService with the current params as an extra, and FLAG_UPDATE_CURRENT
     * refreshes that extra. With a listener, the tap target is an empty intent. The API 26+ branch
     * adds FLAG_IMMUTABLE and the channel; the older branch builds without a channel.
     */
    private void notifyNotificationByDownloadFail() {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder =
                    new Notification.Builder(ApplicationUtils.getApplication(), CHANNEL);
            builder.setContentTitle(title);
            builder.setTicker(title).
                    setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);
            builder.setAutoCancel(false);
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            if (mListener == null) {
                builder.setContentText("更新失败，点击可重新下载");
                Intent goUpgradeIntent = new Intent(mContext, UpgradeService.class);
                goUpgradeIntent.putExtra("upgradeOutputParams", outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext,
                        UPGRADE_NOTIFICATION_ID,
                        goUpgradeIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
            } else {
                builder.setContentText("更新失败");
                Intent intent = new Intent();
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE));
            }
            mNotification = builder.build();
        } else {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ApplicationUtils.getApplication());
            builder.setContentTitle(title);
            builder.setTicker(title).
                    setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);
            builder.setAutoCancel(false);
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            if (mListener == null) {
                builder.setContentText("更新失败，点击可重新下载");
                Intent goUpgradeIntent = new Intent(mContext, UpgradeService.class);
                goUpgradeIntent.putExtra("upgradeOutputParams", outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext,
                        UPGRADE_NOTIFICATION_ID,
                        goUpgradeIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            } else {
                builder.setContentText("更新失败");
                Intent intent = new Intent();
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                        0));
            }
            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * Vibration is requested only when mNotification is null. That field is shared by all notify
     * methods, so any earlier notice also silences later progress updates. On API 26+,
     * setOnlyAlertOnce keeps repeated updates from alerting again.
     */
    private void notifyNotificationByDownloadProgress(int progress) {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder =
                    new Notification.Builder(ApplicationUtils.getApplication(), CHANNEL);
            builder.setContentTitle(title);
            builder.setContentText(progress + "%");
            builder.setTicker(title).
                    setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);
            builder.setAutoCancel(false);
            builder.setProgress(100, progress, false);
            builder.setOnlyAlertOnce(true);
            if (mNotification == null) {
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            } else {
                builder.setDefaults(0);
            }
            mNotification = builder.build();
        } else {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ApplicationUtils.getApplication());
            builder.setContentTitle(title);
            builder.setContentText(progress + "%");
            builder.setTicker(title).
                    setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);
            builder.setAutoCancel(false);
            builder.setProgress(100, progress, false);
            if (mNotification == null) {
                builder.setDefaults(Notification.DEFAULT_VIBRATE);
            }
            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * Tapping opens the install intent for the cached APK, and the notice auto-cancels; the bar is
     * shown full.
     */
    private void notifyNotificationByMd5Sucess() {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder = new Notification.Builder(ApplicationUtils.getApplication(), CHANNEL);
            builder.setContentTitle(title);
            builder.setContentText("下载完成，点击安装");
            builder.setTicker(title);
            builder.setWhen(System.currentTimeMillis()).setOngoing(false).setSmallIcon(icon).setLargeIcon(largeIcon);
            builder.setAutoCancel(true);
            builder.setProgress(100, 100, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setContentIntent(PendingIntent.getActivity(mContext, UPGRADE_NOTIFICATION_ID, UpgradeUtils.getInstallIntent(getApkFile().getAbsolutePath()),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            mNotification = builder.build();
        } else {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ApplicationUtils.getApplication());
            builder.setContentTitle(title);
            builder.setContentText("下载完成，点击安装");
            builder.setTicker(title);
            builder.setWhen(System.currentTimeMillis()).setOngoing(false).setSmallIcon(icon).setLargeIcon(largeIcon);
            builder.setAutoCancel(true);
            builder.setProgress(100, 100, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            builder.setContentIntent(PendingIntent.getActivity(mContext, UPGRADE_NOTIFICATION_ID, UpgradeUtils.getInstallIntent(getApkFile().getAbsolutePath()),
                    PendingIntent.FLAG_UPDATE_CURRENT));
            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * Same layout as the download-failure notice, except that it auto-cancels and its text names
     * the verification failure.
     */
    private void notifyNotificationByMd5Fail() {
        String title = buildContentTitle();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification.Builder builder =
                    new Notification.Builder(ApplicationUtils.getApplication(), CHANNEL);
            builder.setContentTitle(title);
            builder.setTicker(title).
                    setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);
            builder.setAutoCancel(true);
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            if (mListener == null) {
                builder.setContentText("文件效验失败，点击可重新下载");
                Intent goUpgradeIntent = new Intent(mContext, UpgradeService.class);
                goUpgradeIntent.putExtra("upgradeOutputParams", outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext,
                        UPGRADE_NOTIFICATION_ID,
                        goUpgradeIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                builder.setContentIntent(pendingIntent);
            } else {
                builder.setContentText("文件效验失败");
                Intent intent = new Intent();
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                        PendingIntent.FLAG_IMMUTABLE));
            }
            mNotification = builder.build();
        } else {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ApplicationUtils.getApplication());
            builder.setContentTitle(title);
            builder.setTicker(title).
                    setWhen(System.currentTimeMillis())
                    .setOngoing(false)
                    .setSmallIcon(icon)
                    .setLargeIcon(largeIcon);
            builder.setAutoCancel(true);
            builder.setProgress(0, 0, false);
            builder.setDefaults(Notification.DEFAULT_VIBRATE);
            if (mListener == null) {
                builder.setContentText("文件效验失败，点击可重新下载");
                Intent goUpgradeIntent = new Intent(mContext, UpgradeService.class);
                goUpgradeIntent.putExtra("upgradeOutputParams", outputParams);
                PendingIntent pendingIntent = PendingIntent.getService(mContext,
                        UPGRADE_NOTIFICATION_ID,
                        goUpgradeIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                builder.setContentIntent(pendingIntent);
            } else {
                builder.setContentText("文件效验失败");
                Intent intent = new Intent();
                builder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent,
                        0));
            }
            mNotification = builder.build();
        }
        mNotificationManager.notify(UPGRADE_NOTIFICATION_ID, mNotification);
    }

    /**
     * Does nothing below API 26. Creating a channel id that already exists does not add a second
     * channel.
     */
    public void createNotificationChannel(NotificationManager manager) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Built once from appName and the version name, then cached; it is rebuilt only while the
     * cached title is empty.
     */
    private String buildContentTitle() {
        if (TextUtils.isEmpty(contentTitle)) {
            return contentTitle = appName + " " + outputParams.getVersionName();
        }
        return contentTitle;
    }

    /**
     * Path is <upgrade cache>/<fileName>_<versionName>.apk, so each version name has its own file
     * and a partial download is resumed only into the same version.
     */
    public File getApkFile() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(CacheHelper.getAppUpgradeCachePath())
                .append("/")
                .append(fileName)
                .append("_").
                append(outputParams.getVersionName())
                .append(".apk");
        return new File(stringBuilder.toString());
    }

    /**
     * True only when the file exists and its length equals the expected size; the MD5 is not
     * checked here.
     */
    public boolean isDownloadFinish() {
        if (!getApkFile().exists()) {
            return false;
        }
        long currSize = getApkFile().length();
        return outputParams.getFullPackageSize() == currSize;
    }

    /**
     * Both callbacks run on the download thread, or on whatever thread triggered a restart;
     * onProgress receives values below 100 only.
     */
    public interface UpgradeListener {

        void onProgress(int percent);

        void onComplete(boolean success);
    }
}
