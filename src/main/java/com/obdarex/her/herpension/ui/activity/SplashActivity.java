package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.obdarex.her.herpension.QApplication;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.presenter.SplashPresenter;
import com.obdarex.her.herpension.ui.fragment.PrivacyFragment;
import com.obdarex.her.herpension.ui.fragment.PrivacyThreeFragment;
import com.obdarex.her.herpension.ui.fragment.PrivacyTwoFragment;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;

/**
 * 启动页：首次打开先走隐私协议（协议网页 → 协议说明 → 拒绝后的再次确认），同意后记下 isAgreePriv；
 * 之后未登录去登录页，已登录进入主页。
 */
public class SplashActivity extends BaseActivity<SplashPresenter> {

    /**
     * The file and key are shared with isAgreePrivacy(). Renaming either makes existing users see
     * the privacy flow again.
     */
    public static final String SP_APP_MAIN = "app_main_sp";
    public static final String KEY_AGREE_PRIV = "isAgreePriv";

    @Override
    public SplashPresenter createPresenter() {
        return new SplashPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPresenter().getConfigGlobal();
    }

    @Override
    public void initView() {
        if (isAgreePrivacy()) {
            toNext();
        } else {
            showPrivacy();
        }
    }

    /**
     * A missing key reads as false, so a first launch always starts the privacy flow.
     */
    public static boolean isAgreePrivacy() {
        return SPUtils.getInstance(SP_APP_MAIN).getBoolean(KEY_AGREE_PRIV);
    }

    /**
     * 第一步：协议网页。同意进入协议说明，拒绝或返回进入再次确认。
     */
    private void showPrivacy() {
        PrivacyFragment privacyFragment = new PrivacyFragment();
        privacyFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than the confirm button leads to the re-confirmation step.
                if (v.getId() == R.id.login_privacy_confirm) {
                    showPrivacyTwo();
                } else {
                    showPrivacyThree();
                }
            }
        });
        privacyFragment.show(this);
    }

    /**
     * 第二步：actConfig 下发的协议说明和链接。同意即完成，拒绝进入再次确认。
     */
    private void showPrivacyTwo() {
        PrivacyTwoFragment privacyTwoFragment = new PrivacyTwoFragment();
        privacyTwoFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.privacy_two_confirm) {
                    agreePrivacy();
                } else {
                    showPrivacyThree();
                }
            }
        });
        privacyTwoFragment.show(this);
    }

    /**
     * 拒绝后的再次确认：同意即完成，仍不同意则退出。
     */
    private void showPrivacyThree() {
        PrivacyThreeFragment privacyThreeFragment = new PrivacyThreeFragment();
        privacyThreeFragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.privacy_three_confirm) {
                    agreePrivacy();
                } else {
                    // Declining again closes the app without saving, so the flow repeats on the
                    // next launch.
                    finish();
                }
            }
        });
        privacyThreeFragment.show(this);
    }

    private void agreePrivacy() {
        // The flag is written before the SDK init, so isAgreePrivacy() is already true for
        // anything it starts.
        SPUtils.getInstance(SP_APP_MAIN).put(KEY_AGREE_PRIV, true);
        // 需要用户同意后才能初始化的 SDK
        if (QApplication.getInstance() != null) {
            QApplication.getInstance().initAfterPrivacy();
        }
        toNext();
    }

    /**
     * 未登录去登录页，已登录进入主页（主页负责恢复 IM 登录）。
     */
    private void toNext() {
        if (!UserManager.getInstance().isLogin()) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            CommonUtils.toLauncher();
        }
        // Splash finishes in both branches, so Back never returns to it.
        finish();
    }
}
