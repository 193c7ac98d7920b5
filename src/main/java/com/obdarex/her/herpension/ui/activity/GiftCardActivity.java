/*
 * Shows one gift VIP card passed in by the caller, lets the user pick a quantity, and either buys
 * the card or redeems an exchange code. initData reads the card and rule beans from the intent.
 * initView then lays out the header, the agreement link, the benefit grid and the rule text, and
 * setViewForData loads the card image and sets up the quantity picker from the card's limits. Each
 * quantity change asks the presenter for a price, and its callback fills the total, saving and
 * discount labels. Buying with cardType 1 creates an order, stores its id and starts WeChat pay
 * through PayHelper, whose callbacks report the outcome; other card types go on to
 * CardOrderActivity instead.
 */
package com.obdarex.her.herpension.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.bean.VipCardListChildBean;
import com.obdarex.her.herpension.model.param.CreateVipCardOrderBody;
import com.obdarex.her.herpension.model.result.CreateVipOrderResult;
import com.obdarex.her.herpension.model.result.VipCardListResult;
import com.obdarex.her.herpension.model.result.VipCardOrderPriceResult;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;
import com.obdarex.her.herpension.pay.IPayCallback;
import com.obdarex.her.herpension.pay.PayHelper;
import com.obdarex.her.herpension.presenter.GiftCardContract;
import com.obdarex.her.herpension.presenter.GiftCardPresenter;
import com.obdarex.her.herpension.ui.adapter.VipImgListAdapter;
import com.obdarex.her.herpension.ui.dialog.ConsentAgreementDialog;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.common.view.CardNumberPickerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view, receiving the price, order, exchange and home-data results, and
 * as PayHelper's callback for the payment outcome.
 */
