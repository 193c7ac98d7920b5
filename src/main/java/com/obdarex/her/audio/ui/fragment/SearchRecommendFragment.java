package com.obdarex.her.audio.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixrotec.common.event.AudioEvent;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.util.CommonUtils;
import com.obdarex.her.audio.R;
import com.obdarex.her.audio.event.ClearTabSelectAnimEvent;
import com.obdarex.her.audio.manager.VipAudioTimeManager;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.audio.model.AudioAlbumRecommendResult;
import com.obdarex.her.audio.presenter.AudioSearchContract;
import com.obdarex.her.audio.presenter.AudioSearchPresenter;
import com.obdarex.her.audio.ui.adapter.AudioSearchRecommendAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索页的推荐分类：参数 "type" 为分类 id，列出该分类的推荐专辑（albumListByTypeId），点击即播放。
 */
public class SearchRecommendFragment extends BaseFragment<AudioSearchContract.Presenter> implements AudioSearchContract.View {

    RecyclerView mRecyclerView;
    AudioSearchRecommendAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_recommend;
    }

    @Override
    public AudioSearchContract.Presenter createPresenter() {
        return new AudioSearchPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // Only the first call sets up the list and requests the recommendations.
        if (adapter != null) {
            return;
        }
        mRecyclerView = mRootView.findViewById(R.id.recyclerview);
        // Four albums per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new AudioSearchRecommendAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener((BaseQuickAdapter a, View view, int position) -> {
            if (!CommonUtils.checkClick()) {
                return;
            }
            AudioAlbumInfoBean item = adapter.getItem(position);
            if (item == null) return;
            // Tapping the checked album unchecks it and pauses playback.
            if (item.isCheck) {
                item.isCheck = false;
                EventBus.getDefault().post(new AudioEvent(false));
                adapter.notifyDataSetChanged();
            } else if (VipAudioTimeManager.getInstance().checkClickAudition()) {
                SPUtils.getInstance().put("cacheSourceId", "6");
                EventBus.getDefault().post(new ClearTabSelectAnimEvent(item.id, item.sourceId));
                adapter.setSelect(position);
            }
        });
        // Without arguments, category 0 is requested.
        int type = getArguments() != null ? getArguments().getInt("type") : 0;
        getPresenter().getRecommendList(type);
    }

    @Override
    public void getRecommendListResult(boolean success, AudioAlbumRecommendResult result) {
        if (adapter != null) {
            // On failure or a null result the list is cleared.
            adapter.setNewData(success && result != null ? result.list : null);
        }
    }
}
