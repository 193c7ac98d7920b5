/*
 * Shows one on-site service order: jumpTo starts the screen with an order id, and initData or
 * onNewIntent ask the presenter for that order's details. orderDetailResult then fills the views
 * and picks which sections and buttons appear from orderType and orderStatus. The loaded order is
 * kept in selectOrder and shared by the click handlers and by the rating, cancel, contact and
 * payment flows; nowScore carries the chosen star count to the presenter. For an unpaid order of
 * type 1, a Handler ticks every second toward the order's timeOut and asks the presenter to cancel
 * once under a second is left.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteOrderDetailResult;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.view.star_view.StarView;
import com.obdarex.her.herpension.ui.view.star_view.StoreItemOnClickListener;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.Constants;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.util.DialogUtils;

public class OrderDetailsActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {
    /**
     * The NEW_TASK flag lets this start from a non-Activity context. The "orderId" extra key must
     * match the key read in initData and onNewIntent.
     */
    public static void jumpTo(Context context, int orderId) {
        Intent i = new Intent(context, OrderDetailsActivity.class);
        i.putExtra("orderId", orderId);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * 取消订单
     */
    @BindView(R.id.tv_cancleorder)
    TextView tv_cancleorder;
    /**
     * Stays -1 when the intent carries no id, and that -1 is passed to the presenter unchanged.
     */
    private Integer orderId = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @BindView(R.id.tvLeft)
    TextView tvLeft;
    /**
     * 师傅姓名及电话
     */
    @BindView(R.id.tvSfName)
    TextView tvSfName;
    /**
     * 总金额
     */
    @BindView(R.id.price_tv)
    TextView priceTv;

    /**
     * 折扣
     */
    @BindView(R.id.discount_fee_tv)
    TextView discountFeeTv;

    /**
     * 地址信息
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * 收件人
     */
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;

    /**
     * 收货地址
     */
    @BindView(R.id.address_ly)
    RelativeLayout addressLy;

    /**
     * 服务时间
     */
    @BindView(R.id.tvServiceTime)
    TextView tvServiceTime;
    /**
     * 服务名称
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * 订单号
     */
    @BindView(R.id.tvOrderNo)
    TextView tvOrderNo;
    /**
     * 创建时间
     */
    @BindView(R.id.tv_ctime)
    TextView tvCtime;
    @BindView(R.id.lin_des)
    LinearLayout linDes;
    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.linContent)
    LinearLayout linContent;

    @BindView(R.id.linPj)
    LinearLayout linPj;
    @BindView(R.id.lin_sf_time)
    LinearLayout linSfTime;
    @BindView(R.id.lin_sf_msg)
    LinearLayout linSfMsg;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.start_view)
    StarView mStarView;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    /**
     * Null until the first successful detail result. Each later detail result replaces it, and so
     * does a successful rating in updateScoreResult.
     */
    private OnsiteOrderListResult.OrderListBean selectOrder;


    @Override
    public void initView() {
        // Star taps change nowScore only while the order is unrated (score 0). Position is
        // zero-based, so tapping the third star gives a score of 3.
        mStarView.setStoreItemOnClickListener(new StoreItemOnClickListener() {
            @Override
            public void onClick(int position) {
                if (selectOrder.score == 0) {
                    nowScore = position + 1;
                    mStarView.setCheckStarCount(nowScore);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only starts the request; the views are filled later, when the presenter calls
        // orderDetailResult.
        if (getIntent() != null) {
            orderId = getIntent().getIntExtra("orderId", -1);
            getPresenter().orderDetail(orderId);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            orderId = intent.getIntExtra("orderId", -1);
            getPresenter().orderDetail(orderId);
        }
    }

    @OnClick({
            R.id.tvLeft,
            R.id.tv_pj,
            R.id.tvSfName,
            R.id.tv_cancleorder,
            R.id.tv_ts,
            R.id.go_pay

    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tv_pj:
                if (selectOrder != null) {
                    // nowScore is 5 or the order's existing score, set by the last detail result,
                    // unless stars were tapped since.
                    getPresenter().updateScore(selectOrder, nowScore);
                } else {
                    ToastUtils.showShort("订单失效，请刷新");
                }
                break;
            case R.id.tvSfName:
                // An empty visitMobile is treated as no worker assigned yet, so no call dialog is
                // shown.
                if (selectOrder == null || StringUtils.isEmpty(selectOrder.visitMobile)) {
                    ToastUtils.showShort("未匹配师傅，请耐心等待");
                    return;
                }
                lxSfDialog();
                break;
            case R.id.tv_cancleorder:
                if (selectOrder != null) {
                    // The prompt depends on status. Any status other than 3 gets a plain cancel
                    // confirmation. Status 3 with no worker phone points to customer service, and
                    // status 3 with a phone points to the worker.
                    String content = "";
                    if (selectOrder.orderStatus != 3) {
                        content = "您确定取消订单吗？";
                    } else {
                        if (StringUtils.isEmpty(selectOrder.visitMobile)) {
                            content = "订单已被接取，如您需要取消订单，请联系客服 400-555-0100";
                        } else {
                            content = "已有师傅接单，如您需要取消此订单，请联系师傅取消";
                        }
                    }
                    DialogUtils.generalDialogCommon(OrderDetailsActivity.this, content, "取消订单", "确定", new DialogUtils.OnCancleOrOkClickListener() {
                        @Override
                        public void onOkClick(String content) {
                            // selectOrder is read again when OK is pressed, since a newer detail
                            // result may have replaced it while the dialog was open. The status 3
                            // path never cancels; it either opens the worker call dialog or dials
                            // the service line when a SIM is ready.
                            if (selectOrder != null) {
                                if (selectOrder.orderStatus != 3) {
                                    getPresenter().cancelOrder(selectOrder);
                                } else {
                                    if (!StringUtils.isEmpty(selectOrder.visitMobile)) {
                                        lxSfDialog();
                                    } else {

                                        if (PhoneUtils.isSimCardReady()) {
                                            PhoneUtils.call("400-555-0100");
                                        } else {
                                            ToastUtils.showShort("请插入sim卡或用手机拨叫");
                                        }
                                    }
                                }
                            }
                        }
                    });
                } else {
                    ToastUtils.showShort("暂无订单");
                }
                break;
            case R.id.tv_ts:
                if (selectOrder != null) {
                    // The lambda runs when the complaint screen reports back, and only shows a
                    // confirmation toast.
                    OnSiteOrderComplaintActivity.jumpTo(OrderDetailsActivity.this, selectOrder,
                            result -> ToastUtils.showShort("建议发送成功，请等待处理"));
                }
                break;
            case R.id.go_pay:
                // Builds a minimal ServiceBean with only price and name and passes it as JSON
                // together with this order's number, so the payment screen pays the existing
                // order. The order list activity is finished here. In the shown code, goPay is
                // made visible only for unpaid orders of type 1.
                OnsiteServiceResult.ServiceBean bean = new OnsiteServiceResult.ServiceBean();
                bean.priceYuan = selectOrder.totalMoneyYuan;
                bean.name = selectOrder.serviceName;
                OnSiteGoodsPayActivity.jumpTo(this, GsonUtils.toJson(bean), null, null, selectOrder.orderNo, 0,null);
                ActivityUtils.finishActivity(OrderListActivity.class);
                break;

        }
    }

    /**
     * The star count to submit. Each detail result resets it to the order's score, or to 5 when
     * the order is unrated.
     */
    int nowScore = 5;

    @Override
    public void orderDetailResult(boolean isSuccess, OnsiteOrderDetailResult orderDetailResult) {
        // Any pending countdown tick is removed before the views are rebuilt. A reload whose
        // status is no longer unpaid therefore stops the countdown, and an unpaid one restarts it
        // through startDismissTask.
        if (isSuccess && orderDetailResult != null && orderDetailResult.order != null) {
            cancelDismissTask();
            selectOrder = orderDetailResult.order;
            if (selectOrder != null) {
                //order_type=3：已支付订单，只显示基本信息
                if (selectOrder.orderType == 3) {
                    String timeString = TimeUtils.millis2String(selectOrder.createTime, "yyyy/MM/dd HH:mm");
                    tvCtime.setText(String.format("%s", timeString));
                    tvName.setText(selectOrder.serviceName);
                    tvOrderNo.setText(selectOrder.orderNo);

                    addressLy.setVisibility(View.GONE);
                    linSfTime.setVisibility(View.GONE);
                    linSfMsg.setVisibility(View.GONE);
                    linDes.setVisibility(View.GONE);
                    linPj.setVisibility(View.GONE);
                    tvPj.setVisibility(View.GONE);
                    goPay.setVisibility(View.GONE);
                    tv_cancleorder.setVisibility(View.GONE);
                    tvTitle.setText("已支付");
                    priceTv.setText("¥" + CommonUtils.moneyFtoY(selectOrder.totalMoney));
                    // A discountFee of 0 shows the no-coupon text instead of a negative amount.
                    discountFeeTv.setText(selectOrder.discountFee != 0 ? "-¥" + CommonUtils.moneyFtoY(selectOrder.discountFee) : "未使用优惠券");
                } else {
                    //其他类型订单
                    mStarView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (selectOrder.score > 0)
                                return true;
                            return false;
                        }
                    });
                    //总金额
                    priceTv.setText("¥" + CommonUtils.moneyFtoY(selectOrder.totalMoney));
                    discountFeeTv.setText(selectOrder.discountFee != 0 ? "-¥" + CommonUtils.moneyFtoY(selectOrder.discountFee) : "未使用优惠券");
                    goPay.setVisibility(View.GONE);
                    linContent.setVisibility(View.VISIBLE);
                    tvTs.setVisibility(View.VISIBLE);
                    String timeString = TimeUtils.millis2String(selectOrder.createTime, "yyyy/MM/dd HH:mm");
                    tvCtime.setText(String.format("%s", timeString));
                    tvName.setText(selectOrder.serviceName);
                    tvAddress.setText(selectOrder.receiveAddress);
                    tvNamePhone.setText(String.format("%s  %s", selectOrder.receiveName, selectOrder.receiveMobile));
                    tvOrderNo.setText(selectOrder.orderNo);
                    // The rating views start hidden here. Only the status 4 branch below shows
                    // them again.
                    mStarView.setVisibility(View.GONE);
                    linPj.setVisibility(View.GONE);
                    tvPj.setVisibility(View.GONE);
                    //星星
                    if (selectOrder.score == 0) {
                        // A score of 0 means not rated yet, so five stars are preselected and
                        // nowScore matches them.
                        mStarView.setCheckStarCount(5);
                        nowScore = 5;
                    } else {
                        mStarView.setCheckStarCount(selectOrder.score);
                        nowScore = selectOrder.score;
                    }
                    mStarView.refreshView();
                    //客户诉求（如果为空白则不显示）
                    if (!StringUtils.isEmpty(selectOrder.orderDesc)) {
                        linDes.setVisibility(View.VISIBLE);
                        tvDesc.setText(selectOrder.orderDesc);
                    } else {
                        linDes.setVisibility(View.GONE);
                    }
                    //师傅信息
                    if (!StringUtils.isEmpty(selectOrder.visitName) && !StringUtils.isEmpty(selectOrder.visitMobile)) {
                        linSfMsg.setVisibility(View.VISIBLE);
                        String sfName = selectOrder.visitName;
                        String msg = String.format("%s  %s", sfName, selectOrder.visitMobile);
                        SpannableStringBuilder span = new SpannableStringBuilder(msg);
                        // The span starts one character past the name and runs to the end. With
                        // name "Li" and phone "138", msg is "Li  138" (length 7), so characters 3
                        // to 7, " 138", take the color.
                        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FCC000")), sfName.length() + 1, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvSfName.setText(span);
                    } else {
                        linSfMsg.setVisibility(View.GONE);
                    }
                    //上门时间不为0时显示
                    if (selectOrder.visitTime != 0) {
                        linSfTime.setVisibility(View.VISIBLE);
                        timeString = TimeUtils.millis2String(selectOrder.visitTime, "yyyy/MM/dd HH:mm");
                        tvServiceTime.setText(timeString);
                    } else {
                        linSfTime.setVisibility(View.GONE);
                    }
                    //订单状态
                    if (selectOrder.orderStatus == -1 || selectOrder.orderStatus == 5) {
                        //已取消
                        tv_cancleorder.setVisibility(View.GONE);
                        if (selectOrder.orderType == 1) {
                            tvTitle.setText("已取消");
                        } else {
                            tvTitle.setText("进行中");
                        }
                    } else if (selectOrder.orderStatus == 1) {
                        //待接单
                        if (selectOrder.orderType == 1) {
                            tv_cancleorder.setVisibility(View.VISIBLE);
                            tvTitle.setText("待接单");
                        } else {
                            tv_cancleorder.setVisibility(View.GONE);
                            tvTitle.setText("进行中");
                        }
                    } else if (selectOrder.orderStatus == 3) {
                        //待上门
                        tv_cancleorder.setVisibility(View.GONE);
                        if (selectOrder.orderType == 1) {
                            tvTitle.setText("待上门");
                        } else {
                            tvTitle.setText("进行中");
                        }
                    } else if (selectOrder.orderStatus == 0) {
                        //待支付
                        if (selectOrder.orderType == 1) {
                            tv_cancleorder.setVisibility(View.VISIBLE);
                            // Starts the countdown from the current clock toward the order's
                            // timeOut, both in milliseconds. The title text for this state is
                            // written by the handler ticks, not here.
                            nowTime = System.currentTimeMillis();
                            timeOut = selectOrder.timeOut;
                            goPay.setVisibility(View.VISIBLE);
                            startDismissTask();
                        } else {
                            tv_cancleorder.setVisibility(View.GONE);
                            tvTitle.setText("进行中");
                        }
                    } else if (selectOrder.orderStatus == 4) {
                        //已完成
                        tv_cancleorder.setVisibility(View.GONE);
                        mStarView.setVisibility(View.VISIBLE);
                        tvPj.setVisibility(View.VISIBLE);
                        linPj.setVisibility(View.VISIBLE);
                        // Overrides the line two above: the rate button stays only when the order
                        // has no score yet.
                        tvPj.setVisibility(selectOrder.score > 0 ? View.GONE : View.VISIBLE);
                        tvTitle.setText("已完成");
                    }
                }
            } else {
                mStarView.setVisibility(View.GONE);
                tvPj.setVisibility(View.GONE);
                linPj.setVisibility(View.GONE);
                linContent.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void updateScoreResult(OnsiteOrderListResult.OrderListBean bean, boolean isSuccess) {
        // Writes the submitted score into the kept order, so the touch listener and the star click
        // listener both treat it as rated from now on.
        if (isSuccess && bean != null) {
            selectOrder = bean;
            selectOrder.score = nowScore;
            ToastUtils.showShort("评价成功");
        }
    }

    @Override
    public void cancelOrderResult(boolean isSucess, OnsiteOrderListResult.OrderListBean result, String msg) {
        if (isSucess && result != null) {
            // Logs the cancel event with the order number, then leaves the screen.
            CountlyUtil.serviceOrderCancleClick(result.orderNo);
            onBackPressed();
        } else {
            ToastUtils.showShort(msg);
        }
    }

    /**
     * Shows the worker's phone in a confirmation dialog. On OK it needs a ready SIM, then the call
     * permission through CommonUtils.checkPermission. Denial reaches the empty onError, so nothing
     * is shown.
     */
    private void lxSfDialog() {
        if (selectOrder == null) {
            return;
        }
        DialogUtils.generalDialogCommon(OrderDetailsActivity.this, String.format("即将拨打此号码\n电话：%s", selectOrder.visitMobile), "联系师傅", "确定", new DialogUtils.OnCancleOrOkClickListener() {
            @Override
            public void onOkClick(String content) {
                if (PhoneUtils.isSimCardReady()) {
                    CommonUtils.checkPermission(false, Constants.PREMISSIONS_CALL_PHONE, "电话权限使用说明：", "用于拨打客服电话,给好友拨打电话等场景", new CommonCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            PhoneUtils.call(selectOrder.visitMobile);
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                } else {
                    ToastUtils.showShort("请插入sim卡或用手机拨叫");
                }

            }
        });
    }


    /**
     * A what of 1 is one countdown tick. The no-argument constructor binds the Handler to the
     * creating thread's Looper, so ticks run on the UI thread and may touch views.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                if (tvTitle.getVisibility() != View.VISIBLE) {
                    tvTitle.setVisibility(View.VISIBLE);
                }
                // The remaining time comes from the counted nowTime, which grows 1000 per tick,
                // not from re-reading the clock. Under one second left, the order is cancelled
                // through the presenter, and no further tick is scheduled.
                if (timeOut - nowTime < 1000) {
                    if (selectOrder != null) {
                        getPresenter().cancelOrder(selectOrder.id, new CommonCallBack<Integer>() {
                            @Override
                            public void onSuccess(Integer integer) {
                                tvTitle.setVisibility(View.GONE);
                                onBackPressed();
                            }

                            @Override
                            public void onError(int code, String errorStr) {
                                ToastUtils.showShort(errorStr);
                            }
                        });
                    }
                } else {
                    // Example: with 65,500 ms left the title shows "01:05"; nowTime then advances,
                    // so the next tick shows "01:04".
                    tvTitle.setText("待支付 " + generateTime(timeOut - nowTime));
                    nowTime = nowTime + 1000;
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };
    /**
     * Both are set by orderDetailResult for unpaid type 1 orders and read by the handler on each
     * tick.
     */
    public long nowTime = 0;
    public long timeOut = 0;

    /**
     * Clearing pending ticks first keeps only one tick chain alive. sendEmptyMessage runs the
     * first tick without delay, so the title updates at once.
     */
    private void startDismissTask() {
        cancelDismissTask();
        if (handler != null) {
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * The null check matters because onDestroy sets handler to null; after that this becomes a
     * no-op.
     */
    public void cancelDismissTask() {
        if (handler != null) {
            handler.removeMessages(1);
        }
    }

    /**
     * 时间转换方法
     *
     * @param ms 毫秒
     * @return 00:00
     */
    public static String generateTime(long ms) {
        // Integer division drops the sub-second remainder. Example: 3,725,000 ms gives 3725 s, so
        // hours 1, minutes 2, seconds 5, shown as "01:02:05". Under an hour, only minutes and
        // seconds are shown, as in "01:05".
        int totalSeconds = (int) (ms / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        return hours > 0 ? String.format("%02d:%02d:%02d", hours, minutes, seconds) : String.format("%02d:%02d", minutes, seconds);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every pending tick so none runs against destroyed views. Nulling the field also
        // turns later startDismissTask and cancelDismissTask calls into no-ops.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }
}
