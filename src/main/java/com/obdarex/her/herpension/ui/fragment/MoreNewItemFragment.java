/*
 * Shows one album group as a sectioned list and keeps a single checked album marker in step with
 * the audio player and with other screens through EventBus. onViewCreated reads the group from the
 * arguments, builds the RecyclerView and adapter, and asks the presenter for the group's template
 * list. musicTemplateListResult turns the reply into header and body rows and marks the album that
 * is playing now. Clicks, incoming ClearTabSelectAnimEvent messages and view teardown all rewrite
 * the isCheck flags on the beans the adapter holds and then refresh it, so those flags are the
 * shared state.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.AudioAlbumListBean;
import com.obdarex.her.audio.model.AudioAlbumListResult;
import com.obdarex.her.audio.model.MusicNewSectionEntity;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.ui.activity.AudioAlbumDetailActivity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.activity.AlbumListContentActivity;
import com.obdarex.her.herpension.ui.adapter.MoreNewItemListAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MoreNewItemFragment extends BaseFragment<AudioMoreContract.Presenter> implements AudioMoreContract.View {

    /**
     * Created only in initRecyclerView; it stays null when no group argument is present, which is
     * why the event handlers check it first.
     */
    MoreNewItemListAdapter adapter;
    private AudioAlbumGroupResult.AudioAlbumGroupBean groupBean;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;


    /**
     * Stores the group under the "groupBean" key that onViewCreated reads back; the arguments
     * bundle keeps it when the fragment is recreated.
     */
    public static MoreNewItemFragment getInstance(AudioAlbumGroupResult.AudioAlbumGroupBean groupBean) {
        MoreNewItemFragment fragment = new MoreNewItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("groupBean", groupBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_morenewitem;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    /**
     * Used as a set of group ids already set up on the current view; cleared in onDestroyView so a
     * recreated view loads again.
     */
    private Map<Integer, Integer> pIds = new ConcurrentHashMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered before the null-group return so that the unregister in onDestroyView always
        // has a matching registration.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            groupBean = (AudioAlbumGroupResult.AudioAlbumGroupBean) getArguments().getSerializable("groupBean");
        }
        if (groupBean == null) {
            return;
        }
        // The list is built and the request sent only when this group id is not yet recorded; the
        // id is then recorded either way.
        if (!pIds.containsKey(groupBean.id)) {
            initRecyclerView();
            getPresenter().musicTemplateList(groupBean.id);
            tvMsg.setText(groupBean.groupName + "-----");
        }
        pIds.put(groupBean.id, groupBean.id);
    }


    /**
     * Must run before the presenter request, since musicTemplateListResult writes into the adapter
     * made here.
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new MoreNewItemListAdapter();
        // bindToRecyclerView attaches the adapter to this RecyclerView, so no separate setAdapter
        // call is made.
        adapter.bindToRecyclerView(mRecyclerView);

        adapter.setOnAdapterItemClickListener(new MoreNewItemListAdapter.OnAdapterItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, AudioAlbumInfoBean audioAlbumInfoBean, MusicNewSectionEntity entity) {
                itemClick(audioAlbumInfoBean);
            }

            @Override
            public void onToAlbumListClick(BaseQuickAdapter adapter, AudioAlbumInfoBean audioAlbumInfoBean, MusicNewSectionEntity entity) {
                // Records source "2" before opening the album detail, the same value itemClick
                // stores when an album is selected.
                SPUtils.getInstance().put("cacheSourceId", "2");
                AudioAlbumDetailActivity.jumpTo(getActivity(), audioAlbumInfoBean);
            }

            @Override
            public void onToGroupListClick(BaseQuickAdapter adapter, MusicNewSectionEntity entity) {
                // Only body rows open the tag list here; header taps are handled by the plain item
                // listener below, which reads headBean instead of t.
                if (!entity.isHeader) {
                    if (entity.t == null) {
                        return;
                    }
                    AlbumListContentActivity.actionStart(mRecyclerView.getContext(), entity.t.tagId, entity.t.title);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MusicNewSectionEntity entity = MoreNewItemFragment.this.adapter.getItem(position);
                // Body rows are ignored by this listener; their album taps arrive through the
                // adapter's own listener above.
                if (entity.isHeader) {
                    if (entity.headBean == null) {
                        return;
                    }
                    AlbumListContentActivity.actionStart(mRecyclerView.getContext(), entity.headBean.tagId, entity.headBean.title);
                }
            }
        });
    }

    /**
     * Toggles the checked album. Tapping a checked album unchecks it and broadcasts a reset.
     * Tapping another one, if the audition check allows it, clears every flag in the list, checks
     * that album and broadcasts it.
     */
    private void itemClick(AudioAlbumInfoBean audioAlbumInfoBean) {
        // Returns early when CommonUtils.checkClick() reports false, before any state changes.
        if (!CommonUtils.checkClick()) {
            return;
        }
        if (audioAlbumInfoBean == null) {
            return;
        }

        if (audioAlbumInfoBean.isCheck) {
            audioAlbumInfoBean.isCheck = false;
            // This fragment also receives the (-1, "-1") message in notifyTabSelect, which then
            // unchecks every bean whose id and sourceId do not match that pair.
            EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
            EventBus.getDefault().post(new AudioEvent(false));

            adapter.notifyDataSetChanged();
            return;
        }
        // Placed after the uncheck path, so unchecking does not depend on VipAudioTimeManager;
        // only a new selection can be refused.
        if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
            return;
        }


        if (!audioAlbumInfoBean.isCheck) {
            // Clears flags across all sections so that only the tapped bean is left checked after
            // this click.
            for (MusicNewSectionEntity entity : adapter.getData()) {
                if (entity == null || entity.t == null) {
                    continue;
                }
                if (CollectionUtils.isEmpty(entity.t.contentList)) {
                    continue;
                }
                for (AudioAlbumInfoBean bean : entity.t.contentList) {
                    bean.isCheck = false;
                }
            }
            audioAlbumInfoBean.isCheck = true;
            adapter.adapterNotifyDataSetChanged();
            // Posted after the local flags are set; since this fragment also subscribes,
            // notifyTabSelect reapplies the match by id and sourceId, which also checks any other
            // bean sharing that pair.
            EventBus.getDefault().post(new ClearTabSelectAnimEvent(audioAlbumInfoBean.id, audioAlbumInfoBean.sourceId));
            // Sticky, so a subscriber registered later still receives the selected album.
            EventBus.getDefault().postSticky(new AudioAlbumEvent(audioAlbumInfoBean));
            SPUtils.getInstance().put("cacheSourceId", "2");
        }
    }


    @Override
    public void musicTemplateListResult(boolean ok, AudioAlbumListResult result) {


        List<MusicNewSectionEntity> data = new ArrayList<>();

        if (result != null && CollectionUtils.isNotEmpty(result.list)) {

            for (AudioAlbumListBean bean : result.list) {

                if (CollectionUtils.isNotEmpty(bean.contentList)) {
                    data.add(new MusicNewSectionEntity(true, bean.title, bean));
                    for (AudioAlbumInfoBean infoBean : bean.contentList) {

                        // An album is checked only while the player is playing and the current
                        // song's album id equals the id chosen below. Otherwise its flag is
                        // cleared, so flags left from an earlier load do not survive.
                        if (AudioPlayerController.getInstance().isPlaying()) {
                            AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();

                            // the album id of the playing song is either the bean id or its source id, by source type
                            String id = "";
                            switch (infoBean.sourceType) {
                                case 1:
                                case 2:
                                case 5:
                                    id = "" + infoBean.id;
                                    break;
                                case 3:
                                case 4:
                                case 6:
                                    id = "" + infoBean.sourceId;
                                    break;
                            }

                            if (audioEntity != null && TextUtils.equals(audioEntity.getAlbumId(), id)) {
                                infoBean.isCheck = true;
                            } else {
                                infoBean.isCheck = false;
                            }

                        } else {
                            infoBean.isCheck = false;
                        }
                    }
                    data.add(new MusicNewSectionEntity(bean, bean.type));
                }
            }
        }
        // setNewData replaces the whole adapter list, so a reload drops the previous rows rather
        // than appending.
        adapter.setNewData(data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent message) {
        // Events can arrive before initRecyclerView runs, or when no group was passed, and in both
        // cases there is no adapter yet.
        if (adapter == null) {
            return;
        }
        for (MusicNewSectionEntity entity : adapter.getData()) {
            if (entity == null || entity.t == null) {
                continue;
            }
            if (CollectionUtils.isEmpty(entity.t.contentList)) {
                continue;
            }
            for (AudioAlbumInfoBean bean : entity.t.contentList) {

                if (bean == null) {
                    continue;
                }
                if (bean.id == message.id && TextUtils.equals(message.sourceId, bean.sourceId)) {
                    bean.isCheck = true;
                } else {
                    bean.isCheck = false;
                }
            }
        }
        adapter.adapterNotifyDataSetChanged();
    }

    /**
     * Public so other code can reset the markers; onDestroyView also calls it before the view goes
     * away.
     */
    public void clearCheckStatus() {
        if (adapter == null) {
            return;
        }
        for (MusicNewSectionEntity entity : adapter.getData()) {
            if (entity == null || entity.t == null) {
                continue;
            }
            if (CollectionUtils.isEmpty(entity.t.contentList)) {
                continue;
            }
            for (AudioAlbumInfoBean bean : entity.t.contentList) {
                bean.isCheck = false;
            }
        }
        adapter.adapterNotifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // pIds is cleared so the next view created on this instance builds its list and requests
        // data again.
        pIds.clear();
        clearCheckStatus();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
