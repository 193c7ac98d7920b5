/*
 * Shows the albums of one group, passed in through the fragment arguments, as a sectioned grid.
 * When the view is created, it registers with EventBus and reads the group. If this view has not
 * loaded that group yet, it builds the grid and asks the presenter for the group's template list.
 * The presenter answers through musicTemplateListResult, which flattens the groups into header and
 * album entries and marks the album that is playing now. Which album is selected lives in each
 * album's isCheck flag: taps change it and post ClearTabSelectAnimEvent, and notifyTabSelect
 * applies that event's id and sourceId to every entry.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.controller.AudioEntityConverter;
import com.obdarex.her.audio.controller.AudioPlayerController;
import com.obdarex.her.audio.event.AudioAlbumEvent;
import com.obdarex.her.audio.event.AudioTypeSelectedEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumGroupResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.AudioAlbumListBean;
import com.obdarex.her.audio.model.AudioAlbumListResult;
import com.obdarex.her.audio.model.MusicSectionEntity;
import com.obdarex.her.audio.player.data.model.AudioEntity;
import com.obdarex.her.audio.player.data.model.PlayListDataSource;
import com.obdarex.her.audio.ui.activity.AudioAlbumDetailActivity;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.AudioMoreContract;
import com.obdarex.her.herpension.presenter.AudioMorePresenter;
import com.obdarex.her.herpension.ui.adapter.MoreHeadAdapter;
import com.obdarex.her.herpension.ui.adapter.MoreItemListAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.http.BaseResult;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreItemFragment extends BaseFragment<AudioMoreContract.Presenter> implements AudioMoreContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvMsg)
    TextView tvMsg;
    private AudioAlbumGroupResult.AudioAlbumGroupBean groupBean;
    MoreItemListAdapter adapter;
    /**
     * Group ids already loaded in the current view, with key and value both the id; onDestroyView
     * clears it so a re-created view loads again.
     */
    private Map<Integer, Integer> pIds = new ConcurrentHashMap<>();

    boolean isInit = false;
    private Map<Integer, List<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean>> mTags = new ConcurrentHashMap<>();
    RecyclerView hRecyclerview;
    MoreHeadAdapter headAdapter;
    View tagView;
    View historyView;

    /**
     * The group goes into the arguments Bundle under "groupBean", the key onViewCreated reads, so
     * it survives when Android re-creates the fragment.
     */
    public static MoreItemFragment getInstance(AudioAlbumGroupResult.AudioAlbumGroupBean groupBean) {
        MoreItemFragment hotFragment = new MoreItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBean", groupBean);
        hotFragment.setArguments(bundle);
        return hotFragment;
    }

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moreitem;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with unregister in onDestroyView, so each view registers only once; EventBus
        // throws if the same subscriber registers twice.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            groupBean = (AudioAlbumGroupResult.AudioAlbumGroupBean) getArguments().getSerializable("groupBean");
        }
        // Without a group nothing loads and adapter stays null, so the event handlers and
        // clearCheckStatus return early.
        if (groupBean == null) {
            return;
        }
        // The grid and adapter are built before the request goes out, so adapter exists by the
        // time musicTemplateListResult calls setNewData on it.
        if (!pIds.containsKey(groupBean.id)) {
            initRecyclerView();
            getPresenter().musicTemplateList(groupBean.id);
            tvMsg.setText(groupBean.groupName+"-----");
        }
        pIds.put(groupBean.id, groupBean.id);
    }



    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
    }

    @Override
    public void onAlbumGroupTagListResult(boolean success, AudioAlbumGroupTagResult result) {
    }


    private void initRecyclerView() {
        // Six spans let an item fill a full row (6), half a row (3) or a third of a row (2).
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();
        adapter = new MoreItemListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                // For example, item type 3 takes all 6 spans (one per row), types 1 and 2 take 3
                // (two per row), and every other type takes 2 (three per row).
                int tp = adapter.getItem(i).getItemType();
                switch (tp) {
                    case 3:
                        return 6;
                    case 1:
                    case 2:
                        return 3;
                }
                return 2;
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!CommonUtils.checkClick()) {
                    return;
                }
                MusicSectionEntity entity = MoreItemFragment.this.adapter.getItem(position);
                // Entries without an album carry no selection and are ignored.
                if (entity.t == null) return;
                // Tapping the selected album unselects it. The event with id -1 and sourceId "-1"
                // makes notifyTabSelect clear every album here, unless one has exactly that id and
                // sourceId.
                if (entity.t.isCheck) {
                    entity.t.isCheck = false;
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                    EventBus.getDefault().post(new AudioEvent(false));
                    MoreItemFragment.this.adapter.notifyDataSetChanged();
                } else if (VipAudioTimeManager.getInstance().checkClickAudition()){
                    if (!entity.t.isCheck) {
                        // Clearing every flag first keeps at most one album selected.
                        for (MusicSectionEntity entry : MoreItemFragment.this.adapter.getData()) {
                            if (entry != null && entry.t != null) {
                                entry.t.isCheck = false;
                            }
                        }
                        entity.t.isCheck = true;
                        MoreItemFragment.this.adapter.notifyDataSetChanged();
                        // This fragment receives its own event too, and notifyTabSelect then sets
                        // the same single selection again. The sticky AudioAlbumEvent also reaches
                        // subscribers that register later.
                        EventBus.getDefault().post(new ClearTabSelectAnimEvent(entity.t.id, entity.t.sourceId));
                        EventBus.getDefault().postSticky(new AudioAlbumEvent(entity.t));
                        SPUtils.getInstance().put("cacheSourceId", "2");
                    }
                }

            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Child clicks use this fragment's adapter field, not the listener's adapter
                // parameter; only the iv_albumlist view is handled, and it opens the album's
                // detail screen.
                MusicSectionEntity entity = MoreItemFragment.this.adapter.getItem(position);
                if (entity.t == null) return;
                AudioAlbumInfoBean item = entity.t;
                switch (view.getId()) {
                    case R.id.iv_albumlist:
                        SPUtils.getInstance().put("cacheSourceId", "2");
                        AudioAlbumDetailActivity.jumpTo(getActivity(), item);
                        break;

                }
            }

        });

    }

    @Override
    public void musicTemplateListResult(boolean success, AudioAlbumListResult result) {
        // Each group with content adds one header entry (its title) and then one entry per album;
        // groups with an empty contentList add nothing.
        List<MusicSectionEntity> list = new ArrayList<>();
        if (result != null) {
            if (CollectionUtils.isNotEmpty(result.list)) {

                for (AudioAlbumListBean group : result.list) {
                    if (CollectionUtils.isNotEmpty(group.contentList)) {
                        list.add(new MusicSectionEntity(true, group.title));
                        for (AudioAlbumInfoBean album : group.contentList) {
                            // When nothing is playing, every album is unselected; otherwise only
                            // the album whose id matches the current song's album id is selected.
                            if(AudioPlayerController.getInstance().isPlaying()) {
                                AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();
                                // The album id to match is either the item's id or its sourceId, by source type
                                String albumId = "";
                                // For example, sourceType 1 with id 42 gives "42", which is
                                // compared with the current song's getAlbumId(); for sourceTypes
                                // 3, 4 and 6, sourceId is used instead.
                                switch (album.sourceType) {
                                    case 1:
                                    case 2:
                                    case 5:
                                        albumId = album.id + "";
                                        break;
                                    case 3:
                                    case 4:
                                    case 6:
                                        albumId = album.sourceId + "";
                                        break;
                                }
                                if (audioEntity != null && TextUtils.equals(audioEntity.getAlbumId(), albumId)) {
                                    album.isCheck = true;
                                } else {
                                    album.isCheck = false;
                                }
                            }else {
                                album.isCheck = false;
                            }
                            // An album with typeId 10 always uses TEMPLATE_TYPE_3; otherwise its
                            // group's type decides the item type, and so the span in the grid.
                            list.add(new MusicSectionEntity(album, album.typeId == 10 ? MusicSectionEntity.TEMPLATE_TYPE_3 : group.type));
                        }
                    }
                }

            }
        }
        // Replaces all data; a null or empty result leaves the grid empty.
        adapter.setNewData(list);
    }

    /**
     * Runs on the main thread because it notifies the adapter. An album stays selected only when
     * both id and sourceId match the event, so id 5 with sourceId "a" selects only the entry that
     * has both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {
        if (adapter == null) return;
        for (MusicSectionEntity entity : adapter.getData()) {
            AudioAlbumInfoBean t = entity.t;
            if (t == null) continue;
            if (t.id == event.id && TextUtils.equals(event.sourceId, t.sourceId)) {
                t.isCheck = true;
            } else {
                t.isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unselects every album without posting any event; onDestroyView calls it.
     */
    public void clearCheckStatus() {
        if (adapter == null) return;
        for (MusicSectionEntity entity : adapter.getData()) {
            if (entity != null && entity.t != null) {
                entity.t.isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        // Clearing pIds lets the next view load the group again, and unregistering pairs with the
        // register in onViewCreated.
        pIds.clear();
        clearCheckStatus();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }


    private void isInit() {

    }



    /**
     * Marks the history entry as playing, prepares it in the player, posts a sticky
     * AudioTypeSelectedEvent with its display type and name, then loads page 1 of its album into
     * the play list.
     */
    private void playHistory(AudioEntity historyAudioEntity) {
        historyAudioEntity.isPlay = true;
        adapter.notifyDataSetChanged();
        AudioPlayerManager.getInstance().preparePlay4History(historyAudioEntity);
        QLogUtil.logD("testsss", "history");
        AudioTypeSelectedEvent event = new AudioTypeSelectedEvent(historyAudioEntity.getDisplayType(), historyAudioEntity.getDisplayName());
        EventBus.getDefault().postSticky(event);
        getAlbumContentList(historyAudioEntity.getDisplayType(), historyAudioEntity.getSourceType(), historyAudioEntity.getAlbumId(), 1);

    }

    /**
     * Does the same as unselecting a selected album in the grid, but only if the history entry is
     * selected.
     */
    private void stopHistory(AudioEntity historyAudioEntity) {
        if (historyAudioEntity.isCheck) {
            historyAudioEntity.isCheck = false;
            EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
            EventBus.getDefault().post(new AudioEvent(false));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The UI thread is required for view changes. If the view is already visible and animating,
     * nothing happens, so repeated calls don't restart the animation. REVERSE with INFINITE plays
     * forward and then backward without end.
     */
    private void startAnimal(LottieAnimationView lottieView) {
        ThreadUtils.runOnUiThread(() -> {
            if (lottieView.getVisibility() == View.VISIBLE && lottieView.isAnimating()) {
                return;
            }
            lottieView.setVisibility(View.VISIBLE);
            lottieView.cancelAnimation();
            lottieView.setAnimation("anim_audio_play/data.json");
            lottieView.setImageAssetsFolder(null);
            lottieView.setRepeatMode(ValueAnimator.REVERSE);
            lottieView.setRepeatCount(ValueAnimator.INFINITE);
            lottieView.playAnimation();
        });

    }

    /**
     * Cancels first, then hides; it posts to the UI thread, so any thread may call it.
     */
    public void stopAnimal(LottieAnimationView lottieView) {
        ThreadUtils.runOnUiThread(() -> {
            lottieView.cancelAnimation();
            lottieView.setVisibility(View.GONE);
        });
    }

    /**
     * The request runs on the io scheduler and its result arrives on the main thread. The play
     * list data is replaced only when the response has a list, so a null result, null data or null
     * list leaves it unchanged.
     */
    private void getAlbumContentList(final int type, final int sourceType, String sourceId, final int pageIndex) {
        ApiUtil.getApiInstance().getAlbumContentList(type, sourceType, sourceId, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult<AudioAlbumContentPageResult> result) -> {
                    if (result != null && result.getD() != null && result.getD().list != null) {
                        AudioAlbumContentPageResult data = result.getD();
                        List<AudioEntity> audios = AudioEntityConverter.getInstance().convert4PlatformCustom(data.list.result);
                        PlayListDataSource.getInstance().setNewData(audios);
                    }
                }, throwable -> {

                });
    }
}
