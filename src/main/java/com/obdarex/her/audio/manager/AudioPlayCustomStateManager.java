/*
 * Holds a process-wide auto-play flag behind a lazily created singleton, built under a class lock
 * with a double null check. The flag is static, so it is shared regardless of instance. Setting it
 * to true is accepted only while AudioPlayerController reports a current song, while false is
 * always accepted.
 */
package com.obdarex.her.audio.manager;

import android.content.Context;

import com.obdarex.her.audio.controller.AudioPlayerController;
import com.ixrotec.common.ApplicationUtils;

public class AudioPlayCustomStateManager {

    private static String TAG = AudioPlayCustomStateManager.class.getSimpleName();
    private Context mContext;

    private static AudioPlayCustomStateManager mInstance;

    public static AudioPlayCustomStateManager getInstance() {
        if(null == mInstance) {
            synchronized (AudioPlayCustomStateManager.class) {
                if(null == mInstance) {
                    mInstance = new AudioPlayCustomStateManager();
                }
            }
        }
        return mInstance;
    }

    private AudioPlayCustomStateManager() {
        mContext = ApplicationUtils.getApplication();
    }

    /**
     * 记录当前是否需要自动播放，仅在有当前播放歌曲时可置为true
     */
    private static boolean isNeedAutoPlay = false;
    public boolean isIsNeedAutoPlay() {
        return isNeedAutoPlay;
    }

    /**
     * A true request with no current song leaves the flag unchanged rather than forcing it to
     * false.
     */
    public void setIsNeedAutoPlay(boolean isNeedAutoPlay) {
        if(isNeedAutoPlay) {
            if(null != AudioPlayerController.getInstance().getCurrPlaySongCanNullInfo()) {
                this.isNeedAutoPlay = true;
            }
        } else {
            this.isNeedAutoPlay = false;
        }
    }
}
