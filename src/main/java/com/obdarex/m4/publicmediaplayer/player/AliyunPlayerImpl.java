/*
 * Wraps a single AliPlayer instance behind the IPlayerImpl player interface. The private
 * constructor registers callbacks that forward seek, completion, prepare and error events to the
 * registered listeners, and that record the buffer percentage, playback position and state code
 * for the getters to return. setDataSource stops and resets the player, loads the new URL and
 * prepares it, and the prepared callback then starts playback by itself. Event bus handlers scale
 * the volume around mute events and pause on pause events. release hands the old player to a
 * background thread and clears the singleton, so the next getInstance builds a fresh one.
 */
package com.obdarex.m4.publicmediaplayer.player;

import android.net.Uri;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.LogUtils;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.event.AudioPauseStateEvent;
import com.ixrotec.common.event.MuteStateEvent;
import com.ixrotec.common.logger.QLogUtil;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;

public class AliyunPlayerImpl extends IPlayerImpl implements CacheListener {

    /**
     * Buffered share of the track, from 0 to 100; it is fed by BufferedPosition info and is forced
     * to 100 for local sources in setDataSource.
     */
    private int mCachePercent = 0;
    private AliPlayer mRealPlayer;
    /**
     * Last CurrentPosition value reported by the info callback, narrowed to int; it is returned as
     * is rather than queried from the player.
     */
    private int mCurrentPosition = 0;
    /**
     * Gates getDuration; it is set only by onPrepared and cleared by setDataSource and release.
     */
    private boolean isOnPrepared = false;
    private float curVolume = 0;
    /**
     * Volume captured when a type 1 mute event starts; a finishing event scales from this value
     * rather than from curVolume.
     */
    private float lastVolume = 0;
    // 播放器状态：-1 未知，2 已准备，3 播放中
    private int playerState = -1;


