/*
 * Holds one process-wide audio-focus request for full, long-term focus and lets callers take that
 * focus or give it back. getInstance builds the shared object lazily, and requestAudio asks for
 * focus with the stored request. abandonAudioFocusRequest gives focus back and drops the shared
 * instance, so the next getInstance builds a fresh one with a new request.
 */
package com.galmenix.android.sdk.lego.utils;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import com.galmenix.android.sdk.base.utils.Maps;
import com.galmenix.android.sdk.log.SystemNetLog;
import com.orhanobut.logger.Logger;

public class MAudioManager {
    private AudioManager audioManager;
    private AudioFocusRequest request;
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile MAudioManager mAudioManager;

    private MAudioManager(Context context) {
        audioManager = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE));
        request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(new AudioManager.OnAudioFocusChangeListener() {
                    @Override
                    public void onAudioFocusChange(int i) {
                        // Each focus change is reported with its raw change code to the remote log
                        // and the local logger, and nothing else reacts to it.
                        SystemNetLog.send(context, Maps.of("action", "AudioFocusChange", "message", "状态码：" + i));
                        Logger.i("onAudioFocusChange - " + i);
                    }
                })
                .build();
    }

    /**
     * Only the context of the first call is kept; contexts passed later are ignored until the
     * instance is released.
     */
    public static MAudioManager getInstance(Context context) {
        if (mAudioManager == null) {
            synchronized (MAudioManager.class) {
                if (mAudioManager == null) {
                    mAudioManager = new MAudioManager(context);
                }
            }
        }
        return mAudioManager;
    }

    public void requestAudio() {
        try {
            if (audioManager != null && request != null) {
                audioManager.requestAudioFocus(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void abandonAudioFocusRequest() {
        try {
            if (audioManager != null && request != null) {
                audioManager.abandonAudioFocusRequest(request);
            }
            synchronized (MAudioManager.class) {
                request = null;
                audioManager = null;
                mAudioManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
