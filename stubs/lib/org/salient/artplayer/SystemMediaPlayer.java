// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): the default player,
// over android.media.MediaPlayer (asynchronous prepare; states, buffering, info, seek and video
// size handed on to MediaPlayerManager and the current control panel).
package org.salient.artplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

/** 基于系统 MediaPlayer 的默认播放内核。 */
public class SystemMediaPlayer extends AbsMediaPlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private final Context context;
    private MediaPlayer mediaPlayer;
    private boolean muted;

    public SystemMediaPlayer(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    @Override
    public void prepare() {
        releasePlayer();
        MediaPlayerManager manager = MediaPlayerManager.instance();
        manager.updateState(MediaPlayerManager.PlayerState.PREPARING);
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build());
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setLooping(manager.isLooping());
            muted = manager.isMute();
            if (muted) {
                mediaPlayer.setVolume(0f, 0f);
            }
            Object source = getDataSource();
            if (source instanceof Uri) {
                mediaPlayer.setDataSource(context, (Uri) source);
            } else {
                String s = String.valueOf(source);
                if (s.startsWith("content:") || s.startsWith("android.resource:")) {
                    mediaPlayer.setDataSource(context, Uri.parse(s));
                } else {
                    mediaPlayer.setDataSource(s);
                }
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            manager.updateState(MediaPlayerManager.PlayerState.ERROR);
        }
    }

    @Override
    public void start() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.start();
            MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PLAYING);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.ERROR);
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.pause();
            MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PAUSED);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer == null) {
            return;
        }
        try {
            mediaPlayer.seekTo((int) time);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            releasePlayer();
            MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.IDLE);
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null && !muted) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void mute(boolean isMute) {
        muted = isMute;
        if (mediaPlayer != null) {
            float v = isMute ? 0f : 1f;
            mediaPlayer.setVolume(v, v);
        }
    }

    @Override
    public void setLooping(boolean isLoop) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(isLoop);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer mp = mediaPlayer;
            mediaPlayer = null;
            try {
                mp.reset();
            } catch (Exception ignored) {
                // 已出错的播放器直接释放
            }
            mp.release();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PREPARED);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.PLAYBACK_COMPLETED);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        AbsControlPanel panel = MediaPlayerManager.instance().getCurrentControlPanel();
        if (panel != null) {
            panel.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        AbsControlPanel panel = MediaPlayerManager.instance().getCurrentControlPanel();
        if (panel != null) {
            panel.onSeekComplete();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        MediaPlayerManager.instance().updateState(MediaPlayerManager.PlayerState.ERROR);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        AbsControlPanel panel = MediaPlayerManager.instance().getCurrentControlPanel();
        if (panel != null) {
            panel.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        MediaPlayerManager.instance().onVideoSizeChanged(width, height);
    }
}
