/*
 * Adapts the AliPlayer to the artplayer AbsMediaPlayer interface and reports playback state to the
 * shared MediaPlayerManager singleton. prepare must run first. It creates the player, registers
 * this object for all six listener types, applies buffering and network settings and starts
 * preparation, whose result comes back through onStateChanged. Until then mediaPlayer is null, and
 * calls that use it have no effect on playback. The player's callbacks keep the last state code
 * and position here and map them onto manager states or the current control panel. release stops
 * and drops the player and sets the manager to IDLE.
 */
package com.ixrotec.common.player;

import android.content.Context;
import android.view.Surface;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.player.videocontrol.MediaRecordsControlPanel;

import org.salient.artplayer.AbsMediaPlayer;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.Utils;

/**
 * 阿里云播放器
 */
public class MAliPlayer extends AbsMediaPlayer implements IPlayer.OnStateChangedListener,
         IPlayer.OnInfoListener,IPlayer.OnErrorListener,IPlayer.OnVideoSizeChangedListener,
         IPlayer.OnSeekCompleteListener,IPlayer.OnLoadingStatusListener{

    private static String TAG = MAliPlayer.class.getSimpleName();
    private AliPlayer mediaPlayer;
    /**
     * Last state code from onStateChanged; it starts at 0, which onStateChanged logs as idle.
     */
    private int playState = 0;
    /**
     * Returned by getCurrentPosition instead of asking the player; updated by CurrentPosition info
     * events and set at once by seekTo.
     */
    private long currentPosition;

    private Context mContext;

    public MAliPlayer(Context context) {
        this.mContext = context;
    }

    @Override
    public void start() {
        QLogUtil.logD(TAG, "start");
        try {
            // Playback starts only with a network connection; without one the manager goes to
            // ERROR and the player is not touched.
            if(Utils.isNetConnected(mContext)) {
                mediaPlayer.start();
            }
            else{
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.ERROR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void prepare() {
        QLogUtil.logD(TAG, "prepare");
        try {
            // PREPARING is published before the player exists, so the manager shows the attempt
            // even when a step below throws and the catch switches it to ERROR.
            MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PREPARING);
            // Each call creates a fresh AliPlayer and stores it in mediaPlayer.
            mediaPlayer = AliPlayerFactory.createAliPlayer(mContext);
            mediaPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
            mediaPlayer.setVolume(1.5f);
            mediaPlayer.setMute(false);
            mediaPlayer.setOnStateChangedListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnLoadingStatusListener(this);
            // The config is read from the player, changed, then written back with setConfig.
            PlayerConfig config = mediaPlayer.getConfig();
            ///最大延迟,指定能容忍的最大卡顿时间（单位毫秒）
            config.mMaxDelayTime = 5000;
            ///网络超时时间    单位：ms
            config.mNetworkTimeout = 15000;
            /* 重试次数 */
            config.mNetworkRetryCount = 2;
            //最大缓冲区时长（单位毫秒）
            config.mMaxBufferDuration = 50000;
            //高缓冲时长（单位毫秒）
            config.mHighBufferDuration = 3000;
            //起播缓冲区时长（单位毫秒）
            config.mStartBufferDuration = 500;
            //最大向后缓冲区时长（单位毫秒）
            config.mMaxBackwardBufferDurationMs = 5 * 1000;
            //最大探测大小，-1为不设置
            config.mMaxProbeSize = -1;
            //是否开启SEI信息
            config.mEnableSEI = false;
            //停止时是否清除最后一帧画面
            config.mClearFrameWhenStop = false;
            mediaPlayer.setConfig(config);
            // Mute and looping follow the manager's shared settings, so they carry over to each
            // new player.
            if(MediaPlayerManager.instance().isMute()) {
                mute(true);
            }
            if(MediaPlayerManager.instance().isLooping()){
                setLooping(true);
            }
            // A null data source throws on toString here and ends in ERROR through the catch.
            Object source = getDataSource();
            UrlSource urlSource = new UrlSource();
            urlSource.setUri(source.toString());
            // URIs starting with "artc" are treated as real-time streams.
            boolean realTime = urlSource.getUri().startsWith("artc");
            if (realTime){//实时流配置
                // Read again after the general setConfig so these values override it: maximum
                // delay 5000 ms becomes 1000, and high and start buffer become 10 ms each.
                PlayerConfig realTimeConfig = mediaPlayer.getConfig();
                // 延时。
                realTimeConfig.mMaxDelayTime = 1000;
                realTimeConfig.mHighBufferDuration = 10;
                realTimeConfig.mStartBufferDuration = 10;
                mediaPlayer.setConfig(realTimeConfig);
            }
            mediaPlayer.setDataSource(urlSource);
            mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during setup, whether from the factory, config or data source, leaves
            // the manager in ERROR.
            MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.ERROR);
        }
    }

    @Override
    public void pause() {
        QLogUtil.logD(TAG, "pause");
        try {
            if (mediaPlayer != null) {
                mediaPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        // The answer comes from the cached playState rather than from the player, so it changes
        // only when onStateChanged reports a new state.
        QLogUtil.logD(TAG, "isPlaying");
        try {
            if (mediaPlayer != null) {
                // 3: started
                return playState == 3;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @Override
    public void seekTo(long time) {
        QLogUtil.logD(TAG, "seekTo");
        try {
            if (mediaPlayer != null) {
                // The target is stored before the seek finishes so getCurrentPosition shows it at
                // once; later CurrentPosition events overwrite it.
                this.currentPosition = time;
                mediaPlayer.seekTo(time, IPlayer.SeekMode.Accurate);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        QLogUtil.logD(TAG, "release");
        try {
            if (mediaPlayer != null) {
                // The field is cleared so later calls see no player; IDLE is published only when a
                // player existed.
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = null;
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.IDLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            if (mediaPlayer != null) {
                // Cached value; with no player this returns 0.
                return currentPosition;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    @Override
    public long getDuration() {
        try {
            if (mediaPlayer != null) {
                return mediaPlayer.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
        QLogUtil.logD(TAG, "setSurface");
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setVolume(float leftVolume,float rightVolume) {
        QLogUtil.logD(TAG, "setVolume");
        try {
            if (mediaPlayer != null) {
                // The player takes a single volume, so left and right are averaged: 0.4 and 0.8
                // give 0.6.
                mediaPlayer.setVolume((leftVolume+rightVolume)/2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void mute(boolean isMute) {
        QLogUtil.logD(TAG, "mute");
        if (mediaPlayer != null) {
            mediaPlayer.setMute(isMute);
        }
    }

    @Override
    public void setLooping(boolean isLope) {
        QLogUtil.logD(TAG, "setLooping");
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setLoop(isLope);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(int newState) {
        // Stored before the switch, so isPlaying sees every code, including those that map to no
        // manager state.
        this.playState = newState;
        // Only codes 0, 2, 3, 4 and 6 change the manager state; 1, 7 and any other code only
        // update playState and log, and ERROR is published by onError instead.
        switch (newState) {
            case 0:
                QLogUtil.logD(TAG, "onStateChanged idle");
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.IDLE);
                break;
            case 1:
                QLogUtil.logD(TAG, "onStateChanged initalized" );
                break;
            case 2:
                QLogUtil.logD(TAG, "onStateChanged prepared" );
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PREPARED);
                break;
            case 3:
                QLogUtil.logD(TAG, "onStateChanged started" );
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PLAYING);
                break;
            case 4:
                QLogUtil.logD(TAG,  "onStateChanged paused" );
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PAUSED);
                break;
            case 6:
                QLogUtil.logD(TAG +  "onStateChanged completion" );
                MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PLAYBACK_COMPLETED);
                break;
            case 7:
                QLogUtil.logD(TAG +  "onStateChanged error" );
                break;
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Events without an info object or code are ignored.
        if(infoBean==null)
            return;
        if(infoBean.getCode()==null )
            return;
        switch (infoBean.getCode()) {
            case CurrentPosition:
                currentPosition = infoBean.getExtraValue();
                break;
            case BufferedPosition:
                try {
                    long bufferPos = infoBean.getExtraValue();
                    long total = mediaPlayer.getDuration();
                    // A zero duration would make the division below fail, so no buffering is
                    // reported.
                    if (total == 0) {
                        break;
                    }
                    // Multiplying before dividing keeps integer precision: 30000 buffered of
                    // 120000 gives 30000*100/120000 = 25.
                    int percent = (int) (bufferPos * 100 / total);
                    // Values over 100 are dropped, and the rest reach the panel only while playing
                    // or paused with a control panel set.
                    if (percent <= 100) {
                        MediaPlayerManager.PlayerState state = MediaPlayerManager.instance().getPlayerState();
                        if ((state == MediaPlayerManager.PlayerState.PLAYING || state == MediaPlayerManager.PlayerState.PAUSED)
                                && MediaPlayerManager.instance().getCurrentControlPanel() != null) {
                            MediaPlayerManager.instance().getCurrentControlPanel().onBufferingUpdate(percent);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // Building the message is guarded, so a failure while reading the error info still lets
        // ERROR be published below.
        try {
            QLogUtil.logD(TAG + "视频出错：code= " + errorInfo.getCode() + "    Msg= "
                    + errorInfo.getMsg() + "    Extra: " + errorInfo.getExtra());
        }catch (Exception e){
            e.printStackTrace();
        }
        MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.ERROR);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // The new size is passed to the manager unchanged.
        MediaPlayerManager.instance().onVideoSizeChanged(width,height);
    }

    /**
     * 设置速度
     */
    public void setSpeed(float speed) {
        // 允许的倍速范围：[0.5, 2]。
        if(speed<0.5 || speed>2)
            return;
        // With no player the call throws inside the try and is only printed, so the speed is not
        // applied.
        try {
            mediaPlayer.setSpeed(speed);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 获取速度
     */
    public float getSpeed(){
        try {
            return mediaPlayer.getSpeed();
        }catch (Exception e){
            // Returns 0 when there is no player or the query fails.
            return 0;
        }
    }

    @Override
    public void onSeekComplete() {
        QLogUtil.logD(TAG, "onSeekComplete");
        // Seek completion reaches the UI only when a control panel is registered.
        if (MediaPlayerManager.instance().getCurrentControlPanel() != null) {
            MediaPlayerManager.instance().getCurrentControlPanel().onSeekComplete();
        }
    }

    /**
     * Null before prepare and after release.
     */
    public AliPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void onLoadingBegin() {
        QLogUtil.logD(TAG, "onLoadingBegin");
        // The loading indicator is driven only for a MediaRecordsControlPanel; other panels get no
        // loading callbacks from here.
        if(MediaPlayerManager.instance().getCurrentControlPanel() instanceof MediaRecordsControlPanel){
            ((MediaRecordsControlPanel)MediaPlayerManager.instance().getCurrentControlPanel()).showLoading();
        }
    }

    @Override
    public void onLoadingProgress(int percent, float netSpeed) {
        // Loading progress is only logged, not shown.
        QLogUtil.logD(TAG, "onLoadingProgress  percent="+percent+"   netSpeed="+netSpeed);
    }

    @Override
    public void onLoadingEnd() {
        QLogUtil.logD(TAG, "onLoadingEnd");
        if(MediaPlayerManager.instance().getCurrentControlPanel() instanceof MediaRecordsControlPanel){
            ((MediaRecordsControlPanel)MediaPlayerManager.instance().getCurrentControlPanel()).hideLoading();
        }
    }
}
