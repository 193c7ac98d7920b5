/*
 * Lists the audio play history and lets the user delete an entry or start and stop listening to
 * one. It also keeps each row's checked flag in step with the player and with tab-selection
 * events. onViewCreated registers for bus events and builds the list. mockData rebuilds the rows
 * from AudioHistoryManager, both at setup and after each delete. The isCheck flag on each
 * AudioEntity marks the row shown as selected: mockData sets it from the player, a listen tap
 * toggles it, and ClearTabSelectAnimEvent rewrites it for every row.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.AudioHistoryManager;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.adapter.AudioNewHistoryAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放资源历史记录数据
 */
public class AudioHistoryFragment extends BaseFragment<AudioMoreContract.Presenter> implements AudioMoreContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private AudioNewHistoryAdapter adapter;

    private AudioAlbumGroupResult.AudioAlbumGroupBean groupBean;

    public static AudioHistoryFragment getInstance() {
        return new AudioHistoryFragment();
    }

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so each view lifetime holds one
        // registration.
        EventBus.getDefault().register(this);
        initRecyclerView();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();

        adapter = new AudioNewHistoryAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Delete removes only the tapped entry from stored history. mockData then reloads
                // the whole list rather than removing the row in place.
                if (view.getId() == R.id.ivDel) {
                    List<AudioEntity> audioEntities = new ArrayList<>();
                    audioEntities.add(AudioHistoryFragment.this.adapter.getItem(position));
                    AudioHistoryManager.getInstance().deleteByList(audioEntities);
                    mockData();
                } else if (view.getId() == R.id.tvListen) {
                    // When VipAudioTimeManager refuses the audition, the tap does nothing and no
                    // row changes.
                    if(!VipAudioTimeManager.getInstance().checkClickAudition()){
                        return;
                    }
                    AudioEntity audioEntity = AudioHistoryFragment.this.adapter.getItem(position);
                    boolean isCurrentSelected = audioEntity.isCheck;
                    // Tapping the row already marked unmarks it and posts ClearTabSelectAnimEvent
                    // with id -1. This fragment receives that event too, and "-1" matches no album
                    // id unless one is literally "-1", so every row ends unchecked. It then posts
                    // AudioEvent(false) and returns before any playback call.
                    if (isCurrentSelected) {
                        audioEntity.isCheck = false;
                        EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));//清空外面的
                        EventBus.getDefault().post(new AudioEvent(false));
                        AudioHistoryFragment.this.adapter.notifyDataSetChanged();
                        return;
                    } else {
                        // Otherwise resetPlayState runs before this row is marked, and the list is
                        // redrawn.
                        AudioHistoryFragment.this.adapter.resetPlayState();
                        audioEntity.isCheck = true;
                        AudioHistoryFragment.this.adapter.notifyDataSetChanged();
                    }

                    // The entry is then handed to the player, and a sticky AudioTypeSelectedEvent
                    // carries its display type and name. Because the event is sticky, subscribers
                    // that register later still receive the latest selection.
                    SPUtils.getInstance().put("cacheSourceId", "5");
                    AudioPlayerManager.getInstance().preparePlay4History(audioEntity);
                    QLogUtil.logD("testsss","history");
                    AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(audioEntity.getDisplayType(),audioEntity.getDisplayName());
                    EventBus.getDefault().postSticky(event);
                    System.out.println("itemclick.position=" + position + " | selected=" + audioEntity.isCheck);
                }
            }
        });
        // The first fill happens once the adapter is bound and the listeners are set.
        mockData();


    }

    /**
     * Example: while album X is playing, history rows for X and Y end up with X checked and Y
     * unchecked. When nothing is playing, every row is unchecked.
     */
    private void mockData() {
        List<AudioEntity> allHistoryPlayRecord = AudioHistoryManager.getInstance().getHistoryList();
        // The emptiness test in the loop condition makes a null or empty history skip the loop
        // entirely.
        for (int i = 0; !CollectionUtils.isEmpty(allHistoryPlayRecord) && i < allHistoryPlayRecord.size(); i++) {
            AudioEntity audioEntity = allHistoryPlayRecord.get(i);
            // Progress is copied from the matching stored record only when one is found; otherwise
            // the entry keeps its own progress.
            AudioEntity target = AudioHistoryManager.getInstance().getAudioEntity(audioEntity);
            if (target != null) {
                audioEntity.setProgress(target.getProgress());
            }
            if (AudioPlayerController.getInstance().isPlaying()) {
                AudioEntity audioEntityCur = AudioPlayerController.getInstance().getCurSongInfo();
                if (audioEntityCur != null && TextUtils.equals(audioEntityCur.getAlbumId(), audioEntity.getAlbumId())) {
                    audioEntity.isCheck = true;
                } else {
                    audioEntity.isCheck = false;
                }
            } else {
                audioEntity.isCheck = false;
            }
        }
        adapter.setNewData(allHistoryPlayRecord);
        // The empty layout appears when the history has no entries.
        adapter.setEmptyView(R.layout.item_audio_history_empty);
    }


    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audiohistory;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {
        // Checks only the rows whose album id equals the event id as text. For example, id 12 is
        // compared as "12", and the -1 posted by a listen tap becomes "-1", which normally clears
        // every row.
        for (AudioEntity audioEntity : adapter.getData()) {
            if (audioEntity == null) continue;
            if (StringUtils.equals(audioEntity.getAlbumId(), (event.id + ""))) {
                audioEntity.isCheck = true;
            } else {
                audioEntity.isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the view is torn down, matching the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
