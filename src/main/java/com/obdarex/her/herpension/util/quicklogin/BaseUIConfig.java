package com.obdarex.her.herpension.util.quicklogin;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页配置的基类：保存宿主 Activity 和授权 helper，提供“切换登录方式”按钮和屏幕尺寸；
 * 具体页面样式由子类（FullPortConfig）在 configAuthPage 里设置。
 */
public abstract class BaseUIConfig {

    /** 全屏竖屏样式 */
    public static final int TYPE_FULL_PORT = 0;

    protected Activity mActivity;
    protected PhoneNumberAuthHelper mAuthHelper;
    /** 授权页宽高（dp），由 updateScreenSize 按方向计算 */
    protected int mScreenWidthDp;
    protected int mScreenHeightDp;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    /**
     * 按样式类型创建配置；目前只有全屏竖屏一种。
     */
    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper) {
        // Any unknown type also gets the full-screen portrait config.
        switch (type) {
            case TYPE_FULL_PORT:
            default:
                return new FullPortConfig(activity, authHelper);
        }
    }

    /**
     * 设置授权页的样式与点击处理。
     */
    public abstract void configAuthPage();

    /**
     * 授权页上的“切换到验证码登录”文字按钮，距顶部 marginTop（dp）。
     */
    protected View initSwitchView(int marginTop) {
        TextView switchTV = new TextView(mActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, dp2px(50));
        params.setMargins(0, dp2px(marginTop), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchTV.setText("切换到验证码登录");
        switchTV.setTextColor(Color.parseColor("#3B3B3B"));
        switchTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        switchTV.setGravity(Gravity.CENTER);
        switchTV.setLayoutParams(params);
        return switchTV;
    }

    /**
     * 按授权页方向记下宽高（dp）：竖屏取短边为宽，横屏取长边为宽。
     */
    protected void updateScreenSize(int authPageScreenOrientation) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        // px to dp with truncation: 1080 px at density 2.75 gives 392 dp.
        int widthDp = (int) (ScreenUtils.getAppScreenWidth() / density);
        int heightDp = (int) (ScreenUtils.getAppScreenHeight() / density);
        // Only these three values count as landscape; any other, such as sensor or unspecified,
        // counts as portrait.
        boolean landscape = authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || authPageScreenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
        // Taking min and max makes the result independent of the device's current orientation.
        mScreenWidthDp = landscape ? Math.max(widthDp, heightDp) : Math.min(widthDp, heightDp);
        mScreenHeightDp = landscape ? Math.min(widthDp, heightDp) : Math.max(widthDp, heightDp);
    }

    protected int dp2px(float dp) {
        // +0.5 rounds to the nearest px: 50dp at 2.75 is 137.5, which becomes 138.
        return (int) (dp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
    }
}
