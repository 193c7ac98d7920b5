package com.ixrotec.common.player.videocontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.ixrotec.common.R;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;

/**
 * Control layer of the care-day video records: shows a loading mark while the player prepares or
 * buffers and hides it once the video plays, pauses, ends or fails; starts playback once prepared.
 */
public class MediaRecordsControlPanel extends AbsControlPanel {
    private View loading;

    public MediaRecordsControlPanel(Context context) {
        super(context);
    }

    public MediaRecordsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getResourceId() {
        return R.layout.view_media_records_control;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Looked up after super.init, which inflates getResourceId(); it is hidden at once so the
        // mark appears only from onStatePreparing.
        loading = findViewById(R.id.loading);
        hideLoading();
    }

    public void showLoading() {
        showUI(loading);
    }

    public void hideLoading() {
        hideUI(loading);
    }

    @Override
    public void onStateError() {
        hideLoading();
    }

    @Override
    public void onStateIdle() {
        hideLoading();
    }

    @Override
    public void onStatePreparing() {
        // Preparing is the only state that shows the mark. Every terminal or running state below
        // hides it again.
        showLoading();
    }

    /**
     * Loading stays visible here and is hidden once the playing state arrives after start().
     */
    @Override
    public void onStatePrepared() {
        // 准备好即开播（播放内核不自动起播）
        MediaPlayerManager.instance().start();
    }

    @Override
    public void onStatePlaying() {
        hideLoading();
    }

    @Override
    public void onStatePaused() {
        hideLoading();
    }

    @Override
    public void onStatePlaybackCompleted() {
        hideLoading();
    }

    /**
     * Left empty because this panel has no seek bar, buttons or progress display. The overrides
     * exist only to satisfy AbsControlPanel.
     */
    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
    }

    @Override
    public void onEnterSecondScreen() {
    }

    @Override
    public void onExitSecondScreen() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so touches are not consumed and still reach the views underneath.
        return false;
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
}
