package com.ixrotec.common.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

/**
 * Plays one short sound (a raw resource) from a SoundPool, e.g. the click of a tab. The sound is
 * loaded when created; play() before it has loaded plays it as soon as it is ready.
 */
public class SoundPoolPlayer {
    private final SoundPool soundPool;
    private int soundId;
    private boolean loaded;
    private boolean playWhenLoaded;

    private SoundPoolPlayer(Context context, int rawResId) {
        // At most one stream plays at a time.
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // The listener is set before load() so the completion of this load reaches it.
        soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
            // Status 0 is success. A failed load leaves loaded false, so later play() calls only
            // set the flag.
            if (sampleId == soundId && status == 0) {
                loaded = true;
                if (playWhenLoaded) {
                    playWhenLoaded = false;
                    play();
                }
            }
        });
        soundId = soundPool.load(context.getApplicationContext(), rawResId, 1);
    }

    public static SoundPoolPlayer create(Context context, int rawResId) {
        return new SoundPoolPlayer(context, rawResId);
    }

    public void play() {
        if (loaded) {
            // Full volume on both channels, priority 1, no loop, normal rate.
            soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        } else {
            // Several calls before loading ends still give a single play.
            playWhenLoaded = true;
        }
    }
}
