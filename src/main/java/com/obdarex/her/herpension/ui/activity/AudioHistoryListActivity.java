/*
 * Lists the locally stored listening history and lets the user play an entry, delete one entry or
 * clear them all. onCreate builds the list right after the base setup, and each change to history
 * re-reads AudioHistoryManager through mockData so the list mirrors what is stored. Tapping an
 * entry toggles it as the checked one and posts events; starting one also fetches page 1 of its
 * album on an io thread and hands the tracks to PlayListDataSource on the main thread. No
 * presenter is created, so the screen calls the managers and ApiUtil directly.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.MainContract;
import com.obdarex.her.herpension.ui.adapter.AudioNewHistoryAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AudioHistoryListActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View {

    @Override
    public MainContract.Presenter createPresenter() {
        return null;
    }

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    private int mode;


    private AudioNewHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initRecyclerView uses mRecyclerView at once, so the views must be bound by the time
        // super.onCreate returns.
        initRecyclerView();
    }

    @Override
    public void initView() {
        tvRight.setText("清空");

        tvTitle.setText("最近收听");
    }


    private void initRecyclerView() {
        LinearLayoutManager llms = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(llms);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new AudioNewHistoryAdapter();
        // Binding the adapter to the RecyclerView also attaches it, and lets setEmptyView in
        // mockData inflate its layout id against this RecyclerView.
        adapter.bindToRecyclerView(mRecyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 点击播放事件
                if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
                    return;
                }
                AudioEntity entity = AudioHistoryListActivity.this.adapter.getItem(position);
                //播放record item
                AudioHistoryListActivity.this.adapter.resetPlayState();
                // A checked entry is the one playing, so tapping it pauses: a selection of (-1,
                // "-1") and AudioEvent(false) are posted and the method returns before any
                // playback call.
                if (entity.isCheck) {
                    entity.isCheck = false;
                    //通知tab
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1,"-1"));
                    EventBus.getDefault().post(new AudioEvent(false));
                    AudioHistoryListActivity.this.adapter.notifyDataSetChanged();
                    return;
                } else {
                    entity.isCheck = true;
                    AudioHistoryListActivity.this.adapter.notifyDataSetChanged();
                }
                // Playback of the tapped entry starts first, then its display type and name are
                // posted as a sticky event so screens opened later still see them.
                AudioPlayerManager.getInstance().preparePlay4History(entity);
                QLogUtil.logD("testsss", "history");
                AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(entity.getDisplayType(), entity.getDisplayName());
                EventBus.getDefault().postSticky(event);
                System.out.println("itemclick.position=" + position + " | selected=" + entity.isCheck);
                // Always requests page 1 of the album, using the entry's display type, source type
                // and album id.
                getAlbumContentList(entity.getDisplayType(), entity.getSourceType(), entity.getAlbumId(), 1);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDel:
                        // deleteByList takes a list, so the single entry is wrapped; the list is
                        // then reloaded from storage rather than the row being removed locally.
                        List<AudioEntity> list = new ArrayList<>();
                        list.add(AudioHistoryListActivity.this.adapter.getItem(position));
                        AudioHistoryManager.getInstance().deleteByList(list);
                        //从历史记录删除
                        mockData();
                        break;
                }
            }
        });

        mockData();
    }

    @OnClick({R.id.tvRight, R.id.tvLeft})
    public void handleClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;

            case R.id.tvRight:
                // Nothing is deleted unless the user confirms; then every entry the manager
                // reports is deleted and the list is reloaded.
                DialogUtils.generalDialogCommon(AudioHistoryListActivity.this, "确认清空记录吗？", "清空", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick(String run) {


                        AudioHistoryManager.getInstance().deleteByList(AudioHistoryManager.getInstance().getHistoryList());
                        mockData();

                    }
                });
                break;
            default:
        }
    }

    private void refreshBarUI() {

        if (CollectionUtils.isEmpty(adapter.getData())) {// 空

        }
    }

    private void mockData() {

        // Reading from AudioHistoryManager each time keeps the adapter in step with stored
        // history; with no entries the empty layout set next is shown.
        List<AudioEntity> list = AudioHistoryManager.getInstance().getHistoryList();
        adapter.setNewData(list);
        adapter.setEmptyView(R.layout.item_audio_history_empty);
        refreshBarUI();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audiohistory;
    }

    @Override
    public void initData(Bundle savedInstanceState) {


    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onStop() {
        super.onStop();
    }


    /**
     * 专辑内容获取
     */
    private void getAlbumContentList(int displayType, int sourceType, String sourceId, int page) {
        // The request runs on the io scheduler and the result is handled on the main thread;
        // errors are ignored, leaving the playlist unchanged.
        ApiUtil.getApiInstance().getAlbumContentList(displayType, sourceType, sourceId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    // Each level of the response is checked for null, and if any is missing the
                    // playlist is left as it was.
                    if (baseResult != null && baseResult.getD() != null && baseResult.getD().list != null) {
                        AudioAlbumContentPageResult result = baseResult.getD();
                        List<AudioEntity> audioEntities = AudioEntityConverter.getInstance().convert4PlatformCustom(result.list.result);
                        // The converted tracks replace the whole playlist, so it holds only this
                        // album's first page.
                        PlayListDataSource.getInstance().setNewData(audioEntities);

                    }
                }, throwable -> {
                });

    }
}
