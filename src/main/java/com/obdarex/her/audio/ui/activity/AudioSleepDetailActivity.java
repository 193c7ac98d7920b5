/*
 * Shows a sleep screen that loops a muted background video behind play/pause controls for the
 * shared audio player and a sleep-timer countdown. initView creates the AliPlayer, points it at
 * the current playlist entry's video and syncs the timer and play-state views. The TextureView
 * listener hands the player its surface, and the prepared callback starts playback. Sticky
 * EventBus subscriptions, registered in initData, keep the play state, the video and the countdown
 * in step with the audio side. onDestroy releases the player and unregisters.
 */
package com.obdarex.her.audio.ui.activity;

import android.animation.ObjectAnimator;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioInfoEvent;
import com.obdarex.her.audio.event.AudioPauseEvent;
import com.obdarex.her.audio.event.SleepTimeSettingEvent;
import com.obdarex.her.audio.manager.AudioPlayCustomStateManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.SleepAudioTimeManager;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.presenter.AudioSearchContract;
import com.obdarex.her.audio.utils.InputSleepTimeDialog;
import com.ixrotec.common.event.AudioStateEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.widget.countdownview.CountdownView;
import com.ixrotec.common.widget.countdownview.DynamicConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioSleepDetailActivity extends BaseActivity implements AudioSearchContract.View {

    @BindView(R2.id.texture_view)
    TextureView textureView;

    @BindView(R2.id.iv_change)
    ImageView iv_change;

    @BindView(R2.id.ivAState)
    ImageView ivAState;

    @BindView(R2.id.tvAState)
    TextView tvAState;

    @BindView(R2.id.tvSleepTitle)
    TextView tvSleepTitle;

    @BindView(R2.id.tvSleepTime)
    TextView tvSleepTime;

    @BindView(R2.id.linSleepView)
    LinearLayout linSleepView;

    @BindView(R2.id.cvSleepTime)
    CountdownView cvSleepTime;
    /**
     * Recreated on every ll_change click, so each tap starts its own one-second spin from 0 to 360
     * degrees.
     */
    ObjectAnimator changeRotationAnim;
    private AliPlayer videoPlayer;
    /**
     * Reused across updateSleepView calls; each call sets every show flag again, so visibility
     * choices from an earlier call do not carry over.
     */
    DynamicConfig.Builder builder = new DynamicConfig.Builder();
    /**
     * Kept so showDia can tell whether a dialog is already on screen and avoid stacking a second
     * one.
     */
    private InputSleepTimeDialog mInputSleepTimeDialog;

    @Override
    public void initView() {
        // The player has to exist before playVideo, which sets its data source.
        initVideoPlayer();
        playVideo();
        updateSleepView();
        ivAState.setSelected(AudioPlayerController.getInstance().isPlaying());
        // Shows the pause text while audio plays and the play text otherwise, naming the action a
        // tap on ivAState will take.
        tvAState.setText(AudioPlayerController.getInstance().isPlaying() ? "暂停" : "播放");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_sleep_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Sticky subscribers receive the last posted event of each subscribed type at
        // registration, so the views catch up with state posted before this screen opened.
        EventBus.getDefault().register(this);
    }

    public void playVideo() {
        try {
            // Fallback used only when the playlist has no current entry; otherwise the entry's own
            // video URL replaces it.
            String videoUrl = "http://static.video.example/upload/files/2023-09-15/1694770387350.mp4";
            AudioEntity audioEntity = PlayListDataSource.getInstance().getPlaySong();
            if (null != audioEntity) {
                videoUrl = audioEntity.getVideoUrl();
                // A blank album name clears the title rather than leaving the previous one.
                tvSleepTitle.setText(StringUtils.isEmpty(audioEntity.getAlbumName()) ? "" : (audioEntity.getAlbumName() + ""));
            }
            UrlSource us = new UrlSource();
            us.setUri(videoUrl);
            videoPlayer.setDataSource(us);
            // Playback begins from the OnPreparedListener set in initVideoPlayer. Any exception
            // here, including one from a null player, is only printed, and the screen is left
            // without video.
            videoPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initImmersionBar() {

        // Uses light status-bar icons and adds top margin to iv_close so the close button sits
        // below the status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBarMarginTop(R.id.iv_close).init();
    }

    @OnClick({R2.id.iv_close, R2.id.ll_change, R2.id.linSleepView, R2.id.ivAState})
    public void handleClick(View v) {
        if (v.getId() == R.id.iv_close) {
            finish();
        } else if (v.getId() == R.id.ll_change) {
            // The spin is feedback only; it is not tied to when preparePlay4YuntingSearch
            // finishes.
            changeRotationAnim = ObjectAnimator.ofFloat(iv_change, "rotation", 0, 360).setDuration(1000);
            changeRotationAnim.start();
            AudioPlayerManager.getInstance().preparePlay4YuntingSearch(10, "", "", "");
        } else if (v.getId() == R.id.linSleepView) {
            showDia();
        } else if (v.getId() == R.id.ivAState) {
            if (AudioPlayerController.getInstance().isPlaying()) {
                //暂停
                AudioPlayerController.getInstance().onReceivePauseCmd();
                // A pause also sets the auto-play flag to false; the resume branch below leaves
                // that flag unchanged.
                AudioPlayCustomStateManager.getInstance().setIsNeedAutoPlay(false);
            } else {
                //播放
                AudioPlayerController.getInstance().requestPlay(AudioPlayerController.getInstance().getCurSongInfo(), false);
            }
        }
    }

    private void initVideoPlayer() {
        // Non-opaque, so the layout behind the TextureView shows through until the first frame is
        // drawn.
        textureView.setOpaque(false);
        videoPlayer = AliPlayerFactory.createAliPlayer(mContext);
        // Muted and looping, so the only sound heard comes from AudioPlayerController.
        videoPlayer.setMute(true);
        videoPlayer.setLoop(true);
        videoPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // Starts playback whenever prepare completes, both on the first load and after playVideo
        // swaps the source.
        videoPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                videoPlayer.start();
            }
        });
        videoPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
            }
        });
        videoPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
            }
        });

        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Until this runs, the player has no surface to draw on.
                videoPlayer.setSurface(new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The null check covers a texture destroyed after onDestroy has already released
                // and cleared the player.
                try {
                    if (videoPlayer != null) {
                        videoPlayer.setSurface(null);
                    }
                } catch (Exception e) {
                }
                // Returning false tells the TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioInfo(AudioInfoEvent e) {
        AudioEntity entity = AudioPlayerController.getInstance().getCurSongInfo();
        // A null current song and display type 6 are both ignored. Only display type 10 reloads
        // the video; any other type keeps the video that is playing.
        if (null == entity || entity.getDisplayType() == 6) return;
        QLogUtil.logD("MusicService", "updateNotification");
        if (entity.getDisplayType() == 10) {
            playVideo();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sleepTimeAudioUpdate(SleepTimeSettingEvent event) {
        // Only STATUS_CHANGE refreshes the timer views; other values of the event are ignored.
        if (event == SleepTimeSettingEvent.STATUS_CHANGE) {
            //设置睡眠播放状态变化
            updateSleepView();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the native player before the base teardown. Nulling the field makes
        // the surface callback skip setSurface if the texture is destroyed later.
        videoPlayer.stop();
        videoPlayer.release();
        videoPlayer = null;
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void showDia() {
        // A new dialog is built only when none exists or the last one is hidden, so taps while it
        // is showing do nothing.
        if (mInputSleepTimeDialog == null || !mInputSleepTimeDialog.isShowing()) {
            mInputSleepTimeDialog = new InputSleepTimeDialog(this, new InputSleepTimeDialog.ConfirmMoneyListener() {
                @Override
                public void onToPay(String content) {
                    // Confirming only dismisses the dialog; the content string is not read here.
                    mInputSleepTimeDialog.dismiss();
                }

                @Override
                public void onUser(String content) {

                }
            });
            mInputSleepTimeDialog.show();
        }
    }

    private void updateSleepView() {
        // Returns early while views are unbound or the sleep row is hidden, so sticky events can
        // call this at any point in the lifecycle without touching missing views.
        if (null == linSleepView || null == tvSleepTime || null == cvSleepTime) return;
        if (linSleepView.getVisibility() != View.VISIBLE) return;
        if (SleepAudioTimeManager.getInstance().getIsOpenStime()) {
            tvSleepTime.setVisibility(View.GONE);
            cvSleepTime.setVisibility(View.VISIBLE);
            linSleepView.setSelected(true);
            // Remaining seconds are the configured total minus the seconds already played; for
            // example, 1800 set and 600 played leaves 1200.
            long remainSec = SleepAudioTimeManager.getInstance().getSettingSleepTSeconds() - SleepAudioTimeManager.getInstance().getSleepPLayTime();
            // The countdown runs only with more than one second left. With 1 or fewer seconds
            // left, the row falls back to the static text, as if the timer were off.
            if (remainSec > 1) {
                if (null == builder) {
                    builder = new DynamicConfig.Builder();
                }
                // Above one hour the hour field is shown as well as minutes and seconds. 5400
                // seconds shows hours, but 1200 seconds shows only minutes and seconds, and
                // exactly 3600 takes the minutes-only branch.
                if (remainSec > 60 * 60) {
                    builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setSuffixHour(":").setSuffixMinute(":");
                } else {
                    builder.setShowDay(false).setShowHour(false).setShowMinute(true).setShowSecond(true).setSuffixMinute(":");
                }
                cvSleepTime.dynamicShow(builder.build());
                // The countdown is started in milliseconds, so 1200 remaining seconds becomes
                // 1,200,000.
                cvSleepTime.start(remainSec * 1000L);
            } else {
                tvSleepTime.setVisibility(View.VISIBLE);
                cvSleepTime.setVisibility(View.GONE);
                linSleepView.setSelected(false);
            }
        } else {
            tvSleepTime.setVisibility(View.VISIBLE);
            cvSleepTime.setVisibility(View.GONE);
            linSleepView.setSelected(false);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPause(AudioPauseEvent e) {
        QLogUtil.logD("MusicService", "eventAudioPause");
        // After 50 ms the icon is forced to the not-playing state, while the label re-reads the
        // controller's state at that moment.
        ivAState.postDelayed(new Runnable() {
            @Override
            public void run() {
                ivAState.setSelected(false);
                tvAState.setText(AudioPlayerController.getInstance().isPlaying() ? "暂停" : "播放");
            }
        }, 50);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPlayState(AudioStateEvent e) {
        // The icon takes the play state carried by the event; the label reads it from the
        // controller.
        ivAState.setSelected(e.isPlaying());
        tvAState.setText(AudioPlayerController.getInstance().isPlaying() ? "暂停" : "播放");
    }

    @Override
    public IPresent createPresenter() {
        // This screen works without a presenter and hands null to BaseActivity.
        return null;
    }

}
