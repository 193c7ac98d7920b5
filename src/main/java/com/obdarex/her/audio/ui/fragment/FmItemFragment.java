/*
 * Lists the radio stations for one group entity passed in the arguments, loading either saved
 * stations (id "-1") or the province's stations through the presenter. Results become header and
 * station rows for the adapter. Tapping a station marks it checked, stops current playback and
 * posts the flattened station list with the tapped index as a sticky AudioFmEvent. A
 * ClearTabSelectAnimEvent keeps the checked mark in step across every registered instance. pIds
 * stops one view from loading the same group twice and is cleared with the view.
 */
package com.obdarex.her.audio.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.R2;
import com.obdarex.her.audio.event.AudioFmEvent;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.AudioPlayerManager;
import com.obdarex.her.audio.manager.FmCollectManager;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumContentGroupResult;
import com.obdarex.her.audio.model.AudioAlbumContentInfoBean;
import com.obdarex.her.audio.model.AudioAlbumContentResult;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.audio.model.FmSectionEntity;
import com.obdarex.her.audio.presenter.FmContract;
import com.obdarex.her.audio.presenter.FmPresenter;
import com.obdarex.her.audio.ui.adapter.FmNewItemListAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.manager.FmLastCityCacheDataManager;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FmItemFragment extends BaseFragment<FmContract.Presenter> implements FmContract.View {

    /**
     * Created in initRecyclerView; header rows carry a city title, while station rows carry their
     * bean in t.
     */
    FmNewItemListAdapter adapter;

    @BindView(R2.id.recyclerview)
    RecyclerView mRecyclerView;

    /**
     * Read back from the "groupBean" argument in onViewCreated; its id picks the data source, and
     * its province is used both for loading and for caching the last city.
     */
    private FmCityResult.FmCityEntity groupBean;
    /**
     * Holds the group ids already loaded for the current view; it is emptied in onDestroyView so a
     * recreated view loads again.
     */
    private Map<String, String> pIds = new ConcurrentHashMap<>();

    /**
     * The entity travels as a Serializable argument, so it is still available when the fragment is
     * recreated.
     */
    public static FmItemFragment getInstance(FmCityResult.FmCityEntity groupBean) {
        FmItemFragment sf = new FmItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBean", groupBean);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public FmContract.Presenter createPresenter() {
        return new FmPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fmmoreitem;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // With no arguments or no entity, the fragment stays empty and sends no request.
        if (getArguments() != null) {
            groupBean = (FmCityResult.FmCityEntity) getArguments().getSerializable("groupBean");
        }

        if (groupBean == null) {
            return;
        }

        // The adapter is only created on this path, so the early return above or a repeated id
        // leaves adapter null, which notifyTabSelect checks.
        if (!pIds.containsKey(groupBean.id)) {
            initRecyclerView();

            // A case-insensitive match on "-1" selects the saved-station list, answered in
            // getCollectLsitResult; any other id asks for the province's stations, answered in
            // onRadioListResult.
            if (StringUtils.equalsIgnoreCase(groupBean.id, "-1")) {
                getPresenter().getCollectLsit();
            } else {
                getPresenter().radioList(groupBean.province);
            }
        }

        // Recorded after the check, so only the first creation with a given id in this view's
        // lifetime triggers a load.
        pIds.put(groupBean.id, groupBean.id);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new FmNewItemListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are titles only and ignore taps.
                if (FmItemFragment.this.adapter.getItem(position).isHeader) {
                    return;
                }
                AudioAlbumContentInfoBean item = FmItemFragment.this.adapter.getItem(position).t;
                if (item == null) {
                    return;
                }
                // The province is cached on every station tap, before the stop-or-play decision.
                FmLastCityCacheDataManager.getInstance().setFmCityData(groupBean.province);

                // Tapping the checked station clears the selection. The event with id -1 and
                // sourceId "-1" makes each registered notifyTabSelect uncheck its rows, except a
                // row with exactly that id and sourceId, and AudioEvent(false) is posted.
                if (item.isCheck) {
                    item.isCheck = false;
                    EventBus.getDefault().post(new ClearTabSelectAnimEvent(-1, "-1"));
                    EventBus.getDefault().post(new AudioEvent(false));
                    FmItemFragment.this.adapter.notifyDataSetChanged();
                    return;
                } else {
                    //检查是否可点击音频
                    if (!VipAudioTimeManager.getInstance().checkClickAudition()) {
                        return;
                    }

                    if (!item.isCheck) {
                        // Flattens every station row into a playlist, skipping headers and null
                        // beans and clearing each check mark; position1 becomes the tapped bean's
                        // index in that list. Example: rows [header A, s1, s2, header B, s3] with
                        // a tap on s3 give data [s1, s2, s3] and position1 = 2.
                        int position1 = 0;
                        List<AudioAlbumContentInfoBean> data = new ArrayList<>();
                        for (FmSectionEntity sec : FmItemFragment.this.adapter.getData()) {
                            if (sec.isHeader) {
                                continue;
                            }
                            AudioAlbumContentInfoBean bean = sec.t;
                            if (bean == null) {
                                continue;
                            }
                            bean.isCheck = false;
                            data.add(bean);
                            if (item.id == bean.id) {
                                position1 = data.indexOf(item);
                            }
                        }
                        // Playback stops before the new station is marked and announced; the event
                        // is sticky, so a subscriber that registers later still receives the
                        // latest playlist.
                        AudioPlayerManager.getInstance().stopPlay();
                        item.isCheck = true;
                        FmItemFragment.this.adapter.notifyDataSetChanged();
                        // Every registered fragment, this one included, then marks only the row
                        // whose id and sourceId match the tapped station.
                        EventBus.getDefault().post(new ClearTabSelectAnimEvent(item.id, item.sourceId));
                        AudioFmEvent event = new AudioFmEvent(data, position1);
                        EventBus.getDefault().postSticky(event);
                    }
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //防止快速重复点击
                if (!CommonUtils.checkClick()) {
                    return;
                }
                int id = view.getId();
                if (FmItemFragment.this.adapter.getItem(position).isHeader) {
                    return;
                }
                AudioAlbumContentInfoBean bean = FmItemFragment.this.adapter.getItem(position).t;
                // Only the collect button is handled; each branch changes the row's flag and
                // redraws that row only when the manager's callback reports true.
                if (id == R.id.tvCollect) {
                    if (!bean.isCollect) {
                        FmCollectManager.getInstance().cancelCollectRadio(bean.sourceId, it -> {
                            if (it) {
                                bean.isCollect = true;
                                FmItemFragment.this.adapter.notifyItemChanged(position);
                                ToastUtils.showShort("已取消收藏");
                            }
                        });
                    } else {
                        FmCollectManager.getInstance().collectRadio(bean.sourceId, it -> {
                            if (it) {
                                bean.isCollect = false;
                                FmItemFragment.this.adapter.notifyItemChanged(position);
                                FmCollectManager.getInstance().showCollectSuccess();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void getCollectLsitResult(boolean success, List<AudioAlbumContentInfoBean> resultList) {
        if (success) {
            adapter.setItemCityEntity(groupBean);
            List<FmSectionEntity> sections = new ArrayList<>();
            for (int j = 0; j < resultList.size(); j++) {
                AudioAlbumContentInfoBean info = resultList.get(j);
                sections.add(new FmSectionEntity(info, FmSectionEntity.TEMPLATE_TYPE_1));
            }
            adapter.setNewData(sections);
        }
    }

    @Override
    public void onRadioListResult(boolean success, AudioAlbumContentGroupResult resultList) {
        // A failed request or a null result leaves the list unchanged.
        if (success && resultList != null) {
            setDatas(resultList);
        }
    }

    @Override
    public void onYunTingRadioLisResult(boolean success, AudioAlbumContentResult resultList) {

    }

    /**
     * Builds rows group by group: a city header when the city is non-empty, then one row per
     * station. Groups with no stations add nothing, not even a header. Example: {city "A", 2
     * stations}, {city "", 1 station}, {city "B", 0 stations} give [header A, r1, r2, r3]. An
     * empty group list leaves the adapter as it was; otherwise the list scrolls to the row index
     * returned by refreshCheckeds.
     */
    public void setDatas(AudioAlbumContentGroupResult resultList) {
        if (!CollectionUtils.isEmpty(resultList.list)) {
            adapter.setItemCityEntity(groupBean);
            List<FmSectionEntity> sections = new ArrayList<>();
            for (int i = 0; i < resultList.list.size(); i++) {
                AudioAlbumContentResult mAudioAlbumContentResult = resultList.list.get(i);

                if (!CollectionUtils.isEmpty(mAudioAlbumContentResult.radioList)) {
                    if (!StringUtils.isEmpty(mAudioAlbumContentResult.city)) {
                        sections.add(new FmSectionEntity(true, mAudioAlbumContentResult.city));
                    }
                    for (int j = 0; j < mAudioAlbumContentResult.radioList.size(); j++) {
                        AudioAlbumContentInfoBean info = mAudioAlbumContentResult.radioList.get(j);
                        sections.add(new FmSectionEntity(info, FmSectionEntity.TEMPLATE_TYPE_1));
                    }
                }
            }
            adapter.setNewData(sections);
            int position = adapter.refreshCheckeds();
            mRecyclerView.scrollToPosition(position);
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing pIds and the check marks before unregistering means a recreated view starts
        // with no loaded groups and no selected row.
        pIds.clear();
        clearCheckStatus();
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(ClearTabSelectAnimEvent event) {
        if (adapter == null) {
            return;
        }
        for (FmSectionEntity sec : adapter.getData()) {
            if (sec.isHeader) {
                continue;
            }
            AudioAlbumContentInfoBean data = sec.t;
            if (data == null) {
                continue;
            }
            if (data.id == event.id && TextUtils.equals(event.sourceId, data.sourceId)) {
                data.isCheck = true;
            } else {
                data.isCheck = false;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unchecks every station row and redraws, skipping headers and rows without a bean; a null
     * adapter makes it a no-op.
     */
    public void clearCheckStatus() {
        if (adapter == null) {
            return;
        }
        for (FmSectionEntity group : adapter.getData()) {
            if (group.isHeader) {
                continue;
            }
            if (group.t == null) {
                continue;
            }
            group.t.isCheck = false;
        }
        adapter.notifyDataSetChanged();
    }
}
