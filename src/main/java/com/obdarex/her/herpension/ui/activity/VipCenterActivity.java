/*
 * Shows the membership center: the member's avatar and name, the expiry line, the price of the
 * plan on offer, a grid of benefit tiles, and the buy button. Startup asks the presenter for the
 * plan list, and vipInfoListResult stores the returned plan in vipData and fills the price and the
 * grid. A purchase runs from onClick through createVipOrder and createVipOrderResult to PayHelper,
 * which reports back through the IPayCallback methods. After a successful payment the user config
 * is reloaded and an update event is posted, which this screen also receives. EventBus
 * registration lasts from onCreate to onDestroy.
 */
package com.obdarex.her.herpension.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.HomeServiceMainBean;
import com.obdarex.her.herpension.model.result.VipInfoConfigDTO;
import com.obdarex.her.herpension.model.result.VipInfoListResult;
import com.obdarex.her.herpension.pay.IPayCallback;
import com.obdarex.her.herpension.pay.PayHelper;
import com.obdarex.her.herpension.pay.PayInfoEntity;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.adapter.VipImgListAdapter;
import com.obdarex.her.herpension.ui.dialog.ConsentAgreementDialog;
import com.obdarex.her.herpension.ui.view.AppMainBootomBar;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.BuyVipBody;
import com.ixrotec.common.bean.TestSnResult;
import com.ixrotec.common.bean.UserInfo;
import com.ixrotec.common.event.UserInfoUpdateEvent;
import com.ixrotec.common.manager.ActivityManager;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;
import com.ixrotec.common.util.GlideUtils;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipCenterActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View, IPayCallback {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeft)
    TextView tvLeft;

    @BindView(R.id.tvVipAgreement)
    TextView tvVipAgreement;
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.linSend)
    RelativeLayout linSend;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.login_phone_cb)
    CheckBox login_phone_cb;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tvVipTime)
    TextView tvVipTime;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tv_zz)
    TextView tv_zz;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private PayHelper mPayHelper;
    UserInfo userInfo;
    private VipImgListAdapter adapter;
    @BindView(R.id.linSendJr)
    LinearLayout linSendJr;
    /**
     * Plan chosen for purchase, or null until vipInfoListResult delivers a plan, so the buy button
     * refuses to order while it is null.
     */
    private VipInfoListResult.ListBean vipData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering an object that has no @Subscribe method, so this call
        // depends on notifyTabSelect; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The helper is created before the plan list is requested, so a payment callback always
        // has a PayHelper to use; onDestroy releases it.
        mPayHelper = new PayHelper(mActivity, this);
        getPresenter().vipInfoList(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vipcenter;
    }

    @Override
    public void initView() {
        tvTitle.setText("会员中心");
        tvRight.setText("客服");
        userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            GlideUtils.setImage(this, ivAvatar, userInfo.avatar, R.drawable.transparent);
            // This local shadows the field and re-reads the same user from UserManager.
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            tvMobile.setText("" + userInfo.name);
        }
        tvVipAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes the long press, so the link text gets no default long-press
        // handling and only the click span reacts.
        tvVipAgreement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        SpannableStringUtils.getInstance()
                .setString("会员服务一经开通不支持无理由退换。购买前请仔细阅读《家圆养老会员服务协议》").
                addClickSpan(25, 37, clickableSpan1).loadView(tvVipAgreement);
        linSend.setSelected(true);
        setVipTime();
        initRecyclerView();
    }

    //设置会员时间
    private void setVipTime() {
        String time = "";
        TestSnResult configInfo = UserManager.getInstance().getConfigInfo();
        // Only status 2 counts as an active membership here, for example an expireDate in millis
        // formats as year/month/day followed by "到期", and status 2 with expireDate 0 shows "即将到期"
        // instead.
        if (configInfo != null && configInfo.getStatus() == 2) {
            if (configInfo.getExpireDate() != 0) {
                time = String.format("%s %s", TimeUtils.millis2String(configInfo.expireDate, "yyyy/MM/dd"), "到期");
            } else {
                time = "即将到期";
            }
        } else {
            time = "您还不是会员哦";
        }
        tvVipTime.setText(time);
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayout = new GridLayoutManager(this, 2);//表格布局，每行显示两项
        mRecyclerView.setLayoutManager(gridLayout);//设置画图样式
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setFocusable(false);
        // The grid starts empty and is only filled when vipInfoListResult hands the plan's image
        // list to the adapter.
        mRecyclerView.postInvalidate();
        adapter = new VipImgListAdapter();
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//类似于ListView的点击事件
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tile is read before the click check, but nothing happens unless
                // CommonUtils.checkClick() returns true.
                VipInfoConfigDTO bean = VipCenterActivity.this.adapter.getData().get(position);
                if (!CommonUtils.checkClick()) {
                    return;
                }
                // jumpType picks the destination, and values outside 1 to 6 do nothing. Type 6
                // passes the whole tile list and the position to the detail screen. Type 3 only
                // starts a request, and the navigation happens later in homeDataCallBack.
                switch (bean.jumpType) {
                    case 6:
                        VipDetailsActivity.actionStart(VipCenterActivity.this, position, VipCenterActivity.this.adapter.getData());
                        break;
                    case 1:
                        CommonUtils.toLauncher(AppMainBootomBar.KEY_AUDIO, null, MainActivity.AUDIO_TYPE_FM, -1, null);
                        break;
                    case 2:
                        ActivityUtils.startActivity("com.obdarex.her.herpension",
                                "com.obdarex.her.herpension.ui.activity.AudioMoreActivity");
                        break;
                    case 3:
                        getPresenter().getHomeData();
                        break;
                    case 4:
                        CommonUtils.toLauncher(AppMainBootomBar.KEY_CIRCLE, null, -1, -1, null);
                        break;
                    case 5:
                        ActivityUtils.startActivity(QyDynciaActivity.class);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.tvLeft, R.id.linSend, R.id.tvRight, R.id.tv_record, R.id.tv_zz, R.id.linSendJr})
    public void onClick(View view) {
        if (!CommonUtils.checkClick()) return;
        if (view.getId() == R.id.tvLeft) {
            finish();
        } else if (view.getId() == R.id.linSend) {
            // The buy checks run in order: renewal window, agreement consent, then a loaded plan.
            // Only when all three pass is the loading indicator shown and the order created.
            if (!isCanCzVip()) {
                ToastUtils.showShort("您的会员尚在有效期内，到期前30日可提前续费");
                return;
            }
            if (!login_phone_cb.isChecked()) {
                // Confirming the dialog only ticks the checkbox. It does not continue the
                // purchase, so the user has to tap buy again.
                ConsentAgreementDialog.showDialog(mActivity, 1, new ConsentAgreementDialog.OnDialogEventListener() {
                    @Override
                    public void onClick() {
                        login_phone_cb.setChecked(true);
                    }
                });
                return;
            }
            if (vipData == null) {
                com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast("购买出错，请重新进入页面");
                return;
            }
            showLoading("");
            // The loading indicator shown here is dismissed in createVipOrderResult or in one of
            // the pay callbacks.
            getPresenter().createVipOrder(new BuyVipBody(1, 2, vipData.id));
        } else if (view.getId() == R.id.tvRight) {
            DialogUtils.generalDialogCommon(mActivity, String.format("电话：%s", "400-0000000"), "联系客服", "确认",
                    new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String str) {
                            // Without a ready SIM card no permission is asked, and the user is
                            // told to insert a SIM or call from a phone.
                            if (PhoneUtils.isSimCardReady()) {
                                CommonUtils.checkPermission(false, Constants.PREMISSIONS_CALL_PHONE, "电话权限使用说明：", "用于拨打客服电话,给好友拨打电话等场景", new CommonCallBack() {
                                    @Override
                                    public void onSuccess(Object result) {
                                        PhoneUtils.call("4000000000");
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        // A denied call permission leads to toSettingPer, which
                                        // offers the system settings page.
                                        toSettingPer();
                                    }
                                });
                            } else {
                                com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast("请插入sim卡或用手机拨叫");
                            }

                        }
                    });
        } else if (view.getId() == R.id.tv_record) {
            ActivityUtils.startActivity(PurchaseRecordActivity.class);
        } else if (view.getId() == R.id.tv_zz) {
            ActivityUtils.startActivity(VipBestowActivity.class);
        } else if (view.getId() == R.id.linSendJr) {//家人礼包
            ActivityUtils.startActivity(VipGiftActivity.class);
        }
    }

    private void toSettingPer() {
        new AlertDialog.Builder(this)
                .setMessage("拨打客服电话需要使用拨打电话权限")
                .setNegativeButton(getString(R.string.live_premission_cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositiveButton(getString(R.string.live_premission_setting),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings page is opened from the activity that ActivityManager
                        // reports as forward, not necessarily from this one. The request code 0 is
                        // not read anywhere in this class.
                        AndPermission.with(ActivityManager.getInstance().getForwardActivity())
                                .runtime()
                                .setting()
                                .start(0);
                    }
                })
                .show();
    }

    /**
     * Assigned as a field initializer, so it already exists during construction, before initView
     * passes it to addClickSpan.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            KeyboardUtils.hideSoftInput(VipCenterActivity.this);
            WebViewActivity.actionStart(VipCenterActivity.this, WebViewActivity.TYPE_VIP);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#FFC000"));
            // Draws the agreement title in a fixed color and removes the underline that
            // ClickableSpan applies by default.
            ds.setUnderlineText(false);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void vipInfoListResult(boolean vipInfo, VipInfoListResult.ListBean bean) {
        if (vipInfo && bean != null) {
            this.vipData = bean;
            String price = bean.price;
            // Strips a whole-number suffix, so "199.00" becomes "199". With durationType 3 the
            // label reads "¥199/年", and an unrecognised type keeps the default "日".
            if (bean.price.contains(".00")) {
                price = bean.price.replace(".00", "");
            }
            String unit = "日";
            if (1 == bean.getDurationType()) {
                unit = "日";
            } else if (2 == bean.getDurationType()) {
                unit = "月";
            } else if (3 == bean.getDurationType()) {
                unit = "年";
            } else if (4 == bean.getDurationType()) {
                unit = "季";
            } else if (5 == bean.getDurationType()) {
                unit = "半年";
            }
            tvPrice.setText(String.format("¥%s%s%s", price, "/", unit));
            // An empty or null image list leaves the grid's current items unchanged.
            if (CollectionUtils.isNotEmpty(this.vipData.imgArrayListV2)) {
                this.adapter.setNewData(this.vipData.imgArrayListV2);
            }
        }
    }

    @Override
    public void createVipOrderResult(boolean resultState, PayInfoEntity payInfoEntity, BuyVipBody buyBody, String msg) {
        dismissLoading();
        if (!resultState) {
            com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils.showShortToast("" + msg);
            return;
        }
        // The pay flow is started only when the returned body's payType is 2. For any other
        // payType the loading indicator is gone and nothing further happens.
        if (buyBody.payType == 2) {
            mPayHelper.wxPay(GsonUtils.toJson(payInfoEntity.getCallPayInfo()));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPayHelper != null) {
            mPayHelper.destory();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onPaySuccess() {
        dismissLoading();
        showToast("支付成功");
        CountlyUtil.orderVipSuccessEvent();
        // Shows the new expiry once the config has been fetched again. The posted VIPUPDATE also
        // reaches this activity's own notifyTabSelect, so setVipTime runs a second time.
        UserManager.getInstance().getNetUserConfig(new UserManager.UserMessageListener() {
            @Override
            public void onUserConfig(TestSnResult testSnResult) {
                setVipTime();
                EventBus.getDefault().post(UserInfoUpdateEvent.VIPUPDATE);
            }
        });

    }

    /**
     * Runs on the main thread for every UserInfoUpdateEvent posted anywhere, including this
     * screen's own post after payment, and refreshes the expiry line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyTabSelect(UserInfoUpdateEvent event) {
        if (event != null) {
            setVipTime();
        }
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
        // Finishes this instance and starts a fresh one, which requests the plan list again from
        // scratch.
        finish();
        ActivityUtils.startActivity(VipCenterActivity.class);
    }

    /**
     * 是否可以充值会员
     */
    private boolean isCanCzVip() {
        Long expireDate = 0L;
        TestSnResult configInfo = UserManager.getInstance().getConfigInfo();
        if (configInfo != null) {
            // Status 1 and vipLevel 0 or 1 allow purchase right away. Otherwise only status 2 with
            // a nonzero expiry goes on to the renewal-window check.
            if (configInfo.getStatus() == 1 || configInfo.getVipLevel() == 0 || configInfo.getVipLevel() == 1) {
                return true;
            }
            if (configInfo.getStatus() == 2) {
                if (configInfo.getExpireDate() != 0) {
                    expireDate = configInfo.expireDate;
                }
            }
        }

        if (expireDate != null && expireDate != 0) {
            // This is the whole days left until expiry. For example, 45 days left with a showDay
            // of 30 returns false and blocks the purchase, while 20 days left returns true. With
            // no usable expiry the method allows purchase.
            long timeSpanByNow = TimeUtils.getTimeSpanByNow(expireDate, TimeConstants.DAY);
            if (timeSpanByNow > showDay(configInfo)) {
                return false;
            }
            return true;
        }
        return true;
    }

    //到期前多少天可以续费
    public long showDay(TestSnResult configInfo) {
        if (configInfo != null) {
            // The configured window is used whenever a config exists. The fallback of 30 days
            // applies only when the config is null.
            return configInfo.getShowDay();
        }
        return 30;
    }

    @Override
    public void homeDataCallBack(boolean result, List<HomeServiceMainBean> data) {
        if (result && !CollectionUtils.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                // Only the first home item of type 2 is opened, using its second mobile image URL.
                // A failed or empty result does nothing.
                if (data.get(i).getType() == 2) {
                    MediaRecordsListActivity.jumpTo(this, data.get(i).getMobileSecondImgUrl());
                    break;
                }
            }
        }
    }
}
