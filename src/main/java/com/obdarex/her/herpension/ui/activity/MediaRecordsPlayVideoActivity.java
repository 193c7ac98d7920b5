package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.StringUtils;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.player.MAliPlayer;
import com.ixrotec.common.player.videocontrol.MediaRecordsControlPanel;
import com.obdarex.her.herpension.R;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * 视频问诊页头部的介绍视频：全屏播放 intent 的 videoPath，经阿里云播放器 MAliPlayer 与
 * MediaRecordsControlPanel（缓冲时显示加载）。离开页面时暂停，回来继续；关闭时释放播放器，
 * 共享播放器换回默认内核。
 */
public class MediaRecordsPlayVideoActivity extends BaseActivity<IPresent> {

    VideoView videoView;
    TextView tvLeft;

    private String videoPath;
    private MediaRecordsControlPanel controlPanel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mediarecords_play_video;
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // May be null or empty; initView checks that before any player is set up.
        videoPath = getIntent().getStringExtra("videoPath");
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.videoView);
        tvLeft = findViewById(R.id.tvLeft);
        // 与列表页头部播放按钮的共享元素同名
        ViewCompat.setTransitionName(videoView, "detail:header:videoview");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty path closes the page before the player and control panel exist, so controlPanel
        // stays null.
        if (StringUtils.isEmpty(videoPath)) {
            ToastUtils.showShortToast("视频地址为空");
            finish();
            return;
        }
        // Replaces the player on the shared MediaPlayerManager instance; onDestroy undoes this.
        MediaPlayerManager.instance().setMediaPlayer(new MAliPlayer(this));
        controlPanel = new MediaRecordsControlPanel(this);
        videoView.setControlPanel(controlPanel);
        videoView.setUp(videoPath, VideoView.WindowType.FULLSCREEN, null);
        videoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only playback this view owns that is still paused, so a stopped or finished
        // video does not restart.
        if (videoView != null && videoView.isCurrentPlaying()
                && MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED) {
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Skipped when the page closed on an empty path, since nothing was set up.
        if (controlPanel != null) {
            MediaPlayerManager.instance().releasePlayerAndView(this);
            MediaPlayerManager.instance().setMediaPlayer(null);
        }
        super.onDestroy();
    }
}
