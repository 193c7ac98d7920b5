package com.obdarex.her.audio.controller;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;
import com.obdarex.her.audio.event.AudioInfoEvent;
import com.obdarex.her.audio.event.AudioLrcEvent;
import com.obdarex.her.audio.event.AudioPauseEvent;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.AudioReportManager;
import com.obdarex.her.audio.manager.NewsCacheDataManager;
import com.obdarex.her.audio.manager.SleepAudioTimeManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.service.QAIAudioConvertor;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.event.AudioStateEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.obdarex.m4.publicmediaplayer.player.AliyunPlayerImpl;
import com.obdarex.m4.publicmediaplayer.player.IPlayerImpl;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 音频播放控制：plays the app's audio through the m4 player (AliyunPlayerImpl) and tells the rest of
 * the audio module what happens.
 * <ul>
 * <li>requestPlay resolves the item's play address (AudioEntityConverter), hands it to the player,
 * which prepares and starts it, and can continue from the item's saved progress; asking for the
 * item already loaded resumes or keeps it.</li>
 * <li>Events: AudioInfoEvent (sticky) for the new item, AudioLrcEvent (sticky) for its lyrics,
 * AudioStateEvent (sticky, index = {@link AudioState#getCode()}) when playing starts, pauses (4),
 * stops, completes or fails, AudioPauseEvent on a pause.</li>
 * <li>While playing, a one-second tick saves the progress into the item, reports it
 * (AudioReportManager, which also writes the listening history), counts the day's listening time
 * for the free-listening limit (VipAudioTimeManager) and runs the sleep timer
 * (SleepAudioTimeManager).</li>
 * <li>At the end of an item the next one of the queue plays (QAIAudioConvertor picks it).</li>
 * </ul>
 * All calls are expected on the main thread.
 */
public class AudioPlayerController {

    private static final String TAG = "AudioPlayerController";
    /**
     * The tick reposts itself after each run, so delays add up rather than catching up.
     */
    private static final long TICK_MS = 1000;

    /**
     * Holder class: the instance is built lazily and once, on first getInstance.
     */
    private static class SingletonHolder {
        private static final AudioPlayerController instance = new AudioPlayerController();
    }

    public static AudioPlayerController getInstance() {
        return SingletonHolder.instance;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks in stopTick cancels any posted tick.
     */
    private final Runnable progressTick = this::onProgressTick;

    private AliyunPlayerImpl player;
    /**
     * The controller's own state, which can lag the player; the tick brings it in line.
     */
    private AudioState lastState = AudioState.MUSIC_STATE_IDLE;
    /** Bumped by every new request and by stop, so late address lookups are dropped. */
    private int requestToken;
    /** Progress (ms) to seek to once the requested item is prepared; 0 for none. */
    private long pendingSeek;
    /** A pause came while the item was still loading: it must not start when prepared. */
    private boolean pauseRequested;
    /**
     * Keeps startTick from starting a second chain, and ends the chain when anything stops it
     * mid-tick.
     */
    private boolean ticking;
    /**
     * Weak references, so the singleton does not keep screen views alive. Cleared ones are
     * skipped.
     */
    private final List<WeakReference<View>> channelViews = new ArrayList<>();
    /**
     * Built on the first lyric load and reused after that.
     */
    private OkHttpClient lrcClient;

    private AudioPlayerController() {
    }

    // region queries

    /**
     * True while the player plays, and from the moment a prepared item is let start (its start
     * follows at once).
     */
    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        int state = player.getPlayerState();
        return state == 3 || (state == 2 && lastState == AudioState.MUSIC_STATE_PLAYING);
    }

    /**
     * The item last asked to play (kept after a stop), or null.
     */
    public AudioEntity getCurSongInfo() {
        return PlayListDataSource.getInstance().getPlaySong();
    }

    /**
     * The item loaded in the player (playing, loading or paused), or null, e.g. after a stop.
     */
    public AudioEntity getCurrPlaySongCanNullInfo() {
        return PlayListDataSource.getInstance().getCurrPlaySongCanNullInfo();
    }

    /**
     * Position in the current item, in ms.
     */
    public int getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public AudioState getLastState() {
        return lastState;
    }

    /**
     * Asked by the player each time playback starts: true when it must pause at once, because a
     * pause came while the item loaded or a call/camera screen is on top (AudioPlayerManager).
     */
    public boolean interruptPlay() {
        return pauseRequested || !AudioPlayerManager.getInstance().isCanPlay();
    }

    // endregion

    // region requests

    public void requestPlay(AudioEntity entity) {
        requestPlay(entity, false);
    }

    /**
     * Plays entity. The item already loaded is resumed when paused and left alone when playing or
     * loading; any other item replaces it.
     *
     * @param continueProgress start from the item's saved progress (history resume) instead of
     *                         its beginning
     */
    public void requestPlay(AudioEntity entity, boolean continueProgress) {
        if (entity == null) {
            return;
        }
        AudioEntity loaded = getCurrPlaySongCanNullInfo();
        // Sameness follows AudioEntity.equals. For the loaded item, continueProgress is ignored.
        // COMPLETED, ERROR, STOP and IDLE fall through and load it again.
        if (loaded != null && player != null && loaded.equals(entity)) {
            switch (lastState) {
                case MUSIC_STATE_PAUSE:
                    resume();
                    return;
                case MUSIC_STATE_PLAYING:
                case MUSIC_STATE_ONLOADING:
                case MUSIC_STATE_ONPREPARED:
                    // Nothing restarts; only a pending pause is dropped.
                    pauseRequested = false;
                    return;
                default:
                    break;
            }
        }
        startNew(entity, continueProgress);
    }

    /**
     * Plays entity if the free-listening limit allows (otherwise the upgrade dialog shows and
     * nothing starts).
     */
    public void requestChaekPlay(AudioEntity entity) {
        if (entity == null) {
            return;
        }
        // When refused, no state or event changes.
        if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
            QLogUtil.logD(TAG, "requestChaekPlay...free listening used up");
            return;
        }
        requestPlay(entity, false);
    }

    public void requestNextPlay() {
        // Always loads the item, even if it is the one loaded. A null result changes nothing.
        AudioEntity next = QAIAudioConvertor.getInstance().getNextAudioEntity();
        if (next != null) {
            startNew(next, false);
        }
    }

    public void requestPrePlay() {
        AudioEntity before = QAIAudioConvertor.getInstance().getBeforeAudioEntity();
        if (before != null) {
            startNew(before, false);
        }
    }

    public void requestPause() {
        // While loading, the player is not called. The flag makes interruptPlay stop the start,
        // and no progress is saved because nothing has played. In other states a pause posts
        // nothing.
        switch (lastState) {
            case MUSIC_STATE_ONLOADING:
            case MUSIC_STATE_ONPREPARED:
                pauseRequested = true;
                changeToPaused(false);
                break;
            case MUSIC_STATE_PLAYING:
                if (player != null) {
                    player.pause();
                }
                changeToPaused(true);
                break;
            default:
                break;
        }
    }

    /**
     * The user's pause (play/pause button).
     */
    public void onReceivePauseCmd() {
        requestPause();
    }

    /**
     * Stops playback and unloads the item; it stays readable through getCurSongInfo.
     */
    public void requestStopPlayer() {
        // The bump drops a pending address lookup or lyric result. Progress is saved before
        // release, while the player can still report its position.
        requestToken++;
        pauseRequested = false;
        pendingSeek = 0;
        boolean wasLoaded = getCurrPlaySongCanNullInfo() != null;
        if (wasLoaded && (lastState == AudioState.MUSIC_STATE_PLAYING || lastState == AudioState.MUSIC_STATE_PAUSE)) {
            saveProgress();
            report(AudioReportManager.PLAYEVENT_DURATION);
        }
        stopTick();
        if (player != null) {
            player.release();
            player = null;
        }
        // Only after saveProgress, which reads the loaded item.
        PlayListDataSource.getInstance().releasePlaySong();
        lastState = AudioState.MUSIC_STATE_STOP;
        postState(false);
    }

    /**
     * The channel buttons of the audio screen, each tagged with its type id; the one of the item
     * playing is shown activated.
     */
    public void initAudioChannelView(List<View> views) {
        channelViews.clear();
        if (views != null) {
            for (View v : views) {
                if (v != null) {
                    channelViews.add(new WeakReference<>(v));
                }
            }
        }
        updateChannelViews();
    }

    // endregion

    // region playback

    private void startNew(final AudioEntity entity, boolean continueProgress) {
        // The new token first, so the previous request's callbacks are dropped. The previous
        // item's progress is saved before setPlaySong replaces it.
        final int token = ++requestToken;
        stopTick();
        AudioEntity previous = getCurrPlaySongCanNullInfo();
        if (previous != null && (lastState == AudioState.MUSIC_STATE_PLAYING || lastState == AudioState.MUSIC_STATE_PAUSE)) {
            saveProgress();
            report(AudioReportManager.PLAYEVENT_DURATION);
        }
        pauseRequested = false;
        // Only for history resume, and not for live items or display type 6. A saved progress of
        // 95000 seeks to 95 s once prepared. A negative value means no seek.
        pendingSeek = continueProgress && !entity.isLive() && entity.getDisplayType() != 6 ? Math.max(0, entity.getProgress()) : 0;
        PlayListDataSource.getInstance().setPlaySong(entity);
        // Set before the events, so channel views show the item as active while it loads.
        lastState = AudioState.MUSIC_STATE_ONLOADING;
        EventBus.getDefault().postSticky(new AudioInfoEvent(entity.getName(), entity.getSinger(), entity.getAlbumName()));
        loadLrc(entity, token);
        updateChannelViews();

        AudioEntityConverter.getInstance().getPlayUrl(entity, new CommonCallBack<AudioEntity>() {
            @Override
            public void onSuccess(AudioEntity resolved) {
                if (token != requestToken) {
                    return;
                }
                try {
                    ensurePlayer().setDataSource(resolved.getPlayUrl());
                } catch (Exception e) {
                    QLogUtil.logD(TAG, "setDataSource failed: " + e);
                    onPlayError();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (token != requestToken) {
                    return;
                }
                QLogUtil.logD(TAG, "no play address: " + msg);
                onPlayError();
            }
        });
    }

    private AliyunPlayerImpl ensurePlayer() {
        if (player == null) {
            // Listeners are set once per player object. After a stop releases it, the next request
            // fetches and wires one again.
            player = (AliyunPlayerImpl) AliyunPlayerImpl.getInstance();
            player.setOnPreparedListener(this::onPrepared);
            player.setOnCompletionListener(p -> onCompletion());
            player.setOnErrorListener((p, what, extra) -> {
                onPlayError();
                return true;
            });
        }
        return player;
    }

    /**
     * The player has prepared the item; it starts right after this returns (or pauses again at
     * once when interruptPlay says so).
     */
    private void onPrepared(IPlayerImpl p) {
        AudioEntity entity = getCurrPlaySongCanNullInfo();
        // Drops a prepared event after a stop or from a replaced player.
        if (entity == null || p != player) {
            return;
        }
        lastState = AudioState.MUSIC_STATE_ONPREPARED;
        // Seeks only inside the duration, or when the duration is unknown (<= 0). With a duration
        // of 60000 and a saved 60000, it starts from 0.
        if (pendingSeek > 0 && (player.getDuration() <= 0 || pendingSeek < player.getDuration())) {
            player.seekTo(pendingSeek);
        }
        pendingSeek = 0;
        entity.setLastTime(System.currentTimeMillis());
        try {
            // Listening history, the item to resume, and the heard-news cache; a failing store
            // must not keep the item from playing.
            AudioHistoryManager.getInstance().addHistory(entity);
            AudioHistoryManager.getInstance().addOptEntity(entity);
            NewsCacheDataManager.getInstance().addNewCache(entity);
        } catch (RuntimeException e) {
            QLogUtil.logD(TAG, "history not written: " + e);
        }
        // The start is reported even when the item pauses at once.
        report(AudioReportManager.PLAYEVENT_START);
        if (interruptPlay()) {
            changeToPaused(false);
        } else {
            lastState = AudioState.MUSIC_STATE_PLAYING;
            postState(true);
            startTick();
        }
    }

    private void resume() {
        // When playback is blocked, nothing changes and the state stays PAUSE. player is non-null:
        // requestPlay calls this only when it is.
        if (!AudioPlayerManager.getInstance().isCanPlay()) {
            return;
        }
        pauseRequested = false;
        if (player.getPlayerState() == 3) {
            // It never paused (a pause asked during loading was not needed).
            lastState = AudioState.MUSIC_STATE_PLAYING;
        } else if (player.getPlayerState() == 4) {
            player.start();
            lastState = AudioState.MUSIC_STATE_PLAYING;
        } else {
            // Still preparing: it starts on its own once prepared.
            lastState = AudioState.MUSIC_STATE_ONLOADING;
            return;
        }
        report(AudioReportManager.PLAYEVENT_CONTINUE);
        postState(true);
        startTick();
    }

    /**
     * @param wasPlaying the item had been playing, so its progress is saved and reported
     */
    private void changeToPaused(boolean wasPlaying) {
        // The tick stops first, so no tick saves progress after the pause.
        stopTick();
        if (wasPlaying) {
            saveProgress();
            report(AudioReportManager.PLAYEVENT_DURATION);
        }
        lastState = AudioState.MUSIC_STATE_PAUSE;
        EventBus.getDefault().post(new AudioPauseEvent());
        postState(false);
    }

    private void onCompletion() {
        AudioEntity entity = getCurrPlaySongCanNullInfo();
        stopTick();
        lastState = AudioState.MUSIC_STATE_COMPLETED;
        // Nothing loaded (stopped): only the state changes, and no event is posted.
        if (entity == null) {
            return;
        }
        // Played to the end: the history keeps it from the start next time.
        AudioHistoryManager.getInstance().updateHistoryToDbNoLimit();
        report(AudioReportManager.PLAYEVENT_DURATION);
        List<AudioEntity> queue = PlayListDataSource.getInstance().getPlayList();
        // A finished item alone in the queue does not loop. With [A] after A ends, playback stops
        // as COMPLETED; with [B] after A, the next one plays.
        boolean hasOther = queue.size() > 1 || (queue.size() == 1 && !queue.contains(entity));
        if (hasOther) {
            requestNextPlay();
        } else {
            postState(false);
        }
    }

    private void onPlayError() {
        stopTick();
        pendingSeek = 0;
        lastState = AudioState.MUSIC_STATE_ERROR;
        // The item is unloaded, so requesting it again loads it fresh.
        PlayListDataSource.getInstance().releasePlaySong();
        postState(false);
    }

    // endregion

    // region progress tick

    private void startTick() {
        if (!ticking) {
            ticking = true;
            // The first tick comes one full second after the start.
            handler.postDelayed(progressTick, TICK_MS);
        }
    }

    private void stopTick() {
        ticking = false;
        handler.removeCallbacks(progressTick);
    }

    private void onProgressTick() {
        if (!ticking) {
            return;
        }
        // isPlaying also covers a start right after prepare.
        if (!isPlaying()) {
            // The player paused on its own (interrupted): follow it.
            ticking = false;
            if (lastState == AudioState.MUSIC_STATE_PLAYING) {
                changeToPaused(true);
            }
            return;
        }
        saveProgress();
        report(AudioReportManager.PLAYEVENT_ONLINE);
        VipAudioTimeManager.getInstance().updateListenAudioTime();
        SleepAudioTimeManager.getInstance().updateSleepListenAudioTime();
        // Something called during the tick may have stopped it (stopTick clears the flag); then
        // the chain ends.
        if (ticking) {
            handler.postDelayed(progressTick, TICK_MS);
        }
    }

    /**
     * Keeps the player's position in the loaded item (ms), once the item has played.
     */
    private void saveProgress() {
        AudioEntity entity = getCurrPlaySongCanNullInfo();
        // Position is read only in the states isPlaying and resume treat as started.
        if (entity != null && player != null
                && (player.getPlayerState() == 3 || player.getPlayerState() == 4)) {
            entity.setProgress(player.getCurrentPosition());
        }
    }

    /**
     * Reports a play event (history progress and the Yunting statistics). The statistics go through
     * YTDecipher's native library; where it cannot be loaded the report is dropped.
     */
    private void report(int playEvent) {
        try {
            AudioReportManager.getInstance().reportPlayEvent(playEvent);
        } catch (LinkageError e) {
            QLogUtil.logD(TAG, "play report dropped: " + e);
        }
    }

    // endregion

    // region events

    private void postState(boolean playing) {
        // Sticky, so a later subscriber gets the last state at once.
        EventBus.getDefault().postSticky(new AudioStateEvent(playing, lastState.getCode()));
        updateChannelViews();
    }

    private void updateChannelViews() {
        AudioEntity entity = getCurrPlaySongCanNullInfo();
        // Active while loading too. A view matches only with an Integer tag equal to the display
        // type. entity is non-null whenever active is true.
        boolean active = entity != null && (lastState == AudioState.MUSIC_STATE_PLAYING
                || lastState == AudioState.MUSIC_STATE_ONLOADING || lastState == AudioState.MUSIC_STATE_ONPREPARED);
        for (WeakReference<View> ref : channelViews) {
            View v = ref.get();
            if (v == null) {
                continue;
            }
            Object tag = v.getTag();
            v.setActivated(active && tag instanceof Integer && (Integer) tag == entity.getDisplayType());
        }
    }

    /**
     * Posts the loading state, then the lyric text read from the item's lyric address (empty when
     * it has none or it cannot be read).
     */
    private void loadLrc(final AudioEntity entity, final int token) {
        final String lrcUrl = entity.getLrcUrl();
        if (TextUtils.isEmpty(lrcUrl)) {
            // Sticky, so it replaces the previous item's lyrics.
            EventBus.getDefault().postSticky(new AudioLrcEvent(false, ""));
            return;
        }
        // Loading marker: the previous item's lyrics are replaced at once.
        EventBus.getDefault().postSticky(new AudioLrcEvent(true, null));
        if (lrcClient == null) {
            lrcClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        final OkHttpClient client = lrcClient;
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() {
                // Runs on an IO thread; connect and read each time out after 10 s. A non-2xx
                // response or a null body gives "". try-with-resources closes the response.
                try (Response response = client.newCall(new Request.Builder().url(lrcUrl).build()).execute()) {
                    ResponseBody body = response.body();
                    return response.isSuccessful() && body != null ? body.string() : "";
                } catch (Exception e) {
                    QLogUtil.logD(TAG, "lyrics not loaded: " + e);
                    return "";
                }
            }

            @Override
            public void onSuccess(String text) {
                // Lyrics of an item already replaced or stopped are dropped.
                if (token == requestToken) {
                    EventBus.getDefault().postSticky(new AudioLrcEvent(false, text == null ? "" : text));
                }
            }
        });
    }

    // endregion
}
