// Part of the stand-in for the Aliyun player SDK (AliyunPlayer 5.x, not on Maven Central): the player
// AliPlayerFactory.createAliPlayer hands out. It decodes and outputs nothing; it runs the player's
// state machine and keeps the position by the clock.
//
// - prepare() is asynchronous: the preparation finishes in a task posted to the main looper, which
//   moves to "prepared" and calls OnPreparedListener (as the real player does a moment later).
//   A source without an address reports OnErrorListener instead.
// - start() runs the clock from the current position (scaled by setSpeed); while playing, the player
//   reports InfoCode.CurrentPosition and BufferedPosition about twice a second, as the real one does.
//   pause() stops the clock, seekTo() moves it and calls OnSeekCompleteListener.
// - Length: a player that does not decode cannot learn a stream's length, and a made-up length would
//   end real streams at a wrong time. So the length comes from the source's address when it carries
//   one: a query parameter {@code duration} in seconds (e.g. {@code http://host/a.mp3?duration=180}).
//   With it, playback completes at that length (OnCompletionListener; a looping player starts over).
//   Without it (live radio, .m3u8, plain files) getDuration() is 0 and playback runs on until the app
//   pauses, stops or replaces it. stop() ends playback without a completion callback, because the app
//   stops the player before every new source (AliyunPlayerImpl.setDataSource) and a completion there
//   would skip to the next item.
// Listener calls happen on the main thread: at once for a call made there, else posted to it.
package com.aliyun.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;

/**
 * The clock player behind {@link AliPlayer}; see the file comment.
 */
class ClockAliPlayer implements AliPlayer {

    /** How often the position is reported while playing, in ms. */
    static final long REPORT_INTERVAL_MS = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private int state = STATE_IDLE;
    private boolean released;
    /** Bumped whenever the source or the play run changes, so stale posted tasks do nothing. */
    private int generation;

    private String uri;
    /** Length in ms from the source's address, 0 when it gives none. */
    private long sourceDuration;
    /** Position in ms when the clock last started or stopped. */
    private long basePosition;
    /** Uptime at which the clock started; -1 while it is stopped. */
    private long clockStart = -1;

    private boolean loop;
    private boolean mute;
    private float volume = 1f;
    private float speed = 1f;
    private ScaleMode scaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private Surface surface;
    private PlayerConfig config = new PlayerConfig();
    private int maxAccurateSeekDelta;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnStateChangedListener onStateChangedListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    private final Runnable reportTask = this::report;

    ClockAliPlayer() {
    }

    // region source and preparation

    @Override
    public synchronized void setDataSource(UrlSource source) {
        if (released) {
            return;
        }
        generation++;
        stopClock();
        uri = source == null ? null : source.getUri();
        sourceDuration = durationOf(uri);
        basePosition = 0;
        changeState(STATE_INITIALIZED);
    }

    @Override
    public void prepare() {
        final int gen;
        final String source;
        synchronized (this) {
            if (released || (state != STATE_INITIALIZED && state != STATE_STOPPED)) {
                return;
            }
            gen = generation;
            source = uri;
        }
        if (TextUtils.isEmpty(source)) {
            handler.post(() -> fail(gen, ErrorCode.ERROR_SOURCE_INVALID, "no source address"));
            return;
        }
        onMain(() -> {
            OnLoadingStatusListener l = onLoadingStatusListener;
            if (l != null) {
                l.onLoadingBegin();
            }
        });
        handler.post(() -> {
            synchronized (ClockAliPlayer.this) {
                if (released || gen != generation
                        || (state != STATE_INITIALIZED && state != STATE_STOPPED)) {
                    return;
                }
                basePosition = 0;
                changeState(STATE_PREPARED);
            }
            OnLoadingStatusListener loading = onLoadingStatusListener;
            if (loading != null) {
                loading.onLoadingProgress(100, 0f);
                loading.onLoadingEnd();
            }
            OnPreparedListener prepared = onPreparedListener;
            if (prepared != null) {
                prepared.onPrepared();
            }
        });
    }

