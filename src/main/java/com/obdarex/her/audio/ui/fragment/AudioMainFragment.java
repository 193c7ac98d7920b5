/*
 * Runs the main listening screen: channel tabs that start or stop playback by type id, an FM dial
 * tuned among stations fetched per city, and a sleep panel with a muted looping video and a
 * countdown. Taps and sticky EventBus events meet in switchPlayChannel, which stores the static
 * currentTypeId, fades between the audio, FM and sleep panels through switchPlayMode and marks the
 * chosen tab, while AudioPlayerManager and AudioPlayerController do the playing. Station lists
 * land in onYunTingRadioLisResult, which fills fmDataSource by frequency text and fmDataList in
 * order; playFm and syncFmTickUI then slide the dial there and start the station. initView
 * registers the receiver, EventBus, service binding and video player, and onDestroyView releases
 * the receiver, EventBus and player.
 */
package com.obdarex.her.audio.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.MapUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.AudioFmCityEvent;
import com.obdarex.her.audio.event.AudioFmEvent;
import com.obdarex.her.audio.event.AudioFmSearchEvent;
import com.obdarex.her.audio.event.AudioInfoEvent;
import com.obdarex.her.audio.event.AudioLrcEvent;
import com.obdarex.her.audio.event.AudioPauseEvent;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.event.SleepTimeSettingEvent;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.manager.AudioPlayCustomStateManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.FmBgmPlayer;
import com.obdarex.her.audio.manager.FmCollectManager;
import com.obdarex.her.audio.manager.SleepAudioTimeManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.mncontr.MusicService;
import com.obdarex.her.audio.mncontr.livedata.LiveDataBus;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.model.PlayInfo;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.presenter.AudioContract;
import com.obdarex.her.audio.presenter.AudioPresenter;
import com.obdarex.her.audio.ui.activity.AudioPlayDetailActivity;
import com.obdarex.her.audio.ui.activity.AudioSleepDetailActivity;
import com.obdarex.her.audio.ui.activity.AudioStoreActivity;
import com.obdarex.her.audio.ui.activity.FmMoreActivity;
import com.obdarex.her.audio.ui.view.AudioFmCustomView;
import com.obdarex.her.audio.ui.view.ListenSpectrumView;
import com.obdarex.her.audio.utils.InputSleepTimeDialog;
import com.obdarex.her.audio.utils.LottieAnimUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.ixrotec.common.Constants;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.event.AudioPauseStateEvent;
import com.ixrotec.common.event.AudioRequestResumeEvent;
import com.ixrotec.common.event.AudioStateEvent;
import com.ixrotec.common.event.BlurBackgroundEvent;
import com.ixrotec.common.event.LocationEvent;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.event.VipToMainEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.FmLastCityCacheDataManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseLazyFragment;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.SoundPoolPlayer;
import com.ixrotec.common.view.ThinBoldSpan;
import com.ixrotec.common.view.mylrcview.LrcView;
import com.ixrotec.common.widget.countdownview.CountdownView;
import com.ixrotec.common.widget.countdownview.DynamicConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音乐主页
 */
public class AudioMainFragment extends BaseLazyFragment implements AudioContract.View {

    private static String TAG = AudioMainFragment.class.getSimpleName();
    /**
     * Set at the end of initView. closeNotification posts "close" on it, so a call made before
     * then only reaches musicService.
     */
    private LiveDataBus.BusMutableLiveData<String> notificationLiveData;
    /**
     * Observed in notificationObserver against the activity's lifecycle; every message it receives
     * is only logged.
     */
    private LiveDataBus.BusMutableLiveData<String> activityLiveData;

    /**
     * Created in initData with this fragment as its view, and used only to request station lists
     * for a city; the AudioContract.View callbacks implemented below are where its results are
     * handled.
     */
    private AudioPresenter audioPresenter;

    /**
     * Plays the selection click. Every use is null-checked, and checkFirstPlay creates one if it
     * is still missing.
     */
    private SoundPoolPlayer mSoundPoolPlayer;

    @BindView(R2.id.rel_fmtop1)
    RelativeLayout rel_fmtop1;

    @BindView(R2.id.rel_fm_ic)
    RelativeLayout rel_fm_ic;

    @BindView(R2.id.linm_fm)
    LinearLayout linm_fm;

    @BindView(R2.id.ll_audioinfo)
    View ll_audioinfo;

    @BindView(R2.id.rel_fmtop)
    FrameLayout rel_fmtop;

    @BindView(R2.id.fl_content)
    FrameLayout fl_content;

    @BindView(R2.id.fl_audio_fs)
    FrameLayout fl_audio_fs;

    @BindView(R2.id.iv_listenbook)
    ImageView iv_listenbook;

    @BindView(R2.id.rel_listenbook)
    View rel_listenbook;

    @BindView(R2.id.iv_music)
    ImageView iv_music;

    @BindView(R2.id.iv_new)
    ImageView iv_new;

    @BindView(R2.id.iv_new_more)
    ImageView iv_new_more;

    @BindView(R2.id.rel_new_more)
    View rel_new_more;

    @BindView(R2.id.rl_more)
    RelativeLayout rl_more;

    @BindView(R2.id.rel_new)
    View rel_new;

    @BindView(R2.id.rel_health)
    View rel_health;

    @BindView(R2.id.iv_health)
    ImageView iv_health;

    @BindView(R2.id.tv_health)
    TextView tv_health;

    @BindView(R2.id.iv_quyi)
    ImageView iv_quyi;

    @BindView(R2.id.tv_quyi)
    TextView tv_quyi;

    @BindView(R2.id.rel_quyi)
    View rel_quyi;

    @BindView(R2.id.iv_source_icon)
    ImageView iv_source_icon;

    @BindView(R2.id.tv_music)
    TextView tv_music;

    @BindView(R2.id.tv_listenbook)
    TextView tv_listenbook;

    @BindView(R2.id.tv_new_more)
    TextView tv_new_more;

    @BindView(R2.id.tv_new)
    TextView tv_new;

    @BindView(R2.id.tickSeekBar)
    IndicatorSeekBar tickSeekBar;

    @BindView(R2.id.fm_layout)
    View fm_layout;

    @BindView(R2.id.textureView)
    TextureView textureView;

    @BindView(R2.id.sleep_layout)
    View sleep_layout;

    @BindView(R2.id.fl_t1)
    View fl_t1;

    @BindView(R2.id.fl_t2)
    View fl_t2;

    @BindView(R2.id.fl_t3)
    View fl_t3;

    @BindView(R2.id.iv_new_playing)
    ImageView iv_new_playing;

    @BindView(R2.id.iv_quyi_playing)
    ImageView iv_quyi_playing;

    @BindView(R2.id.iv_health_playing)
    ImageView iv_health_playing;

    @BindView(R2.id.iv_listenbook_playing)
    ImageView iv_listenbook_playing;

    @BindView(R2.id.iv_sleep_playing)
    ImageView iv_sleep_playing;

    @BindView(R2.id.iv_music_playing)
    ImageView iv_music_playing;

    @BindView(R2.id.tvAudioRandom)
    ImageView tvAudioRandom;

    @BindView(R2.id.tvFmRandom)
    ImageView tvFmRandom;

    @BindView(R2.id.cvSleepTime)
    CountdownView cvSleepTime;

    @BindView(R2.id.lavAudioGuide)
    LottieAnimationView lavAudioGuide;

    @BindView(R2.id.floatView)
    ImageView floatView;

    @BindView(R2.id.lottieAnimationView)
    com.airbnb.lottie.LottieAnimationView lottieAnimationView;

    @BindView(R2.id.view_to_fmlist)
    View vToFmList;

    @BindView(R2.id.relFmGuide)
    RelativeLayout relFmGuide;
    @BindView(R2.id.lavFmGuide)
    LottieAnimationView lavFmGuide;
    @BindView(R2.id.relAudioGuide)
    RelativeLayout relAudioGuide;
    /**
     * 播放信息
     */
    @BindView(R2.id.tv_song_name)
    public TextView mSongName;
    @BindView(R2.id.tv_song_singer)
    public TextView mSongSinger;
    @BindView(R2.id.v_song_lrc)
    public LrcView mSongLrc;

    @BindView(R2.id.tvSleepTime)
    TextView tvSleepTime;
    @BindView(R2.id.tvSleepTitle)
    TextView tvSleepTitle;
    @BindView(R2.id.linSleepView)
    LinearLayout linSleepView;
    @BindView(R2.id.ivAudioGoCollect)
    ImageView ivFmCollect;

