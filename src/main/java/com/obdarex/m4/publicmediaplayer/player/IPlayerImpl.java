package com.obdarex.m4.publicmediaplayer.player;

import java.io.IOException;

/**
 * Base of the app's audio players: one shared instance ({@link #mInstance}, set by the subclass's
 * getInstance()), the playback calls every player implements, and the MediaPlayer-style listeners
 * the subclass fires with itself as the source.
 */
public abstract class IPlayerImpl {

    /**
     * The shared player; the subclass creates it in getInstance() and clears it on release().
     */
    protected static IPlayerImpl mInstance;

    /**
     * Each listener stays null until set, so a subclass must check for null before firing it.
     */
    protected OnPreparedListener mOnPreparedListener;
    protected OnSeekCompleteListener mOnSeekCompleteListener;
    protected OnCompletionListener mOnCompletionListener;
    protected OnErrorListener mOnErrorListener;

    /**
     * Sets the stream and starts preparing it; playback follows once it is prepared.
     */
    public abstract void setDataSource(String playUrl) throws IOException;

    public abstract void start();

    public abstract void pause();

    public abstract void seekTo(long time);

    public abstract void release();

    /**
     * @return length in ms, 0 while unknown
     */
    public abstract int getDuration();

    /**
     * @return position in ms
     */
    public abstract int getCurrentPosition();

    /**
     * @return cached share of the stream, 0..100
     */
    public abstract int getCachePercent();

    /**
     * @return whether playback can be picked up again after an interruption
     */
    public abstract boolean canRecovery();

    /**
     * Each setter replaces the previous listener: one per event, and null clears it.
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public interface OnPreparedListener {
        void onPrepared(IPlayerImpl player);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(IPlayerImpl player);
    }

    public interface OnCompletionListener {
        void onCompletion(IPlayerImpl player);
    }

    public interface OnErrorListener {
        /**
         * @return true when the error was handled
         */
        boolean onError(IPlayerImpl player, int what, int extra);
    }
}
