package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obdarex.her.herpension.R;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 支付结果：礼品卡支付成功后进入，显示结果，可去看我的礼品卡订单或返回。
 */
public class PayResultActivity extends BaseActivity<IPresent> {

    /** 电子卡 */
    public static final int TYPE_E_CARD = 2;

    /**
     * @param type    订单种类（2：电子礼品卡）
     * @param orderId 订单 id
     * @param status  1 支付成功，其余为未完成
     */
    public static void actionStart(Context context, int type, int orderId, int status) {
        context.startActivity(new Intent(context, PayResultActivity.class)
                .putExtra("type", type)
                .putExtra("orderId", orderId)
                .putExtra("status", status));
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        // A missing type falls back to the e-card, a missing orderId to 0.
        int type = getIntent().getIntExtra("type", TYPE_E_CARD);
        int orderId = getIntent().getIntExtra("orderId", 0);
        // Only status 1 counts as paid; any other value, including the missing default 0, shows
        // the unfinished text.
        boolean paid = getIntent().getIntExtra("status", 0) == 1;
        ((TextView) findViewById(R.id.tvTitle)).setText("支付结果");
        ((TextView) findViewById(R.id.pay_result_tv)).setText(paid ? "支付成功" : "支付未完成");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        TextView tvLook = findViewById(R.id.tvLook);
        tvLook.setText(type == TYPE_E_CARD ? "查看礼品卡" : "查看订单");
        // Closes this page after opening the details, so back from there does not land on the
        // result again.
        tvLook.setOnClickListener(v -> {
            DzCardDetailsActivity.launcher(this, orderId);
            finish();
        });
    }
}