    private AliyunPlayerImpl() {
        mRealPlayer = AliPlayerFactory.createAliPlayer(ApplicationUtils.getApplication());
        mRealPlayer.setMaxAccurateSeekDelta(60000);
        mRealPlayer.setOnSeekCompleteListener(new com.aliyun.player.IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                LogUtils.w(AliyunPlayerImpl.this, "onSeekComplete");
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete(AliyunPlayerImpl.this);
                }
            }
        });
        mRealPlayer.setOnCompletionListener(new com.aliyun.player.IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                LogUtils.w(AliyunPlayerImpl.this, "onCompletion");
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion(AliyunPlayerImpl.this);
                }
            }
        });
        mRealPlayer.setOnPreparedListener(new com.aliyun.player.IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The flag is set before the listener runs, so the listener can already read a
                // real duration.
                isOnPrepared = true;
                LogUtils.w(AliyunPlayerImpl.this, "onPrepared");
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(AliyunPlayerImpl.this);
                }
                // Playback starts here without any caller calling start(); start() skips state 2
                // for this reason.
                mRealPlayer.start();
            }
        });
        mRealPlayer.setOnErrorListener(new com.aliyun.player.IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                ErrorCode code = errorInfo.getCode();
                String msg = errorInfo.getMsg();
                LogUtils.w(AliyunPlayerImpl.this, "onError: code - " + code.getValue() + " | msg - " + msg);
                if (mOnErrorListener != null) {
                    // Only the fact of an error is passed on: the SDK code and message are logged,
                    // and the listener gets 0 for both values.
                    mOnErrorListener.onError(AliyunPlayerImpl.this, 0, 0);
                }
            }
        });
        mRealPlayer.setOnInfoListener(new com.aliyun.player.IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean == null || infoBean.getCode() == null) return;

                switch (infoBean.getCode()) {
                    case BufferedPosition:// 当前缓存位置
                        try {
                            long bufferedPosition = infoBean.getExtraValue();
                            long duration = mRealPlayer.getDuration();
                            // An unknown duration of 0 would divide by zero, so the update is
                            // skipped.
                            if (duration == 0) return;
                            // For example, 30000 ms buffered of 120000 ms gives 25; a result above
                            // 100 is dropped and the previous percentage kept.
                            int percent = (int) (bufferedPosition * 100 / duration);
                            if (percent <= 100) {
                                mCachePercent = percent;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case CurrentPosition:// 当前播放位置
                        mCurrentPosition = (int) infoBean.getExtraValue();
                        break;
                }
            }
        });
        mRealPlayer.setOnStateChangedListener(new com.aliyun.player.IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int state) {
                playerState = state;
                LogUtils.d(AliyunPlayerImpl.this, "onStateChanged=" + playerState);
                // 3：开始播放
                if (state == 3 && AudioPlayerController.getInstance().interruptPlay()) {
                    pause();
                }
            }
        });
    }

    /**
     * Lazy, synchronized singleton; because release clears mInstance, a call after release builds
     * a new player with freshly registered callbacks.
     */
    public synchronized static IPlayerImpl getInstance() {
        if (mInstance == null) {
            mInstance = new AliyunPlayerImpl();
        }
        return mInstance;
    }

    @Override
    public void release() {
        LogUtils.d(this, "release");
        // The player is copied to a local so the thread can stop and release it after the field
        // has been nulled; from then on, every method on this object only logs a null player.
        final AliPlayer player = mRealPlayer;
        if (player != null) {
            new Thread() {
                public void run() {
                    player.stop();
                    player.release();
                }
            }.start();
            mRealPlayer = null;
            mInstance = null;
            isOnPrepared = false;

            LogUtils.d(this, "release done!");
        } else {
            LogUtils.w(this, "release: already released before");
        }
    }

    @Override
    public void seekTo(long time) {
        LogUtils.d(this, "seekTo: msec - " + time);
        if (mRealPlayer != null) {
            try {
                // The long time is cast to int, so values above Integer.MAX_VALUE ms wrap.
                mRealPlayer.seekTo((int) time, com.aliyun.player.IPlayer.SeekMode.Accurate);
                LogUtils.d(this, "seekTo done!");
            } catch (IllegalStateException e) {
                LogUtils.e(this, e, "seekTo: ignore");
            }
        } else {
            LogUtils.w(this, "seekTo: null player");
        }
    }

    @Override
    public void start() {
        LogUtils.d(this, "start");
        if (mRealPlayer != null) {
            try {
                // 播放中(3)或已准备(2)时不重复启动
                if (playerState != 3 && playerState != 2) {
                    mRealPlayer.start();
                    LogUtils.d(this, "start done!");
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
                LogUtils.e(this, e, "start: ignore");
                // The checked failure is rethrown as an unchecked AndroidRuntimeException, so
                // callers see it even though it is logged as ignored.
                throw new AndroidRuntimeException(e);
            }
        } else {
            LogUtils.w(this, "start: null player");
        }
    }

    @Override
    public void pause() {
        LogUtils.d(this, "pause");
        if (mRealPlayer != null) {
            mRealPlayer.pause();
            LogUtils.d(this, "pause done!");
        } else {
            LogUtils.w(this, "pause: null player");
        }
    }

    @Override
    public int getDuration() {
        if (mRealPlayer != null) {
            // Before onPrepared, the player's duration is not used, and 0 is returned instead.
            if (isOnPrepared) {
                return (int) mRealPlayer.getDuration();
            } else {
                LogUtils.w(this, "getDuration not onPrepared");
            }
        } else {
            LogUtils.w(this, "getDuration: null player");
        }
        return 0;
    }

    @Override
    public int getCachePercent() {
        if (mRealPlayer != null) {
            return mCachePercent;
        }
        LogUtils.w(this, "getCachePercent: null player");
        return 0;
    }

    @Override
    public int getCurrentPosition() {
        if (mRealPlayer != null) {
            return mCurrentPosition;
        }
        LogUtils.w(this, "getCurrentPosition: null player");
        return 0;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    @Override
    public boolean canRecovery() {
        return true;
    }

    @Override
    public void setDataSource(String playUrl) throws IOException {
        // Both values are reset first so that the previous track's buffer state and prepared flag
        // do not carry over if loading fails.
        mCachePercent = 0;
        isOnPrepared = false;
        if (!TextUtils.isEmpty(playUrl)) {
            Uri uri = Uri.parse(playUrl);
            if (uri != null) {
                // A URL with no scheme, such as a plain path like /sdcard/a.mp3, or a file: URL
                // counts as fully cached; an http URL stays at 0 until BufferedPosition info
                // arrives.
                if (TextUtils.isEmpty(uri.getScheme())
                        || TextUtils.equals(uri.getScheme(), "file")) {
                    mCachePercent = 100;
                }
            }
        }
        LogUtils.d(this, "setDataSource, playUrl:" + playUrl);

        try {
            if (mRealPlayer != null) {
                LogUtils.d(this, "setDataSource, isPlaying:" + (playerState == 3));
                // Stopping and resetting first lets the same player instance take a new source;
                // prepare then leads to onPrepared, which starts playback.
                mRealPlayer.stop();
                mRealPlayer.reset();
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(playUrl);
                mRealPlayer.setDataSource(urlSource);
                mRealPlayer.prepare();
                LogUtils.d(this, "setDataSource done!");
            } else {
                LogUtils.w(this, "setDataSource: null player");
            }
        } catch (Exception e) {
            LogUtils.e(this, e, "setDataSource: error");
            e.printStackTrace();
            // Any failure, including an invalid URL, surfaces as an unchecked
            // AndroidRuntimeException after logging.
            throw new AndroidRuntimeException(e);
        }
    }


    @Subscribe
    public void handleMuteState(MuteStateEvent muteStateEvent) {
        try {
            if (mRealPlayer != null) {
                // 状态 1：开始，2：完成
                switch (muteStateEvent.getState()) {
                    case 1:
                        // Only type 1 captures the current volume; other types at start keep the
                        // previously captured lastVolume.
                        if (muteStateEvent.getType() == 1) {
                            curVolume = mRealPlayer.getVolume();
                            lastVolume = curVolume;
                        }
                        QLogUtil.logD("MuteVolumeManager", "小微音频收到音量通知，状态：开始，当前音量为：" + lastVolume);
                        break;
                    case 2:
                        // A lastVolume of 0 or less, for example when no type 1 start was ever
                        // seen, leaves the volume untouched.
                        if (lastVolume <= 0f) {
                            QLogUtil.logD("MuteVolumeManager", "小微音频收到音量通知，调整至：" + muteStateEvent.getMute() + "，最后音量异常，忽略调整...");
                        } else {
                            // The factor scales the captured base, e.g. lastVolume 0.8 with
                            // getMute 0.5 sets 0.4, and a later getMute of 1 restores 0.8.
                            float tempVolume = lastVolume * muteStateEvent.getMute();
                            mRealPlayer.setVolume(tempVolume);
                            curVolume = tempVolume;
                            QLogUtil.logD("MuteVolumeManager", "小微音频收到音量通知，调整至：" + muteStateEvent.getMute() + "，调整后音量为：" + tempVolume);
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Errors from the player or the event are swallowed so that the event bus delivery
            // does not fail.
            e.printStackTrace();
        }
    }

    @Subscribe
    public void handlePauseState(AudioPauseStateEvent audioPauseStateEvent) {
        if (mRealPlayer != null) {
            // Any pause event pauses the player directly, bypassing pause() and its logging,
            // whatever the event's contents.
            mRealPlayer.pause();
        }
    }

    /**
     * Raw state code from the state-change callback; it stays -1 until the first change is
     * reported.
     */
    public int getPlayerState() {
        return playerState;
    }
}
