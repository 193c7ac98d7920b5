/*
 * Provides a minimal artplayer control panel for a VideoView whose seek bar, progress, touch and
 * second-screen callbacks do nothing, so it only reports player state. It inflates its own layout,
 * keeps a loading view that callers toggle with showLoading and hideLoading, and forwards the
 * prepared and completed states and any click on the panel to a ClickListner. Those three
 * callbacks call the listener without a null check, so setClickListner has to be called before
 * playback starts or the panel can be tapped. On an error state it releases the player and its
 * view through the MediaPlayerManager singleton.
 */
package com.obdarex.her.audio.player.videocontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ixrotec.common.R;
import com.ixrotec.common.logger.QLogUtil;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

public class SleepVideoControlPanel extends AbsControlPanel {

    /**
     * Tag for every state log line below.
     */
    private static String TAG = SleepVideoControlPanel.class
            .getSimpleName();
    private View loading;



    /**
     * Callbacks from the panel: prepared and completed mirror player states, and close fires on
     * any tap on the panel.
     */
    public interface ClickListner{
        void prepared();
        void completed();

        void close();
    }


    public ClickListner clickListner;


    public SleepVideoControlPanel(Context context) {
        super(context);
    }

    public SleepVideoControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleepVideoControlPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getResourceId() {
        // Layout from the common module; it has to contain a view with id loading, which init
        // looks up.
        return R.layout.view_media_records_control;
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        loading = findViewById(R.id.loading);
        // Whole-panel click handler, separate from the onClick override below, which stays empty.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListner.close();
            }
        });



    }

    @Override
    public void setTarget(VideoView target) {
        super.setTarget(target);
        if (mTarget != null) {
            mTarget.getWindowType();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStateError() {
        QLogUtil.logD(TAG, "---onStateError()---");
        // Tears down the player and its view at once on any error; nothing here retries or
        // notifies the listener.
        MediaPlayerManager.instance().releasePlayerAndView(getContext());

    }

    @Override
    public void onStateIdle() {
        QLogUtil.logD(TAG, "onStateIdle");
    }

    @Override
    public void onStatePreparing() {
        QLogUtil.logD(TAG, "---onStatePreparing()---");
    }

    @Override
    public void onStatePrepared() {
        QLogUtil.logD(TAG, "---onStatePrepared()---");

        // Called without a null check, so the listener must already be set.
        clickListner.prepared();

    }

    @Override
    public void onStatePlaying() {
        QLogUtil.logD(TAG, "---onStatePlaying()---");

    }

    @Override
    public void onStatePaused() {
        QLogUtil.logD(TAG, "---onStatePaused()---");

    }

    @Override
    public void onStatePlaybackCompleted() {
        QLogUtil.logD(TAG, "---onStatePlaybackCompleted()---");

        // Also called without a null check; this is the listener's only signal that playback
        // ended.
        clickListner.completed();

    }

    @Override
    public void onSeekComplete() {
        QLogUtil.logD(TAG, "---onSeekComplete()---");
    }

    @Override
    public void onBufferingUpdate(int percent) {
        QLogUtil.logD(TAG, "---onBufferingUpdate()---" + percent);

    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        event.getAction();
        // Returning false leaves the event unconsumed.
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onProgressUpdate(int pos, long cachedDuration, long duration) {

    }

    public void setClickListner(ClickListner clickListner) {
        this.clickListner = clickListner;
    }


    @Override
    public void onInfo(int what, int extra) {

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
    }

    public void showLoading(){
        // Requires init to have run, since loading is assigned there.
        loading.setVisibility(VISIBLE);
    }
    public void hideLoading(){
        loading.setVisibility(GONE);
    }
}
