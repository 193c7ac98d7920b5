package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.DzCardDetailsItemBean;
import com.obdarex.her.herpension.model.result.VipCardDzCdkList;
import com.obdarex.her.herpension.model.result.VipCardOrderDetailResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.adapter.DzCardDetailsItemListAdapter;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子礼品卡订单详情：订单概要、每张卡的兑换码（中间打码），点"赠送"进入 GiftCardShareActivity。
 */
public class DzCardDetailsActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View {

    private DzCardDetailsItemListAdapter adapter;
    /**
     * 0 when the extra is missing. The detail request is still sent with that value.
     */
    private int orderId;

    public static void launcher(Context context, int orderId) {
        context.startActivity(new Intent(context, DzCardDetailsActivity.class).putExtra("orderId", orderId));
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dz_card_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getIntExtra("orderId", 0);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("礼品卡详情");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DzCardDetailsItemListAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(recyclerview);
        // Only the send button on a code row opens sharing. The summary and header rows have no
        // bean.
        adapter.setOnItemChildClickListener((a, view, position) -> {
            DzCardDetailsItemBean item = adapter.getData().get(position);
            if (view.getId() == R.id.go_send && item.bean != null) {
                GiftCardShareActivity.jumoTo(this, item.bean.id);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The order is fetched on every resume, so changes made on the share page show up on
        // return.
        getPresenter().getVipCardOrderDetail(orderId);
    }

    @Override
    public void getVipCardOrderDetailCallBack(boolean isSuccess, VipCardOrderDetailResult result) {
        // On failure only a toast is shown. Rows already on screen stay as they were.
        if (!isSuccess || result == null) {
            ToastUtils.showShortToast("订单不存在");
            return;
        }
        // Row order: one summary row (type 1), then, if codes exist, one header (type 3) and a
        // type 2 row per code. An order with 3 codes gives 5 rows; with none, just 1.
        List<DzCardDetailsItemBean> list = new ArrayList<>();
        DzCardDetailsItemBean top = new DzCardDetailsItemBean();
        top.type = 1;
        top.createTime = result.createTime;
        top.rechargeId = result.rechargeId;
        top.buyCount = result.buyCount;
        top.totalAmount = result.totalAmount;
        top.vipCardId = result.vipCardId;
        top.cdkPermission = result.cdkPermission;
        top.name = result.cardName;
        top.imgUrl = result.imgUrl;
        list.add(top);
        if (result.cdkList != null && !result.cdkList.isEmpty()) {
            DzCardDetailsItemBean head = new DzCardDetailsItemBean();
            head.type = 3;
            list.add(head);
            for (VipCardDzCdkList cdk : result.cdkList) {
                DzCardDetailsItemBean row = new DzCardDetailsItemBean();
                row.type = 2;
                row.bean = cdk;
                list.add(row);
            }
        }
        adapter.setNewData(list);
    }
}
