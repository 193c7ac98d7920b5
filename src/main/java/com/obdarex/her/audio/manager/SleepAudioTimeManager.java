/*
 * Counts playback ticks for the sleep timer while a display-type-10 entity is playing, and stops
 * playback once the count reaches the configured limit. The enable flag and the limit live in
 * SharedPreferences as "isOpenStime" and "setSleepTSeconds" (default 1800). updataSleepTimeConfig
 * copies both into fields and resets the count, and updateSleepListenAudioTime adds one per call.
 * The setters only write preferences, so a new limit takes effect after the next
 * updataSleepTimeConfig.
 */
package com.obdarex.her.audio.manager;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.event.AudioEvent;

import org.greenrobot.eventbus.EventBus;

public class SleepAudioTimeManager {
    private static SleepAudioTimeManager mInstance = null;

    private static String TAG = SleepAudioTimeManager.class.getSimpleName();
    private Context mContext;

    private long lastUpgradeTime = 0L;
    private boolean isSetTime;
    private long sleepTSeconds;
    private long currPLayTime = 0;
    private long defSleeptime = 1800L;

    private SleepAudioTimeManager() {
        mContext = ApplicationUtils.getApplication();

    }

    /**
     * Double-checked locking creates the single instance on first use.
     */
    public static SleepAudioTimeManager getInstance() {
        if (mInstance == null) {
            synchronized (SleepAudioTimeManager.class) {
                if (mInstance == null) {
                    mInstance = new SleepAudioTimeManager();
                }
            }
        }
        return mInstance;
    }

    public void updataSleepTimeConfig() {
        isSetTime = SPUtils.getInstance().getBoolean("isOpenStime", false);
        sleepTSeconds = SPUtils.getInstance().getLong("setSleepTSeconds", defSleeptime);
        currPLayTime = 0L;
    }



    /**
     * Refreshes only the enable flag from preferences. Returns 0 when the timer is off, otherwise
     * the ticks counted so far.
     */
    public long getSleepPLayTime() {
        isSetTime = SPUtils.getInstance().getBoolean("isOpenStime", false);
        if (!isSetTime) {
            return 0L;
        }

        return currPLayTime;
    }

    public void updateSleepListenAudioTime() {
        try {
            AudioEntity curPlayEntity = PlayListDataSource.getInstance().getPlaySong();
            if (curPlayEntity == null) return;
            // Any other display type zeroes the count, so switching away restarts the timer from
            // scratch.
            if (curPlayEntity.getDisplayType() != 10) {//将定时器设置为0
                currPLayTime = 0L;
                return;
            }
            // Until updataSleepTimeConfig has run, sleepTSeconds is 0, so nothing is counted.
            if (isSetTime && sleepTSeconds > 0) {
                //计时
                currPLayTime += 1;
                // With the default of 1800, the 1800th counting call reaches the limit. It zeroes
                // the count and posts a ClearTabSelectAnimEvent and an AudioEvent(false).
                if (currPLayTime >= sleepTSeconds) {
                    currPLayTime = 0L;
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                    EventBus.getDefault().post(new AudioEvent(false));
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean getIsOpenStime() {
        return  SPUtils.getInstance().getBoolean("isOpenStime", false);
    }

    public void setIsOpenStime(boolean isOpen) {
         SPUtils.getInstance().put("isOpenStime",isOpen);
    }

    public long getSettingSleepTSeconds() {
        return SPUtils.getInstance().getLong("setSleepTSeconds", defSleeptime);
    }

    public void setSettingSleepTSeconds(long secondes) {
        SPUtils.getInstance().put("setSleepTSeconds", secondes);
    }
}
