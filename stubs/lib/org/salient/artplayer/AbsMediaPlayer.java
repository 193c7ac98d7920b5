// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): AbsMediaPlayer, the
// player contract MediaPlayerManager drives. A player reports its state back through
// MediaPlayerManager.instance().updateState(...). SystemMediaPlayer is the default one.
package org.salient.artplayer;

import android.view.Surface;

/** 播放内核的抽象：数据源由 VideoView 设入，状态经 MediaPlayerManager.updateState 回报。 */
public abstract class AbsMediaPlayer {

    private Object dataSource;

    public Object getDataSource() {
        return dataSource;
    }

    public void setDataSource(Object dataSource) {
        this.dataSource = dataSource;
    }

    public abstract void start();

    public abstract void prepare();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void mute(boolean isMute);

    public abstract void setLooping(boolean isLoop);
}
