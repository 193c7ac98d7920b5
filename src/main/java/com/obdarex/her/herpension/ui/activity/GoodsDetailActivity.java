/*
 * Shows one on-site service's detail page and lets the user start an order for it. The service id
 * from the launching intent is logged with its source type and sent to the presenter. When the
 * service info comes back, setViewData stores it in goodsBean, renders its HTML description in a
 * new AgentWeb view, sets up the quantity picker and asks the presenter for a total price. Each
 * price result, and each picker change, updates goodsBean. The booking button needs the agreement
 * box ticked and an open service, then passes goodsBean as JSON to SubmitOrderActivity.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteOrderTotalPriceResult;
import com.obdarex.her.herpension.model.result.ServiceInfoResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.obdarex.her.herpension.ui.dialog.ConsentAgreementDialog;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.ixrotec.common.bean.OnsiteServiceResult;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CountlyUtil;
import com.ixrotec.common.view.GoodsNumberPickerView;

import java.util.Objects;

public class GoodsDetailActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {
    @BindView(R.id.agree_cb)
    CheckBox agreeCb;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvYyff)
    TextView tvYyff;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.webview_container)
    ViewGroup webview_container;
    @BindView(R.id.numPick)
    GoodsNumberPickerView numPick;
    @BindView(R.id.bottom_rl)
    RelativeLayout bottomRl;

    /**
     * Null until getServiceInfoResult gets a successful result; after that, price results and the
     * quantity picker write their totals, coupons and selected count into this same object.
     */
    private OnsiteServiceResult.ServiceBean goodsBean;

    /**
     * The int is stored under the "sourceType" key, which getInfoById reads back with a default of
     * 0.
     */
    public static void jumpTo(Context context, String serviceId, int resourceId) {
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("serviceId", serviceId)
                .putExtra("sourceType", resourceId));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes the long press, so the TextView does no further long-click
        // handling on the agreement text.
        tvAgreement.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // Characters 5 up to 15 (end exclusive) cover the bracketed agreement title, from the
        // opening 《 to the closing 》, so only the title is clickable.
        SpannableStringUtils.getInstance()
                .setString("阅读并同意《家圆养老服务协议》")
                .addClickSpan(5, 15, agreementSpan).loadView(tvAgreement);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The loading overlay is removed by the web client when the page finishes or fails, or by
        // onStop.
        showInPageCenterLoading();
        getInfoById(getIntent());
    }

    /**
     * When an existing instance receives a new intent, the new service is fetched, and goodsBean
     * is replaced once its result arrives.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getInfoById(intent);
    }

    public void getInfoById(Intent intent) {
        // A missing extra gives a null id and a source type of 0, and both are still passed on.
        String ServiceId = intent.getStringExtra("serviceId");
        int resourceId = intent.getIntExtra("sourceType", 0);
        CountlyUtil.serviceDetailEventEvent(ServiceId, resourceId);
        getPresenter().getServiceInfo(ServiceId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goodsdetail;
    }

    /**
     * Injects script that limits every img to the page width and sets its height to auto, which
     * keeps the aspect ratio. It runs on page start and again on page finish, because images
     * parsed after the start call are only reached by the second run.
     */
    private void imgReset() {
        mAgentWeb.getUrlLoader().loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];" +
                "       img.style.maxWidth = '100%'; img.style.height = 'auto'; " +
                "}" +
                "})()");
    }

    /**
     * Built anew on each setViewData call.
     */
    AgentWeb mAgentWeb;

    private void initWebview() {
        AgentWebConfig.clearDiskCache(this);
        // A size of -1, -1 is MATCH_PARENT, so the web view fills the container; closeIndicator
        // turns off the progress bar.
        mAgentWeb = AgentWeb.with(this).setAgentWebParent(webview_container, new RelativeLayout.LayoutParams(-1, -1))
                .closeIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        QLogUtil.logD(TAG, "onPageFinished");
                        imgReset();
                        dismissLoading();
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        QLogUtil.logD(TAG, "onPageStarted");
                        imgReset();
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        QLogUtil.logD(TAG, "onReceivedError");
                        dismissLoading();
                        super.onReceivedError(view, request, error);
                    }
                })
                .createAgentWeb()
                .ready().get();

        mAgentWeb.getJsInterfaceHolder();
        // This brown background is replaced right away by the transparent background from
        // setViewTouMing below.
        mAgentWeb.getWebCreator().getWebView().setBackgroundColor(getResources().getColor(R.color.ps_color_brown));

        setViewTouMing(mAgentWeb.getWebCreator().getWebView());
        setViewTouMing(mAgentWeb.getWebCreator().getWebParentLayout());
    }

    /**
     * Colour 0 is fully transparent, and software layering lets the page behind the web view show
     * through.
     */
    private void setViewTouMing(View view) {
        view.setBackgroundColor(0);
        view.setBackgroundColor(0);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Hides the keyboard, then opens the service agreement page. The link is drawn in #FFC000 with
     * no underline.
     */
    ClickableSpan agreementSpan = new ClickableSpan() {
        public void onClick(View widget) {
            KeyboardUtils.hideSoftInput(GoodsDetailActivity.this);
            WebViewActivity.actionStart(GoodsDetailActivity.this, WebViewActivity.TYPE_SERVICE);
        }

        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ColorUtils.string2Int("#FFC000"));
            ds.setUnderlineText(false);
        }
    };

    @OnClick({R.id.tvLeft, R.id.tvYyff})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLeft:
                finish();
                break;
            case R.id.tvYyff:
                // With the box unticked, the agreement dialog (type 6) is shown instead. On
                // confirm, the box is ticked and performClick runs this branch again, now past
                // this check.
                if (!agreeCb.isChecked()) {
                    ConsentAgreementDialog.showDialog(mActivity, 6, new ConsentAgreementDialog.OnDialogEventListener() {
                        @Override
                        public void onClick() {
                            agreeCb.setChecked(true);
                            tvYyff.performClick();
                        }
                    });
                    return;
                }

                // 服务未上线
                if (goodsBean.isOpen != 1) {
                    ToastUtils.showShortToast("服务即将上线，敬请期待");
                    return;
                }
                // Serialising the bean carries the latest selectCount, totals and coupons to the
                // order page.
                SubmitOrderActivity.jumpTo(mActivity, GsonUtils.toJson(goodsBean));
                break;
        }

    }

    /**
     * A whole-yuan price drops its ".00", so "128.00" shows as "¥ 128", while "128.50" is shown
     * unchanged. The unformatted string is what gets stored in the bean.
     */
    @Override
    public void getOrderTotalPriceResult(boolean isSuccess, OnsiteOrderTotalPriceResult data) {
        if (isSuccess && data != null) {
            if (data.totalPriceYuan.contains(".00")) {
                totalPrice.setText("¥ " + data.totalPriceYuan.replace(".00", ""));
            } else
                totalPrice.setText("¥ " + data.totalPriceYuan);
            goodsBean.totalPriceYuan = data.totalPriceYuan;
            goodsBean.totalAmount = data.totalAmount;
            goodsBean.totalPrice = data.totalPrice;

            // The coupon list and chosen coupon are replaced only when the response has them, so
            // earlier values survive an empty reply. The discount is always overwritten.
            if (CollectionUtils.isNotEmpty(data.couponList)) {
                goodsBean.couponList = data.couponList;
            }

            if (data.choseCoupon != null) {
                goodsBean.choseCoupon = data.choseCoupon;
            }
            goodsBean.discountAmount = data.discountAmount;
        }
    }

    /**
     * On failure or a missing serviceInfo, nothing changes, and the loading overlay stays until a
     * web callback or onStop removes it.
     */
    @Override
    public void getServiceInfoResult(boolean isSuccess, ServiceInfoResult data) {
        if (isSuccess && data != null && data.serviceInfo != null) {
            goodsBean = data.serviceInfo;
            setViewData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissLoading();
    }

    public void setViewData() {
        if (goodsBean != null) {
            if (goodsBean.isOpen != 1) {
                tvYyff.setAlpha(0.5f);
            } else {
                tvYyff.setAlpha(1f);
            }
            initWebview();

            // The inline style zeroes borders, margins and padding. mobileServiceDesc is used
            // unless it is empty, in which case serviceDesc fills the body.
            String bridge = "" +
                    "<html> " +
                    "\n" +
                    "<head> " +
                    "\n" +
                    "<style type=\"text/css\"> " +
                    "\n" +
                    "*,body,html,div,p,img{border:0;margin:0;padding:0;}\n" +
                    "</style> " +
                    "\n" +
                    "</head> " +
                    "\n" +
                    "<body>" + (StringUtils.isEmpty(goodsBean.mobileServiceDesc) ? goodsBean.serviceDesc : goodsBean.mobileServiceDesc) + "</body></html>";
            mAgentWeb.getUrlLoader().loadData(bridge, "text/html", "UTF-8");
            bottomRl.setVisibility(View.VISIBLE);
            // When the minimum and maximum counts are equal, the quantity is fixed and the picker
            // is hidden.
            if (Objects.equals(goodsBean.getBuyMinCount(), goodsBean.getBuyMaxCount())) {
                numPick.setVisibility(View.GONE);
            } else {
                numPick.setCurrentNum(goodsBean.getBuyMinCount());
                numPick.setSubBg(R.mipmap.minus_circle_fill_gray);
                numPick.setMaxValue(goodsBean.getBuyMaxCount());
                // The picker is shown only for buy type 2; otherwise it is configured but stays
                // hidden.
                numPick.setVisibility(goodsBean.getBuyType() == 2 ? View.VISIBLE : View.GONE);
                numPick.setMiddleDesc(goodsBean.getUnits());
            }

            // The first price request uses the minimum count. Until its result arrives, totalPrice
            // holds the unit price.
            getPresenter().getOrderTotalPrice(goodsBean.id, goodsBean.getBuyMinCount(), 0);
            goodsBean.selectCount = goodsBean.getBuyMinCount();
            goodsBean.totalPrice = goodsBean.price;

            // Counts below the minimum snap back to it. With a minimum of 1 and a maximum of 5,
            // the minus icon is gray at 1 and the plus icon is gray at 5 or above. Every change
            // re-requests the total price and records the count.
            numPick.setOnInputNumberListener(new GoodsNumberPickerView.OnInputNumberListener() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (numPick.getNumText() < goodsBean.getBuyMinCount()) {
                        numPick.setCurrentNum(goodsBean.getBuyMinCount());
                    }
                    if (numPick.getNumText() == goodsBean.getBuyMinCount()) {
                        numPick.setSubBg(R.mipmap.minus_circle_fill_gray);
                    } else {
                        numPick.setSubBg(R.mipmap.minus_circle_fill);
                    }
                    if (numPick.getNumText() >= goodsBean.getBuyMaxCount()) {
                        numPick.setAddBg(R.mipmap.plus_circle_fill_gray);
                    } else {
                        numPick.setAddBg(R.mipmap.plus_circle_fill);
                    }
                    getPresenter().getOrderTotalPrice(goodsBean.id, numPick.getNumText(), 0);
                    goodsBean.selectCount = numPick.getNumText();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });
        }
    }
}
