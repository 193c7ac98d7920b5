// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): MediaPlayerManager, the
// single shared player. It holds the current VideoView and AbsMediaPlayer (SystemMediaPlayer over
// android.media.MediaPlayer unless setMediaPlayer gave another), the TextureView the picture is
// drawn on, the player state (dispatched to the current control panel on the main thread) and the
// once-a-second progress timer while playing.
package org.salient.artplayer;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** 全局唯一的播放管理：一次只服务一个 VideoView。 */
public class MediaPlayerManager implements TextureView.SurfaceTextureListener {

    /** 播放状态。 */
    public enum PlayerState {
        ERROR, IDLE, PREPARING, PREPARED, PLAYING, PAUSED, PLAYBACK_COMPLETED
    }

    private static final long PROGRESS_INTERVAL = 1000;
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AbsMediaPlayer mediaPlayer;
    private VideoView currentVideoView;
    private ResizeTextureView textureView;
    private Surface surface;
    private volatile PlayerState playerState = PlayerState.IDLE;
    private ScaleType scaleType = ScaleType.DEFAULT;
    private int videoWidth;
    private int videoHeight;
    private boolean mute;
    private boolean looping;
    private boolean progressTimerOn;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (!progressTimerOn) {
                return;
            }
            if (playerState == PlayerState.PLAYING || playerState == PlayerState.PAUSED) {
                long position = getCurrentPosition();
                long duration = getDuration();
                int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
                AbsControlPanel panel = getCurrentControlPanel();
                if (panel != null) {
                    panel.onProgressUpdate(progress, position, duration);
                }
            }
            if (playerState == PlayerState.PLAYING) {
                mainHandler.postDelayed(this, PROGRESS_INTERVAL);
            } else {
                progressTimerOn = false;
            }
        }
    };

    private MediaPlayerManager() {
    }

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    /** 换用其他播放内核（如阿里云播放器）；先释放正在用的。 */
    public void setMediaPlayer(AbsMediaPlayer player) {
        if (mediaPlayer != null && mediaPlayer != player) {
            mediaPlayer.release();
        }
        this.mediaPlayer = player;
    }

    public AbsMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public VideoView getCurrentVideoView() {
        return currentVideoView;
    }

    public AbsControlPanel getCurrentControlPanel() {
        return currentVideoView == null ? null : currentVideoView.getControlPanel();
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    /** 播放内核回报状态；面板回调总在主线程。 */
    public void updateState(final PlayerState state) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    updateState(state);
                }
            });
            return;
        }
        playerState = state;
        if (state == PlayerState.PLAYING) {
            startProgressTimer();
        } else {
            cancelProgressTimer();
        }
        if (textureView != null) {
            textureView.setKeepScreenOn(state == PlayerState.PLAYING);
        }
        AbsControlPanel panel = getCurrentControlPanel();
        if (panel == null) {
            return;
        }
        switch (state) {
            case ERROR:
                panel.onStateError();
                break;
            case IDLE:
                panel.onStateIdle();
                break;
            case PREPARING:
                panel.onStatePreparing();
                break;
            case PREPARED:
                panel.onStatePrepared();
                break;
            case PLAYING:
                panel.onStatePlaying();
                break;
            case PAUSED:
                panel.onStatePaused();
                break;
            case PLAYBACK_COMPLETED:
                panel.onStatePlaybackCompleted();
                break;
        }
    }

    /** 由 VideoView.start 调用：释放之前的播放，接管共享播放器并准备本控件的数据源。 */
    void play(VideoView videoView) {
        releasePlayerAndView(videoView.getContext());
        currentVideoView = videoView;
        videoWidth = 0;
        videoHeight = 0;
        if (mediaPlayer == null) {
            mediaPlayer = new SystemMediaPlayer(videoView.getContext());
        }
        mediaPlayer.setDataSource(videoView.getDataSourceObject());
        attachTextureView(videoView);
        mediaPlayer.prepare();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(long time) {
        if (mediaPlayer != null) {
            mediaPlayer.seekTo(time);
        }
    }

    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    public boolean isMute() {
        return mute;
    }

    public void mute(boolean mute) {
        this.mute = mute;
        if (mediaPlayer != null) {
            mediaPlayer.mute(mute);
        }
    }

    public boolean isLooping() {
        return looping;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setScreenScale(ScaleType scaleType) {
        this.scaleType = scaleType == null ? ScaleType.DEFAULT : scaleType;
        if (textureView != null) {
            textureView.requestLayout();
        }
    }

    ScaleType getScaleType() {
        return scaleType;
    }

    int getVideoWidth() {
        return videoWidth;
    }

    int getVideoHeight() {
        return videoHeight;
    }

    /** 播放内核报告视频尺寸，画面按比例重新测量。 */
    public void onVideoSizeChanged(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        if (textureView != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (textureView != null) {
                        textureView.requestLayout();
                    }
                }
            });
        }
    }

    public void startProgressTimer() {
        cancelProgressTimer();
        progressTimerOn = true;
        mainHandler.post(progressTask);
    }

    public void cancelProgressTimer() {
        progressTimerOn = false;
        mainHandler.removeCallbacks(progressTask);
    }

    /** 释放播放器与画面：当前面板收到 IDLE，TextureView 移除，不再有当前 VideoView。 */
    public void releasePlayerAndView(Context context) {
        cancelProgressTimer();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (textureView != null) {
            textureView.setKeepScreenOn(false);
            if (textureView.getParent() instanceof ViewGroup) {
                ((ViewGroup) textureView.getParent()).removeView(textureView);
            }
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        playerState = PlayerState.IDLE;
        currentVideoView = null;
    }

    private void attachTextureView(VideoView videoView) {
        textureView = new ResizeTextureView(videoView.getContext());
        textureView.setSurfaceTextureListener(this);
        videoView.getTextureViewContainer().addView(textureView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
