/*
 * Runs payment for an on-site service order. When launched with an order number it pays that order
 * directly; otherwise it first creates the order through the presenter and then pays it. The
 * normal path is setViewAndData, then goPlatformOrder, then presenter saveOrder, then
 * saveOrderResult, then goPayCreate, then presenter payCreate after a one-second delay, then
 * payCreateResult, then PayHelper.wxPay. The payment outcome returns through the IPayCallback
 * methods. The static callBack set by jumpTo is shared with the launcher: when present it gets the
 * outcome string, otherwise this screen opens the order list and closes the order-flow screens. A
 * non-empty bizTradeNo decides whether an order must be created first.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.pay.IPayCallback;
import com.obdarex.her.herpension.pay.PayHelper;
import com.obdarex.her.herpension.pay.PayInfoEntity;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.dialog.NameAndIdCardDialog;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.bean.PayCreateBody;
import com.ixrotec.common.bean.SaveOrderParm;
import com.ixrotec.common.bean.SaveOrderResult;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class OnSiteGoodsPayActivity extends BaseActivity<OnSiteMainPresenter> implements OnSiteContract.View, IPayCallback {
    @BindView(R.id.pay_ly)
    LinearLayout payLy;
    @BindView(R.id.qrcode_img)
    ImageView qrcodeImg;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.pay_result_ly)
    LinearLayout payResultLy;
    @BindView(R.id.pay_result_img)
    ImageView payResultImg;
    @BindView(R.id.pay_result_tv)
    TextView payResultTv;
    @BindView(R.id.try_tv)
    TextView tryTv;
    /**
     * Created in initData with this activity as its IPayCallback, and released in onDestroy.
     */
    private PayHelper mPayHelper;
    private OnsiteServiceResult.ServiceBean goodsBean;
    private int couponId;
    private OnsiteAddressResult.AdressBean selectAddress;
    /**
     * Static so that the value given to jumpTo reaches the instance that starts later. jumpTo
     * replaces it only when given a non-null callback, so a null argument keeps any earlier one.
     * onDestroy clears it.
     */
    static CommonCallBack<String> callBack;
    private String orderDesc = "";
    /**
     * Order number to pay. When it is non-empty, setViewAndData skips order creation.
     * saveOrderResult fills it with the order number of a newly created order.
     */
    private String bizTradeNo;

    /**
     * The service bean travels as a JSON string under "goodsBean" and is parsed back with
     * GsonUtils. The extra keys here must match those read in initData and onNewIntent.
     */
    public static void jumpTo(Context mContext, String goodsBean, OnsiteAddressResult.AdressBean adress, String orderDesc, String bizTradeNo, int couponId, CommonCallBack<String> callBack) {
        if (callBack != null) {
            OnSiteGoodsPayActivity.callBack = new WeakReference<>(callBack).get();
        }
        mContext.startActivity(new Intent(mContext, OnSiteGoodsPayActivity.class).putExtra("goodsBean", (Serializable) goodsBean).putExtra("selectAddress", adress).putExtra("orderDesc", orderDesc).putExtra("couponId", couponId).putExtra("bizTradeNo", bizTradeNo));
    }

    @Override
    public OnSiteMainPresenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            mPayHelper = new PayHelper(mActivity, this);
            String getGoodsBeanGson = getIntent().getStringExtra("goodsBean");
            // A missing coupon extra gives 0, and that value is sent unchanged in SaveOrderParm.
            couponId = getIntent().getIntExtra("couponId", 0);
            orderDesc = getIntent().getStringExtra("orderDesc");
            bizTradeNo = getIntent().getStringExtra("bizTradeNo");
            // Any exception from parsing, casting or setViewAndData is caught and only printed,
            // which leaves the screen blank with no request started.
            goodsBean = GsonUtils.fromJson(getGoodsBeanGson, OnsiteServiceResult.ServiceBean.class);
            // The address extra is optional. When it is absent, selectAddress keeps whatever value
            // it already had.
            if (getIntent().getSerializableExtra("selectAddress") != null) {
                selectAddress = (OnsiteAddressResult.AdressBean) getIntent().getSerializableExtra("selectAddress");
            }
            setViewAndData();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Reads the same extras as initData and restarts the whole flow for the new intent. A previous
     * selectAddress survives if the new intent carries none.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            String getGoodsBeanGson = intent.getStringExtra("goodsBean");
            couponId = intent.getIntExtra("couponId", 0);
            orderDesc = intent.getStringExtra("orderDesc");
            bizTradeNo = intent.getStringExtra("bizTradeNo");
            goodsBean = GsonUtils.fromJson(getGoodsBeanGson, OnsiteServiceResult.ServiceBean.class);
            if (intent.getSerializableExtra("selectAddress") != null) {
                selectAddress = (OnsiteAddressResult.AdressBean) intent.getSerializableExtra("selectAddress");
            }
            setViewAndData();
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    public void setViewAndData() {
        // All panels stay hidden while the order and payment requests run.
        payLy.setVisibility(View.GONE);
        payResultLy.setVisibility(View.GONE);
        closeImg.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(bizTradeNo)) {//已有订单号，直接发起支付
            goPayCreate(bizTradeNo);
        } else {
            // A service with needIdCard equal to 1 needs the user's ID card number. If user info
            // or its idCard is missing, the dialog collects it first.
            if (goodsBean.needIdCard == 1) {
                if (UserManager.getInstance().getUserInfo() == null || TextUtils.isEmpty(UserManager.getInstance().getUserInfo().idCard)) {
                    NameAndIdCardDialog.showDialog(this, new NameAndIdCardDialog.OnDialogEventListener() {

                        @Override
                        public void onSuccess() {
                            // Reads UserManager again after success, so the dialog must have
                            // stored idCard and realName there.
                            goPlatformOrder(UserManager.getInstance().getUserInfo().idCard, UserManager.getInstance().getUserInfo().realName);
                        }

                        @Override
                        public void onCancle() {
                            // Cancelling the dialog closes the screen without creating an order.
                            finish();
                        }
                    });
                } else {
                    goPlatformOrder(UserManager.getInstance().getUserInfo().idCard, UserManager.getInstance().getUserInfo().realName);
                }
            } else {
                // Empty strings make goPlatformOrder leave idCard and name unset.
                goPlatformOrder("", "");
            }
        }
    }

    @OnClick({R.id.view1, R.id.try_tv, R.id.close_img})
    public void onClick(View v) {
        // When CommonUtils.checkClick returns false, the tap is ignored.
        if (!CommonUtils.checkClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.view1:
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
                break;
            case R.id.try_tv:
                break;
            case R.id.close_img:
                // If the result panel shows and the retry text is hidden, the screen leaves at
                // once. In every other case the user must confirm giving up the payment.
                if (payResultLy.getVisibility() == View.VISIBLE && tryTv.getVisibility() != View.VISIBLE) {
                    // Opens the order list and finishes the order-flow screens, so that going back
                    // does not land inside the finished flow.
                    OrderListActivity.jumpTo(mActivity);
                    ActivityUtils.finishActivity(SubmitOrderActivity.class);
                    ActivityUtils.finishActivity(GoodsDetailActivity.class);
                    ActivityUtils.finishActivity(OrderDetailsActivity.class);
                    finish();
                } else {
                    // Only the OK button leaves the screen. Dismissing the dialog keeps the
                    // payment screen open.
                    DialogUtils.generalDialogCommon(mActivity, "", "是否要放弃本次支付（支付过程中请勿离开）", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String value) {
                            OrderListActivity.jumpTo(mActivity);
                            ActivityUtils.finishActivity(SubmitOrderActivity.class);
                            ActivityUtils.finishActivity(GoodsDetailActivity.class);
                            ActivityUtils.finishActivity(OrderDetailsActivity.class);
                            finish();
                        }
                    });
                }
                break;
        }
    }

    /**
     * 生成订单
     */
    private void goPlatformOrder(String idCard, String name) {
        // The loading indicator stays up until saveOrderResult dismisses it.
        showLoading("");
        SaveOrderParm saveOrderParm = new SaveOrderParm();
        // With no goodsBean, buyCount and serviceId keep their default values.
        if (goodsBean != null) {
            saveOrderParm.buyCount = goodsBean.selectCount;
            saveOrderParm.serviceId = String.valueOf(goodsBean.id);
        }
        if (selectAddress != null) {
            saveOrderParm.receiveName = selectAddress.name;
            saveOrderParm.receiveAddress = selectAddress.address;
            saveOrderParm.receiveMobile = selectAddress.mobile;
        }
        // Empty values are left unset rather than sent as empty strings.
        if (!StringUtils.isEmpty(orderDesc)) {
            saveOrderParm.orderDesc = orderDesc;
        }
        if (!StringUtils.isEmpty(idCard)) {
            saveOrderParm.idCard = idCard;
        }
        if (!StringUtils.isEmpty(name)) {
            saveOrderParm.name = name;
        }
        // couponId is always sent, and it is 0 when no coupon was passed.
        saveOrderParm.couponId = couponId;
        getPresenter().saveOrder(saveOrderParm);
    }

    private void goPayCreate(String orderId) {
        showLoading("去微信付款");
        PayCreateBody payCreateBody = new PayCreateBody();
        // payCreateResult calls wxPay only for payType 2.
        payCreateBody.payType = 2;
        payCreateBody.orderNo = orderId;
        // The presenter call runs on the main thread 1000 ms later. Meanwhile the loading text
        // stays visible.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().payCreate(payCreateBody);
            }
        }, 1000);
    }

    @Override
    public void saveOrderResult(boolean isSuccess, SaveOrderResult saveOrderResult) {
        dismissLoading();
        if (isSuccess) {
            CountlyUtil.serviceSuccessEventEvent(saveOrderResult.orderNo);
            // Orders that need no payment end here. For example, totalAmount 0 or payType 0 shows
            // a toast, opens the order list and closes the flow.
            if (goodsBean == null || goodsBean.totalAmount == 0 || goodsBean.payType == 0) {
                ToastUtils.showShortToast("提交成功，请在订单记录里查看状态");
                OrderListActivity.jumpTo(mActivity);
                ActivityUtils.finishActivity(SubmitOrderActivity.class);
                ActivityUtils.finishActivity(GoodsDetailActivity.class);
                ActivityUtils.finishActivity(OrderDetailsActivity.class);
                finish();
            } else {
                // With no order number returned, the method returns silently and all panels stay
                // hidden.
                if (saveOrderResult == null || TextUtils.isEmpty(saveOrderResult.orderNo)) {
                    return;
                }
                // The new order number is stored so the payment request and later steps use it.
                bizTradeNo = saveOrderResult.orderNo;
                goPayCreate(bizTradeNo);
            }
        }
    }

    @Override
    public void payCreateResult(boolean isSuccess, PayInfoEntity data, PayCreateBody payCreateBody, String message) {
        dismissLoading();
        if (isSuccess) {
            if (payCreateBody.payType == 2) {
                // The server's pay info is turned back into JSON for PayHelper. A result of -1
                // backs out of the screen. Any other result waits for an IPayCallback method.
                int isInstalled = mPayHelper.wxPay(GsonUtils.toJson(data.getCallPayInfo()));
                if (isInstalled == -1) {
                    onBackPressed();
                }
            }
        } else {
            // Prefixing with "" means a null message is shown as the text "null".
            ToastUtils.showShortToast("" + message);
        }
    }

    @Override
    protected void onDestroy() {
        // Releasing the helper and clearing the static callback means the next launch without a
        // callback falls back to opening the order list.
        super.onDestroy();
        if (mPayHelper != null) {
            mPayHelper.destory();
        }
        if (callBack != null) {
            callBack = null;
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.view1)
                .init();
    }


    /**
     * With a callback, the outcome is reported as the string "onPaySuccess". Without one, the
     * order list opens and the flow screens close. The screen finishes either way.
     */
    @Override
    public void onPaySuccess() {
        dismissLoading();
        CountlyUtil.servicePaySuccessEvent();
        showToast("支付成功");
        if (callBack != null) {
            callBack.onSuccess("onPaySuccess");
        } else {
            OrderListActivity.jumpTo(mActivity);
            ActivityUtils.finishActivity(SubmitOrderActivity.class);
            ActivityUtils.finishActivity(GoodsDetailActivity.class);
            ActivityUtils.finishActivity(OrderDetailsActivity.class);
        }
        finish();
    }

    /**
     * A failure is also reported through callBack.onSuccess, with the string "onPayFail", and the
     * screen then finishes.
     */
    @Override
    public void onPayFail() {
        dismissLoading();
        showToast("支付失败，请重新尝试");
        if (callBack != null) {
            callBack.onSuccess("onPayFail");
        } else {
            OrderListActivity.jumpTo(mActivity);
            ActivityUtils.finishActivity(SubmitOrderActivity.class);
            ActivityUtils.finishActivity(GoodsDetailActivity.class);
            ActivityUtils.finishActivity(OrderDetailsActivity.class);
        }
        finish();
    }

    /**
     * A cancel is reported as "onPayCancel", with the same navigation and finish as the success
     * and failure cases.
     */
    @Override
    public void onPayCancel() {
        dismissLoading();
        showToast("您取消了支付，记得回来购买哦。");
        if (callBack != null) {
            callBack.onSuccess("onPayCancel");
        } else {
            OrderListActivity.jumpTo(mActivity);
            ActivityUtils.finishActivity(SubmitOrderActivity.class);
            ActivityUtils.finishActivity(GoodsDetailActivity.class);
            ActivityUtils.finishActivity(OrderDetailsActivity.class);
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onsite_pay_layout;
    }

    @Override
    public void initView() {
    }
}
