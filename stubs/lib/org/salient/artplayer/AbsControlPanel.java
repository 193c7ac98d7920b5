// Stand-in for artplayer (org.salient.artvideoplayer:artplayer-java 0.6.x): AbsControlPanel, the
// control layer laid over a VideoView. Subclasses give the layout (getResourceId), look their views
// up in init, and receive the player's state, progress and info callbacks from MediaPlayerManager.
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/** 播放控制面板基类：构造时调用 {@link #init(Context)} 加载 {@link #getResourceId()} 布局。 */
public abstract class AbsControlPanel extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    /** 面板所在的 VideoView，由 {@link #setTarget(VideoView)} 设入。 */
    protected VideoView mTarget;

    public AbsControlPanel(Context context) {
        super(context);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract int getResourceId();

    /** 加载布局并接收整个面板的触摸；子类在 super.init 之后查找自己的控件。 */
    protected void init(Context context) {
        View.inflate(context, getResourceId(), this);
        setOnTouchListener(this);
    }

    public void setTarget(VideoView target) {
        this.mTarget = target;
    }

    public VideoView getTarget() {
        return mTarget;
    }

    protected void hideUI(View... views) {
        for (View v : views) {
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }
    }

    protected void showUI(View... views) {
        for (View v : views) {
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
    }

    public abstract void onStateError();

    public abstract void onStateIdle();

    public abstract void onStatePreparing();

    public abstract void onStatePrepared();

    public abstract void onStatePlaying();

    public abstract void onStatePaused();

    public abstract void onStatePlaybackCompleted();

    public abstract void onSeekComplete();

    /** 缓冲进度，0–100。 */
    public abstract void onBufferingUpdate(int percent);

    public abstract void onInfo(int what, int extra);

    /** 播放进度：progress 为 0–100 的百分比，position 与 duration 为毫秒。 */
    public abstract void onProgressUpdate(int progress, long position, long duration);

    public abstract void onEnterSecondScreen();

    public abstract void onExitSecondScreen();
}
