package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.VipCardOrderDetailResult;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.adapter.LookStVipCardCodeAdapter;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

/**
 * 实体礼品卡订单详情：收货人、订单信息和已发的卡密，卡密可复制。
 */
public class StCardDetailsActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View {

    private LookStVipCardCodeAdapter adapter;
    private TextView tvName, tvAddress, tvOrderNo, tvCtime, tvCount, tvPrice, tvStatus;
    private int orderId;

    public static void launcher(Context context, int orderId) {
        context.startActivity(new Intent(context, StCardDetailsActivity.class).putExtra("orderId", orderId));
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_st_card_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without an extra the id is 0, and the request is still sent.
        orderId = getIntent().getIntExtra("orderId", 0);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("礼品卡详情");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        tvName = findViewById(R.id.tv_name_phone);
        tvAddress = findViewById(R.id.tv_address);
        tvOrderNo = findViewById(R.id.tvOrderNo);
        tvCtime = findViewById(R.id.tv_ctime);
        tvCount = findViewById(R.id.num_tv);
        tvPrice = findViewById(R.id.price_tv);
        tvStatus = findViewById(R.id.tvStatus);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LookStVipCardCodeAdapter();
        adapter.bindToRecyclerView(recyclerview);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.copy_tv) {
                // Only the copy button of a row copies, and it copies that row's card code.
                ClipboardUtils.copyText(adapter.getData().get(position).cdkCode);
                ToastUtils.showShortToast("已复制");
            }
        });
        getPresenter().getVipCardOrderDetail(orderId);
    }

    @Override
    public void getVipCardOrderDetailCallBack(boolean isSuccess, VipCardOrderDetailResult result) {
        // On failure or a null result the views keep their layout defaults and the page stays
        // open.
        if (!isSuccess || result == null) {
            ToastUtils.showShortToast("订单不存在");
            return;
        }
        ((TextView) findViewById(R.id.tvCardName)).setText(result.cardName);
        tvName.setText(String.format("%s %s", result.receiveName, result.receiveMobile));
        tvAddress.setText(result.receiveAddress);
        tvOrderNo.setText(result.rechargeId);
        // createTime is read as epoch milliseconds and formatted in the device's time zone.
        tvCtime.setText(TimeUtils.millis2String(result.createTime, "yyyy/MM/dd HH:mm"));
        tvCount.setText("共" + result.buyCount + "张");
        // totalAmount is shown as received, with no unit conversion.
        tvPrice.setText("¥ " + result.totalAmount);
        // Only status 1 shows as paid, and every other value shows as pending payment.
        tvStatus.setText(result.status == 1 ? "已支付" : "待支付");
        adapter.setNewData(result.cdkList);
    }
}
