package com.ixrotec.common.upgrade;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.blankj.utilcode.util.LogUtils;
import com.ixrotec.common.upgrade.rely.NetworkMonitorReceiver;

/**
 * 后台下载安装包的服务：收到 "upgradeOutputParams" 后交给 UpgradeDownloader 下载，
 * 运行期间监听网络变化，断网失败后网络恢复时由下载器自动续传。
 */
public class UpgradeService extends Service {

    private static final String TAG = UpgradeService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered once per service life and paired with the unregister in onDestroy.
        NetworkMonitorReceiver.registerReceiver(getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UpgradeOutputParams outputParams = null;
        if (intent != null) {
            outputParams = (UpgradeOutputParams) intent.getSerializableExtra("upgradeOutputParams");
        }
        if (outputParams == null) {
            LogUtils.dTag(TAG, "no upgrade params, stop");
            // Stopping by startId stops the service only if no later start request has arrived.
            stopSelf(startId);
            // NOT_STICKY: if the process is killed, the service is not restarted without its
            // params.
            return START_NOT_STICKY;
        }
        UpgradeDownloader.getInstance(outputParams).startUpgradeTask();
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        NetworkMonitorReceiver.unRegisterReceiver(getApplicationContext());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
