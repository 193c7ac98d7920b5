package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipPurchaseListResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.PurchaseRecordsAdapter;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 购买记录：会员中心进入，列出会员充值记录（getChargeList）。
 */
public class PurchaseRecordActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    private PurchaseRecordsAdapter adapter;
    /**
     * Shown whenever the last load failed or returned no rows.
     */
    private View linEmptyView;

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("购买记录");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        linEmptyView = findViewById(R.id.linEmptyView);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PurchaseRecordsAdapter();
        recyclerview.setAdapter(adapter);
        // Loads once per creation; the answer arrives in getChargeListResult.
        getPresenter().getChargeList(this);
    }

    @Override
    public void getChargeListResult(boolean success, List<VipPurchaseListResult.ListBean> listBeans) {
        // A failed call and an empty or null list are handled alike.
        if (success && CollectionUtils.isNotEmpty(listBeans)) {
            adapter.setNewData(listBeans);
            linEmptyView.setVisibility(View.GONE);
        } else {
            // Old rows are cleared rather than kept, so a failed reload never leaves stale records
            // beside the empty view.
            adapter.setNewData(new ArrayList<>());
            linEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
