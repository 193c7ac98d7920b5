package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.ServiceGoodsListAdapter;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.mvp.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 关爱商城：一个服务分类（SERVICE 页 type 1 的入口）或一张优惠券可用的服务列表，两列网格，点击进入服务详情。
 */
public class ServiceGoodsActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    private TextView tvTitle;
    private RecyclerView recyclerview;
    private SmartRefreshLayout refreshLayout;
    private LinearLayout linEmptyView;
    private ServiceGoodsListAdapter adapter;
    private int typeId;
    private int couponId;

    /**
     * @param typeId   服务分类 id（couponId 为 0 时按分类取列表）
     * @param couponId 优惠券 id，大于 0 时列出该券可用的服务
     * @param title    标题
     */
    public static void actionStart(Context context, int typeId, int couponId, String title) {
        context.startActivity(new Intent(context, ServiceGoodsActivity.class)
                .putExtra("typeId", typeId)
                .putExtra("couponId", couponId)
                .putExtra("title", title));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_servicegoods;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing extras default to 0, so a call without a coupon falls through to the category
        // list.
        typeId = getIntent().getIntExtra("typeId", 0);
        couponId = getIntent().getIntExtra("couponId", 0);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        recyclerview = findViewById(R.id.recyclerview);
        refreshLayout = findViewById(R.id.refreshLayout);
        linEmptyView = findViewById(R.id.linEmptyView);
        tvTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());

        adapter = new ServiceGoodsListAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // Read from the adapter's own data, so the position stays in step after each
                // setNewData.
                OnsiteServiceResult.ServiceBean bean = adapter.getData().get(position);
                // The third argument is 2 when listing for a coupon and 1 for a category.
                GoodsDetailActivity.jumpTo(mActivity, String.valueOf(bean.id), couponId > 0 ? 2 : 1);
            }
        });
        // Each load asks for the whole list with no paging, so only pull-to-refresh is enabled.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> loadData());
        showInPageCenterLoading();
        loadData();
    }

    private void loadData() {
        // A positive couponId takes precedence over typeId, and refresh repeats the same request.
        if (couponId > 0) {
            getPresenter().serviceListByCouponId(couponId);
        } else {
            getPresenter().serviceListByTypeId(typeId);
        }
    }

    /**
     * Loading and refresh are ended on every outcome. A failed, null or empty reply clears the
     * list and shows the empty view, so a failed refresh also hides the old items.
     */
    @Override
    public void serviceListByTypeIdResult(OnsiteServiceResult result, boolean isSuccess) {
        dismissLoading();
        refreshLayout.finishRefresh();
        if (isSuccess && result != null && CollectionUtils.isNotEmpty(result.list)) {
            adapter.setNewData(result.list);
            linEmptyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            adapter.setNewData(new ArrayList<>());
            linEmptyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        }
    }
}
