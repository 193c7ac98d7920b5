/*
 * Measures how long the app stays alive and reports each span to Countly as an
 * appActiveStart/appActiveEnd pair, through one shared instance. startActiveTime opens a span and,
 * when the app is not in the foreground, schedules a repeating IO task that closes and reopens the
 * span every 300 seconds. endActiveTime cancels that task, then restarts it if audio is playing,
 * so background playback keeps being counted, or else closes the span. The task field is the
 * shared state: non-null means a repeating task is scheduled.
 */
package com.obdarex.her.audio.manager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.util.CountlyUtil;

import java.util.concurrent.TimeUnit;

public class AppActiveTimeManager {

    public static final String TAG = "AppActiveTimeManager";
    /**
     * Non-null exactly while a repeating task is scheduled; startTask sets it, cancelTask clears
     * it, and isTasking reports it.
     */
    private ThreadUtils.Task task;


    public static AppActiveTimeManager getInstance() {
        return AppActiveTimeManager.SingletonHolder.instance;
    }
    private static class SingletonHolder {
        private static final AppActiveTimeManager instance = new AppActiveTimeManager();
    }
    private AppActiveTimeManager() {}

    //计时开始
    public void startActiveTime() {
        if (task == null) {
            QLogUtil.logD(TAG, "app存活，开始计时...");
            CountlyUtil.appActiveStart();
            if (!AppUtils.isAppForeground()) {
                startTask();
            }
        } else {//已有计时task，上报end后重新计时
            // A second start while a task exists closes the open span and begins a new one, but
            // the repeating task is cancelled here and not rescheduled.
            CountlyUtil.appActiveEnd();
            cancelTask();
            CountlyUtil.appActiveStart();
        }
    }

    //计时结束，正在播放时继续用task计时
    public void endActiveTime() {
        cancelTask();
        // Choosing the task rather than an end event keeps the span open during playback, with the
        // task splitting it into 300-second pieces.
        if (AudioPlayerController.getInstance().isPlaying()) {
            QLogUtil.logD(TAG, "app存活，计时task启动...");
            startTask();
        } else {
            QLogUtil.logD(TAG, "app存活，停止计时...");
            CountlyUtil.appActiveEnd();
        }
    }

    /**
     * The task is assigned to the field inside the scheduling call, so cancelTask can find and
     * cancel the same object later.
     */
    private void startTask() {
        //每次执行上报end，重启计时
        ThreadUtils.executeByIoAtFixRate(task = new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() throws Throwable {
                //5分钟执行一次
                QLogUtil.logD(TAG, "app存活，计时task执行开始...");
                CountlyUtil.appActiveEnd();
                CountlyUtil.appActiveStart();
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        }, 300, TimeUnit.SECONDS);
    }

    public boolean isTasking() {
        return task != null;
    }

    private void cancelTask() {
        if (task != null) {
            QLogUtil.logD(TAG, "app存活，计时task终止...");
            ThreadUtils.cancel(task);
            // Clearing the field sends the next startActiveTime down its first branch again.
            task = null;
        }
    }
}
