/*
 * Shows audio albums in a RecyclerView: either a cached recommendation list or the results of a
 * text search. Tapping an album row opens OnDemandActivity. initView builds the list and adapter,
 * and initData starts loading recommendations. getSearchData can be called later to replace the
 * rows, but the adapter must already exist or it throws NullPointerException. Both network paths
 * make their request on an IO thread and handle the reply on the main thread. A successful
 * non-empty list goes through loadRcyData, which rebuilds the shared adapterData list from
 * scratch.
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.model.AudioAlbumInfoBean;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.model.bean.SearchItemBean;
import com.obdarex.her.herpension.ui.activity.OnDemandActivity;
import com.obdarex.her.herpension.ui.adapter.SearchAdapter;
import com.ixrotec.common.mvp.BaseFragment;
import com.ixrotec.common.mvp.IPresent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchYunTingFragment extends BaseFragment {

    @BindView(R.id.search_rv)
    RecyclerView rcy;
    /**
     * Backing list given to SearchAdapter; loadRcyData clears and refills this one instance rather
     * than creating a new list.
     */
    private List<SearchItemBean> adapterData = new ArrayList<>();
    private SearchAdapter adapter;
    /**
     * Null until the first recommend request returns a non-empty list; after that, getRecommedData
     * serves rows from here without a network call.
     */
    private List<AudioAlbumInfoBean> recommend;//推荐列表


    @Override
    public void initView() {
        initRcy();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getRecommedData();
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_layout;
    }

    private void initRcy() {
        rcy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SearchAdapter(adapterData);
        rcy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads rows from the fragment's adapter field, because the callback parameter
                // shadows it. Only type 2 rows carry an album in data, so taps on the type 1
                // header do nothing.
                if (SearchYunTingFragment.this.adapter.getData().get(position) != null) {
                    // item type 2 is an album entry
                    if (SearchYunTingFragment.this.adapter.getData().get(position).getItemType() == 2) {
                        OnDemandActivity.launcher(view.getContext(), SearchYunTingFragment.this.adapter.getData().get(position).data);
                    }
                }
            }
        });
    }

    public void getRecommedData() {
        // A null or empty cache falls through to a request. An earlier empty response never fills
        // the cache, so every call retries.
        if (CollectionUtils.isNotEmpty(recommend)) {
            loadRcyData(recommend,true);
        }else{
            showLoading("\u52a0\u8f7d\u4e2d...");
            ApiUtil.getApiInstance().getYunTingRecommend()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // A code c of 0 counts as success; any other code shows the server message
                        // m as a toast. Every branch dismisses the loading dialog, including the
                        // error callback.
                        if (result.getC() == 0) {
                            dismissLoading();
                            if (result != null && result.getD() != null && CollectionUtils.isNotEmpty(result.getD().list)) {
                                recommend = result.getD().list;
                                loadRcyData(recommend,true);
                            } else {
                                // With nothing to recommend, the adapter's empty view is shown and
                                // the cache stays unset.
                                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_audio_search_empty, null);
                                adapter.setEmptyView(emptyView);
                            }
                        } else {
                            dismissLoading();
                            ToastUtils.showShort(result.getM());
                        }
                    }, throwable -> {
                        dismissLoading();
                        ToastUtils.showShort(throwable.getMessage());
                    });
        }

    }

    /**
     * Clears the current rows before the request, so the list is blank while searching. Search
     * results nest one level deeper, in d.list.result, and are shown without the recommendation
     * header.
     */
    public void getSearchData(String query) {
        showLoading("\u641c\u7d22\u4e2d...");
        adapter.getData().clear();
        adapterData.clear();
        ApiUtil.getApiInstance().getYunTingSearch(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getC() == 0) {
                        dismissLoading();
                        if (result != null && result.getD() != null && result.getD().list != null &&
                                CollectionUtils.isNotEmpty(result.getD().list.result)) {
                            loadRcyData(result.getD().list.result,false);
                        } else {
                            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.item_audio_search_empty, null);
                            adapter.setEmptyView(emptyView);
                        }
                    } else {
                        dismissLoading();
                        ToastUtils.showShort(result.getM());
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtils.showShort(throwable.getMessage());
                });
    }


    /**
     * Replaces all rows with datas. With isRecommend true, one type 1 header comes first, then one
     * type 2 row per album. For example, three albums give four rows as recommendations and three
     * as search results. A null or empty datas leaves the cleared lists without calling
     * setNewData.
     */
    public void loadRcyData(List<AudioAlbumInfoBean> datas, boolean isRecommend) {
        adapter.getData().clear();
        adapterData.clear();
        if (CollectionUtils.isNotEmpty(datas)) {
            if (isRecommend) {
                // item type 1 is the header row
                adapterData.add(new SearchItemBean(1, "\u4e3a\u60a8\u63a8\u8350"));
            }
            for (int i = 0; i < datas.size(); i++) {
                adapterData.add(new SearchItemBean(2, datas.get(i)));
            }
            // Hands the refilled list to the adapter so it redraws.
            adapter.setNewData(adapterData);
        }
    }
}
