// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): VideoView, the view
// that plays one data source through MediaPlayerManager's shared player, with a control panel on
// top (setUp / setControlPanel / start / pause).
package org.salient.artplayer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** 视频播放控件：全应用同一时刻只有一个 VideoView 在播放（MediaPlayerManager 的当前 VideoView）。 */
public class VideoView extends FrameLayout {

    /** 播放窗口类型。 */
    public enum WindowType {
        NORMAL, LIST, FULLSCREEN, TINY
    }

    private FrameLayout textureViewContainer;
    private AbsControlPanel controlPanel;
    private Object dataSourceObject;
    private Object data;
    private WindowType windowType = WindowType.NORMAL;

    public VideoView(Context context) {
        super(context);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        textureViewContainer = new FrameLayout(context);
        addView(textureViewContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /**
     * 设置数据源（地址、路径或 Uri）、窗口类型与附带数据（面板通过 {@link #getData()} 读取）。
     */
    public void setUp(Object dataSourceObject, WindowType windowType, Object data) {
        this.dataSourceObject = dataSourceObject;
        this.windowType = windowType == null ? WindowType.NORMAL : windowType;
        this.data = data;
    }

    public void setControlPanel(AbsControlPanel panel) {
        if (controlPanel != null) {
            removeView(controlPanel);
        }
        controlPanel = panel;
        if (panel != null) {
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            addView(panel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            panel.setTarget(this);
        }
    }

    public AbsControlPanel getControlPanel() {
        return controlPanel;
    }

    public Object getDataSourceObject() {
        return dataSourceObject;
    }

    public Object getData() {
        return data;
    }

    public WindowType getWindowType() {
        return windowType;
    }

    /** 本控件是否为共享播放器当前服务的 VideoView。 */
    public boolean isCurrentPlaying() {
        return MediaPlayerManager.instance().getCurrentVideoView() == this;
    }

    /**
     * 开始播放：本控件已是当前播放者且已就绪、暂停或播完时继续播放；否则释放之前的播放，
     * 由本控件接管共享播放器并重新准备。
     */
    public void start() {
        if (dataSourceObject == null) {
            return;
        }
        MediaPlayerManager manager = MediaPlayerManager.instance();
        if (isCurrentPlaying()) {
            MediaPlayerManager.PlayerState state = manager.getPlayerState();
            if (state == MediaPlayerManager.PlayerState.PLAYING || state == MediaPlayerManager.PlayerState.PREPARING) {
                return;
            }
            if (state == MediaPlayerManager.PlayerState.PREPARED || state == MediaPlayerManager.PlayerState.PAUSED
                    || state == MediaPlayerManager.PlayerState.PLAYBACK_COMPLETED) {
                manager.start();
                return;
            }
        }
        manager.play(this);
    }

    public void pause() {
        if (isCurrentPlaying()) {
            MediaPlayerManager.instance().pause();
        }
    }

    FrameLayout getTextureViewContainer() {
        return textureViewContainer;
    }
}