    @BindView(R2.id.iv_image)
    ImageView iv_image;

    @BindView(R2.id.audio_layuot)
    View audio_layuot;

    @BindView(R2.id.fm_info_layout)
    View fm_info_layout;

    @BindView(R2.id.tv_fm_des)
    TextView tv_fm_des;
    @BindView(R2.id.tv_fm_title)
    TextView tv_fm_title;
    @BindView(R2.id.tv_fm_city)
    TextView tv_fm_city;

    @BindView(R2.id.iv_fm_led)
    ImageView iv_fm_led;
    @BindView(R2.id.iv_fm_point)
    ImageView iv_fm_point;

    @BindView(R2.id.fm_btn)
    View fm_btn;
    @BindView(R2.id.audioFmCustomView)
    AudioFmCustomView audioFmCustomView;

    @BindView(R2.id.listenSpectrumView)
    ListenSpectrumView listenSpectrumView;

    private MusicService.MusicBinder musicBinder;
    private MusicService musicService;

    private InputSleepTimeDialog mInputSleepTimeDialog;

    /**
     * Static type id of the selected channel, shared across instances: 0 means none, 6 is FM and
     * 10 the sleep channel. onAlbumContentListResult compares incoming results against it to drop
     * replies for a channel the user has already left.
     */
    public static int currentTypeId = 0;
    ObjectAnimator fmAlphaAnim;
    ObjectAnimator sleepAlphaAnim;
    ObjectAnimator alphaAnim;
    ObjectAnimator fmRotationAnim;
    private String fmCity = "";
    private String fmMhz = "";
    /**
     * Static current FM station. playFm and toPlayChannel set it, and changeFmUI overwrites it
     * with whatever fmDataSource holds for the dial's frequency, which is null between stations.
     * clickFmCollect, changeAudioPlay and syncFmTickUI all read it.
     */
    public static AudioAlbumContentInfoBean fmBean;
    /**
     * Stations keyed by each bean's mhz text. Seek-bar lookups build the key by turning a float
     * into a string, so a station is only found when its mhz text matches that form, for example
     * "97.5" or "97.0" but not "97".
     */
    private ConcurrentHashMap<String, AudioAlbumContentInfoBean> fmDataSource = new ConcurrentHashMap<>();
    /**
     * The same stations in the order received; changeAudioPlay steps through this list to pick the
     * next station, wrapping to the first.
     */
    private List<AudioAlbumContentInfoBean> fmDataList = new ArrayList<>();

    /**
     * checkClick filters repeated taps. After opening the station list it hides the FM guide and
     * stores isShowFmGuide, so checkFmGuide will not show that guide again.
     */
    @OnClick({R2.id.view_to_fmlist, R2.id.relFmGuide})
    public void toFmListClick() {
        if (!CommonUtils.checkClick()) {
            return;
        }
        if (mSoundPoolPlayer != null) {
            mSoundPoolPlayer.play();
        }
        ActivityUtils.startActivity(FmMoreActivity.class);
        relFmGuide.setVisibility(View.GONE);
        LottieAnimUtils.stopAnimal(lavFmGuide);
        SPUtils.getInstance("audioGuide").put("isShowFmGuide", true);
    }


