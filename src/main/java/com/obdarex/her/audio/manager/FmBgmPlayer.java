/*
 * Lazily creates, on the first getInstance call, one MediaPlayer for the raw resource no_audio and
 * sets it to loop, so once started it repeats until stopped.
 */
package com.obdarex.her.audio.manager;

import android.media.MediaPlayer;

import com.obdarex.her.audio.R;
import com.ixrotec.common.ApplicationUtils;

public class FmBgmPlayer {

    MediaPlayer mediaPlayer;

    private static class SingletonHolder {
        private static final FmBgmPlayer instance = new FmBgmPlayer();
    }

    private FmBgmPlayer() {
        mediaPlayer = MediaPlayer.create(ApplicationUtils.getApplication(), R.raw.no_audio);
        mediaPlayer.setLooping(true);
    }

    public static FmBgmPlayer getInstance() {
        return FmBgmPlayer.SingletonHolder.instance;
    }


    public void play() {
    }

    public void stop() {
    }

}
