/*
 * Lets the user submit a comment about an on-site order. jumpTo stores the caller's callback
 * statically and passes the order bean as a serializable extra, which initData reads back. The
 * right button checks the text and sends it with the order and shop ids through the presenter.
 * saveComplaintResult then hands the launched order bean to the callback and closes the screen.
 * EventBus registration happens in onCreate and ends in onDestroy, where the static callback is
 * also cleared.
 */
package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.audio.event.AsrRecognizeResult;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.result.OnsiteOrderListResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.ixrotec.common.CommonCallBack;
import com.ixrotec.common.bean.SaveOrderComplaintParm;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnSiteOrderComplaintActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {
    @BindView(R.id.btn_left)
    TextView btnLeft;
    @BindView(R.id.btn_right)
    TextView btnRight;
    @BindView(R.id.etChatname)
    EditText edtName;
    OnsiteOrderListResult.OrderListBean orderListBean;
    /**
     * jumpTo always overwrites this field, including with null. onDestroy resets it.
     */
    static CommonCallBack<OnsiteOrderListResult.OrderListBean> callBack;
    /**
     * Bound to the main looper. onDestroy removes anything still queued on it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public static void jumpTo(Context mContext, OnsiteOrderListResult.OrderListBean orderListBean,CommonCallBack<OnsiteOrderListResult.OrderListBean> callBack) {
        OnSiteOrderComplaintActivity.callBack = new WeakReference<>(callBack).get();
        mContext.startActivity(new Intent(mContext, OnSiteOrderComplaintActivity.class)
                .putExtra("orderBean", orderListBean));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Cast back from the Serializable extra that jumpTo writes under "orderBean".
        orderListBean = (OnsiteOrderListResult.OrderListBean) getIntent().getSerializableExtra("orderBean");
    }

    @Override
    public void initView() {
        edtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @OnClick({R.id.btn_left, R.id.btn_right, R.id.view1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: {
                finish();
            }
            break;
            case R.id.view1: {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this);
                }
            }
            break;
            case R.id.btn_right: {
                // The text is trimmed, so whitespace-only input counts as empty. For example, "  "
                // becomes "" and only the toast is shown.
                String comments = edtName.getText().toString().trim();
                if (StringUtils.isEmpty(comments)) {
                    ToastUtils.showShortToast("请输入建议");
                    return;
                }
                SaveOrderComplaintParm complaintParm = new SaveOrderComplaintParm();
                // Order id and shop id come from the bean received at launch.
                complaintParm.orderId = orderListBean.id;
                complaintParm.shopsId = orderListBean.shopsId;
                complaintParm.comments = comments;
                getPresenter().saveComplaint(complaintParm);
            }
            break;
        }
    }

    @Override
    public void saveComplaintResult(SaveOrderComplaintParm complaintParm, boolean isSuccess) {
        // Nothing happens on failure or a null parameter, so the screen stays open and the user
        // can submit again.
        if (isSuccess && complaintParm != null) {
            if (callBack != null) {
                // The callback receives the bean this screen was launched with, not the complaint
                // parameters.
                callBack.onSuccess(orderListBean);
            }
            finish();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAsrResult(AsrRecognizeResult asrResult) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, which pairs the two for each instance.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        callBack = null;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBarMarginTop(R.id.view1)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onsite_ordercomplaint_layout;
    }
}