    /**
     * resetSelectState dereferences the bound tab views, so they must already be bound when this
     * runs; the screen starts with every tab cleared and FM switched off.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        resetSelectState();
        audioPresenter = new AudioPresenter(this);
        mSoundPoolPlayer = SoundPoolPlayer.create(getContext(), R.raw.selected_audio);
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar icons, with fl_content pushed down by the status bar's height.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBarMarginTop(R.id.fl_content).init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_main;
    }

    public AudioAlbumContentInfoBean lastFmBean;

    /**
     * Every size below is a fraction of the app screen width, so the layout scales with the
     * device; the seek listener, channel tags, EventBus, service binding and video player are set
     * up after the sizing.
     */
    @Override
    public void initView() {
        registerReceiver();

        int appScreenWidth = ScreenUtils.getAppScreenWidth();

        // On a 1080-pixel-wide screen fl_content gets (int)(1080*.934) = 1008 px height, and
        // ll_audioinfo becomes 928 x 280; the int casts truncate rather than round.
        LinearLayout.LayoutParams fl_content_lp = (LinearLayout.LayoutParams) fl_content.getLayoutParams();
        fl_content_lp.height = (int) (appScreenWidth * .934);
        fl_content.setLayoutParams(fl_content_lp);

        LinearLayout.LayoutParams ll_audioinfo_lp = (LinearLayout.LayoutParams) ll_audioinfo.getLayoutParams();
        ll_audioinfo_lp.height = (int) (appScreenWidth * .26);
        ll_audioinfo_lp.width = (int) (appScreenWidth * .86);
        ll_audioinfo.setLayoutParams(ll_audioinfo_lp);

        LinearLayout.LayoutParams fl_audio_fs_lp = (LinearLayout.LayoutParams) fl_audio_fs.getLayoutParams();
        fl_audio_fs_lp.height = (int) (appScreenWidth * .528);
        fl_audio_fs_lp.width = (int) (appScreenWidth * .826);
        fl_audio_fs.setLayoutParams(fl_audio_fs_lp);

        FrameLayout.LayoutParams fm_layout_lp = (FrameLayout.LayoutParams) fm_layout.getLayoutParams();
        fm_layout_lp.width = (int) (appScreenWidth * .96);
        fm_layout.setLayoutParams(fm_layout_lp);

        FrameLayout.LayoutParams sleep_layout_lp = (FrameLayout.LayoutParams) sleep_layout.getLayoutParams();
        sleep_layout_lp.width = (int) (appScreenWidth * .906);
        sleep_layout_lp.height = (int) (appScreenWidth * .808);
        sleep_layout.setLayoutParams(sleep_layout_lp);

        RelativeLayout.LayoutParams rel_fmtop_lp = (RelativeLayout.LayoutParams) rel_fmtop.getLayoutParams();
        rel_fmtop_lp.height = (int) (appScreenWidth * .833);
        rel_fmtop.setLayoutParams(rel_fmtop_lp);

        FrameLayout.LayoutParams rel_fmtop1_lp = (FrameLayout.LayoutParams) rel_fmtop1.getLayoutParams();
        rel_fmtop1_lp.height = (int) (appScreenWidth * .384);
        rel_fmtop1.setLayoutParams(rel_fmtop1_lp);

        // linm_fm's width (1080*.272 = 293 px on a 1080-pixel screen) becomes the side of the
        // square FM button and of each channel tab below, so they all keep the same size.
        FrameLayout.LayoutParams linm_fm_lp = (FrameLayout.LayoutParams) linm_fm.getLayoutParams();
        linm_fm_lp.width = (int) (appScreenWidth * .272);
        linm_fm.setLayoutParams(linm_fm_lp);

        // A square icon area: width and height both get (int)(width*.234), which is 252 px on a
        // 1080-pixel screen.
        FrameLayout.LayoutParams rel_fm_ic_lp = (FrameLayout.LayoutParams) rel_fm_ic.getLayoutParams();
        rel_fm_ic_lp.width = rel_fm_ic_lp.height = (int) (appScreenWidth * .234);
        rel_fm_ic.setLayoutParams(rel_fm_ic_lp);

        ViewGroup.LayoutParams fm_btn_lp = fm_btn.getLayoutParams();
        fm_btn_lp.height = linm_fm_lp.width;
        fm_btn_lp.width = linm_fm_lp.width;
        fm_btn.setLayoutParams(fm_btn_lp);

        // These five tabs receive the very same params object as fm_btn, so all six views share
        // one instance and any later change to it affects each of them.
        rel_new.setLayoutParams(fm_btn_lp);
        rel_quyi.setLayoutParams(fm_btn_lp);
        rel_health.setLayoutParams(fm_btn_lp);
        rel_listenbook.setLayoutParams(fm_btn_lp);
        rel_new_more.setLayoutParams(fm_btn_lp);

        // fl_t3's params, with only the width changed to the tab width, are also given to fl_t1
        // and fl_t2, so all three keep fl_t3's height.
        ViewGroup.LayoutParams fl_t3_lp = fl_t3.getLayoutParams();
        fl_t3_lp.width = linm_fm_lp.width;
        fl_t1.setLayoutParams(fl_t3_lp);
        fl_t2.setLayoutParams(fl_t3_lp);
        fl_t3.setLayoutParams(fl_t3_lp);


        // Despite the variable name, these params belong to relFmGuide, whose height becomes 0.405
        // of the screen width.
        ViewGroup.LayoutParams relAudioGuide_lp = relFmGuide.getLayoutParams();
        relAudioGuide_lp.height = (int) (appScreenWidth * 0.405);
        relFmGuide.setLayoutParams(relAudioGuide_lp);

        // 每个频道按钮的 tag 为其类型 id
        iv_new.setTag(3);
        iv_quyi.setTag(9);
        iv_music.setTag(1);
        iv_health.setTag(11);
        iv_listenbook.setTag(8);
        iv_new_more.setTag(10);
        fm_btn.setTag(6);
        // The tags are the channel type ids that toPlayChannel reads back through (int)
        // view.getTag(). switchPlayChannel rewrites a tag with the active type id, so iv_quyi can
        // later carry 2, 4, 5 or 9 and iv_listenbook any id that no case matches.
        AudioPlayerController.getInstance().initAudioChannelView(CollectionUtils.newArrayList(iv_new, iv_quyi, iv_music, iv_health, iv_listenbook, iv_new_more, fm_btn));

        // One decimal place gives progressFloat values such as 92.5, which become the text keys
        // looked up in fmDataSource. The twelve labels include blanks, so only some ticks are
        // captioned.
        tickSeekBar.setDecimalScale(1);
        String tickTexts[] = new String[]{"86", "88", "90", "92", "94", "96", "", "100", "", "104", "", "108"};
        tickSeekBar.customTickTexts(tickTexts);
        tickSeekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Float text of the dial position, e.g. 92.5f gives "92.5". changeFmUI shows a
                // station title only while this text equals a key exactly, and lastFmBean changes
                // only on such an exact hit.
                String mhz = seekParams.progressFloat + "";
                changeFmUI(mhz);
                if (fmDataSource.get(mhz) != null) {
                    lastFmBean = fmDataSource.get(mhz);
                }
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            // On release the position is snapped to the nearest known station, current playback is
            // stopped, and syncFmTickUI slides the dial onto fmBean and starts it. If the snapped
            // text equals the last shown frequency, changeFmUI changes nothing and fmBean stays as
            // it was; if no station is stored under that text, fmBean becomes null and
            // syncFmTickUI only stops playback.
            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                float currentProgress = seekBar.getProgressFloat();
                float currentMhz = repairFmMhz(currentProgress);
                AudioPlayerManager.getInstance().stopPlay();
                changeFmUI(currentMhz + "");
                syncFmTickUI();
            }
        });

        // Registering with EventBus delivers any stored sticky events at once, so those handlers
        // can run here before initFmData, the service binding and initVideoPlayer. They must cope
        // with musicService and videoPlayer still being null.
        EventBus.getDefault().register(this);
        initFmData();
        bindMusicService();
        notificationObserver();
        notificationLiveData = LiveDataBus.getInstance()
                .with("notification_control", String.class);
        initVideoPlayer();
    }

    /**
     * Background video for the sleep panel; created in initVideoPlayer, then stopped, released and
     * nulled in onDestroyView.
     */
    private AliPlayer videoPlayer;

    /**
     * The player is muted, loops and fills the view while keeping its aspect ratio, and it starts
     * as soon as the prepare call in playVideo completes. Frames can only be drawn once the
     * TextureView's surface exists, which is why the surface is attached in
     * onSurfaceTextureAvailable and not here.
     */
    private void initVideoPlayer() {
        // A non-opaque TextureView lets the views behind it show through wherever no video frame
        // is drawn.
        textureView.setOpaque(false);
        videoPlayer = AliPlayerFactory.createAliPlayer(mContext);
        videoPlayer.setMute(true);
        videoPlayer.setLoop(true);
        videoPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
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
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                videoPlayer.setSurface(new Surface(surfaceTexture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

            }

            // The player is detached from the surface before the texture goes away. Returning
            // false tells TextureView not to release the SurfaceTexture itself.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                try {
                    if (videoPlayer != null) {
                        videoPlayer.setSurface(null);
                    }
                } catch (Exception e) {
                }
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // Tapping the video opens the sleep detail screen.
        textureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(AudioSleepDetailActivity.class);
            }
        });
    }

    /**
     * The service is bound whether or not it is already running. Until the binding completes,
     * musicService stays null and every musicService call in this class becomes a no-op.
     */
    private void bindMusicService() {
        if (ServiceUtils.isServiceRunning(MusicService.class)) {
            LogUtils.d(TAG, "MusicService already running");
        }
        // BIND_AUTO_CREATE creates the service if needed, so the running check above only logs.
        Intent intent = new Intent(getActivity(), MusicService.class);
        getActivity().bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Repaints the lyric position once a second: each LRC_SYNC message schedules the next one, so
     * the loop runs until removeCallbacksAndMessages(null) is called on a stop state or in
     * onDestroyView. It runs on the main looper, so mSongLrc is touched on the UI thread.
     */
    private Handler lrcHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == LRC_SYNC) {
                if (mSongLrc != null) {
                    mSongLrc.updateTime(AudioPlayerController.getInstance().getCurrentPosition(), true);
                }

                //定时刷新歌词
                sendEmptyMessageDelayed(LRC_SYNC, 1000);
            }
        }
    };


    /**
     * Returns the station frequency nearest the dial position. An exact key match, an empty map or
     * any exception, such as a key that is not a number, returns the input unchanged. Example:
     * with stations "92.5" and "94.0" and the dial at 93.2, the differences are 0.7 and 0.8, so
     * 92.5 is returned. On a tie the first entry iterated wins, and ConcurrentHashMap does not
     * define its iteration order.
     */
    private float repairFmMhz(float oldProgress) {
        try {
            if (fmDataSource.get(oldProgress + "") == null) {
                if (MapUtils.isNotEmpty(fmDataSource)) {
                    // -1 marks that nothing has been compared yet. temperatureKey stays -1 only
                    // when no entry was read, and the >= 0 check guards that case.
                    float minDiffer = -1;//最小差异值
                    float temperatureKey = -1;
                    Iterator<Map.Entry<String, AudioAlbumContentInfoBean>> entries = fmDataSource.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, AudioAlbumContentInfoBean> entry = entries.next();
                        float key = Float.valueOf(entry.getKey());
                        //找出差异最小的频率
                        float differ = Math.abs(oldProgress - key);
                        if (minDiffer < 0 || differ < minDiffer) {
                            minDiffer = differ;
                            temperatureKey = key;
                        }
                    }
                    if (temperatureKey >= 0) {
                        oldProgress = temperatureKey;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return oldProgress;
    }

    /**
     * On connect the binder hands over the running MusicService. updateNotification,
     * closeNotification and the play-state handlers use that instance.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicBinder = (MusicService.MusicBinder) service;
            if (musicBinder != null) {
                musicService = musicBinder.getService();
            }
            LogUtils.d(TAG, "Service与Activity已连接");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            musicBinder = null;
        }
    };

    /**
     * Starts from the last cached city and refreshes the favourites cache with no callback. It
     * then asks the presenter for that city's stations.
     */
    private void initFmData() {
        fmCity = FmLastCityCacheDataManager.getInstance().getFmCityData();
        FmCollectManager.getInstance().updateFmCollectCacheData(null);
        audioPresenter.getYunTingRadioList(fmCity);
    }

    /**
     * FmBgmPlayer is started on every call, even when the frequency has not changed; the rest runs
     * only when the text differs from the last one shown. The lookup result, null between
     * stations, replaces the static fmBean, shows or hides the title panel and refreshes the
     * collect button.
     */
    private void changeFmUI(String mhz) {
        FmBgmPlayer.getInstance().play();
        if (!TextUtils.isEmpty(mhz) && !TextUtils.equals(mhz, fmMhz)) {
            AudioAlbumContentInfoBean fmBean = fmDataSource.get(mhz);
            AudioMainFragment.fmBean = fmBean;
            if (fmBean != null) {
                tv_fm_title.setText(fmBean.title);
                tv_fm_title.requestFocus();
                fm_info_layout.setVisibility(View.VISIBLE);
            } else {
                fm_info_layout.setVisibility(View.GONE);
            }
            // Remembering the text means repeated onSeeking calls at the same position skip the
            // lookup and the view updates.
            this.fmMhz = mhz;
            updateFmCollectView();//更新收藏按钮
        }
    }

    /**
     * audioPresenter is built by hand in initData, and this method supplies none.
     */
    @Override
    public IPresent createPresenter() {
        return null;
    }

    /**
     * Undoes what initView set up. The lyric loop is stopped so it no longer touches views, and
     * the video player is stopped and released. The time receiver and EventBus are then
     * unregistered, so no handler runs against destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        lrcHandler.removeCallbacksAndMessages(null);
        if (videoPlayer != null) {
            videoPlayer.stop();
            videoPlayer.release();
            videoPlayer = null;
        }
        unregisterReceiver();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * 用于变更播放状态
     */

    private void switchPlayMode(int mode) {
        if (mode == 6) {
            linSleepView.setVisibility(View.GONE);
            sleep_layout.setVisibility(View.GONE);
            // linSleepView was just hidden, so this call returns at its visibility check.
            updateSleepView();

            audio_layuot.setVisibility(View.GONE);
            fm_layout.setVisibility(View.VISIBLE);
            if (fmAlphaAnim != null) {
                fmAlphaAnim.pause();
            }
            fmAlphaAnim = ObjectAnimator.ofFloat(fm_layout, "alpha", fm_layout.getAlpha(), 1f).setDuration(300);
            fmAlphaAnim.start();

            checkAudioGuide();
        } else if (mode == 10) {
            audio_layuot.setVisibility(View.GONE);
            fm_layout.setVisibility(View.GONE);
            sleep_layout.setVisibility(View.VISIBLE);
            linSleepView.setVisibility(View.VISIBLE);
            updateSleepView();

            if (sleepAlphaAnim != null) {
                sleepAlphaAnim.pause();
            }
            sleepAlphaAnim = ObjectAnimator.ofFloat(sleep_layout, "alpha", sleep_layout.getAlpha(), 1f).setDuration(300);
            sleepAlphaAnim.start();
        } else {
            // In this branch both panels stay visible until their fades finish; the end and cancel
            // listeners are what finally set them to GONE.
            audio_layuot.setVisibility(View.VISIBLE);

            if (fmAlphaAnim != null) {
                fmAlphaAnim.pause();
            }
            fmAlphaAnim = ObjectAnimator.ofFloat(fm_layout, "alpha", fm_layout.getAlpha(), 0f).setDuration(300);
            fmAlphaAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    fm_layout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    fm_layout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            fmAlphaAnim.start();

            if (sleepAlphaAnim != null) {
                sleepAlphaAnim.pause();
            }
            sleepAlphaAnim = ObjectAnimator.ofFloat(sleep_layout, "alpha", sleep_layout.getAlpha(), 0f).setDuration(300);
            sleepAlphaAnim.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    sleep_layout.setVisibility(View.GONE);
                    linSleepView.setVisibility(View.GONE);
                    updateSleepView();
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                    sleep_layout.setVisibility(View.GONE);
                    linSleepView.setVisibility(View.GONE);
                    updateSleepView();
                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            sleepAlphaAnim.start();

            QLogUtil.logD("testsss", "AudioPauseStateEvent");
            // Posted sticky so a subscriber that registers later still receives the latest
            // pause-state notice. It goes out on every switch to a type other than 6 or 10,
            // including 0.
            EventBus.getDefault().postSticky(new AudioPauseStateEvent());

        }
    }

    /**
     * Clears every tab to its unselected look and hides the playing indicators. fm_btn is set
     * selected first because changeFmChannelUI(false) only takes its switch-off branch from the
     * selected state; that way FM always ends off, with the needle back at 0, the LED off and the
     * FM background sound stopped.
     */
    private void resetSelectState() {
        iv_new.setSelected(false);
        iv_quyi.setSelected(false);
        iv_music.setSelected(false);
        iv_listenbook.setSelected(false);
        iv_health.setSelected(false);
        iv_new_more.setSelected(false);

        tv_new.setSelected(false);
        tv_health.setSelected(false);
        tv_music.setSelected(false);
        tv_listenbook.setSelected(false);
        tv_quyi.setSelected(false);
        tv_new_more.setSelected(false);

        rl_more.setSelected(false);

        tv_new.setVisibility(View.VISIBLE);
        tv_health.setVisibility(View.VISIBLE);
        tv_listenbook.setVisibility(View.VISIBLE);
        tv_quyi.setVisibility(View.VISIBLE);
        tv_new_more.setVisibility(View.VISIBLE);

        iv_new_playing.setVisibility(View.GONE);
        iv_quyi_playing.setVisibility(View.GONE);
        iv_health_playing.setVisibility(View.GONE);
        iv_listenbook_playing.setVisibility(View.GONE);
        iv_sleep_playing.setVisibility(View.GONE);

        fm_btn.setSelected(true);

        // Labels are rebuilt with a 0.3 weight and a dark shadow; changeChannelUI uses 0.8 and a
        // white glow for the selected look.
        tv_new.setText(ThinBoldSpan.getSpanString(mContext, "新闻", .3f));
        tv_new.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));
        tv_health.setText(ThinBoldSpan.getSpanString(mContext, "健康", .3f));
        tv_health.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));
        tv_music.setText(ThinBoldSpan.getSpanString(mContext, "音乐", .3f));
        tv_music.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));
        tv_listenbook.setText(ThinBoldSpan.getSpanString(mContext, "听书", .3f));
        tv_listenbook.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));
        tv_quyi.setText(ThinBoldSpan.getSpanString(mContext, "曲艺", .3f));
        tv_quyi.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));
        tv_new_more.setText(ThinBoldSpan.getSpanString(mContext, "助眠", .3f));
        tv_new_more.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));

        changeFmChannelUI(false);
    }

    /**
     * isChangeUI false is a user toggle, and true forces the tab on. The reset runs only when the
     * type changes, so a second tap on the same tab reaches changeChannelUI with that tab still
     * selected and turns it off. Example: tapping music twice goes from 0 to 1 with a reset and a
     * selection, then from 1 to 1 without a reset, which deselects iv_music so that toPlayChannel
     * stops playback.
     */
    private void switchPlayChannel(int typeId, boolean isChangeUI) {
        switchPlayMode(typeId);
        if (currentTypeId != typeId) {
            resetSelectState();
        }
        currentTypeId = typeId;

        // Type 0 clears the selection. The reset above already ran unless the type was 0 before,
        // so only the spectrum animation still needs stopping.
        switch (typeId) {
            case 0:
                listenSpectrumView.stopAnimation();
                break;
            case 3:
                iv_new.setTag(typeId);
                changeChannelUI(iv_new, tv_new, iv_new_playing, isChangeUI);
                break;
            case 6:
                fm_btn.setTag(typeId);
                changeFmChannelUI(isChangeUI);
                break;

            case 1:
                iv_music.setTag(typeId);
                changeChannelUI(iv_music, tv_music, iv_music_playing, isChangeUI);
                break;
            case 8:
                iv_listenbook.setTag(typeId);
                changeChannelUI(iv_listenbook, tv_listenbook, iv_listenbook_playing, isChangeUI);
                break;
            case 11:
                iv_health.setTag(typeId);
                changeChannelUI(iv_health, tv_health, iv_health_playing, isChangeUI);
                break;
            case 10:
                iv_new_more.setTag(typeId);
                changeChannelUI(iv_new_more, tv_new_more, iv_sleep_playing, isChangeUI);
                break;
            // Types 9, 2, 4 and 5 all share the 曲艺 tab, and any unlisted type falls back to the 听书
            // tab.
            case 9:
            case 2:
            case 4:
            case 5:
                iv_quyi.setTag(typeId);
                changeChannelUI(iv_quyi, tv_quyi, iv_quyi_playing, isChangeUI);
                break;
            default:
                iv_listenbook.setTag(typeId);
                changeChannelUI(iv_listenbook, tv_listenbook, iv_listenbook_playing, isChangeUI);
                break;
        }

        // Only a user tap dismisses the audio guide; event-driven switches leave it as it is.
        if (!isChangeUI) {
            relAudioGuide.setVisibility(View.GONE);
            LottieAnimUtils.stopAnimal(lavAudioGuide);
        }
    }

    /**
     * Toggles a tab. With isUi false a selected tab is switched off, and in every other case the
     * tab is switched on. The label is rebuilt from its current text, so the characters stay and
     * only the span weight and the shadow change.
     */
    private void changeChannelUI(ImageView tabView, TextView tabTxtView, ImageView tabPlayingView, boolean isUi) {

        if (tabView.isSelected() && !isUi) {
            tabView.setSelected(false);
            tabTxtView.setSelected(false);
            tabTxtView.setText(ThinBoldSpan.getSpanString(mContext, tabTxtView.getText().toString(), .3f));
            tabTxtView.setShadowLayer(3, 0, 1, getResources().getColor(R.color.audio_tab_txt_shadowcolor));
            tabTxtView.setVisibility(View.VISIBLE);
            tabPlayingView.setVisibility(View.GONE);
        } else {
            tabView.setSelected(true);
            tabTxtView.setSelected(true);
            tabTxtView.setText(ThinBoldSpan.getSpanString(mContext, tabTxtView.getText().toString(), .8f));
            tabTxtView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            tabTxtView.setShadowLayer(4, 0, 0, getResources().getColor(R.color.white));
            tabTxtView.setVisibility(View.GONE);
            tabPlayingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * isSelect false switches FM off only when it is on; from the off state it switches FM on
     * instead, just as changeChannelUI toggles. Any running needle rotation is paused first, and
     * the new one (to 0 when off, 90 when on) starts from the current angle, so quick toggles do
     * not jump.
     */
    private void changeFmChannelUI(boolean isSelect) {
        if (fmRotationAnim != null) {
            fmRotationAnim.pause();
        }

        if (fm_btn.isSelected() && !isSelect) {
            fm_btn.setSelected(false);
            fmRotationAnim = ObjectAnimator
                    .ofFloat(iv_fm_point, "rotation", iv_fm_point.getRotation(), 0)
                    .setDuration(500);
            iv_fm_led.setImageResource(R.mipmap.ic_light_off);
            FmBgmPlayer.getInstance().stop();

            // The fade runs only if the FM panel is showing. When it finishes or is cancelled, the
            // audio panel takes its place.
            if (fm_layout.getVisibility() == View.VISIBLE) {
                if (fmAlphaAnim != null) {
                    fmAlphaAnim.pause();
                }
                fmAlphaAnim = ObjectAnimator.ofFloat(fm_layout, "alpha", fm_layout.getAlpha(), 0f).setDuration(300);
                fmAlphaAnim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        fm_layout.setVisibility(View.GONE);
                        audio_layuot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        fm_layout.setVisibility(View.GONE);
                        audio_layuot.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                fmAlphaAnim.start();
            }
        } else {
            fm_btn.setSelected(true);
            fmRotationAnim = ObjectAnimator
                    .ofFloat(iv_fm_point, "rotation", iv_fm_point.getRotation(), 90)
                    .setDuration(500);
            iv_fm_led.setImageResource(R.mipmap.ic_light_open);

            // When switching on from a hidden panel, FM is made visible and the audio panel hidden
            // at once, then the alpha rises from its current value to 1.
            if (fm_layout.getVisibility() != View.VISIBLE) {
                fm_layout.setVisibility(View.VISIBLE);
                audio_layuot.setVisibility(View.GONE);
            }

            if (fmAlphaAnim != null) {
                fmAlphaAnim.pause();
            }
            fmAlphaAnim = ObjectAnimator.ofFloat(fm_layout, "alpha", fm_layout.getAlpha(), 1f).setDuration(300);
            fmAlphaAnim.start();
        }
        // Both branches assign fmRotationAnim before this point, so it is never null here.
        fmRotationAnim.start();
    }

    /**
     * Opens the store screen with the click sound; unlike the other buttons it has no checkClick
     * filter.
     */
    @OnClick(R2.id.rl_more)
    public void showMore() {
        if (mSoundPoolPlayer != null) {
            mSoundPoolPlayer.play();
        }
        ActivityUtils.startActivity(AudioStoreActivity.class);
    }

    @OnClick(R2.id.linSleepView)
    public void clickSleepView() {
        showSleepTimeDia();
    }

    /**
     * Works on the static fmBean by its sourceId. The button flips only when the manager's
     * callback reports success, so a failed request leaves the icon as it was.
     */
    @OnClick({R2.id.ivAudioGoCollect})
    public void clickFmCollect() {
        if (!CommonUtils.checkClick()) {
            return;
        }

        if (fmBean == null) {
            return;
        }

        if (ivFmCollect.isSelected()) {
            FmCollectManager.getInstance().cancelCollectRadio(fmBean.sourceId, (isSuccess) -> {
                if (isSuccess) {
                    ivFmCollect.setSelected(false);
                    ToastUtils.showShort("已取消收藏");
                }
            });
        } else {
            FmCollectManager.getInstance().collectRadio(fmBean.sourceId, (isSuccess) -> {
                if (isSuccess) {
                    ivFmCollect.setSelected(true);
                    FmCollectManager.getInstance().showCollectSuccess();
                }
            });
        }
    }

    /**
     * The collect icon mirrors whether FmCollectManager holds the current station; with no station
     * it shows as not collected.
     */
    private void updateFmCollectView() {
        if (fmBean != null) {
            ivFmCollect.setSelected(FmCollectManager.getInstance().isFmCollectToBean(fmBean));
        } else {
            ivFmCollect.setSelected(false);
        }
    }

    /**
     * 切换到下一个电台或下一条内容
     */
    @OnClick({R2.id.tvAudioRandom, 4232})
    public void changeAudioPlay() {
        if (!CommonUtils.checkClick()) {
            return;
        }

        CountlyUtil.listenPageButtonClick(103);
        // FM finds the current station in fmDataList by sourceId or image URL. The loop does not
        // stop at a match, so the last matching index wins, and the next station is played with a
        // wrap to the first. Example: with three stations and the current one at index 2, index 3
        // is out of range, so index 0 plays; with no current station or no match, index stays 0
        // and the station at index 1 plays.
        if (currentTypeId == 6) {
            if (!CollectionUtils.isEmpty(fmDataList)) {
                int index = 0;
                if (fmBean != null) {
                    for (int i = 0; i < fmDataList.size(); i++) {
                        if (fmDataList.get(i).sourceId == fmBean.sourceId
                                || StringUtils.equals(fmDataList.get(i).imgUrl, fmBean.imgUrl)) {
                            index = i;
                        }
                    }
                }
                AudioAlbumContentInfoBean nextBean;
                if (index != -1) {
                    index++;
                    if (index < fmDataList.size()) {
                        nextBean = fmDataList.get(index);
                    } else {
                        nextBean = fmDataList.get(0);
                    }
                } else {
                    nextBean = fmDataList.get(0);
                }
                // The old stream is stopped before playFm tunes the dial, and playFm only restarts
                // playback while FM is still the current type.
                AudioPlayerManager.getInstance().stopPlay();
                playFm(nextBean);
            }
        } else if (currentTypeId == 9 || currentTypeId == 2 || currentTypeId == 4 || currentTypeId == 5
                || currentTypeId == 8 || currentTypeId == 10 || currentTypeId == 11) {
            AudioPlayerManager.getInstance().preparePlay4YuntingSearch(currentTypeId, "", "", "");
        } else if (currentTypeId == 3) {
            AudioPlayerController.getInstance().requestNextPlay();
        }
    }

    /**
     * The detail screen opens only when some channel is selected. The guide is dismissed and its
     * flag stored on every tap, selected or not.
     */
    @OnClick({R2.id.ll_audioinfo, R2.id.relAudioGuide})
    public void showPlayDetail() {
        if (!CommonUtils.checkClick()) {
            return;
        }
        if (iv_new.isSelected() || iv_quyi.isSelected() || iv_music.isSelected() || iv_listenbook.isSelected() || iv_health.isSelected()
                || fm_btn.isSelected() || iv_new_more.isSelected()) {
            CountlyUtil.listenPageButtonClick(101);

            if (mSoundPoolPlayer != null) {
                mSoundPoolPlayer.play();
            }
            ActivityUtils.startActivity(AudioPlayDetailActivity.class);

            // The window is captured synchronously inside this click, before the new activity
            // draws, so the bitmap shows this screen. It is copied with createBitmap before the
            // drawing cache is disabled, because disabling the cache discards it. The copy is
            // posted as a sticky BlurBackgroundEvent, so a subscriber that registers later still
            // receives it.
            View view = getActivity().getWindow().getDecorView().getRootView();
            view.setDrawingCacheEnabled(true);
            Bitmap b = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            EventBus.getDefault().postSticky(new BlurBackgroundEvent(b));
        }

        SPUtils.getInstance("audioGuide").put("isShowAudioGuide", true);
        relAudioGuide.setVisibility(View.GONE);
        LottieAnimUtils.stopAnimal(lavAudioGuide);
    }

    /**
     * Opens an activity in another package by its explicit package and class name through
     * ActivityUtils; no dialog is built here.
     */
    @OnClick(R2.id.fm_city_layout)
    public void showFmCityDialog() {
        if (!CommonUtils.checkClick()) {
            return;
        }

        CountlyUtil.listenPageButtonClick(102);
        ActivityUtils.startActivity("com.obdarex.her.herpension",
                "com.obdarex.her.herpension.ui.activity.AudioMoreActivity");
    }

    /**
     * The FM tab first requests a location, so eventLocation may later change the city. Every tap
     * stores "1" under cacheSourceId in the default preferences before the shared play logic runs.
     */
    @OnClick({R2.id.iv_music, R2.id.iv_new, R2.id.iv_quyi, R2.id.iv_health, R2.id.iv_listenbook, R2.id.fm_btn, R2.id.iv_new_more})
    public void playChannel(View view) {
        if (view.getId() == R.id.fm_btn) {
            EventBus.getDefault().post(LocationEvent.LOCATION_REQUEST_START);
        }
        SPUtils.getInstance().put("cacheSourceId", "1");
        toPlayChannel(view);
    }

    /**
     * Order matters: the channel is toggled first, so view.isSelected() afterwards tells whether
     * the tap turned the channel on or off. Playback is stopped in both cases, and turning a
     * channel off also disables auto-play and closes the notification. A refused audition check
     * returns before any UI change.
     */
    private void toPlayChannel(View view) {

        if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
            return;
        }

        if (mSoundPoolPlayer != null) {
            mSoundPoolPlayer.play();
        }

        // The tag must be an Integer type id; the tags set in initView and switchPlayChannel keep
        // it one.
        int typeId = (int) view.getTag();
        CountlyUtil.listenPageButtonClick(typeId);
        switchPlayChannel(typeId, false);
        AudioPlayerManager.getInstance().stopPlay();

        if (!view.isSelected()) {
            //请求停止
            AudioPlayCustomStateManager.getInstance().setIsNeedAutoPlay(false);
            closeNotification();
            return;
        }

        // With no current station, the first entry of fmDataSource is taken, in the map's
        // undefined iteration order. A known station is tuned by syncFmTickUI, which starts
        // playback when the dial arrives; with no stations at all, requestPlayFm either plays
        // favourites or requests the city's list.
        if (currentTypeId == 6) {
            if (fmBean == null) {
                if (MapUtils.isNotEmpty(fmDataSource)) {
                    Iterator<Map.Entry<String, AudioAlbumContentInfoBean>> entries = fmDataSource.entrySet().iterator();
                    while (entries.hasNext()) {
                        Map.Entry<String, AudioAlbumContentInfoBean> entry = entries.next();
                        fmBean = entry.getValue();
                        updateFmCollectView();
                        break;
                    }
                }
            }

            if (fmBean != null) {
                syncFmTickUI();
            } else {
                if (StringUtils.isEmpty(fmCity)) {
                    fmCity = FmLastCityCacheDataManager.getInstance().getFmCityData();
                }
                requestPlayFm();
            }
        } else if (typeId == 1) {
            AudioPlayerManager.getInstance().preparePlay4MiguSongRecommend();
        } else {
            itemPlay(typeId);
        }
        // These run for every channel turned on, FM included: the sleep timer config is refreshed
        // and the type is recorded as the current play info.
        SleepAudioTimeManager.getInstance().updataSleepTimeConfig();
        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(typeId));
    }

    /**
     * For the 我的收藏 city, the cached favourites are played directly as type 6 when there are any.
     * With none, or for any other city, the station list is requested for fmCity.
     */
    private void requestPlayFm() {
        if (StringUtils.equalsIgnoreCase(fmCity, "我的收藏")) {
            List<AudioAlbumContentInfoBean> fmCollectList = FmCollectManager.getInstance().getFmCollectListCache();
            if (!CollectionUtils.isEmpty(fmCollectList)) {
                AudioAlbumContentResult audioAlbumContentResult = new AudioAlbumContentResult();
                audioAlbumContentResult.list = fmCollectList;
                AudioPlayerManager.getInstance().playResounce(6, audioAlbumContentResult);
                return;
            }
        }

        audioPresenter.getYunTingRadioList(fmCity);
    }

    private void itemPlay(int typeId) {
        AudioPlayerManager.getInstance().typeClickPlayer(typeId);
    }

    /**
     * Delegates to the list handler, so the same type check and source-type routing apply.
     */
    @Override
    public void onAlbumInfoDefaultResult(boolean success, AudioAlbumContentResult result) {
        onAlbumContentListResult(success, result);
    }

    /**
     * Page results go straight to platform playback, without the currentTypeId check that the
     * other overload makes.
     */
    @Override
    public void onAlbumContentListResult(AudioAlbumContentPageResult resultPage) {
        if (resultPage != null && resultPage.list != null) {
            AudioPlayerManager.getInstance().preparePlay4PlatformCustom(resultPage.list.result);
        }
    }

    /**
     * Only the first item's typeId is compared with currentTypeId, so a late reply for a channel
     * the user has left is dropped silently, without emptyTips. sourceType 1, 5 and 6 play the
     * list, 2 plays from the first item's sourceText, and any other value does nothing.
     */
    @Override
    public void onAlbumContentListResult(boolean success, AudioAlbumContentResult result) {
        if (success && result != null && CollectionUtils.isNotEmpty(result.list)) {
            AudioAlbumContentInfoBean bean = result.list.get(0);
            if(bean.typeId != AudioMainFragment.currentTypeId){
                return;
            }
            switch (bean.sourceType) {
                case 1:
                case 5:
                case 6:
                    AudioPlayerManager.getInstance().preparePlay4PlatformCustom(result.list);
                    break;
                case 2:
                    AudioPlayerManager.getInstance().preparePlay4WChat(bean.sourceText);
                    break;
            }
        } else {
            AudioPlayerManager.getInstance().emptyTips();
        }
    }

    /**
     * Takes an FM list chosen elsewhere. FM is forced on, the city is read again from the cache,
     * and the station at the event's position is played; an empty list is ignored before any UI
     * change.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleMoreFmEvent(AudioFmEvent event) {

        if (event == null) {
            return;
        }

        //如果返回列表为空则不处理
        if (CollectionUtils.isEmpty(event.getAlbumInfoBeans())) {
            return;
        }

        switchPlayChannel(6, true);

        fmCity = FmLastCityCacheDataManager.getInstance().getFmCityData();
        List<AudioAlbumContentInfoBean> fmList = event.getAlbumInfoBeans();
        AudioAlbumContentResult result = new AudioAlbumContentResult();
        result.list = fmList;
        onYunTingRadioLisResult(true, result, event.getBeanPosition());
    }


    /**
     * Plays an album chosen elsewhere. The tab is forced on, playback is stopped, the album is
     * recorded as play info, and then it is prepared for resume. switchPlayMode runs a second time
     * with the same type after switchPlayChannel already ran it, restarting the panel fade from
     * the current alpha.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void handleMoreAlbumEvent(AudioAlbumEvent event) {
        AudioAlbumInfoBean bean = event.getAlbumInfoBean();

        int typeId = bean.typeId;
        switchPlayChannel(typeId, true);

        AudioPlayerManager.getInstance().stopPlay();

        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByAlbum(bean.id));
        AudioPlayerManager.getInstance().preparePlay4ResumeByAlbum(bean);

        switchPlayMode(typeId);
    }

    /**
     * Any AudioEvent, including a sticky one delivered at registration, stops playback, clears
     * every tab through type 0 and closes the notification.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventRefresh(AudioEvent event) {
        AudioPlayerManager.getInstance().stopPlay();
        switchPlayChannel(0, false);
        closeNotification();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventTypeSelected(AudioTypeSelectedEvent event) {
        switchPlayChannel(event.typeId, true);
    }

    /**
     * A search result replaces the station list and plays its first entry, and the city changes
     * only when the result names one. playFm moves the dial only while FM is the current type;
     * otherwise it just stores the station.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventFmSearch(AudioFmSearchEvent event) {
        AudioAlbumContentResult searchRadioResult = event.result;
        if (searchRadioResult != null) {
            if (!TextUtils.isEmpty(searchRadioResult.city)) {
                fmCity = searchRadioResult.city;
            }
            onYunTingRadioLisResult(true, event.result, 0);
        }
    }

    /**
     * While playing, the lyric loop is started and the spectrum animates for display types other
     * than 6 and 10; type 10 swaps the audio panel for the sleep panel. Any non-playing state
     * except index 4 clears the song texts, stops the lyric loop and returns to the audio panel;
     * with index 4 the screen is left unchanged.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPlayState(AudioStateEvent event) {
        QLogUtil.logD("MusicService", "eventAudioPlayState");
        if (musicService != null) {
            musicService.updatePlayState();
        }

        if (event.isPlaying()) {
            lrcHandler.sendEmptyMessage(LRC_SYNC);
            AudioEntity audioEntity = PlayListDataSource.getInstance().getPlaySong();
            if (audioEntity != null && audioEntity.getDisplayType() != 6 && audioEntity.getDisplayType() != 10) {
                listenSpectrumView.beginAnimation();
            }

            if (audioEntity != null && audioEntity.getDisplayType() == 10) {
                sleep_layout.setVisibility(View.VISIBLE);
                linSleepView.setVisibility(View.VISIBLE);
                audio_layuot.setVisibility(View.GONE);
                updateSleepView();
            } else {
                sleep_layout.setVisibility(View.GONE);
                linSleepView.setVisibility(View.GONE);
                audio_layuot.setVisibility(View.VISIBLE);

                updateSleepView();
            }
        } else if (event.index != 4) {
            lrcHandler.removeCallbacksAndMessages(null);
            mSongLrc.setVisibility(View.INVISIBLE);
            mSongName.setText("");
            tvAudioRandom.setVisibility(View.INVISIBLE);
            mSongSinger.setText("");
            listenSpectrumView.stopAnimation();

            audio_layuot.setVisibility(View.VISIBLE);
            sleep_layout.setVisibility(View.GONE);
            linSleepView.setVisibility(View.GONE);
            updateSleepView();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventLrc(AudioLrcEvent lrcEvent) {
        // Lyrics are loaded at the current playback position, so the view opens on the line being
        // sung rather than the first.
        if (lrcEvent.isLoading) {
            mSongLrc.setLoading(true);
        } else {
            mSongLrc.loadLrc(lrcEvent.lrcText, AudioPlayerController.getInstance().getCurrentPosition());
        }
    }

    /**
     * On the first config load, checkFirstPlay runs after 300 ms on the main thread; other update
     * kinds are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void userUpdate(UserInfoUpdateEvent event) {
        if (event == null) {
            return;
        }
        if (event == UserInfoUpdateEvent.FIRST_GETCONFIG) {
            ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkFirstPlay();
                }
            }, 300);

        }
    }

    /**
     * FM items (display type 6) are skipped because the FM panel shows its own title. Otherwise
     * the name and album are shown, with the album line collapsed when empty; the notification is
     * refreshed, the audio guide checked, and for sleep items (type 10) the background video
     * loaded.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioInfo(AudioInfoEvent infoEvent) {
        AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();

        if (audioEntity != null && audioEntity.getDisplayType() != 6) {
            mSongName.setSelected(true);
            mSongName.setFocusable(true);
            mSongName.setFocusableInTouchMode(true);

            mSongName.setText(infoEvent.getName());
            tvAudioRandom.setVisibility(View.VISIBLE);
            mSongSinger.setText(infoEvent.getAlbumName());

            if (TextUtils.isEmpty(infoEvent.getAlbumName())) {
                mSongSinger.setVisibility(View.GONE);
            } else {
                mSongSinger.setVisibility(View.VISIBLE);
            }

            if (alphaAnim != null) {
                alphaAnim.pause();
            }

            QLogUtil.logD("MusicService", "updateNotification");
            updateNotification();

            checkAudioGuide();

            if (audioEntity.getDisplayType() == 10) {
                playVideo();
            }
        }
    }

    /**
     * Loads the current song's video into the muted looping player, and the literal path is used
     * only when there is no current song. Any exception is printed and ignored, so the panel
     * simply shows no video.
     */
    public void playVideo() {
        try {
            String path = "http://media.example/upload/files/2023-09-15/1694770387350.mp4";

            AudioEntity audioEntity = PlayListDataSource.getInstance().getPlaySong();
            if (audioEntity != null) {
                path = audioEntity.getVideoUrl();
                tvSleepTitle.setText(StringUtils.isEmpty(audioEntity.getAlbumName()) ? "" : audioEntity.getAlbumName());
            }

            UrlSource urlSouce = new UrlSource();
            urlSouce.setUri(path);
            videoPlayer.setDataSource(urlSouce);
            videoPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A chosen city with a province replaces fmCity, is shown on the dial and is requested
     * straight away through requestPlayFm; an entity without a province is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventFmCity(AudioFmCityEvent cityEvent) {
        FmCityResult.FmCityEntity cityEntity = cityEvent.fmCityEntity;
        if (cityEntity != null) {
            if (!TextUtils.isEmpty(cityEntity.province)) {
                fmCity = cityEntity.province;
                tv_fm_city.setText(cityEntity.province);
                requestPlayFm();
            }
        }
    }

    /**
     * The location the FM button asked for: while FM is on and no city was chosen, the located
     * province replaces the fallback (中央) and one of its stations plays; a chosen city stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventLocation(LocationEvent event) {
        String city = FmLastCityCacheDataManager.getInstance().getFmCityData();
        // The cached city is compared with fmCity, so a location that yields the city already in
        // use causes no new request.
        if (event == LocationEvent.LOCATION_SUCCESS && fm_btn.isSelected() && !StringUtils.equals(city, fmCity)) {
            fmCity = city;
            audioPresenter.getYunTingRadioList(fmCity);
        }
    }

    /**
     * Slides the dial from its position to fmBean's frequency with a ValueAnimator at its default
     * duration, and starts playback when a frame lands exactly on the target. With no station it
     * only stops playback; mhz text that is not a number throws, is caught, and nothing plays.
     */
    private void syncFmTickUI() {
        try {
            if (fmBean == null) {
                AudioPlayerManager.getInstance().stopPlay();
                return;
            }

            float nowMhz = tickSeekBar.getProgressFloat();
            float targetMhz = Float.parseFloat(fmBean.mhz);
            QLogUtil.logD(TAG, "nowMhz=" + nowMhz + " | targetMhz=" + targetMhz);

            // The listener is attached right after start(), which works on the main thread because
            // frames are delivered later. Example: from 88.0 to 97.5 the dial passes intermediate
            // values, and the final frame, 97.5, triggers playback once, after which the listener
            // removes itself.
            ValueAnimator animator = ValueAnimator.ofFloat(nowMhz, targetMhz);
            animator.start();
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float tmpMhz = (Float) animation.getAnimatedValue();
                    QLogUtil.logD(TAG, "tmpMhz=" + tmpMhz);
                    tickSeekBar.setProgress(tmpMhz);
                    // On arrival FM is switched on if it is off, the title takes focus, the
                    // background sound and the station start, the notification is refreshed and
                    // the FM guide may appear.
                    if (tmpMhz == targetMhz) {
                        if (!fm_btn.isSelected()) {
                            changeFmChannelUI(true);
                        }
                        tv_fm_title.requestFocus();
                        FmBgmPlayer.getInstance().play();
                        AudioPlayerManager.getInstance().preparePlay4Fm(fmBean);

                        animator.removeAllUpdateListeners();

                        QLogUtil.logD("MusicService", "appCheckPlay");
                        updateNotification();

                        checkFmGuide();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The FM lists are replaced only when data has items; otherwise the old stations stay, and the
     * success flag is not read. A repeated mhz keeps the last item in fmDataSource, while
     * fmDataList keeps both. position indexes data.list and must lie within it.
     */
    @Override
    public void onYunTingRadioLisResult(boolean success, AudioAlbumContentResult data, int position) {
        if (data != null && CollectionUtils.isNotEmpty(data.list)) {
            fmDataSource.clear();
            if (fmDataList != null) {
                fmDataList.clear();
            } else {
                fmDataList = new ArrayList<>();
            }
            for (AudioAlbumContentInfoBean item : data.list) {
                fmDataSource.put(item.mhz, item);
            }
            // fmDataList now holds a copy of the caller's list, so the clear() above only ever
            // empties this fragment's own list.
            this.fmDataList = new ArrayList<>(data.list);
            // Search results pass 0, and handleMoreFmEvent passes the position chosen in its list.
            playFm(data.list.get(position));
        }
    }

    /**
     * fmBean is stored whatever the channel, so a later FM tap finds it ready. The dial, tuning
     * and collect button change only while FM is current.
     */
    private void playFm(AudioAlbumContentInfoBean bean) {
        fmBean = bean;
        if (currentTypeId != 6) {
            return;
        }
        // The station's own mhz text is used, so changeFmUI finds it by exact key.
        changeFmUI(fmBean.mhz + "");
        syncFmTickUI();
        updateFmCollectView();//更新收藏按钮
    }

    /**
     * Observes the activity_control channel with the activity's lifecycle; each handled message is
     * only logged.
     */
    private void notificationObserver() {
        activityLiveData = LiveDataBus.getInstance()
                .with("activity_control", String.class);
        activityLiveData.observe(getActivity(), true,
                new Observer<String>() {
                    @Override
                    public void onChanged(String message) {
                        switch (message) {
                            case "play":
                                LogUtils.d(TAG, message);
                                break;
                            case "pause":
                                LogUtils.d(TAG, message);
                                break;
                            case "prev":
                                LogUtils.d(TAG, "上一曲");
                                break;
                            case "next":
                                LogUtils.d(TAG, "下一曲");
                                break;
                            case "progress":
                                break;
                            case "close":
                                break;
                        }
                    }
                });

    }

    /**
     * 当Fragment第一次对用户可见时调用
     */
    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();


    }

    /**
     * 当Fragment对用户可见时调用
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();


    }

    /**
     * 当Fragment对用户不可见时调用
     */
    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();

    }

    /**
     * Starting and stopping both ask the service to recheck playback for the notification; nothing
     * happens before the service is bound.
     */
    @Override
    public void onStart() {
        super.onStart();
        QLogUtil.logD("MusicService", "updateNotification");
        updateNotification();
    }

    private void updateNotification() {
        if (musicService != null) {
            musicService.appCheckPlay();
        }
    }

    private void closeNotification() {
        if (musicService != null) {
            musicService.closeNotification();
        }
        if (notificationLiveData != null) {
            notificationLiveData.postValue("close");
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        QLogUtil.logD("MusicService", "updateNotification");
        updateNotification();
    }

    /**
     * Receives the once-a-minute clock tick and manual clock changes. Each one rechecks the
     * listening-time allowance, and when the current minute is 0, 20 or 40 the user config is
     * fetched again.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            String action = intent.getAction();
            switch (action) {
                case Intent.ACTION_TIME_CHANGED:
                case Intent.ACTION_TIME_TICK:
                    VipAudioTimeManager.getInstance().checkListenAudioTime();
                    if (TimeUtils.getNowDate().getMinutes() % 20 == 0) {
                        UserManager.getInstance().getNetUserConfig(null);//每隔20分钟更新一次用户状态
                    }
            }
        }
    };

    /**
     * ACTION_TIME_TICK can only be received by a receiver registered in code, so this one is
     * registered in initView and unregistered in onDestroyView.
     */
    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        mContext.registerReceiver(mReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        mContext.unregisterReceiver(mReceiver);
    }

    private static final int LRC_SYNC = 0x01;

    /**
     * The service refresh is delayed 300 ms and runs on the main thread through the view's message
     * queue.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPause(AudioPauseEvent event) {
        QLogUtil.logD("MusicService", "eventAudioPause");
        audio_layuot.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (musicService != null) {
                    musicService.updatePlayState();
                }
            }
        }, 300);


    }

    /**
     * The current song resumes only when auto-play is still allowed (toPlayChannel clears it when
     * the user turns a tab off) and nothing is playing. The service play state is refreshed for
     * every resume request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestAudioResume(AudioRequestResumeEvent event) {
        QLogUtil.logD("MusicService", "requestAudioResume");
        if (event == AudioRequestResumeEvent.REQUEST_RESUME) {
            if(AudioPlayCustomStateManager.getInstance().isIsNeedAutoPlay() && !AudioPlayerController.getInstance().isPlaying()){
                AudioPlayerController.getInstance().requestPlay(AudioPlayerController.getInstance().getCurSongInfo(), false);
            }

            if (musicService != null) {
                musicService.updatePlayState();
            }
        }
    }

    /**
     * When nothing is playing, a TO_FM event simulates a tap on the FM button, taking the full
     * playChannel path with its location request and audition check.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void requestAudioResume(VipToMainEvent event) {
        if (event == VipToMainEvent.TO_FM) {
            if (!AudioPlayerController.getInstance().isPlaying()) {
                fm_btn.performClick();
            }
        }
    }

    /**
     * The global flag is set before any check, so it is set even when the audition check refuses.
     * Auto-play is skipped only when the fragment is resumed but is not the visible page; when not
     * resumed it proceeds. The click sound plays only with a history entry and a stored
     * firstCTypeId, but resume playback is requested in every case that passes the checks.
     */
    public void checkFirstPlay() {
        Constants.isYtSuccessFirstPlay = true;
        if (!VipAudioTimeManager.getInstance().checkClickAuditionNoView()) {
            return;
        }

        if (isResumed()) {
            //当前页面对用户不可见时不自动播放
            if (!getUserVisibleHint()) {
                return;
            }
        }

        AudioEntity audioEntity = AudioHistoryManager.getInstance().getLastAudioEntity();

        int typeId = SPUtils.getInstance().getInt("firstCTypeId", -1);

        if (audioEntity != null && typeId != -1) {
            if (mSoundPoolPlayer == null) {
                mSoundPoolPlayer = SoundPoolPlayer.create(getContext(), R.raw.selected_audio);
            }
            mSoundPoolPlayer.play();
        }

        AudioPlayerManager.getInstance().preparePlay4Resume();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sleepTimeAudioUpdate(SleepTimeSettingEvent event) {
        if (event == SleepTimeSettingEvent.STATUS_CHANGE) {
            updateSleepView();
        }
    }

    /**
     * Shows the remaining sleep time on the sleep button, or the plain label when no timer is set
     * or one second or less remains. Nothing happens while the button is hidden, which turns the
     * calls made while it is hidden into no-ops.
     */
    private void updateSleepView() {
        if (linSleepView == null || tvSleepTime == null || cvSleepTime == null) {
            return;
        }

        if(linSleepView.getVisibility() != View.VISIBLE){
            return;
        }

        if (SleepAudioTimeManager.getInstance().getIsOpenStime()) {
            tvSleepTime.setVisibility(View.GONE);
            cvSleepTime.setVisibility(View.VISIBLE);
            linSleepView.setSelected(true);

            // Example: 5400 s set and 1800 s played leaves 3600, which is not above 3600, so the
            // countdown starts at 60:00 as minutes and seconds; 3601 would add the hour field. The
            // countdown takes milliseconds.
            long lastSecond = SleepAudioTimeManager.getInstance().getSettingSleepTSeconds() - SleepAudioTimeManager.getInstance().getSleepPLayTime();

            if (lastSecond > 1) {

                if (builder == null) {
                    builder = new DynamicConfig.Builder();
                }
                if(lastSecond > 3600){
                    builder.setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setSuffixHour(":")
                            .setSuffixMinute(":");
                }else{
                    builder.setShowDay(false)
                            .setShowHour(false)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setSuffixMinute(":");
                }


                cvSleepTime.dynamicShow(builder.build());

                cvSleepTime.start(lastSecond * 1000);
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


    /**
     * Reused by updateSleepView, where each call sets the show flags it needs before building.
     */
    DynamicConfig.Builder builder = new DynamicConfig.Builder();


    /**
     * 展示定时对话框
     */
    private void showSleepTimeDia() {
        if (mInputSleepTimeDialog == null || !mInputSleepTimeDialog.isShowing()) {
            mInputSleepTimeDialog = new InputSleepTimeDialog(getActivity(), new InputSleepTimeDialog.ConfirmMoneyListener() {
                @Override
                public void onToPay(String money) {
                    mInputSleepTimeDialog.dismiss();
                }

                @Override
                public void onUser(String msg) {
                }
            });
            mInputSleepTimeDialog.show();
        }
    }


    /**
     * Shown after an FM station starts playing, until toFmListClick stores isShowFmGuide; a guide
     * that is already visible is left running.
     */
    private void checkFmGuide() {
        if (relFmGuide.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!SPUtils.getInstance("audioGuide").getBoolean("isShowFmGuide", false)) {
            relFmGuide.setVisibility(View.VISIBLE);
            LottieAnimUtils.startAudioGuideAnimal(lavFmGuide);
        } else {
            relFmGuide.setVisibility(View.GONE);
            LottieAnimUtils.stopAnimal(lavFmGuide);
        }
    }


    /**
     * Follows the same pattern for the audio guide, whose flag showPlayDetail stores.
     */
    private void checkAudioGuide() {
        if (relAudioGuide.getVisibility() == View.VISIBLE) {
            return;
        }

        if (!SPUtils.getInstance("audioGuide").getBoolean("isShowAudioGuide", false)) {
            relAudioGuide.setVisibility(View.VISIBLE);
            LottieAnimUtils.startAudioGuideAnimal(lavAudioGuide);
        } else {
            relAudioGuide.setVisibility(View.GONE);
            LottieAnimUtils.stopAnimal(lavAudioGuide);
        }
    }
}
