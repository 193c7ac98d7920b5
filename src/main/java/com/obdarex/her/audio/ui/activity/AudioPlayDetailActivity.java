/*
 * Shows the current play queue with its album header, marks the entry that is playing, and lets
 * the user start or stop playback, page in more episodes and set a sleep timer. `initView` builds
 * the list, fills it from `PlayListDataSource` through `mockData`, and only then registers with
 * EventBus, because sticky events are delivered at registration and their handlers use the adapter
 * at once. Each later event re-derives the `isPlay` marks from the data source's current song and
 * resets the play-all button through `updateAllBtnView`. That method also writes
 * `isPlayThisAlbum`, which decides whether a play-all click starts or stops playback. `onDestroy`
 * unregisters from EventBus.
 */
package com.obdarex.her.audio.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumMoreEvent;
import com.obdarex.her.audio.event.AudioInfoEvent;
import com.obdarex.her.audio.event.AudioPauseEvent;
import com.obdarex.her.audio.event.AudioPlaylistEvent;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.event.SleepTimeSettingEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.AudioResumeManager;
import com.obdarex.her.audio.manager.NewsCacheDataManager;
import com.obdarex.her.audio.manager.SleepAudioTimeManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumDetailBean;
import com.obdarex.her.audio.model.PlayInfo;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.presenter.AudioContract;
import com.obdarex.her.audio.presenter.AudioPresenter;
import com.obdarex.her.audio.presenter.AudioSearchContract;
import com.obdarex.her.audio.ui.adapter.AudioPlaylistAdapter;
import com.obdarex.her.audio.utils.InputSleepTimeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.event.BlurBackgroundEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.GlideUtils;
import com.ixrotec.common.widget.countdownview.CountdownView;
import com.ixrotec.common.widget.countdownview.DynamicConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioPlayDetailActivity extends BaseActivity implements AudioSearchContract.View, AudioContract.View {
    /**
     * Kept so that `showDia` can tell whether a sleep-time dialog is already on screen.
     */
    private InputSleepTimeDialog mInputSleepTimeDialog;
    @BindView(R2.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R2.id.tvLeft)
    TextView tvLeft;
    @BindView(R2.id.tvRight)
    TextView tvRight;
    @BindView(R2.id.ivIsPlay)
    ImageView ivIsPlay;
    @BindView(R2.id.tvPlayState)
    TextView tvPlayState;
    @BindView(R2.id.cvSleepTime)
    CountdownView cvSleepTime;
    @BindView(R2.id.tvSleepTime)
    TextView tvSleepTime;
    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Set in `initData`. It stays null if the constructor throws, because that exception is
     * swallowed there.
     */
    AudioPresenter audioPresenter;
    private AudioPlaylistAdapter adapter;
    /**
     * This view and `iv_song_cover` are looked up with `findViewById` in `initRecyclerView` rather
     * than bound, so they are null until that method runs.
     */
    public TextView mSongAlbumName;
    ImageView iv_song_cover;
    @BindView(R2.id.tvAlbumDesc)
    TextView tvAlbumDesc;
    @BindView(R2.id.tvAllCount)
    TextView tvAllCount;
    @BindView(R2.id.linSleepView)
    LinearLayout linSleepView;
    @BindView(R2.id.tvPlayAll)
    LinearLayout tvPlayAll;
    /**
     * Page size used to work out how many pages the list already holds when loading more.
     */
    private int pageSize = 20;
    private LinearLayoutManager layoutManager;
    /**
     * Set true by the touch and scroll listeners while the user is touching or scrolling the list;
     * `scrollToPlayPosition` reads it and skips its automatic scroll while it is true.
     */
    private boolean isUserOperating = false;

    @Override
    public void initData(Bundle bundle) {
        try {
            audioPresenter = new AudioPresenter(this);
        } catch (Exception e) {
        }
    }

    @Override
    public void initView() {
        // The adapter must exist before `refreshAudioInfoUI` and the sticky event handlers use it.
        // The sleep row is updated last because `updateSleepView` returns early unless
        // `refreshAudioInfoUI` has made that row visible.
        initRecyclerView();
        refreshAudioInfoUI();
        EventBus.getDefault().register(this);
        updateSleepView();
    }

    /**
     * Shows either the static sleep label or a running countdown. Remaining seconds are the
     * configured sleep seconds minus the seconds already played. Example: 5400 configured and 600
     * played leaves 4800, which is over 3600, so hours, minutes and seconds are shown and the
     * countdown starts at 4,800,000 ms. With 1200 left, only minutes and seconds are shown.
     */
    private void updateSleepView() {
        if (linSleepView == null || tvSleepTime == null || cvSleepTime == null) {
            return;
        }
        // The row is visible only for display type 10 (see `refreshAudioInfoUI`), so for other
        // content this method changes nothing.
        if (linSleepView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (SleepAudioTimeManager.getInstance().getIsOpenStime()) {
            tvSleepTime.setVisibility(View.GONE);
            cvSleepTime.setVisibility(View.VISIBLE);
            linSleepView.setSelected(true);
            long leftTime = SleepAudioTimeManager.getInstance().getSettingSleepTSeconds() - SleepAudioTimeManager.getInstance().getSleepPLayTime();
            // At one second or less, the countdown is not started and the view falls back to the
            // static label, as if the timer were off.
            if (leftTime > 1) {
                if (builder == null) {
                    builder = new DynamicConfig.Builder();
                }
                if (leftTime > 60 * 60) {
                    builder.setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setSuffixHour(":").setSuffixMinute(":");
                } else {
                    builder.setShowDay(false).setShowHour(false).setShowMinute(true).setShowSecond(true).setSuffixMinute(":");
                }
                cvSleepTime.dynamicShow(builder.build());
                cvSleepTime.start(leftTime * 1000);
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
     * Shared across calls to `updateSleepView`; each call sets every show flag again before
     * building, so no setting carries over from the previous layout.
     */
    DynamicConfig.Builder builder = new DynamicConfig.Builder();

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new AudioPlaylistAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        iv_song_cover = findViewById(R.id.ivAlbumCover);
        mSongAlbumName = findViewById(R.id.tvAlbumName);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named in full because the callback's own `adapter`
                // parameter hides the field.
                AudioEntity audioEntity = AudioPlayDetailActivity.this.adapter.getItem(position);
                // Tapping the entry that is playing stops it: its mark is cleared,
                // `AudioEvent(false)` is posted, and the tab animation is reset with the -1 / "-1"
                // event.
                if (audioEntity.isPlay) {
                    audioEntity.isPlay = false;
                    EventBus.getDefault().post(new AudioEvent(false));
                    AudioPlayDetailActivity.this.adapter.notifyDataSetChanged();
                    updateAllBtnView(false);
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                } else {
                    // Starting a new entry clears every mark first, so at most one row shows as
                    // playing. The current playback is stopped before the sticky type event and
                    // the play request.
                    NewsCacheDataManager.getInstance().cleanCheckNewCacheData(audioEntity);
                    boolean rel = audioEntity.isPlay;
                    if (!rel) {
                        updateAllBtnView(false);
                        for (AudioEntity audioInfo : AudioPlayDetailActivity.this.adapter.getData()) {
                            audioInfo.isPlay = false;
                        }
                        audioEntity.isPlay = true;
                        int queueType = audioEntity.getDisplayType();
                        AudioPlayerManager.getInstance().stopPlay();
                        AudioTypeSelectedEvent audioTypeSelectedEvent = new AudioTypeSelectedEvent(audioEntity.getDisplayType(), audioEntity.getDisplayName());
                        EventBus.getDefault().postSticky(audioTypeSelectedEvent);
                        AudioPlayerController.getInstance().requestPlay(audioEntity, false);
                        // The play info is synced by the tapped entry's display type, which is
                        // read before playback is requested.
                        AudioPlayerManager.getInstance().syncPlayInfo(PlayInfo.buildPlayInfoByType(queueType));
                        updateAllBtnView(true);
                    }
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any state other than idle, including settling after a fling, counts as the user
                // operating the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isUserOperating = false;
                } else {
                    isUserOperating = true;
                }
            }
        });
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        isUserOperating = true;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isUserOperating = false;
                        break;
                    default:
                        break;
                }
                // Returning false lets the RecyclerView still handle the touch; this listener only
                // observes it.
                return false;
            }
        });
        mockData();
        // Pull-to-refresh is turned off; the layout is used only for loading more at the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The source type of the first item decides paging for the whole list. Only type 6
                // fetches more; any other type just closes the footer after 300 ms.
                if (CollectionUtils.isNotEmpty(AudioPlayDetailActivity.this.adapter.getData())) {
                    AudioEntity audioEntity = AudioPlayDetailActivity.this.adapter.getData().get(0);
                    if (audioEntity.getSourceType() != 6) {
                        refreshLayout.finishLoadMore(300);
                        return;
                    }
                    // While `AudioResumeManager` reports processing, no request is sent and the
                    // footer is not closed here.
                    if (AudioResumeManager.getInstance().isProcessing()) {
                        return;
                    }
                    // Ceiling division gives the number of pages already held, and the next page
                    // is requested. Example: 45 items gives (45 + 19) / 20 = 2 pages, so page 3 is
                    // fetched; 40 items also gives 2, so page 3.
                    int page = (AudioPlayDetailActivity.this.adapter.getItemCount() + pageSize - 1) / pageSize;
                    page = page + 1;
                    loadMore(audioEntity.getDisplayType(), audioEntity.getSourceType(), audioEntity.getAlbumId(), page);
                }
            }
        });
    }

    private void loadMore(int displayType, int sourceType, String albumId, int page) {
        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the adapter and the refresh layout may be touched.
        ApiUtil.getApiInstance()
                .getAlbumContentList(displayType, sourceType, albumId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(revertResult -> {
                    // The footer is closed for every response, including null or empty ones.
                    refreshLayout.finishLoadMore(300);
                    if (revertResult != null) {
                        if (revertResult.getD() != null) {
                            if (revertResult.getD().list != null) {
                                AudioAlbumContentPageResult body = revertResult.getD();
                                // Load-more stays enabled until the server marks the last page.
                                refreshLayout.setEnableLoadMore(!body.list.lastPage);
                                List<AudioEntity> datas = AudioEntityConverter.getInstance().convert4PlatformCustom(body.list.result);
                                // A first page replaces the list, while a later page is appended
                                // only when it has results.
                                if (body.list.currentPage == 1) {
                                    adapter.setNewData(datas);
                                } else if (CollectionUtils.isNotEmpty(body.list.result)) {
                                    adapter.addData(datas);
                                }
                            }
                        }
                    }
                }, throwable -> {
                    // On failure, the footer is closed and the list is left as it was.
                    refreshLayout.finishLoadMore(300);
                });
    }

    /**
     * Rebuilds the adapter from the data source's play list and marks the entry equal to the
     * current play song. It then scrolls to that entry and loads the album details for it.
     */
    private void mockData() {
        AudioEntity currentPlaySong = PlayListDataSource.getInstance().getPlaySong();
        List<AudioEntity> data = PlayListDataSource.getInstance().getPlayList();
        if (CollectionUtils.isNotEmpty(data)) {
            updateAllBtnView(false);
            for (int i = 0; i < data.size(); i++) {
                AudioEntity audioInfo = data.get(i);
                audioInfo.isPlay = false;
                boolean eq = ObjectUtils.equals(currentPlaySong, audioInfo);
                // Each match sets the button to its playing state; if nothing matches, the earlier
                // `updateAllBtnView(false)` stands.
                if (currentPlaySong != null && eq) {
                    audioInfo.isPlay = true;
                    updateAllBtnView(true);
                }
            }
        }
        // Runs even when the play list is empty, so the adapter always mirrors the data source
        // after this call.
        adapter.setNewData(data);
        // Posted so that the jump happens after the new data is laid out. `scrollToPlayPosition`
        // then posts its own adjustment, which is skipped while the user is touching the list.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                mRecyclerView.scrollToPosition(adapter.getPlayPosition());
                scrollToPlayPosition();
            }
        });
        // Album details need a current song; with none, the description and count keep their old
        // text.
        if (currentPlaySong != null) {
            loadAlbumDetail(currentPlaySong.getDisplayType(), currentPlaySong.getSourceType(), currentPlaySong.getAlbumId());
        }
    }

    @OnClick({R2.id.tvLeft, R2.id.tvRight, R2.id.linSleepView, R2.id.tvPlayAll, R2.id.ivIsPlay})
    public void handleClick(View view) {
        // `tvLeft` is bound to this handler, but no branch here handles it.
        int viewId = view.getId();
        if (viewId == R.id.tvRight) {
            finish();
        } else if (viewId == R.id.linSleepView) {
            showDia();
        } else if (viewId == R.id.tvPlayAll || viewId == R.id.ivIsPlay) {
            // When the audition check fails, the click does nothing.
            if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
                return;
            }
            // `isPlayThisAlbum` holds whatever `updateAllBtnView` last set, so the same button
            // acts as play-all or stop depending on the marks.
            if (!isPlayThisAlbum) {
                updateAllBtnView(true);
                mockData();
                // The play song is read after mockData, which resets the marks from the data
                // source. With no current play song nothing is started.
                AudioEntity audioEntity = PlayListDataSource.getInstance().getPlaySong();
                if (audioEntity != null) {
                    // Playback is started by the display type of the current song.
                    AudioPlayerManager.getInstance().typeClickPlayer(audioEntity.getDisplayType());
                } else {
                    updateAllBtnView(false);
                }
            } else {
                stopPlayer();
            }
        }
    }

    private void stopPlayer() {
        // The UI marks and the button are cleared before the player stops. The stop and tab-reset
        // events are posted afterwards.
        updateAllBtnView(false);
        for (AudioEntity audioInfo : AudioPlayDetailActivity.this.adapter.getData()) {
            audioInfo.isPlay = false;
        }
        adapter.notifyDataSetChanged();
        AudioPlayerManager.getInstance().stopPlay();
        EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
        EventBus.getDefault().post(new AudioEvent(false));
    }

    /**
     * Unlike `mockData`, this keeps the adapter's current list and only moves the playing mark to
     * match the data source.
     */
    private void refreshAudioListUI() {
        AudioEntity playSong = PlayListDataSource.getInstance().getPlaySong();
        AudioEntity lastPlaySong = this.adapter.getPlayAudio();
        if (lastPlaySong != null && playSong != null && ObjectUtils.equals(playSong, lastPlaySong) && playSong.isCheck == lastPlaySong.isCheck) {
            // 数据无变化则忽略刷新
            QLogUtil.logD(TAG, "忽略数据刷新...");
            return;
        }
        // When the play song is null, every mark is cleared and the button shows play-all.
        List<AudioEntity> data = adapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            updateAllBtnView(false);
            for (int i = 0; i < data.size(); i++) {
                AudioEntity audioInfo = data.get(i);
                audioInfo.isPlay = false;
                boolean eq = ObjectUtils.equals(playSong, audioInfo);
                if (playSong != null && eq) {
                    audioInfo.isPlay = true;
                    updateAllBtnView(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
        scrollToPlayPosition();
    }

    /**
     * Fills the album header from the current play song, then rebuilds the list with `mockData`
     * whether or not a song exists.
     */
    private void refreshAudioInfoUI() {
        AudioEntity audioInfo = PlayListDataSource.getInstance().getPlaySong();
        if (audioInfo != null) {
            // The sleep-timer row is shown only for display type 10, which `updateSleepView`
            // relies on.
            linSleepView.setVisibility(audioInfo.getDisplayType() == 10 ? View.VISIBLE : View.GONE);
            tvAlbumDesc.setSelected(true);
            tvAlbumDesc.setFocusable(true);
            tvAlbumDesc.setFocusableInTouchMode(true);
            mSongAlbumName.setText(audioInfo.getAlbumName());
            GlideUtils.setImage(mActivity, iv_song_cover, audioInfo.getCover(), R.mipmap.ic_default_cover);
            audioInfo.getSourceType();
        }
        mockData();
    }

    /**
     * Sticky, so the last info event is delivered again at registration as well as on each new
     * post.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioInfo(AudioInfoEvent event) {
        refreshAudioInfoUI();
        refreshAudioListUI();
    }

    /**
     * Clears every playing mark and resets the button but, unlike the other handlers, does not
     * scroll.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPause(AudioPauseEvent event) {
        List<AudioEntity> data = adapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            updateAllBtnView(false);
            for (int i = 0; i < data.size(); i++) {
                AudioEntity audioInfo = data.get(i);
                audioInfo.isPlay = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * `cvSleepTime` is set to null here, so a later call to `updateSleepView` returns at its null
     * check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cvSleepTime = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_play_detail;
    }

    @Override
    protected void initImmersionBar() {
        // Sets light status-bar text and offsets the `play_detailroot` view below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.play_detailroot).init();
    }

    /**
     * No presenter is supplied to the base class; `audioPresenter` is created by hand in
     * `initData`.
     */
    @Override
    public IPresent createPresenter() {
        return null;
    }

    //播放队列更新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPlaylist(AudioPlaylistEvent event) {
        // Closes any open load-more footer, because a queue update comes in place of the pending
        // page.
        refreshLayout.finishLoadMore(300);
        AudioEntity currentPlaySong = PlayListDataSource.getInstance().getPlaySong();
        List<AudioEntity> data = adapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            updateAllBtnView(false);
            for (int i = 0; i < data.size(); i++) {
                AudioEntity audioInfo = data.get(i);
                audioInfo.isPlay = false;
                boolean eq = ObjectUtils.equals(currentPlaySong, audioInfo);
                if (currentPlaySong != null && eq) {
                    audioInfo.isPlay = true;
                    updateAllBtnView(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
        scrollToPlayPosition();
    }

    //加到play list之后的刷新
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioAlbumMorelist(AudioAlbumMoreEvent event) {
        // Only redraws the list; the playing marks are left as they are.
        adapter.notifyDataSetChanged();
    }

    //设置睡眠模式通知
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void sleepTimeAudioUpdate(SleepTimeSettingEvent event) {
        // Other values of the sleep event are ignored.
        if (event == SleepTimeSettingEvent.STATUS_CHANGE) {
            updateSleepView();
        }
    }

    @Subscribe(sticky = true)
    public void handleBlurBackground(BlurBackgroundEvent event) {
    }

    /**
     * Scrolls to the playing entry after pending layout. The adapter index is the data source's
     * play position plus the header count. Out-of-range indexes, for example -1 with no headers,
     * are skipped. A gap of more than 100 rows jumps instead of animating: with the first visible
     * row at 5, row 300 is jumped to and row 40 is scrolled to smoothly.
     */
    private void scrollToPlayPosition() {
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //如果用户操作了RV，则不进行滚动重定位
                    if (isUserOperating) {
                        return;
                    }
                    int firstVisibleIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
                    int playIndex = PlayListDataSource.getInstance().getPlaySongPos() + adapter.getHeaderLayoutCount();
                    if (playIndex < 0 || playIndex >= adapter.getItemCount()) {
                        return;
                    }
                    //通过判断可见Index和播放Index差值超过100项则不使用平滑滚动
                    if (Math.abs(firstVisibleIndex - playIndex) > 100) {
                        mRecyclerView.scrollToPosition(playIndex);
                    } else {
                        mRecyclerView.smoothScrollToPosition(playIndex);
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * 显示睡眠时间设置框
     */
    private void showDia() {
        // A second tap while the dialog is showing is ignored; otherwise a new dialog is built
        // each time.
        if (null != mInputSleepTimeDialog) {
            if (mInputSleepTimeDialog.isShowing()) {
                return;
            }
        }
        mInputSleepTimeDialog = new InputSleepTimeDialog(AudioPlayDetailActivity.this, new InputSleepTimeDialog.ConfirmMoneyListener() {
            @Override
            public void onUser(String money) {
            }

            @Override
            public void onToPay(String money) {
                // The confirm callback only dismisses the dialog.
                mInputSleepTimeDialog.dismiss();
            }
        });
        mInputSleepTimeDialog.show();
    }

    /**
     * Written only by `updateAllBtnView` and read by the play-all click.
     */
    private boolean isPlayThisAlbum = false;

    private void loadAlbumDetail(int type, int sourceType, String albumId) {
        // Fills the description and the episode count. The count is hidden when it is zero or
        // less; for 12 it reads 共12集. Errors are ignored, which leaves the previous text in place.
        ApiUtil.getApiInstance()
                .getYunTingAlbumDetail(type, sourceType, albumId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(revertResult -> {
                    if (revertResult != null) {
                        if (revertResult.getD() != null) {
                            AudioAlbumDetailBean body = revertResult.getD();
                            tvAlbumDesc.setText(body.content + "");
                            tvAllCount.setVisibility(body.getEpisodeCount() > 0 ? View.VISIBLE : View.GONE);
                            tvAllCount.setText(String.format("%s%s%s", "共", body.getEpisodeCount(), "集"));
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Keeps the button's selected state, its label and `isPlayThisAlbum` in step. A true value
     * shows the pause label; a false value shows the play-all label.
     */
    private void updateAllBtnView(boolean play) {
        ivIsPlay.setSelected(play);
        isPlayThisAlbum = play;
        tvPlayState.setText(isPlayThisAlbum ? "暂停播放" : "播放全部");
    }
}
