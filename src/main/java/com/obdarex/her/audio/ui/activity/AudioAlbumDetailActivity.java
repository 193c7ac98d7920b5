/*
 * Shows one audio album: a header with cover, title, description and episode count, a paged list
 * of its episodes, and play/pause controls for one episode or the whole album. jumpTo passes the
 * album bean as an intent extra. initData registers with EventBus and reads the bean back, and
 * initView builds the list and, when the bean exists, has AudioPresenter load the album through
 * mockData. Pages reach the adapter through the view-contract callback onAlbumContentListResult
 * or, for later pages, through loadMore's Rx callback; both replace the rows on page 1 and append
 * them otherwise. Sticky EventBus subscribers re-mark the playing row from the shared playlist,
 * and updateAllBtnView keeps isPlayThisAlbum in step with the play-all button, which decides
 * whether handleClick starts or stops playback.
 */
package com.obdarex.her.audio.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.AudioAlbumMoreEvent;
import com.obdarex.her.audio.event.AudioFmSearchEvent;
import com.obdarex.her.audio.event.AudioInfoEvent;
import com.obdarex.her.audio.event.AudioPauseEvent;
import com.obdarex.her.audio.event.AudioPlaylistEvent;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.AudioResumeManager;
import com.obdarex.her.audio.manager.NewsCacheDataManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.PlayInfo;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.presenter.AudioContract;
import com.obdarex.her.audio.presenter.AudioPresenter;
import com.obdarex.her.audio.ui.adapter.AudioAlbumDetaillistAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 音频专辑页面
 */
public class AudioAlbumDetailActivity extends BaseActivity implements AudioContract.View {

    @BindView(R.id.ivAlbumCover)
    ImageView ivAlbumCover;
    @BindView(R.id.tvAlbumName)
    TextView tvAlbumName;
    @BindView(R.id.tvAlbumDesc)
    TextView tvAlbumDesc;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    /**
     * Kept so scrollToPlayPosition can ask which row is the first fully visible one.
     */
    private LinearLayoutManager layoutManager;

    /**
     * Null when the activity was started without the extra; initView then leaves the header empty
     * and loads nothing.
     */
    AudioAlbumInfoBean albumInfoBean;


    @BindView(R.id.tvAllCount)
    TextView tvAllCount;

    @BindView(R.id.ivIsPlay)
    ImageView ivIsPlay;
    @BindView(R.id.tvPlayState)
    TextView tvPlayState;

    /**
     * Created directly in initData, because createPresenter returns null; mockData uses it for the
     * first album load.
     */
    AudioPresenter audioPresenter;

    /**
     * Raw beans of the last page delivered to onAlbumContentListResult; pages appended by loadMore
     * do not update it. When a type-6 item is played, this list is what gets posted inside
     * AudioFmSearchEvent.
     */
    List<AudioAlbumContentInfoBean> contentInfoBeans;

    private AudioAlbumDetaillistAdapter adapter;


