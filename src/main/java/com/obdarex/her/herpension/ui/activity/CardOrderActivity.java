/*
 * Confirms the purchase of a physical vip card. It shows the card passed in by jumpTo, picks a
 * delivery address, collects an optional remark, then submits an order and starts payment through
 * PayHelper. Control runs from initData, which reads the card and requests the address list, to
 * addressListResult, then to the tvSubmit branch of onClick, then to createVipCardOrderCallBack,
 * and ends in one of the IPayCallback methods. bean, selectAddress and orderId carry state between
 * these steps.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.VipCardListChildBean;
import com.obdarex.her.herpension.model.param.CreateVipCardOrderBody;
import com.obdarex.her.herpension.model.result.CreateVipOrderResult;
import com.obdarex.her.herpension.model.result.OnsiteAddressResult;
import com.obdarex.her.herpension.pay.IPayCallback;
import com.obdarex.her.herpension.pay.PayHelper;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.dialog.InputText1Dialog;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.DialogUtils;

public class CardOrderActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View, View.OnClickListener, IPayCallback {


    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvNamep)
    TextView tvNamep;
    @BindView(R.id.tvAddAddress)
    TextView tvAddAddress;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.edtDesc)
    TextView edtDesc;
    @BindView(R.id.tvLxwm)
    TextView tvLxwm;
    @BindView(R.id.cl_content)
    ConstraintLayout cl_content;
    private PayHelper mPayHelper;
    /**
     * The card being bought, read from the "bean" extra; it stays null if the extra is missing or
     * can't be cast, and submission is then refused.
     */
    VipCardListChildBean bean;
    InputText1Dialog inputTextDialog;
    /**
     * The address used for the order; null means none is chosen, and onClick won't submit until
     * one is set.
     */
    private OnsiteAddressResult.AdressBean selectAddress;
    /**
     * Set from the create-order response and passed to StCardDetailsActivity after payment
     * succeeds.
     */
    private int orderId;

    public static void jumpTo(Context context, VipCardListChildBean bean) {
        Intent intent = new Intent(context, CardOrderActivity.class);
        // The bean travels as a Serializable extra and is read back in initData with
        // getSerializableExtra.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_card_order;
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("订单确认");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mPayHelper is only assigned in initData.
        if (mPayHelper != null) {
            mPayHelper.destory();
        }
    }

    @Override
    public void initData(Bundle bundle) {

        // Must exist before an order can be submitted, because createVipCardOrderCallBack calls
        // wxPay on it.
        mPayHelper = new PayHelper(mActivity, this);

        // A failed cast is caught and printed, leaving bean null.
        try {
            bean = (VipCardListChildBean) getIntent().getSerializableExtra("bean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bean != null) {
            tv_price.setText(bean.totalAmount);

            tv_name.setText(bean.cardName + "(实体卡)");

            tvNum.setText(bean.number + "张");
        }
        // The contact link is shown only when the card has a shop phone number. On OK, the call is
        // placed only if a SIM card is ready and the call permission check succeeds. With no SIM a
        // toast is shown, and a failed permission check does nothing, since onError is empty.
        if (bean != null && !TextUtils.isEmpty(bean.shopMobile)) {
            tvLxwm.setVisibility(View.VISIBLE);
            tvLxwm.setOnClickListener(v -> DialogUtils.generalDialogCommon(mActivity, String.format("电话：%s", bean.shopMobile), "联系我们", "确认", new DialogUtils.OnCancleOrOkClickListener() {
                @Override
                public void onOkClick(String title) {
                    if (PhoneUtils.isSimCardReady()) {
                        CommonUtils.checkPermission(false, Constants.PREMISSIONS_CALL_PHONE, "电话权限使用说明：", "用于拨打客服电话,给好友拨打电话等场景", new CommonCallBack() {
                            @Override
                            public void onSuccess(Object obj) {
                                PhoneUtils.call(bean.shopMobile);
                            }

                            public void onError(int errCode, String errMsg) {
                            }
                        });
                    } else {
                        ToastUtils.showShortToast("请插入sim卡或用手机拨叫");
                    }
                }
            }));
        }
        // The reply arrives in addressListResult.
        getPresenter().addressList();

    }

    @Override
    public void addressListResult(OnsiteAddressResult data, boolean result) {
        // Picks the first address with isDefault 1; for example, with isDefault values 0, 1, 1 the
        // second address is chosen. If none is marked default, the first entry is used and flagged
        // isSelect. A failed request or an empty list hides the address card and shows the
        // add-address prompt.
        if (result && data != null && !CollectionUtils.isEmpty(data.memberAddressList)) {
            OnsiteAddressResult.AdressBean defaultAddressBean = null;
            for (int i = 0; i < data.memberAddressList.size(); i++) {
                if (data.memberAddressList.get(i).isDefault == 1) {
                    defaultAddressBean = data.memberAddressList.get(i);
                    break;
                }
            }
            if (defaultAddressBean == null) {
                defaultAddressBean = data.memberAddressList.get(0);
                defaultAddressBean.isSelect = true;
            }
            checkAddress(defaultAddressBean);
        } else {
            cl_content.setVisibility(View.INVISIBLE);
            tvAddAddress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void createVipCardOrderCallBack(boolean result, CreateVipOrderResult bean) {
        // When result is false or the response is null, this method does nothing, so the screen
        // stays open.
        if (result) {
            if (bean != null) {
                // Stored before paying so onPaySuccess can open the details of this order.
                orderId = bean.orderId;
                mPayHelper.wxPay(GsonUtils.toJson(bean.callPayInfo));
            }
        }
    }

    /**
     * A null address switches back to the add-address prompt; otherwise the address card is filled
     * in and shown.
     */
    private void checkAddress(OnsiteAddressResult.AdressBean addressBean) {
        this.selectAddress = addressBean;
        if (selectAddress == null) {
            cl_content.setVisibility(View.INVISIBLE);
            tvAddAddress.setVisibility(View.VISIBLE);
        } else {
            tvAddress.setText(selectAddress.address);
            tvNamep.setText(String.format("%s %s", selectAddress.name, selectAddress.mobile));
            cl_content.setVisibility(View.VISIBLE);
            tvAddAddress.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.tvLeft, R.id.tvAddAddress, R.id.tvSubmit, R.id.edtDesc, R.id.cl_content})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvLeft) {
            finish();
        } else if (id == R.id.tvAddAddress) {
            // Opens the address editor with no existing address; the value passed back to the
            // lambda becomes the selection.
            AddEditAddressActivity.jumpTo(CardOrderActivity.this, null, values -> checkAddress(values));
        } else if (id == R.id.cl_content) {
            // Passes the current selection to the address list; the address it returns replaces
            // the selection.
            AddressListActivity.jumpTo(CardOrderActivity.this, selectAddress, new CommonCallBack<OnsiteAddressResult.AdressBean>() {
                @Override
                public void onSuccess(OnsiteAddressResult.AdressBean obj) {
                    checkAddress(obj);
                }
            });
        } else if (id == R.id.tvSubmit) {
            // Both an address and the card bean are required before an order body is built.
            if (selectAddress == null) {
                ToastUtils.showShortToast("请选择服务地址");
                return;
            }

            if (bean == null) {
                ToastUtils.showShortToast("请刷新页面");
                return;
            }

            CreateVipCardOrderBody body = new CreateVipCardOrderBody();
            // Card type, quantity and card id come from bean, and the recipient's name, address
            // and mobile come from selectAddress; the remark is edtDesc's current text and may be
            // empty.
            body.cardType = bean.cardType;
            body.buyCount = bean.number;
            body.vipCardId = bean.id;
            body.receiveName = selectAddress.name;
            body.receiveAddress = selectAddress.address;
            body.receiveMobile = selectAddress.mobile;
            body.remark = edtDesc.getText().toString();
            getPresenter().createVipCardOrder(body);
        } else if (id == R.id.edtDesc) {
            // edtDesc is edited through a dialog: its trimmed text seeds the dialog, and the
            // confirmed text replaces it.
            showInputMsgDialog(edtDesc.getText().toString().trim());
        }
    }

    private void showInputMsgDialog(String content) {
        // A new dialog is built on every tap, replacing the previous reference.
        inputTextDialog = new InputText1Dialog(this, InputText1Dialog.MESSAGE_TYPE_NOTE);
        inputTextDialog.setTitleContent("订单备注");
        inputTextDialog.setEditContent(content);
        inputTextDialog.setSendMessageListener(new InputText1Dialog.SendMessageListener() {
            @Override
            public void onMessageConfirm(String content) {
                edtDesc.setText(content);
            }

            @Override
            public void onCancle() {

            }
        });
        inputTextDialog.show();
    }

    @Override
    public void onPaySuccess() {
        dismissLoading();
        showToast("支付成功");
        // Unlike the fail and cancel paths, this one does not finish the screen.
        StCardDetailsActivity.launcher(CardOrderActivity.this, orderId);
    }

    @Override
    public void onPayFail() {
        dismissLoading();
        showToast("支付失败，请重新尝试");
        // Failure and cancellation both close the screen; the order created earlier is not touched
        // here.
        finish();
    }

    @Override
    public void onPayCancel() {
        dismissLoading();
        showToast("您取消了支付，记得回来购买哦。");
        finish();
    }

}
