package com.obdarex.her.audio.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.CommonUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.AudioAlbumListBean;
import com.obdarex.her.audio.model.AudioAlbumListResult;
import com.obdarex.her.audio.model.MusicSectionEntity;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.ui.adapter.MusicListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 音频商城/分类页的一组专辑：参数 "type" 为组 id，按模板（musicTemplateList）分节显示专辑，点击即播放该专辑。
 */
public class MusicFragment extends BaseFragment<IPresent> {

    RecyclerView mRecyclerView;
    MusicListAdapter adapter;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_music;
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments type stays 0, and 0 is the group id that loadTemplates then requests.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void initView() {
        // Only the first call builds the list, registers with EventBus and loads; registering the
        // same subscriber twice makes EventBus throw.
        if (adapter != null) {
            return;
        }
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new MusicListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        // TEMPLATE_TYPE_2 albums take one of the two columns; section headers and every other
        // template fill the whole row.
        adapter.setSpanSizeLookup((GridLayoutManager gridLayoutManager, int i) ->
                adapter.getItem(i).getItemType() == MusicSectionEntity.TEMPLATE_TYPE_2 ? 1 : 2);
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) -> {
            // Repeated taps inside the throttle window are dropped.
            if (!CommonUtils.checkClick()) {
                return;
            }
            MusicSectionEntity entity = adapter.getItem(position);
            if (entity == null || entity.t == null) return;
            if (entity.t.isCheck) {
                // 再点一次正在播放的专辑：取消选中并暂停
                entity.t.isCheck = false;
                // Unless an album has id -1 and source id "-1", every subscribed fragment clears
                // all its checks on this event.
                EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                EventBus.getDefault().post(new AudioEvent(false));
                adapter.notifyDataSetChanged();
            } else if (VipAudioTimeManager.getInstance().checkClickAudition()) {
                for (MusicSectionEntity e : adapter.getData()) {
                    if (e.t != null) e.t.isCheck = false;
                }
                entity.t.isCheck = true;
                adapter.notifyDataSetChanged();
                // This fragment is subscribed too, so notifyTabSelect marks the same album again,
                // and other subscribed pages follow it.
                EventBus.getDefault().post(new ClearTabSelectAnimEvent(entity.t.id, entity.t.sourceId));
                // Sticky, so a subscriber registered later still gets the last album.
                EventBus.getDefault().postSticky(new AudioAlbumEvent(entity.t));
                SPUtils.getInstance().put("cacheSourceId", "2");
            }
        });
        EventBus.getDefault().register(this);
        loadTemplates();
    }

    private void loadTemplates() {
        ApiUtil.getApiInstance().musicTemplateList(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> showTemplates(result == null ? null : result.getD()), e -> showTemplates(null));
    }

    private void showTemplates(AudioAlbumListResult result) {
        if (adapter == null) return;
        List<MusicSectionEntity> list = new ArrayList<>();
        // Only a playing track marks an album; while paused nothing is checked.
        AudioEntity playing = AudioPlayerController.getInstance().isPlaying()
                ? AudioPlayerController.getInstance().getCurSongInfo() : null;
        if (result != null && CollectionUtils.isNotEmpty(result.list)) {
            for (AudioAlbumListBean group : result.list) {
                // A group without albums gets no header either.
                if (CollectionUtils.isEmpty(group.contentList)) continue;
                list.add(new MusicSectionEntity(true, group.title));
                for (AudioAlbumInfoBean album : group.contentList) {
                    // For these source types the album is matched by sourceId, otherwise by id,
                    // both as strings against the playing track's album id.
                    String albumId = (album.sourceType == 3 || album.sourceType == 4 || album.sourceType == 6)
                            ? album.sourceId + "" : album.id + "";
                    album.isCheck = playing != null && TextUtils.equals(playing.getAlbumId(), albumId);
                    list.add(new MusicSectionEntity(album, group.type));
                }
            }
        }
        adapter.setNewData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {
        // Runs on the main thread; adapter is set because registration happens after it is built.
        // Checks exactly the albums matching both id and sourceId.
        for (MusicSectionEntity entity : adapter.getData()) {
            if (entity.t == null) continue;
            entity.t.isCheck = entity.t.id == event.id && TextUtils.equals(event.sourceId, entity.t.sourceId);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