    private void fail(int gen, ErrorCode code, String msg) {
        synchronized (this) {
            if (released || gen != generation) {
                return;
            }
            stopClock();
            changeState(STATE_ERROR);
        }
        OnErrorListener l = onErrorListener;
        if (l != null) {
            l.onError(new ErrorInfo(code, msg, uri));
        }
    }

    /**
     * The length a source's address gives: its {@code duration} query parameter in seconds.
     */
    static long durationOf(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return 0;
        }
        try {
            Uri u = Uri.parse(uri);
            if (u.isOpaque()) {
                return 0;
            }
            String d = u.getQueryParameter("duration");
            if (TextUtils.isEmpty(d)) {
                return 0;
            }
            double seconds = Double.parseDouble(d.trim());
            return seconds > 0 ? Math.round(seconds * 1000) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    // endregion

    // region playback

    @Override
    public synchronized void start() {
        if (released) {
            return;
        }
        switch (state) {
            case STATE_COMPLETION:
                basePosition = 0;
                // fall through: starts over
            case STATE_PREPARED:
            case STATE_PAUSED:
                generation++;
                clockStart = SystemClock.uptimeMillis();
                changeState(STATE_STARTED);
                scheduleReport(0);
                break;
            default:
                // idle, initialized, stopped, error, or already playing: nothing to start
                break;
        }
    }

    @Override
    public synchronized void pause() {
        if (released || state != STATE_STARTED) {
            return;
        }
        stopClock();
        changeState(STATE_PAUSED);
        info(InfoCode.CurrentPosition, basePosition);
    }

    @Override
    public synchronized void stop() {
        if (released || state == STATE_IDLE || state == STATE_STOPPED) {
            return;
        }
        generation++;
        stopClock();
        basePosition = 0;
        changeState(STATE_STOPPED);
    }

    @Override
    public synchronized void reset() {
        if (released) {
            return;
        }
        generation++;
        stopClock();
        uri = null;
        sourceDuration = 0;
        basePosition = 0;
        changeState(STATE_IDLE);
    }

    @Override
    public synchronized void release() {
        if (released) {
            return;
        }
        generation++;
        stopClock();
        released = true;
        uri = null;
        state = STATE_IDLE;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
        onInfoListener = null;
        onLoadingStatusListener = null;
        onSeekCompleteListener = null;
        onStateChangedListener = null;
        onVideoSizeChangedListener = null;
        surface = null;
    }

    /**
     * The seek mode is ignored: every seek lands on the exact position, while the real player's
     * inaccurate seek may land on a nearby keyframe.
     */
    @Override
    public synchronized void seekTo(long position, SeekMode mode) {
        if (released || (state != STATE_PREPARED && state != STATE_STARTED
                && state != STATE_PAUSED && state != STATE_COMPLETION)) {
            return;
        }
        long target = Math.max(0, position);
        if (sourceDuration > 0) {
            target = Math.min(target, sourceDuration);
        }
        basePosition = target;
        if (clockStart >= 0) {
            clockStart = SystemClock.uptimeMillis();
            scheduleReport(0);
        }
        final int gen = generation;
        final long reported = target;
        handler.post(() -> {
            if (released || gen != generation) {
                return;
            }
            OnSeekCompleteListener l = onSeekCompleteListener;
            if (l != null) {
                l.onSeekComplete();
            }
            OnInfoListener i = onInfoListener;
            if (i != null && clockStart < 0) {
                i.onInfo(new InfoBean(InfoCode.CurrentPosition, reported));
            }
        });
    }

    /**
     * The position by the clock, in ms.
     */
    synchronized long position() {
        long pos = basePosition;
        if (clockStart >= 0) {
            pos += (long) ((SystemClock.uptimeMillis() - clockStart) * speed);
        }
        if (sourceDuration > 0) {
            pos = Math.min(pos, sourceDuration);
        }
        return pos;
    }

    private void stopClock() {
        if (clockStart >= 0) {
            basePosition = position();
            clockStart = -1;
        }
        handler.removeCallbacks(reportTask);
    }

    private void scheduleReport(long delay) {
        handler.removeCallbacks(reportTask);
        handler.postDelayed(reportTask, delay);
    }

    /**
     * Reports the position while playing and completes (or loops) at the source's length.
     */
    private void report() {
        boolean completed = false;
        boolean looped = false;
        long pos;
        synchronized (this) {
            if (released || state != STATE_STARTED || clockStart < 0) {
                return;
            }
            pos = position();
            if (sourceDuration > 0 && pos >= sourceDuration) {
                if (loop) {
                    basePosition = 0;
                    clockStart = SystemClock.uptimeMillis();
                    pos = 0;
                    looped = true;
                } else {
                    stopClock();
                    basePosition = sourceDuration;
                    pos = sourceDuration;
                    completed = true;
                }
            }
            if (!completed) {
                long next = REPORT_INTERVAL_MS;
                if (sourceDuration > 0 && speed > 0) {
                    long remaining = (long) Math.ceil((sourceDuration - pos) / speed);
                    next = Math.max(1, Math.min(next, remaining));
                }
                scheduleReport(next);
            }
        }
        if (looped) {
            info(InfoCode.LoopingStart, 0);
        }
        info(InfoCode.CurrentPosition, pos);
        info(InfoCode.BufferedPosition, sourceDuration > 0 ? sourceDuration : pos);
        if (completed) {
            synchronized (this) {
                changeState(STATE_COMPLETION);
            }
            OnCompletionListener l = onCompletionListener;
            if (l != null) {
                l.onCompletion();
            }
        }
    }

    @Override
    public synchronized long getDuration() {
        switch (state) {
            case STATE_PREPARED:
            case STATE_STARTED:
            case STATE_PAUSED:
            case STATE_COMPLETION:
                return sourceDuration;
            default:
                return 0;
        }
    }

    // endregion

    // region callbacks

    private void changeState(final int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        onMain(() -> {
            OnStateChangedListener l = onStateChangedListener;
            if (l != null) {
                l.onStateChanged(newState);
            }
        });
    }

    private void info(final InfoCode code, final long value) {
        onMain(() -> {
            OnInfoListener l = onInfoListener;
            if (l != null) {
                l.onInfo(new InfoBean(code, value));
            }
        });
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            handler.post(r);
        }
    }

