package com.obdarex.her.herpension.manage;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

/**
 * Plays a voice comment and shows it on its play button: the start icon while playing, the stop
 * icon otherwise. Only one voice plays at a time; starting another stops the one playing, and
 * playing the same URL again stops it.
 */
public class VoicePlayClickListener {
    private static final String TAG = "VoicePlayClickListener";
    /**
     * Shared by all instances: the listener currently playing, or null.
     */
    private static VoicePlayClickListener playing;

    private final ImageView playIcon;
    private int stopPlayIcon;
    private int startPlayIcon;
    private MediaPlayer mediaPlayer;
    private String url;

    public VoicePlayClickListener(ImageView playIcon) {
        this.playIcon = playIcon;
    }

    /**
     * Icon shown while not playing.
     */
    public void setStopPlayIcon(int resId) {
        this.stopPlayIcon = resId;
        // Shown at once while idle; a 0 resource is ignored by showIcon.
        if (!isPlaying()) {
            showIcon(resId);
        }
    }

    /**
     * Icon shown while playing.
     */
    public void setStartPlayIcon(int resId) {
        this.startPlayIcon = resId;
        if (isPlaying()) {
            showIcon(resId);
        }
    }

    private boolean isPlaying() {
        // Both checks are needed: another listener may have taken over playback, and stop() clears
        // the player.
        return playing == this && mediaPlayer != null;
    }

    /**
     * Starts the voice, or stops it when this listener is already playing the same URL.
     */
    public void playUrlVoice(String voiceUrl) {
        // Checked before stopping others, so a second tap on the same voice only stops it.
        if (isPlaying() && TextUtils.equals(voiceUrl, url)) {
            stop();
            return;
        }
        if (playing != null) {
            playing.stop();
        }
        // Runs after the stop, so an empty or "null" URL still stops the voice playing.
        if (TextUtils.isEmpty(voiceUrl) || "null".equals(voiceUrl)) {
            return;
        }
        url = voiceUrl;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        // Set before the try, so stop() in the catch and in the callbacks releases this player.
        playing = this;
        showIcon(startPlayIcon);
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
            player.setDataSource(voiceUrl);
            // Playback starts only once prepareAsync finishes; stopping before that is what the
            // catch in stop() handles.
            player.setOnPreparedListener(MediaPlayer::start);
            player.setOnCompletionListener(mp -> stop());
            player.setOnErrorListener((mp, what, extra) -> {
                Log.w(TAG, "voice failed: " + what + "/" + extra + " " + voiceUrl);
                stop();
                // Returning true keeps MediaPlayer from also calling the completion listener.
                return true;
            });
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "voice failed: " + voiceUrl, e);
            stop();
        }
    }

    /**
     * Stops and releases the player and shows the stop icon.
     */
    private void stop() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (playing == this) {
            playing = null;
        }
        // Shown even when nothing was playing.
        showIcon(stopPlayIcon);
    }

    private void showIcon(int resId) {
        if (playIcon != null && resId != 0) {
            // Posted to the view's thread, so player callbacks on other threads can update it.
            playIcon.post(() -> playIcon.setImageResource(resId));
        }
    }
}
