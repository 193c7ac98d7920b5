/*
 * Drives the controls of an artplayer VideoView, switching the loading spinner, play checkbox,
 * cover, shade and title bar as the shared MediaPlayerManager reports state changes. Title-bar
 * visibility is also posted as a HideOrShowTitleEvent on EventBus for other listeners. A tap on
 * the panel while playing toggles the controls, and a delayed task hides them three seconds after
 * the last interaction. The seek bar works in percent of the manager's duration. Once an
 * unfinished VideoBaseRes reaches the playing state, playback jumps to its saved seconds, and
 * mSeekedData keeps that from repeating until the player goes idle.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.event.HideOrShowTitleEvent;
import com.obdarex.her.herpension.model.bean.VideoBaseRes;

import org.greenrobot.eventbus.EventBus;
import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.ScaleType;
import org.salient.artplayer.Utils;
import org.salient.artplayer.VideoView;

public class GalleryVideoControlPanel extends AbsControlPanel{

    private final String TAG = GalleryVideoControlPanel.class.getSimpleName();
    /**
     * Delay in milliseconds before mDismissTask hides the controls.
     */
    private final long autoDismissTime = 3000;
    private ProgressBar loading;
    //进度显示
    private SeekBar bottom_seek_progress;
    private TextView total;
    private TextView current;
    private ImageView video_cover;
    private CheckBox playCkb;
    private View v_shade;
    private RelativeLayout layout_top;
    private float speed = 1f;
    //标题
    private String titleString;

    protected GestureDetector mGestureDetector;

    private int mWhat;
    private int mExtra;

    // The data whose saved position has already been applied in this playback.
    private Object mSeekedData;

    @Override
    public void onBufferingUpdate(int percent) {
        // A zero report is skipped so it cannot clear the buffered bar, and the value is used
        // directly as a percent, the same scale the seek math below uses.
        if (percent != 0)
            bottom_seek_progress.setSecondaryProgress(percent);
    }

    @Override
    protected int getResourceId() {
        return R.layout.view_gallery_video_control;
    }

    @Override
    public void onStateError() {
        // Without a network, onNetError handles it, which does nothing here. Otherwise the spinner
        // goes and the controls show, with playCkb left checked.
        if (!Utils.isNetConnected(getContext())) {
            onNetError();
        }else{
            playCkb.setChecked(true);
            hideUI(loading);
            showUI(playCkb, layout_top, v_shade);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        mWhat = what;
        mExtra = extra;
    }

    public GalleryVideoControlPanel(Context context) {
        super(context);
    }

    public GalleryVideoControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalleryVideoControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        v_shade = findViewById(R.id.v_shade);
        loading = findViewById(R.id.loading);
        bottom_seek_progress = findViewById(R.id.bottom_seek_progress);
        current = findViewById(R.id.tv_current_time);
        total = findViewById(R.id.tv_total_time);
        video_cover = findViewById(R.id.iv_cover);
        playCkb = findViewById(R.id.iv_play);
        layout_top = findViewById(R.id.view_title);

        // The panel itself handles seek-bar drags and play-checkbox clicks through the listener
        // methods below.
        bottom_seek_progress.setOnSeekBarChangeListener(this);
        playCkb.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager  = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Taps act only if this panel's video is the current one and the player is PLAYING. The
        // title-bar visibility decides whether to show or hide, and the dismiss timer restarts so
        // controls shown by a tap hide again.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mTarget==null)
                    return;
                if(!mTarget.isCurrentPlaying())
                    return;
                if(MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING){
                    cancelDismissTask();
                    if(layout_top.getVisibility() != View.VISIBLE){
                        showUI(layout_top, playCkb , v_shade);
                        EventBus.getDefault().post(new HideOrShowTitleEvent(true));
                    }else{
                        hideUI(layout_top, playCkb , v_shade);
                        EventBus.getDefault().post(new HideOrShowTitleEvent(false));
                    }
                    startDismissTask();
                }
            }
        });

    }

    @Override
    public void setTarget(VideoView videoView) {
        super.setTarget(videoView);
    }

    @Override
    public void onStateIdle() {//停止播放后的回调
        // Forgetting the seeked item lets the next playback of the same item resume its saved
        // position again.
        mSeekedData = null;
        hideUI(layout_top, loading, v_shade);
        showUI(video_cover, playCkb, v_shade);
        playCkb.setChecked(false);
    }

    @Override
    public void onStatePreparing() {
        hideUI(playCkb);
        showUI(loading);
    }

    public interface OnVideoListener{
        void onStatePrepared();
        void onStatePlaying();
        void close();
        void onProgressChanged(final int progress, final long progressL, final long durationL);
    }

    /**
     * Null unless assigned, so every use is guarded.
     */
    private OnVideoListener onVideoListener;

    @Override
    public void onStatePrepared() {
        hideUI(loading);

        // Playback starts as soon as preparation finishes, scaled to fill the parent.
        MediaPlayerManager.instance().start();
        MediaPlayerManager.instance().setScreenScale(ScaleType.SCALE_MATCH_PARENT);

        if(onVideoListener!=null)
            onVideoListener.onStatePrepared();
    }

    @Override
    public void onStatePlaying() {
        playCkb.setChecked(true);

        // playCkb is shown and then hidden right after, so the net effect is a visible title bar
        // and shade with the play control hidden.
        showUI(layout_top, playCkb , v_shade);
        hideUI(playCkb, video_cover, loading);
        startDismissTask();

        if(onVideoListener!=null)
            onVideoListener.onStatePlaying();

        // resume from the last watched position unless already completed
        if(mTarget!=null && mTarget.getData()!=null && mTarget.getData() instanceof VideoBaseRes){
            VideoBaseRes videoRes = (VideoBaseRes)mTarget.getData();
            if(videoRes.completed==1){
                return;
            }
            if(videoRes.seconds<=0){
                return;
            }
            if(videoRes == mSeekedData){
                return;
            }
            mSeekedData = videoRes;
            MediaPlayerManager.instance().seekTo(videoRes.seconds*1000);
        }
    }

    @Override
    public void onStatePaused() {
        // The target's data is cast to VideoBaseRes without a check, so it must be one. Both
        // branches of the sourceId test show the same views.
        EventBus.getDefault().post(new HideOrShowTitleEvent(true));
        playCkb.setChecked(false);
        if(TextUtils.isEmpty(((VideoBaseRes)mTarget.getData()).sourceId) || ((VideoBaseRes)mTarget.getData()).sourceId.equals("0"))
            showUI(playCkb, v_shade);
        else
            showUI(playCkb, v_shade);
        hideUI(video_cover, loading);
    }

    @Override
    public void onStatePlaybackCompleted() {
        EventBus.getDefault().post(new HideOrShowTitleEvent(true));
        playCkb.setChecked(false);
        hideUI(loading);
        if (TextUtils.isEmpty(((VideoBaseRes)mTarget.getData()).sourceId) || ((VideoBaseRes)mTarget.getData()).sourceId.equals("0"))
            showUI(playCkb, v_shade);
        else
            showUI(playCkb, v_shade);
        // After completion the title bar comes back only in fullscreen or tiny windows.
        if(mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN || mTarget.getWindowType() == VideoView.WindowType.TINY){
            showUI(layout_top);
        }
    }

    @Override
    public void onProgressUpdate(final int progress, final long progressL, final long durationL) {

        // post queues the UI update on the view's thread, whatever thread the progress callback
        // arrives on.
        post(new Runnable() {
            @Override
            public void run() {
                bottom_seek_progress.setProgress(progress);
                current.setText(Utils.stringForTime(progressL));
                total.setText(Utils.stringForTime(durationL));
                if(onVideoListener != null){
                    onVideoListener.onProgressChanged(progress,progressL,durationL);
                }
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The progress timer stops so timer updates do not move the thumb during a drag. Each
        // ancestor is asked not to intercept touches, so scrolling parents cannot take over the
        // drag.
        Log.i(TAG, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        MediaPlayerManager.instance().cancelProgressTimer();
        cancelDismissTask();
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.i(TAG, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        // This undoes the drag setup: the timer restarts, the dismiss countdown restarts and
        // parents may intercept again.
        MediaPlayerManager.instance().startProgressTimer();
        startDismissTask();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        // Seeking applies only while playing or paused; in other states the thumb position is
        // simply dropped.
        if (MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING &&
                MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PAUSED) return;
        // Progress 40 with a 200000 ms duration gives 0.4 × 200000 = 80000 ms.
        long time = (long) ((seekBar.getProgress() * 1.0 / 100) * MediaPlayerManager.instance().getDuration());
        MediaPlayerManager.instance().seekTo(time);
        Log.i(TAG, "seekTo " + time + " [" + this.hashCode() + "] ");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Only user drags preview the time label, for example i = 25 over 60000 ms shows 15000 ms.
        // Timer updates set the label in onProgressUpdate.
        if (b) {
            long duration = MediaPlayerManager.instance().getDuration();
            current.setText(Utils.stringForTime((long) ((i * 1.0 / 100) * duration)));
        }
    }

    @Override
    public void onClick(View v) {
        // Cancelling here and restarting at the end makes any click reset the three-second
        // countdown.
        cancelDismissTask();
        if (v.getId() == R.id.iv_play) {
            if(mTarget==null)
                return;
            // The checkbox has already toggled by the time onClick runs, so checked means the user
            // asked to play. Playback starts only if not already playing, with a network, and on
            // Wi-Fi; without Wi-Fi the box is unchecked again and showWifiAlert is called.
            if(playCkb.isChecked()){
                if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying())
                    return;
                if(!Utils.isNetConnected(getContext())){
                    onNetError();
                    return;
                }
                if(!Utils.isWifiConnected(getContext())){
                    playCkb.setChecked(false);
                    showWifiAlert();
                    return;
                }
                mTarget.start();
            }else{
                mTarget.pause();
            }
        }

        startDismissTask();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves touch events to normal click and seek handling.
        return false;
    }

    @Override
    public void onEnterSecondScreen() {

    }

    @Override
    public void onExitSecondScreen() {

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes a pending dismiss so it cannot run after the panel leaves the window.
        cancelDismissTask();
    }

    public void onNetError(){

    }
    public void showWifiAlert(){

    }

    @Override
    public void onSeekComplete() {

    }

    private Runnable mDismissTask = new Runnable() {
        @Override
        public void run() {
            // Hides only if this panel's video is still the current one and still playing, so a
            // paused or replaced video keeps its controls.
            if (MediaPlayerManager.instance().getCurrentVideoView() == mTarget
                    && MediaPlayerManager.instance().isPlaying()) {
                hideUI(layout_top , playCkb, v_shade);
                EventBus.getDefault().post(new HideOrShowTitleEvent(false));
            }
        }
    };

    private void startDismissTask() {
        // Cancelling first keeps at most one dismiss pending, so the countdown always runs from
        // the latest call.
        cancelDismissTask();
        postDelayed(mDismissTask, autoDismissTime);
    }

    private void cancelDismissTask() {
        // Without a handler (view not attached) nothing is removed.
        Handler h = getHandler();
        if (h != null && mDismissTask != null) {
            h.removeCallbacks(mDismissTask);
        }
    }

}