    // endregion

    // region settings

    @Override
    public synchronized void setMaxAccurateSeekDelta(int delta) {
        // Stored but never read; seeks are exact whatever the delta.
        maxAccurateSeekDelta = delta;
    }

    @Override
    public synchronized void setLoop(boolean loop) {
        this.loop = loop;
    }

    @Override
    public synchronized boolean isLoop() {
        return loop;
    }

    @Override
    public synchronized void setMute(boolean mute) {
        this.mute = mute;
    }

    @Override
    public synchronized boolean isMute() {
        return mute;
    }

    @Override
    public synchronized void setVolume(float volume) {
        this.volume = Math.max(0f, volume);
    }

    @Override
    public synchronized float getVolume() {
        return volume;
    }

    @Override
    public synchronized void setSpeed(float speed) {
        if (speed <= 0) {
            return;
        }
        if (clockStart >= 0) {
            basePosition = position();
            clockStart = SystemClock.uptimeMillis();
        }
        this.speed = speed;
    }

    @Override
    public synchronized float getSpeed() {
        return speed;
    }

    @Override
    public synchronized void setScaleMode(ScaleMode mode) {
        if (mode != null) {
            scaleMode = mode;
        }
    }

    @Override
    public synchronized ScaleMode getScaleMode() {
        return scaleMode;
    }

    @Override
    public synchronized void setSurface(Surface surface) {
        // Kept only; nothing is drawn on it, unlike the real player, which renders video there.
        this.surface = surface;
    }

    @Override
    public synchronized PlayerConfig getConfig() {
        return PlayerConfig.copyOf(config);
    }

    @Override
    public synchronized void setConfig(PlayerConfig config) {
        this.config = PlayerConfig.copyOf(config);
    }

    // endregion

    // region listeners

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        onLoadingStatusListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // Stored but never called; the real player reports the video size once it knows it.
        onVideoSizeChangedListener = listener;
    }

    // endregion
}
