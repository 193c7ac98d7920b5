package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderTotalPriceResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.MyCouponChooseItemListAdapter;
import com.ixrotec.common.bean.MyCouponListBean;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

import java.util.ArrayList;

/**
 * 提交订单：服务详情页选好数量后进入，选择服务地址、填写备注、选择优惠券（总价由 getOrderTotalPrice 计算），
 * 确认后交给 OnSiteGoodsPayActivity 下单并支付。
 */
public class SubmitOrderActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    private TextView tvName, tvCount, tvAddress, tvCouponNone, totalPrice, discountTv;
    private EditText etDesc;
    private MyCouponChooseItemListAdapter couponAdapter;
    private OnsiteServiceResult.ServiceBean goodsBean;
    private OnsiteAddressResult.AdressBean selectAddress;
    /** 选中的用户优惠券 id，0 表示不使用 */
    private int userCouponId;

    /**
     * @param goodsBean 服务（OnsiteServiceResult.ServiceBean）的 JSON，带 selectCount 与报价
     */
    public static void jumpTo(Context context, String goodsBean) {
        context.startActivity(new Intent(context, SubmitOrderActivity.class).putExtra("goodsBean", goodsBean));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This parsed copy is the page's single source. Price replies overwrite its totals and
        // coupons, and it is serialized again on submit.
        goodsBean = GsonUtils.fromJson(getIntent().getStringExtra("goodsBean"), OnsiteServiceResult.ServiceBean.class);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("提交订单");
        tvName = findViewById(R.id.tv_name);
        tvCount = findViewById(R.id.tvCount);
        tvAddress = findViewById(R.id.tv_address);
        tvCouponNone = findViewById(R.id.tvCouponNone);
        totalPrice = findViewById(R.id.totalPrice);
        discountTv = findViewById(R.id.discount_fee_tv);
        etDesc = findViewById(R.id.etDesc);
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        findViewById(R.id.address_ly).setOnClickListener(v -> chooseAddress());
        findViewById(R.id.tvSubmit).setOnClickListener(v -> submit());

        RecyclerView couponRv = findViewById(R.id.recyclerview);
        couponRv.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new MyCouponChooseItemListAdapter();
        couponAdapter.bindToRecyclerView(couponRv);
        // 点选一张券：再点已选中的券则不用券
        couponAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyCouponListBean item = couponAdapter.getData().get(position);
            // Tapping the checked coupon sends -1 to ask for a price without a coupon. The
            // checkmarks change only when the server reply arrives.
            int id = item.isCheck ? -1 : item.id;
            // The quantity comes from the detail page, and this page never changes it.
            getPresenter().getOrderTotalPrice(goodsBean.id, goodsBean.selectCount, id);
        });

        tvName.setText(goodsBean.name);
        // For example, selectCount 3 with units "次" shows "x3次".
        tvCount.setText(String.format("x%d%s", goodsBean.selectCount, goodsBean.getUnits()));
        // The first price and coupons come from the detail page's quote, so nothing is fetched
        // until a coupon is tapped.
        showPrice(goodsBean.totalPriceYuan, goodsBean.discountAmount);
        showCoupons(goodsBean.couponList, goodsBean.choseCoupon);
        getPresenter().addressList();
    }

    private void chooseAddress() {
        AddressListActivity.jumpTo(this, selectAddress, values -> {
            selectAddress = values;
            showAddress();
        });
    }

    private void showAddress() {
        if (selectAddress == null) {
            tvAddress.setText("请选择服务地址");
        } else {
            tvAddress.setText(String.format("%s %s\n%s", selectAddress.name, selectAddress.mobile, selectAddress.address));
        }
    }

    private void showPrice(String yuan, int discountAmount) {
        totalPrice.setText("¥ " + (yuan == null ? "" : yuan));
        // discountAmount is in fen, so 1250 shows "优惠 ¥12.50". Zero or less shows no discount
        // text.
        discountTv.setText(discountAmount > 0 ? String.format("优惠 ¥%.2f", discountAmount / 100f) : "");
    }

    private void showCoupons(ArrayList<MyCouponListBean> list, MyCouponListBean chose) {
        // The server's chosen coupon is what submit sends, 0 when none. It is set even when the
        // list is empty.
        userCouponId = chose == null ? 0 : chose.id;
        if (CollectionUtils.isEmpty(list)) {
            couponAdapter.setNewData(new ArrayList<>());
            tvCouponNone.setVisibility(View.VISIBLE);
            return;
        }
        tvCouponNone.setVisibility(View.GONE);
        for (MyCouponListBean b : list) {
            // Every check is reset from chose, so no stale selection survives a reload.
            b.isCheck = chose != null && b.id == chose.id;
        }
        couponAdapter.setNewData(list);
    }

    private void submit() {
        // Only the address is required. The note may be empty and the coupon id may be 0.
        if (selectAddress == null) {
            ToastUtils.showShortToast("请选择服务地址");
            return;
        }
        String desc = etDesc.getText().toString().trim();
        // Sends the bean as last re-priced, so the pay page sees the current totals and coupon.
        OnSiteGoodsPayActivity.jumpTo(this, GsonUtils.toJson(goodsBean), selectAddress, desc, null, userCouponId, null);
    }

    @Override
    public void addressListResult(OnsiteAddressResult result, boolean isSuccess) {
        // 默认带上默认地址（列表第一条为默认地址）
        if (selectAddress == null && isSuccess && result != null && CollectionUtils.isNotEmpty(result.memberAddressList)) {
            selectAddress = result.memberAddressList.get(0);
            for (OnsiteAddressResult.AdressBean b : result.memberAddressList) {
                if (b.isDefault == 1) {
                    selectAddress = b;
                }
            }
        }
        showAddress();
    }

    @Override
    public void getOrderTotalPriceResult(boolean isSuccess, OnsiteOrderTotalPriceResult data) {
        if (isSuccess && data != null) {
            goodsBean.totalPriceYuan = data.totalPriceYuan;
            goodsBean.totalAmount = data.totalAmount;
            goodsBean.totalPrice = data.totalPrice;
            goodsBean.discountAmount = data.discountAmount;
            goodsBean.couponList = data.couponList;
            goodsBean.choseCoupon = data.choseCoupon;
            showPrice(data.totalPriceYuan, data.discountAmount);
            showCoupons(data.couponList, data.choseCoupon);
        } else if (!TextUtils.isEmpty(goodsBean.totalPriceYuan)) {
            ToastUtils.showShortToast("该优惠券不可用");
        }
    }
}
