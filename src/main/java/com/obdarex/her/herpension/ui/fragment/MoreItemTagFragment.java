/*
 * Shows the albums for one tag in a six-column grid and keeps their checked state in step with the
 * audio that is playing. onViewCreated reads the tag from the arguments and registers with
 * EventBus. The first time a tag id is seen since the last onDestroyView, it builds the grid and
 * asks the presenter for page 1. The view callbacks onAlbumListByTagResult and
 * musicTemplateListResult replace the adapter data, checking the album whose id matches the
 * current song's album. Taps toggle a single checked item and post events that notifyTabSelect
 * uses to re-sync checks in every registered fragment; onDestroyView undoes the registration and
 * clears the state.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.http.ApiUtil;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumContentPageResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagResult;
import com.obdarex.her.audio.model.AudioAlbumGroupTagSearchResult;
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
import com.obdarex.her.herpension.ui.adapter.MoreItemListAdapter;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreItemTagFragment extends BaseFragment<AudioMoreContract.Presenter> implements AudioMoreContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    View tagView;
    View historyView;

    RecyclerView hRecyclerview;
    MoreItemListAdapter adapter;
    private AudioAlbumGroupTagResult.AudioAlbumGroupTagBean tagBean;

    /**
     * Tag ids already loaded in this view's lifetime, stored as key and value; onDestroyView
     * empties it so a recreated view loads again.
     */
    private Map<Integer, Integer> pIds = new ConcurrentHashMap<>();
    private Map<Integer, List<AudioAlbumGroupTagResult.AudioAlbumGroupTagBean>> mTags = new ConcurrentHashMap<>();

    /**
     * Stores the tag in the arguments under "tagBean" so it survives fragment recreation;
     * onViewCreated reads it back with the same key.
     */
    public static MoreItemTagFragment getInstance(AudioAlbumGroupTagResult.AudioAlbumGroupTagBean tagBean) {
        MoreItemTagFragment fragment = new MoreItemTagFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("tagBean",tagBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moreitem;
    }

    @Override
    public AudioMoreContract.Presenter createPresenter() {
        return new AudioMorePresenter();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be matched by the unregister in onDestroyView, because EventBus rejects registering
        // the same subscriber twice.
        EventBus.getDefault().register(this);
        if(getArguments()!=null) {
            tagBean = (AudioAlbumGroupTagResult.AudioAlbumGroupTagBean) getArguments().getSerializable("tagBean");
        }
        // Without a tag there is nothing to request, and the adapter stays null, which the
        // event handlers check.
        if(tagBean == null) return;
        if(!pIds.containsKey(tagBean.id)) {
            initRecyclerView();
            // Requests page 1 for the tag; the result arrives through a view callback, which needs
            // the adapter created just above.
            getPresenter().getAlbumListByTag(tagBean.outTagId, tagBean.typeId, 1);
        }

        // Recorded after the check, so only the first pass for a given id builds the grid and
        // sends the request.
        pIds.put(tagBean.id, tagBean.id);
    }

    private void initRecyclerView() {
        //得到GridLayoutManager管理器
        GridLayoutManager manager = new GridLayoutManager(getContext(), 6);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();

        adapter = new MoreItemListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        //设置每个item在6列网格中所占的列数
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                //type为1或2时占三列
                int type = adapter.getItem(i).getItemType();
                if (type == 1 || type == 2) {
                    return 3;
                } else {
                    //否则占两列
                    return 2;
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (!CommonUtils.checkClick()) return;
                MusicSectionEntity musicSectionEntity = adapter.getItem(i);
                // Entries without an album bean ignore taps.
                if (musicSectionEntity.t == null) {
                    return;
                }

                // Tapping the checked item unchecks it. The posted id -1 and sourceId "-1" match
                // no album unless one has exactly those values, so every subscribed fragment
                // clears its checks.
                if (musicSectionEntity.t.isCheck) {
                    musicSectionEntity.t.isCheck = !musicSectionEntity.t.isCheck;
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                    EventBus.getDefault().post(new AudioEvent(false));
                    adapter.notifyDataSetChanged();


                } else {
                    // The audition check can veto a new selection; when it returns false nothing
                    // is checked or posted.
                    if(!VipAudioTimeManager.getInstance().checkClickAudition()) {
                        return;
                    }
                    if (!musicSectionEntity.t.isCheck) {
                        // Unchecks every item first, so at most one stays checked after the toggle
                        // below.
                        for (MusicSectionEntity section : adapter.getData()) {
                            if (section == null || section.t == null) continue;
                            section.t.isCheck = false;
                        }
                    }
                    musicSectionEntity.t.isCheck = !musicSectionEntity.t.isCheck;
                    adapter.notifyDataSetChanged();
                    // notifyTabSelect, in this and any other registered fragment, checks only the
                    // bean whose id and sourceId both equal these values.
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(musicSectionEntity.t.id, musicSectionEntity.t.sourceId));
                    // Sticky, so a subscriber that registers later still receives the selected
                    // album.
                    EventBus.getDefault().postSticky(new AudioAlbumEvent(musicSectionEntity.t));

                    // Without a tag or with a groupId of 0 or less, "2" is saved as cacheSourceId
                    // in the default SharedPreferences; the same rule applies before opening the
                    // detail screen below.
                    if (tagBean == null || tagBean.groupId <= 0) {
                        SPUtils.getInstance().put("cacheSourceId", "2");
                    }
                }
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                MusicSectionEntity musicSectionEntity = adapter.getItem(position);
                if (musicSectionEntity.t == null) {
                    return;
                }
                AudioAlbumInfoBean itemBean = musicSectionEntity.t;
                // Only the iv_albumlist child opens the album detail screen; other child clicks do
                // nothing.
                if (view.getId() == R.id.iv_albumlist) {
                    if (tagBean == null || tagBean.groupId <= 0) {
                        SPUtils.getInstance().put("cacheSourceId", "2");
                    }
                    AudioAlbumDetailActivity.jumpTo(getActivity(), itemBean);
                }
            }
        });
    }


    /**
     * Builds one TEMPLATE_TYPE_2 entity per album and replaces the adapter data. A null or empty
     * result yields an empty list, which clears the grid.
     */
    @Override
    public void onAlbumListByTagResult(boolean isLoadMore, AudioAlbumGroupTagSearchResult result) {
        List<MusicSectionEntity> sectionEntities = new ArrayList<>();

        if (result != null && CollectionUtils.isNotEmpty(result.list.result)) {
            for (AudioAlbumInfoBean bean : result.list.result) {
                if (AudioPlayerController.getInstance().isPlaying()) {
                    AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();
                    String id = "";
                    // The field compared with the playing album id depends on sourceType. Example:
                    // sourceType 1 with id 42 gives "42", while sourceType 3 uses sourceId
                    // instead; other types keep the initial empty id.
                    switch (bean.sourceType) {
                        case 1:
                        case 2:
                        case 5:
                            id = bean.id + "";
                            break;
                        case 3:
                        case 4:
                        case 6:
                            id = bean.sourceId + "";
                            break;
                        default:
                    }
                    // When nothing is playing, or no song info is returned, the album is left
                    // unchecked.
                    if (audioEntity != null && TextUtils.equals(audioEntity.getAlbumId(), id)) {
                        bean.isCheck = true;
                    } else {
                        bean.isCheck = false;
                    }
                } else {
                    bean.isCheck = false;
                }
                sectionEntities.add(new MusicSectionEntity(bean, MusicSectionEntity.TEMPLATE_TYPE_2));
            }
        }

        adapter.setNewData(sectionEntities);
    }

    @Override
    public void musicTemplateListResult(boolean isLoadMore, AudioAlbumListResult result) {
        List<MusicSectionEntity> sectionEntities = new ArrayList<>();
        if (result != null && CollectionUtils.isNotEmpty(result.list)) {
            for (AudioAlbumListBean listBean : result.list) {
                if (CollectionUtils.isNotEmpty(listBean.contentList)) {
                    sectionEntities.add(new MusicSectionEntity(true, listBean.title));
                    for (AudioAlbumInfoBean bean : listBean.contentList) {
                        if (AudioPlayerController.getInstance().isPlaying()) {
                            AudioEntity audioEntity = AudioPlayerController.getInstance().getCurSongInfo();
                            String id = "";
                            switch (bean.sourceType) {
                                case 1:
                                case 2:
                                case 5:
                                    id = bean.id + "";
                                    break;
                                case 3:
                                case 4:
                                case 6:
                                    id = bean.sourceId + "";
                                    break;
                                default:
                            }
                            if (audioEntity != null && TextUtils.equals(audioEntity.getAlbumId(), id)) {
                                bean.isCheck = true;
                            } else {
                                bean.isCheck = false;
                            }
                        } else {
                            bean.isCheck = false;
                        }
                        sectionEntities.add(new MusicSectionEntity(bean, listBean.type));
                    }
                }
            }
        }
        adapter.setNewData(sectionEntities);
    }


    /**
     * Runs on the main thread. It checks only the bean matching both the event's id and sourceId
     * and unchecks all others. The adapter is null when no tag was supplied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent e) {
        if(adapter == null) return;
        for (MusicSectionEntity sectionEntity : adapter.getData()) {
            AudioAlbumInfoBean bean = sectionEntity.t;
            if(bean==null) continue;
            if (bean.id == e.id && TextUtils.equals(e.sourceId, bean.sourceId)) {
                bean.isCheck = true;
            } else {
                bean.isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unchecks every album and redraws; entries without a bean are skipped.
     */
    public void clearCheckStatus() {
        if(adapter == null) return;
        for (MusicSectionEntity sectionEntity : adapter.getData()) {
            if (sectionEntity == null || sectionEntity.t == null) continue;
            sectionEntity.t.isCheck = false;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears the loaded ids so a recreated view requests again, clears checks, and unregisters
     * before the view is torn down.
     */
    @Override
    public void onDestroyView() {
        pIds.clear();
        clearCheckStatus();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Returns at once if the view is already visible and animating, so repeated calls do not
     * restart it. Otherwise it loads the bundled animation and loops it forever (repeat count -1),
     * playing forward and then in reverse.
     */
    private void startAnimal(LottieAnimationView mAnimationView) {
        ThreadUtils.runOnUiThread(() -> {

                    if (mAnimationView.getVisibility() == View.VISIBLE
                            && mAnimationView.isAnimating()) {
                        return;
                    }
                    mAnimationView.setVisibility(View.VISIBLE);
                    mAnimationView.cancelAnimation();
                    mAnimationView.setAnimation("anim_audio_play/data.json");
                    mAnimationView.setImageAssetsFolder(null);
                    mAnimationView.setRepeatMode(ValueAnimator.REVERSE);
                    mAnimationView.setRepeatCount(-1);
                    mAnimationView.playAnimation();
                }
        );
    }

    /**
     * Cancels the animation and hides the view, posted to the UI thread like startAnimal.
     */
    public void stopAnimal(LottieAnimationView mAnimationView) {
        ThreadUtils.runOnUiThread(() -> {
                    mAnimationView.cancelAnimation();
                    mAnimationView.setVisibility(View.GONE);
                }
        );
    }


    /**
     * 获取专辑目录
     *
     * @param pageNo
     */
    private void getAlbumContentList(int albumId, int pageNo, String albumSId, final int songSize) {
        // Fetches on the io scheduler and handles the result on the main thread, replacing the
        // shared playlist with the converted entries. A result without data or a list, or any
        // error, leaves the playlist unchanged because the error handler does nothing.
        ApiUtil.getApiInstance().getAlbumContentList(albumId, pageNo, albumSId, songSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result != null && result.getD() != null && result.getD().list != null) {
                        AudioAlbumContentPageResult pageResult = result.getD();
                        //设置新的列表
                        List<AudioEntity> audioEntities = AudioEntityConverter.getInstance().convert4PlatformCustom(pageResult.list.result);
                        PlayListDataSource.getInstance().setNewData(audioEntities);
                    }
                }, throwable -> {

                });
    }

    @Override
    public void onAlbumGroupTagListResult(boolean isLoadMore, AudioAlbumGroupTagResult result) {

    }
}