    /**
     * The bean goes in as an extra under the key that initData reads back with
     * getSerializableExtra, so the two keys must stay identical.
     */
    public static void jumpTo(Context context, AudioAlbumInfoBean audioAlbumInfoBean) {
        Intent intent = new Intent(context, AudioAlbumDetailActivity.class);
        intent.putExtra("albumInfoBean", audioAlbumInfoBean);
        context.startActivity(intent);
    }

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvPlayAll)
    LinearLayout tvPlayAll;

    /**
     * Used only to derive the next page number from the adapter's item count; it is not sent with
     * the request.
     */
    private int pageSize = 20;

    @Override
    public void initData(Bundle bundle) {
        // Pairs with the unregister in onDestroy; because every subscriber here is sticky, the
        // latest event of each subscribed type is delivered during this call.
        EventBus.getDefault().register(this);

        audioPresenter = new AudioPresenter(this);

        if (getIntent().hasExtra("albumInfoBean")) {
            albumInfoBean = (AudioAlbumInfoBean) getIntent().getSerializableExtra("albumInfoBean");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_album_detail;
    }

    @Override
    protected void initImmersionBar() {
        // Status-bar content uses the light style, and the root view is shifted below the status
        // bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.play_detailroot)
                .init();
    }

    @Override
    public void initView() {

        initRecyclerView();

        if (albumInfoBean != null) {
            GlideUtils.setImage(ivAlbumCover.getContext(), ivAlbumCover, albumInfoBean.imgUrl, R.mipmap.ic_default_cover);
            tvAlbumName.setText(albumInfoBean.title + "");
            tvAlbumDesc.setText(albumInfoBean.content + "");

            // Called after initRecyclerView, which creates the adapter that the list callbacks
            // write into.
            mockData();

            // Hidden when the count is zero or below, though the text is still set; for 12
            // episodes the label reads 共12集.
            tvAllCount.setVisibility(albumInfoBean.getEpisodeCount() > 0 ? View.VISIBLE : View.GONE);
            tvAllCount.setText(String.format("%s%s%s", "共", albumInfoBean.getEpisodeCount(), "集"));
        }

    }

    @Override
    public IPresent createPresenter() {
        // No presenter is handed to the base class; this activity drives audioPresenter itself.
        return null;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();

        adapter = new AudioAlbumDetaillistAdapter();
        // Attaching the adapter to the list lets later setNewData and addData calls redraw it.
        adapter.bindToRecyclerView(mRecyclerView);

        // Only load-more is used, so the finishRefresh calls elsewhere have no refresh to end.
        refreshLayout.setEnableRefresh(false);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AudioEntity info = AudioAlbumDetailActivity.this.adapter.getItem(position);

                // When the audition check fails, the tap is ignored and no row state changes.
                if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
                    return;
                }
                itemPlayer(info);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                //无数据的时候，不需要
                if (!CollectionUtils.isNotEmpty(adapter.getData())) {
                    // An empty list has no first row to take the album id and types from, so no
                    // request is made.
                    return;
                }
                //简单请求也不处理
                AudioEntity info = adapter.getData().get(0);
                // Paging is done only for source type 6; for any other type the load-more
                // indicator is closed after 300 ms and nothing is fetched.
                if (info.getSourceType() != 6) {
                    refreshLayout.finishLoadMore(300);
                    return;
                }

                // While AudioResumeManager reports that it is processing, the request is skipped,
                // and finishLoadMore is not called on this path.
                if (AudioResumeManager.getInstance().isProcessing()) {
                    // 不处于正在处理的状态，才可以刷新
                    return;
                }

                // The album id and both types are read from the first row and used for the whole
                // request.
                int displayType = info.getDisplayType();
                int sourceType = info.getSourceType();
                String albumId = info.getAlbumId();
                // The next page is ceil(itemCount / pageSize) + 1. With 40 items, (40 + 19) / 20 =
                // 2, so page 3 is requested. With 45 items, 64 / 20 = 3, so page 4 is requested.
                int curPageNum = (adapter.getItemCount() + pageSize - 1) / pageSize + 1;
                loadMore(displayType, sourceType, albumId, curPageNum);
            }
        });

    }

    @Override
    public void onAlbumContentListResult(final AudioAlbumContentPageResult result) {

        // Indicators are closed before any checks, so they end even when the result is null or
        // empty.
        refreshLayout.finishLoadMore(300);
        refreshLayout.finishRefresh();

        // A null result, a null list or an empty page leaves the rows and the load-more state
        // unchanged.
        if (result != null && result.list != null && !CollectionUtils.isEmpty(result.list.result)) {

            // The server's lastPage flag turns load-more off once the final page has arrived.
            refreshLayout.setEnableLoadMore(!result.list.lastPage);

            List<AudioEntity> list = AudioEntityConverter.getInstance().convert4PlatformCustom(result.list.result);
            if (CollectionUtils.isNotEmpty(list)) {
                // contentInfoBeans is replaced only when the converted list is non-empty.
                contentInfoBeans = result.list.result;
                // May be null when nothing is playing; every row then ends with isPlay false.
                AudioEntity selectedEntity = PlayListDataSource.getInstance().getCurrPlaySongCanNullInfo();
                for (int i = 0; i < list.size(); i++) {
                    AudioEntity info = list.get(i);
                    info.isPlay = false;
                    // Rows are matched with ObjectUtils.equals. A match also switches the play-all
                    // button to playing, and no match leaves the button as it was.
                    if (selectedEntity != null && ObjectUtils.equals(selectedEntity, info)) {
                        info.isPlay = true;
                        updateAllBtnView(true);
                    }
                }
            }

            // Page 1 replaces the rows; any other page number appends after the current rows.
            if (result.list.currentPage == 1) {
                adapter.setNewData(list);
            } else {
                if (CollectionUtils.isNotEmpty(result.list.result)) {
                    adapter.addData(list);
                }
            }


        }

    }


    /**
     * Toggles playback for a tapped row. Tapping the row already marked playing stops it; tapping
     * any other row makes it the only marked row and starts it.
     */
    private void itemPlayer(AudioEntity info) {

        // 清理数据
        NewsCacheDataManager.getInstance().cleanCheckNewCacheData(info);

        // The stop branch announces the paused state with AudioEvent(false), resets the button and
        // posts ClearTabSelectAnimEvent(-1, "-1"). It returns before the album tab event at the
        // end.
        if (info.isPlay) {
            info.isPlay = false;

            EventBus.getDefault().post(new AudioEvent(false));
            adapter.notifyDataSetChanged();

            updateAllBtnView(false);
            EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));

            return;
        } else {
            if (!info.isPlay) {
                //先清除所有条目的播放状态
                List<AudioEntity> entities = adapter.getData();
                // Clearing every row first keeps at most one row marked as playing.
                for (AudioEntity entity : entities) {
                    entity.isPlay = false;
                }
                info.isPlay = true;

                updateAllBtnView(true);
            }

            adapter.notifyDataSetChanged();
            // The branch value comes from getDisplayType, not getSourceType.
            int sourceType = info.getDisplayType();

            // Whatever is playing is stopped before the new selection is announced and started.
            AudioPlayerManager.getInstance().stopPlay();

            //记录点播状态
            AudioTypeSelectedEvent audioTypeSelectedEvent =
                    new AudioTypeSelectedEvent(info.getDisplayType(), info.getDisplayName());
            // Posted sticky, so subscribers that register later still receive the latest
            // selection.
            EventBus.getDefault().postSticky(audioTypeSelectedEvent);

            // For type 6 the stored page of raw beans is posted as AudioFmSearchEvent instead of
            // one entity being played. With no stored beans, nothing is started and no play info
            // is synced.
            if (sourceType == 6) {

                if (!CollectionUtils.isEmpty(contentInfoBeans)) {
                    AudioAlbumContentResult contentResult = new AudioAlbumContentResult();
                    contentResult.list = contentInfoBeans;
                    EventBus.getDefault().postSticky(new AudioFmSearchEvent(contentResult));
                    //记录状态
                    final PlayInfo playInfo = PlayInfo.buildPlayInfoByType(sourceType);
                    AudioPlayerManager.getInstance().syncPlayInfo(playInfo);
                }

            } else {
                // Other types play the tapped entity directly, and the adapter's rows then become
                // the shared playlist, whose positions scrollToPlayPosition maps back onto rows.
                AudioPlayerController.getInstance().requestPlay(info, false);
                //记录播放列表
                PlayListDataSource.getInstance().setNewData(adapter.getData());
                //记录状态
                final PlayInfo playInfo = PlayInfo.buildPlayInfoByType(sourceType);
                AudioPlayerManager.getInstance().syncPlayInfo(playInfo);
            }

        }

        // Only the start branch reaches this line. It tags the tab with this album's id and
        // sourceId; albumInfoBean is set here, since rows are only loaded when it is non-null.
        EventBus.getDefault().post(new ClearTabSelectAnimEvent(albumInfoBean.id, albumInfoBean.sourceId));

        updateAllBtnView(true);

    }


    /**
     * 初始化状态
     */
    private void initBtnState() {

        // isCheck becomes true only when something is playing and that song's album id equals this
        // album's. The id is derived as in mockData: id for source types 1, 2 and 5, sourceId for
        // 3, 4 and 6.
        if (AudioPlayerController.getInstance().isPlaying()) {
            AudioEntity curSongInfo = AudioPlayerController.getInstance().getCurSongInfo();
            String albumid = "";
            switch (albumInfoBean.sourceType) {
                case 1:
                case 2:
                case 5:
                    albumid = albumInfoBean.id + "";
                    break;
                case 3:
                case 4:
                case 6:
                    albumid = albumInfoBean.sourceId + "";
                    break;
            }
            if (curSongInfo != null && TextUtils.equals(curSongInfo.getAlbumId(), albumid)) {

                albumInfoBean.isCheck = true;
            } else {
                albumInfoBean.isCheck = false;
            }
        } else {
            albumInfoBean.isCheck = false;
        }
    }

    /**
     * Fetches one page on the io scheduler and delivers success or failure on the main thread,
     * where the adapter may be changed.
     */
    private void loadMore(int sourceType, int displayType, String albumId, int curPageNum) {
        ApiUtil.getApiInstance().getAlbumContentList(sourceType, displayType, albumId, curPageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::bApiAlbumContentListCallBack, this::bApiAlbumContentListException);
    }

    private void bApiAlbumContentListCallBack(final BaseResult<AudioAlbumContentPageResult> result) {

        refreshLayout.finishLoadMore(300);

        // Unlike onAlbumContentListResult, an empty page passes this check and still updates the
        // load-more state. contentInfoBeans is not touched on this path.
        if (result != null && result.getD() != null && result.getD().list != null) {

            AudioAlbumContentPageResult mResult = result.getD();

            refreshLayout.setEnableLoadMore(!mResult.list.lastPage);

            List<AudioEntity> list = AudioEntityConverter.getInstance().convert4PlatformCustom(mResult.list.result);

            if (mResult.list.currentPage == 1) {
                adapter.setNewData(list);
            } else {
                if (CollectionUtils.isNotEmpty(mResult.list.result)) {
                    adapter.addData(list);
                }
            }

        }
    }

    private void bApiAlbumContentListException(Throwable throwable) {
        // The indicator ends as a failed load. The enable flag and the item count are unchanged,
        // so a later load-more computes the same page again.
        refreshLayout.finishLoadMore(false);
    }

    /**
     * Builds the entity AudioPresenter needs to load this album: the album id (id for source types
     * 1, 2 and 5, sourceId for 3, 4 and 6), typeId as the display type, and the source type.
     */
    private void mockData() {
        AudioEntity audioEntity = new AudioEntity();
        AudioEntity selectEntity = PlayListDataSource.getInstance().getCurrPlaySongCanNullInfo();
        String albumId = "";
        switch (albumInfoBean.sourceType) {
            case 1:
            case 2:
            case 5:
                albumId = albumInfoBean.id + "";
                break;
            case 3:
            case 4:
            case 6:
                albumId = albumInfoBean.sourceId + "";
                break;
        }
        audioEntity.setAlbumId(albumId);
        audioEntity.setDisplayType(albumInfoBean.typeId);

        audioEntity.setSourceType(albumInfoBean.sourceType);


        // When the song now playing belongs to this album, that entity is passed instead, with its
        // own fields rather than the three set above.
        if (selectEntity != null && TextUtils.equals(albumId, selectEntity.getAlbumId())) {
            audioEntity = selectEntity;
        }

        audioPresenter.handleYuntingAlbum(audioEntity, null);


    }

    /**
     * Mirrors the play-all button. Only updateAllBtnView writes it, and handleClick reads it to
     * choose between starting and stopping.
     */
    private boolean isPlayThisAlbum = false;

    @OnClick({R.id.tvLeft, R.id.tvPlayAll, R.id.ivIsPlay})
    public void handleClick(View v) {
        if (v.getId() == R.id.tvLeft) {
            finish();
        } else if (v.getId() == R.id.tvPlayAll || v.getId() == R.id.ivIsPlay) {

            // As with row taps, the click is ignored when the audition check fails.
            if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
                return;
            }

            // The button is switched to playing first and switched back below if nothing can be
            // played.
            if (!isPlayThisAlbum) {
                // 开始播放

                // 显示-暂停-播放全部
                updateAllBtnView(true);

                String albumid = "";
                switch (albumInfoBean.sourceType) {
                    case 1:
                    case 2:
                    case 5:
                        albumid = albumInfoBean.id + "";
                        break;
                    case 3:
                    case 4:
                    case 6:
                        albumid = albumInfoBean.sourceId + "";
                        break;
                }

                // Playback resumes from the history entry for this album if there is one.
                // Otherwise it starts at the first row, if the list has any rows yet.
                AudioEntity lastAudioEntity = AudioHistoryManager.getInstance().getLastAudioEntity(albumInfoBean.typeId, albumid, albumInfoBean.sourceType);
                if (lastAudioEntity == null && CollectionUtils.isNotEmpty(adapter.getData())) {
                    lastAudioEntity = adapter.getData().get(0);
                }
                // For typeId 3 no entity is played here; the whole album is posted as a sticky
                // AudioAlbumEvent, along with the tab event for this album.
                boolean isSingFm = albumInfoBean.typeId == 3;

                if (isSingFm) {
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(albumInfoBean.id, albumInfoBean.sourceId));
                    EventBus.getDefault().postSticky(new AudioAlbumEvent(albumInfoBean));
                } else if (lastAudioEntity != null) {
                    playAudioEntity(lastAudioEntity);
                } else {
                    // There is no history entry and no row, so nothing plays and the button
                    // returns to idle.
                    updateAllBtnView(false);
                }

            } else {

                stopPlayer();
            }
        }

    }

    /**
     * Starts one entity for play-all, either the history entry or the first row. Unlike
     * itemPlayer, it takes the resume path, leaves the shared playlist unchanged, and syncs play
     * info in both branches.
     */
    private void playAudioEntity(AudioEntity info) {

        // 清理数据
        NewsCacheDataManager.getInstance().cleanCheckNewCacheData(info);

        List<AudioEntity> entities = adapter.getData();
        for (AudioEntity entity : entities) {
            entity.isPlay = false;
        }
        // A history entity may be an object separate from every row. In that case no row is marked
        // here until a playlist or info event marks the row that equals the playing song.
        info.isPlay = true;

        adapter.notifyDataSetChanged();

        int sourceType = info.getDisplayType();

        AudioPlayerManager.getInstance().stopPlay();

        //记录点播状态
        AudioTypeSelectedEvent audioTypeSelectedEvent =
                new AudioTypeSelectedEvent(info.getDisplayType(), info.getDisplayName());
        EventBus.getDefault().postSticky(audioTypeSelectedEvent);

        if (sourceType == 6) {

            if (!CollectionUtils.isEmpty(contentInfoBeans)) {
                AudioAlbumContentResult contentResult = new AudioAlbumContentResult();
                contentResult.list = contentInfoBeans;
                EventBus.getDefault().postSticky(new AudioFmSearchEvent(contentResult));
            }
        } else {

            // Types other than 6 go through AudioPlayerManager's resume path with the entity, not
            // AudioPlayerController.requestPlay.
            AudioPlayerManager.getInstance().preparePlay4ResumeByEntity(info);
        }
        // Unlike itemPlayer, play info is synced for type 6 even when no beans were stored.
        final PlayInfo playInfo = PlayInfo.buildPlayInfoByType(sourceType);
        AudioPlayerManager.getInstance().syncPlayInfo(playInfo);

    }

    /**
     * 停止播放并清除列表的播放状态
     */
    private void stopPlayer() {

        // The button, the rows and the player are reset before posting the same clear-tab and
        // paused events that itemPlayer sends when a playing row is tapped.
        updateAllBtnView(false);

        List<AudioEntity> entities = adapter.getData();
        for (AudioEntity entity : entities) {
            entity.isPlay = false;
        }
        adapter.notifyDataSetChanged();

        AudioPlayerManager.getInstance().stopPlay();

        EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));

        EventBus.getDefault().post(new AudioEvent(false));

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPause(AudioPauseEvent event) {

        // Because the subscriber is sticky, a pause posted before registration is applied when
        // register runs in initData.
        List<AudioEntity> data = adapter.getData();

        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                AudioEntity info = data.get(i);
                info.isPlay = false;

                // The reset sits inside the loop, so it runs once per row and is skipped entirely
                // for an empty list.
                updateAllBtnView(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioPlaylist(AudioPlaylistEvent event) {

        refreshLayout.finishLoadMore(300);


        // Uses getPlaySong, whereas onAlbumContentListResult uses getCurrPlaySongCanNullInfo.
        AudioEntity selectedEntity = PlayListDataSource.getInstance().getPlaySong();
        List<AudioEntity> data = adapter.getData();

        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                AudioEntity info = data.get(i);
                info.isPlay = false;
                if (selectedEntity != null && ObjectUtils.equals(selectedEntity, info)) {
                    info.isPlay = true;

                    // Only a match changes the button; with no match it keeps whatever state it
                    // had.
                    updateAllBtnView(true);
                }
            }
        }

        adapter.notifyDataSetChanged();

    }

    private void updateAllBtnView(boolean playing) {
        // The selected state drives the icon, and this is the only place isPlayThisAlbum is
        // written. The label reads 暂停播放 while playing and 播放全部 otherwise.
        ivIsPlay.setSelected(playing);

        this.isPlayThisAlbum = playing;
        tvPlayState.setText(isPlayThisAlbum ? "暂停播放" : "播放全部");
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioInfo(AudioInfoEvent event) {
        refreshAudioListUI();
    }

    /**
     * 刷新列表数据选择状态
     */
    private void refreshAudioListUI() {
        AudioEntity selectedEntity = PlayListDataSource.getInstance().getPlaySong();//由于操作都在主线程，不用考虑并发问题

        // The row the adapter currently reports as playing, compared with the playlist's song
        // below.
        AudioEntity playAudio = adapter.getPlayAudio();

        //对比后，没有改变数据的更新了，不做数据刷新
        if (playAudio != null && selectedEntity != null && ObjectUtils.equals(selectedEntity, playAudio)
                && (selectedEntity.isCheck == playAudio.isCheck)) {
            // A different song, or a changed isCheck on the same song, falls through to a full
            // re-mark.
            QLogUtil.logD(TAG, "忽略数据刷新...");
            return;
        }

        // Rows are re-marked, but unlike the playlist event, the play-all button is left
        // untouched.
        List<AudioEntity> data = adapter.getData();
        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                AudioEntity info = data.get(i);
                info.isPlay = false;
                if (selectedEntity != null && ObjectUtils.equals(selectedEntity, info)) {
                    info.isPlay = true;
                }
            }
        }
        adapter.notifyDataSetChanged();
        // Scrolling follows the redraw, so the target row reflects the new marks.
        scrollToPlayPosition();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventAudioAlbumMorelist(AudioAlbumMoreEvent event) {
        // Only redraws the rows; their data is not changed.
        adapter.notifyDataSetChanged();
    }


    /**
     * 播放列表需要自动定位、滑动到新的位置
     */
    private void scrollToPlayPosition() {
        // Runs later on the list's message queue, not in the middle of the current update.
        mRecyclerView.post(() -> {
            try {
                int first = layoutManager.findFirstCompletelyVisibleItemPosition();
                // The playlist position is offset by the number of header rows to get the adapter
                // position.
                int end = PlayListDataSource.getInstance().getPlaySongPos() + adapter.getHeaderLayoutCount();
                // A negative target or one at or past the item count leaves the list where it is.
                if (end < 0 || end >= adapter.getItemCount()) {
                    return;
                }
                // Jumps of more than 100 rows are made instantly. With first 3 and target 150 the
                // gap is 147, so scrollToPosition is used; with target 40 the gap is 37, so the
                // list scrolls smoothly.
                if (Math.abs(first - end) > 100) {
                    mRecyclerView.scrollToPosition(end);
                } else {
                    mRecyclerView.smoothScrollToPosition(end);
                }
            } catch (Exception e) {
            }

        });
    }

}
