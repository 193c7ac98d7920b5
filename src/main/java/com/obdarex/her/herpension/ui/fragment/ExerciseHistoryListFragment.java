/*
 * Shows a history list of sport entries, loaded in a single request. initData resets paging to
 * page 1 with 100 items, asks ExercisePresenter for that page, and then builds the adapter;
 * sportPageListResult later fills the adapter from result.list.result. getInstance stores an
 * FmCityEntity argument under "groupBean".
 */
package com.obdarex.her.herpension.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.audio.model.FmCityResult;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.SportListResult;
import com.obdarex.her.herpension.presenter.ExerciseContract;
import com.obdarex.her.herpension.presenter.ExercisePresenter;
import com.obdarex.her.herpension.ui.adapter.ExerciseHlItemAdapter;
import com.ixrotec.common.mvp.BaseFragment;

public class ExerciseHistoryListFragment extends BaseFragment<ExerciseContract.Presenter>
        implements ExerciseContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    ExerciseHlItemAdapter adapter;
    /**
     * Page number and size for sportPageList; initData sets them again to 1 and 100, so every
     * fresh data init starts from the first page.
     */
    private int currentPage = 1;
    private int pageCount = 100;

    public static ExerciseHistoryListFragment getInstance(FmCityResult.FmCityEntity groupBean) {
        ExerciseHistoryListFragment fragment = new ExerciseHistoryListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBean", groupBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ExerciseContract.Presenter createPresenter() {
        return new ExercisePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exercisehl;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        currentPage = 1;
        pageCount = 100;
        getPresenter().sportPageList(currentPage, pageCount);
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        adapter = new ExerciseHlItemAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

    }

    @Override
    public void sportPageListResult(boolean isSuccess, SportListResult result) {
        if (isSuccess && result != null) {
            // Data is replaced only by a non-empty list; a failure, a null result or an empty page
            // keeps the current rows. For example, a failed reload after 3 rows still shows those
            // 3 rows.
            if (result.list != null && !CollectionUtils.isEmpty(result.list.result)) {
                adapter.setNewData(result.list.result);
            }
        }
        // Set after every reply; the adapter shows this layout only while it has no rows, so it
        // appears only when nothing has been loaded.
        adapter.setEmptyView(R.layout.item_sport_history_empty);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
