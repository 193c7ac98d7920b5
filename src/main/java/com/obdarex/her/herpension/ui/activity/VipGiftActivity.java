package com.obdarex.her.herpension.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.ShareMsgBean;
import com.obdarex.her.herpension.model.result.MembersRuleResult;
import com.obdarex.her.herpension.presenter.OnSiteContract;
import com.obdarex.her.herpension.presenter.OnSiteMainPresenter;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.mvp.BaseActivity;

/**
 * 家人礼包：联系人名片或会员中心进入，显示礼包规则（giftMembersRule），填入（或带入）亲友手机号后送出会员（giveVip）。
 */
public class VipGiftActivity extends BaseActivity<OnSiteContract.Presenter> implements OnSiteContract.View {

    private TextView tvRuleTitle, tvRule;
    private EditText etMobile;

    /**
     * @param mobile 收礼人手机号，可为空
     */
    public static void jumpTo(Context context, String mobile) {
        // The number goes in unchecked; a null or empty value just leaves the input blank when the
        // page opens.
        context.startActivity(new Intent(context, VipGiftActivity.class).putExtra("mobile", mobile));
    }

    @Override
    public OnSiteContract.Presenter createPresenter() {
        return new OnSiteMainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_gift;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("家人礼包");
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        tvRuleTitle = findViewById(R.id.tvRuleTitle);
        tvRule = findViewById(R.id.tvRule);
        etMobile = findViewById(R.id.etMobile);
        String mobile = getIntent().getStringExtra("mobile");
        // Only a non-empty number is written into the field, so a missing extra leaves the input
        // as laid out.
        if (!TextUtils.isEmpty(mobile)) {
            etMobile.setText(mobile);
        }
        findViewById(R.id.tvSend).setOnClickListener(v -> {
            // Trimmed first so a number pasted with surrounding spaces still passes the simple
            // mobile check.
            String m = etMobile.getText().toString().trim();
            if (!RegexUtils.isMobileSimple(m)) {
                ToastUtils.showShortToast("请输入正确的手机号");
                return;
            }
            // The loading indicator stays up until giveVipResult dismisses it, whether the gift
            // succeeded or not.
            showLoading("");
            getPresenter().giveVip(m);
        });
        // Rules load once per creation, and sending does not wait for them.
        getPresenter().giftMembersRule();
    }

    @Override
    public void giftMembersRuleResult(boolean isSuccess, MembersRuleResult result, String message) {
        if (isSuccess && result != null && result.rule != null) {
            tvRuleTitle.setText(result.rule.title);
            tvRule.setText(result.rule.content);
        } else if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShortToast(message);
        }
    }

    @Override
    public void giveVipResult(boolean isSuccess, ShareMsgBean result, boolean isGive) {
        dismissLoading();
        ToastUtils.showShortToast(isSuccess ? "礼包已送出，对方领取后生效" : "赠送失败，请确认对方手机号或会员状态");
        // Only success closes the page, so after a failure the number stays in the field for
        // another try.
        if (isSuccess) {
            finish();
        }
    }
}
