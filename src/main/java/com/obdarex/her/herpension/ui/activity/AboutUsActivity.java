package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.obdarex.her.herpension.R;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * 关于我们：应用名与版本，以及个人信息保护政策、会员服务协议、服务协议三个协议页（WebViewActivity 按类型打开）。
 */
public class AboutUsActivity extends BaseActivity<IPresent> {

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tvTitle)).setText("关于我们");
        ((TextView) findViewById(R.id.tvVersion)).setText(AppUtils.getAppName() + " V" + AppUtils.getAppVersionName());
        findViewById(R.id.tvLeft).setOnClickListener(v -> finish());
        findViewById(R.id.tvPrivacy).setOnClickListener(v -> WebViewActivity.actionStart(this, WebViewActivity.TYPE_PRIVACY));
        findViewById(R.id.tvVipAgreement).setOnClickListener(v -> WebViewActivity.actionStart(this, WebViewActivity.TYPE_VIP));
        findViewById(R.id.tvServiceAgreement).setOnClickListener(v -> WebViewActivity.actionStart(this, WebViewActivity.TYPE_SERVICE));
    }
}