public class GiftCardActivity extends BaseActivity<GiftCardContract.Presenter> implements GiftCardContract.View,
        IPayCallback {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.numPick)
    CardNumberPickerView numPick;
    @BindView(R.id.tvVipAgreement)
    TextView tvVipAgreement;
    @BindView(R.id.vip_cb)
    CheckBox vipCb;
    @BindView(R.id.tv_gmxz_title)
    TextView tvGmxzTitle;
    @BindView(R.id.tv_gmxz_content)
    TextView tvGmxzContent;
    @BindView(R.id.bg_img)
    ImageView bgImg;
    @BindView(R.id.zk_price_tv)
    TextView zkPriceTv;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.yh_price)
    TextView yhPrice;
    @BindView(R.id.go_buy_rl)
    RelativeLayout go_buy_rl;
    @BindView(R.id.relBottomView)
    RelativeLayout relBottomView;
    /**
     * Purchase-notice title and text shown by updateRuleView; when null, those views keep their
     * layout state.
     */
    private VipCardListResult.RuleBean ruleBean;
    /**
     * Kept so that a successful exchange can close the input dialog.
     */
    private Dialog cdkDialog;
    /**
     * Card read from the intent; while it is null, purchase is refused and the picker sends no
     * price requests. On the non-electronic path its totalAmount, number and cardType are
     * overwritten before it is handed to CardOrderActivity.
     */
    private VipCardListChildBean vipCardListChildBean;
    private VipImgListAdapter adapter;
    /**
     * Value 1 selects the in-page order plus WeChat pay path; initView replaces it with the card's
     * own type when a card was passed.
     */
    private int cardType = 1;
    private PayHelper mPayHelper;
    private ConsentAgreementDialog mConsentAgreementDialog;
    /**
     * Written when an order is created and read again on payment success, so the order callback
     * must arrive before onPaySuccess.
     */
    private int orderId;

    /**
     * The extra keys must match the ones initData reads; both beans travel as Serializable extras.
     */
    public static void jumoTo(Context context, VipCardListChildBean bean, VipCardListResult.RuleBean ruleBean) {
        Intent intent = new Intent(context, GiftCardActivity.class);
        intent.putExtra("vipCardBean", bean);
        intent.putExtra("ruleBean", ruleBean);
        context.startActivity(intent);
    }

    @Override
    public GiftCardContract.Presenter createPresenter() {
        return new GiftCardPresenter();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();

    }

    @Override
    public void initData(Bundle bundle) {
        // Either bean is null if the caller left it out; initView checks both before use.
        vipCardListChildBean = (VipCardListChildBean) getIntent().getSerializableExtra("vipCardBean");
        ruleBean = (VipCardListResult.RuleBean) getIntent().getSerializableExtra("ruleBean");
        // This activity is passed in as the pay callback; the helper is released in onDestroy.
        mPayHelper = new PayHelper(mActivity, this);
    }

    @Override
    public void initView() {
        tvTitle.setText("礼品卡");

        // The right header button shows no text, yet onClick still opens the exchange-code dialog
        // from it.
        tvRight.setText("");
        // LinkMovementMethod lets the clickable span below receive taps. A long press is consumed
        // so it does nothing here. The span covers characters 5 to 17, the bracketed agreement
        // title, and opens the VIP agreement web page.
        tvVipAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvVipAgreement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // 用户协议
        SpannableStringUtils.getInstance().setString("阅读并同意《家圆养老会员服务协议》")
                .addClickSpan(5, 17, clickableSpan1)
                .loadView(tvVipAgreement);
        // The grid and adapter must exist before setViewForData, which fills the adapter with the
        // card's benefits.
        initRecyclerView();

        ViewGroup.LayoutParams layoutParams = bgImg.getLayoutParams();
        // Keeps the card image at width times 0.637; for example, a 1080 px screen at density 3
        // gives w = 1080 - 60 = 1020 and h = (int) 649.74 = 649.
        int w = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(20);
        int h = (int) (w * 0.637);
        layoutParams.height = h;
        bgImg.setLayoutParams(layoutParams);
        if (vipCardListChildBean != null) {
            // cardType is copied before setViewForData so that the purchase branch in onClick
            // follows the card's type.
            cardType = vipCardListChildBean.cardType;
            setViewForData();
        }
        if (ruleBean != null) {
            updateRuleView();
        }
        //底部空的View防止点击，事件穿透
        relBottomView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming every touch stops taps on the bottom bar area from reaching views
                // underneath.
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPayHelper != null) {
            // Releases the pay helper created in initData.
            mPayHelper.destory();
        }
    }

    private void initRecyclerView() {
        // Two-column grid inside a scrolling page, so its own nested scrolling and focus are
        // turned off.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        mRecyclerView.postInvalidate();

        adapter = new VipImgListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is looked up by position in the adapter's current data before the
                // repeat-click check runs.
                VipInfoConfigDTO dto = GiftCardActivity.this.adapter.getData().get(position);
                // 防重复点击
                if (!CommonUtils.checkClick()) {
                    return;
                }
                // Each jumpType opens a different screen. Values outside 1 to 6 do nothing.
                switch (dto.jumpType) {
                    case 1:
                        //音视频播放
                        CommonUtils.toLauncher(AppMainBootomBar.KEY_AUDIO, null
                                , MainActivity.AUDIO_TYPE_FM, -1, null);
                        break;
                    case 2:
                        ActivityUtils.startActivity("com.obdarex.her.herpension",
                                "com.obdarex.her.herpension.ui.activity.AudioMoreActivity");
                        break;
                    case 3:
                        //视频记录
                        getPresenter().getHomeData();
                        break;
                    case 4:
                        //亲友动态
                        CommonUtils.toLauncher(AppMainBootomBar.KEY_CIRCLE, null
                                , -1, -1, null);
                        break;
                    case 5:
                        ActivityUtils.startActivity(QyDynciaActivity.class);
                        break;
                    case 6:
                        //权益内容详情
                        VipDetailsActivity.actionStart(GiftCardActivity.this, position, GiftCardActivity.this.adapter.getData());

                        break;
                }
            }
        });
    }


    /**
     * Applies the card's quantity limits to the picker and asks for a price whenever the text
     * changes.
     */
    public void initNumPicker(final int min, final int max) {
        numPick.setOnInputNumberListener(new CardNumberPickerView.OnInputNumberListener() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Without a card there is no id to price, so nothing happens.
                if (vipCardListChildBean == null)
                    return;
                if (!TextUtils.isEmpty(numPick.getNumText())) {
                    // With min 1 and max 10, the text "1" greys the minus button, keeps plus
                    // active and requests the price for 1. The text "10" greys plus instead.
                    if (Integer.valueOf(numPick.getNumText()) == min) {
                        numPick.setSubBg(R.mipmap.minus_circle_fill_gray);
                    } else {
                        numPick.setSubBg(R.mipmap.minus_circle_fill);
                    }

                    if (Integer.valueOf(numPick.getNumText()) >= max) {
                        numPick.setAddBg(R.mipmap.plus_circle_fill_gray);
                    } else {
                        numPick.setAddBg(R.mipmap.plus_circle_fill);
                    }
                    getPresenter().vipCardOrderPrice(vipCardListChildBean.id, Integer.valueOf(numPick.getNumText()));
                } else {
                    // An emptied field is priced as a quantity of 0.
                    getPresenter().vipCardOrderPrice(vipCardListChildBean.id, 0);
                }
            }
        });
        // The listener is attached first; afterwards the picker starts at min with the minus
        // button greyed and is bounded by max and min.
        numPick.setCurrentNum(min);
        numPick.setSubBg(R.mipmap.minus_circle_fill_gray);
        numPick.setMaxValue(max);
        numPick.setMinValue(min);
    }

    @OnClick({R.id.tvLeft, R.id.tvRight, R.id.go_buy_rl, R.id.check_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvRight:
                // The exchange-code input dialog is stored in cdkDialog so that exchangeCdkResult
                // can dismiss it.
                cdkDialog = DialogUtils.generalDialogCommonInputStyle(this, "请输入兑换码", "兑换", "立即兑换", "", false, new DialogUtils.OnCancleOrOkClickListener() {
                    @Override
                    public void onOkClick(String txt) {


                        //防重复点击
                        if (!CommonUtils.checkClick()) {
                            return;
                        }

                        // An empty code only shows a toast and keeps the dialog open. Otherwise a
                        // loading state is shown, and exchangeCdkResult ends it.
                        if (StringUtils.isEmpty(txt)) {
                            ToastUtils.showShortToast("请输入兑换码");
                        } else {
                            GiftCardActivity.this.showLoading("兑换中...");
                            getPresenter().exchangeCdk(txt);
                        }
                    }
                });
                break;
            case R.id.go_buy_rl:
                // Buying needs the agreement box ticked. The consent dialog ticks it on agreement
                // and re-clicks the buy button, so the whole check runs again with the box
                // checked.
                if (!vipCb.isChecked()) {
                    mConsentAgreementDialog = ConsentAgreementDialog.showDialog(mActivity, 1, new ConsentAgreementDialog.OnDialogEventListener() {
                        @Override
                        public void onClick() {
                            vipCb.setChecked(true);
                            go_buy_rl.performClick();
                        }
                    });
                    return;
                }
                //校验数量后提交购买
                if (vipCardListChildBean == null) {
                    ToastUtils.showShortToast("购买出错，请重新进入页面");
                    return;
                }
                // An empty quantity is refused here, although the price request uses 0 in that
                // case.
                if (TextUtils.isEmpty(numPick.getNumText())) {
                    ToastUtils.showShortToast("请输入购买数量");
                    return;
                }

                // Electronic cards are ordered and paid on this screen. Other types carry the
                // displayed total, the count and the type to CardOrderActivity.
                if (cardType == 1) {
                    //创建订单
                    CreateVipCardOrderBody createVipCardOrderBody = new CreateVipCardOrderBody();
                    createVipCardOrderBody.cardType = cardType;
                    createVipCardOrderBody.buyCount = Integer.valueOf(numPick.getNumText());
                    createVipCardOrderBody.vipCardId = vipCardListChildBean.id;
                    getPresenter().createVipCardOrder(createVipCardOrderBody);
                } else {
                    // Takes the total from the label as displayed, so it is the last price
                    // returned by vipCardOrderPriceCallBack.
                    vipCardListChildBean.totalAmount = tvPrice.getText().toString();
                    vipCardListChildBean.number = Integer.valueOf(numPick.getNumText());
                    vipCardListChildBean.cardType = cardType;

                    CardOrderActivity.jumpTo(this, vipCardListChildBean);
                }
                break;
            case R.id.check_ly:
                break;
            default:
                break;
        }
    }

    /**
     * Runs only from initView once a card is present; the benefit list is replaced only when the
     * card has entries.
     */
    public void setViewForData() {
        if (vipCardListChildBean != null) {
            //图片加载
            Glide.with(this).load(vipCardListChildBean.imgUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.transparent)
                    .error(R.drawable.transparent).into(bgImg);

            if (!CollectionUtils.isEmpty(vipCardListChildBean.imgArrayListV2)) {//更新权益
                adapter.setNewData(vipCardListChildBean.imgArrayListV2);
            }

            // Type 1 uses the electronic quantity limits, and any other type uses the physical
            // limits.
            if (vipCardListChildBean.cardType == 1) {
                //电子卡
                initNumPicker(vipCardListChildBean.electronicMin, vipCardListChildBean.electronicMax);
            } else {
                initNumPicker(vipCardListChildBean.physicalMin, vipCardListChildBean.physicalMax);
            }

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_card;
    }


    /**
     * Draws the agreement link in bold amber without an underline; a tap opens the VIP agreement
     * page.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#FFC000"));
            ds.setTypeface(Typeface.DEFAULT_BOLD);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            WebViewActivity.actionStart(GiftCardActivity.this, WebViewActivity.TYPE_VIP);
        }
    };

    @Override
    public void onPaySuccess() {
        // The loading state is cleared on every payment outcome; success also opens the e-card
        // result page for the stored orderId.
        dismissLoading();
        showToast("支付成功");
        //跳转支付结果
        PayResultActivity.actionStart(this, PayResultActivity.TYPE_E_CARD, orderId, 1);

    }

    @Override
    public void onPayFail() {
        dismissLoading();
        showToast("支付失败，请重新尝试");
    }

    @Override
    public void onPayCancel() {
        dismissLoading();
        showToast("您取消了支付，记得回来购买哦。");
    }

    @Override
    public void exchangeCdkResult(boolean isSusc, String estr) {
        dismissLoading();
        ToastUtils.showShortToast("" + estr);
        if (isSusc) {
            if (cdkDialog != null && cdkDialog.isShowing()) {
                cdkDialog.dismiss();
            }

            CountlyUtil.codeVipSuccessEvent();
            //更新个人信息
            UserManager.getInstance().getNetUserConfig(new UserManager.UserMessageListener() {
                @Override
                public void onUserConfig(TestSnResult testSnResult) {
                    EventBus.getDefault().post(UserInfoUpdateEvent.VIPUPDATE);

                }
            });

        }
    }

    @Override
    public void homeDataCallBack(boolean result, List<HomeServiceMainBean> list) {
        if (result && !CollectionUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType() == 2) {
                    MediaRecordsListActivity.jumpTo(this, list.get(i).getMobileSecondImgUrl());
                    break;
                }
            }
        }

    }

    /**
     * The title and content are each hidden when empty.
     */
    public void updateRuleView() {
        if (ruleBean != null) {
            tvGmxzTitle.setText(ruleBean.title + "");
            tvGmxzTitle.setVisibility(StringUtils.isEmpty(ruleBean.title) ? View.GONE : View.VISIBLE);

            String content = ruleBean.content;
            //处理换行符
            if (!StringUtils.isEmpty(content) && content.contains("\\n")) {
                // Turns the two-character sequence backslash-n in server text into real line
                // breaks, so "a\nb" shows on two lines.
                content = content.replace("\\n", "\n");
            }
            // Appending "" turns a null field into the text "null", but visibility is judged on
            // the raw field, so that view is hidden.
            tvGmxzContent.setText(content + "");
            tvGmxzContent.setVisibility(StringUtils.isEmpty(ruleBean.content) ? View.GONE : View.VISIBLE);

        }
    }

    @Override
    public void vipCardOrderPriceCallBack(boolean isSusc, VipCardOrderPriceResult vipCardOrderPriceResult) {
        if (isSusc) {
            if (!TextUtils.isEmpty(vipCardOrderPriceResult.totalAmount)) {
                //总价
                tvPrice.setText(CommonUtils.checkPriceStyle(vipCardOrderPriceResult.totalAmount));
            } else {
                tvPrice.setText("");
            }

            if (!TextUtils.isEmpty(vipCardOrderPriceResult.favourablePrice)) {
                //已优惠
                yhPrice.setText("已优惠" + CommonUtils.checkPriceStyle(vipCardOrderPriceResult.favourablePrice) + "元");
                yhPrice.setVisibility(View.VISIBLE);
            } else {
                yhPrice.setText("");
                yhPrice.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(vipCardOrderPriceResult.discount)) {
                int parseInt = 0;
                //打折
                zkPriceTv.setVisibility(View.GONE);
                // The discount is shown as a 折 label; the label is hidden in both branches, and
                // only its text is prepared here. For example, "0.85" gives 85 and "85折", while
                // "0.8" gives 80, which drops the zero to become "8折".
                float parseFloat = Float.parseFloat(vipCardOrderPriceResult.discount);
                float v = parseFloat * 100;
                parseInt = (int) v;
                String parsDiscount = parseInt + "";
                if (parsDiscount.contains("0")) {
                    parsDiscount = parsDiscount.replace("0", "") + "折";
                } else {
                    parsDiscount += "折";
                }
                zkPriceTv.setText(parsDiscount);
            } else {
                //打折
                zkPriceTv.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void createVipCardOrderCallBack(boolean isSusc, CreateVipOrderResult createVipOrderResult) {
        if (isSusc && createVipOrderResult != null) {
            orderId = createVipOrderResult.orderId;
            //发起微信支付
            mPayHelper.wxPay(GsonUtils.toJson(createVipOrderResult.callPayInfo));
        }
    }
}
