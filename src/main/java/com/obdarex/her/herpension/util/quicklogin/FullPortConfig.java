/*
 * Builds the full-screen portrait layout of a one-tap phone-number login page run by the auth
 * SDK's PhoneNumberAuthHelper. configAuthPage first installs a click listener that turns SDK UI
 * events into log lines, protocol pages opened in WebViewActivity, or closing both the SDK page
 * and the host activity. It then clears earlier custom views and registers a switch view that
 * leads to LoginActivity. Next it picks a screen orientation and hands the SDK one AuthUIConfig
 * covering the page, the privacy line and the privacy alert dialog. The helper and host activity
 * come from the BaseUIConfig constructor and are shared by every callback here.
 */
package com.obdarex.her.herpension.util.quicklogin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.ui.activity.LoginActivity;
import com.obdarex.her.herpension.ui.activity.WebViewActivity;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Its only behaviour is configAuthPage; mActivity and mAuthHelper used below are inherited from
 * BaseUIConfig.
 */
public class FullPortConfig extends BaseUIConfig {
    private final String TAG = FullPortConfig.class.getSimpleName();

    /**
     * Four equal values, one per corner of the privacy alert dialog, passed to
     * setPrivacyAlertCornerRadiusArray below.
     */
    private int[] radius = {16, 16, 16, 16};

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void configAuthPage() {

        // The SDK calls this with an event code, a context and an optional JSON payload; codes not
        // listed in the switch fall to default and are ignored.
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject;
                try {
                    // An empty payload yields null, while a payload that fails to parse becomes an
                    // empty object, whose optBoolean and optString calls then return false and an
                    // empty string.
                    jsonObject = TextUtils.isEmpty(jsonObj) ? null : new JSONObject(jsonObj);
                } catch (JSONException e) {
                    jsonObject = new JSONObject();
                }

                // UI event codes reported by the auth SDK
                switch (code) {
                    // Reads the isChecked flag from the payload and only logs it, changing nothing
                    // else.
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObject.optBoolean("isChecked"));
                        break;
                    // This case and the next take the same path: the name and url taken from the
                    // payload open in WebViewActivity over mActivity, and an empty object gives
                    // two empty strings.
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        WebViewActivity.actionStart(mActivity, jsonObject.optString("name"), jsonObject.optString("url"));
                        break;
                    case "700009":
                        Log.e(TAG, "点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                        WebViewActivity.actionStart(mActivity, jsonObject.optString("name"), jsonObject.optString("url"));
                        break;
                    // Only logged; the SDK's own switch control is hidden by
                    // setSwitchAccHidden(true) below, while the custom switch_msg view leads to
                    // LoginActivity.
                    case "700001":// 点击切换其他登录方式回调
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    // These three cases act alike: each quits the SDK page first and then finishes
                    // mActivity, so the user leaves both the auth page and its host activity.
                    case "700010":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700000":
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700011":
                        Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    default:
                        break;
                }

            }
        });
        // Both removals run before the add, so a repeated configAuthPage starts from no registered
        // custom views instead of adding another switch_msg entry beside the old one.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // Registers the view built by the inherited initSwitchView under the key switch_msg, with
        // its own click handler in place of the SDK's listener above.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(120))
                .setRootViewId(0)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {
                        // The loading indicator and the page close first, and the auth listener is
                        // cleared before mActivity finishes, so the login callbacks are detached
                        // from the ending activity before ActivityUtils starts LoginActivity.
                        mAuthHelper.hideLoginLoading();
                        mAuthHelper.quitLoginPage();
                        // 释放授权监听相关资源
                        mAuthHelper.setAuthListener(null);
                        mActivity.finish();
                        ActivityUtils.startActivity(LoginActivity.class);
                    }
                })
                .build());

        // Only Android 8.0 (API 26 exactly) gets SCREEN_ORIENTATION_BEHIND, which follows the
        // activity beneath; every other version gets sensor portrait, which allows both upright
        // and upside-down portrait.
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // The same value goes to updateScreenSize here and to setScreenOrientation in the builder,
        // so the base class and the auth page work from one orientation.
        updateScreenSize(screenOrientation);

        // The _B offsets count from the page bottom, so the number field at 320, the slogan at 280
        // and the login button at 200 stack upward as button, then slogan, then number; the logo
        // instead sits 60 from the top. The privacy line reads the prefix, then 《个人信息保护政策》 linked
        // to ApiUtil.getBaseUrl() plus WebViewActivity.aggreementUrl, with vendor terms wrapped in
        // the same brackets. Because setPrivacyAlertIsNeedShow is true, the 295 by 231 dialog with
        // a 136 by 48 button is enabled for the unchecked case.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setPrivacyBefore("我已阅读并同意")//隐私栏差分配置
                .setAppPrivacyOne("《个人信息保护政策》", ApiUtil.getBaseUrl() + WebViewActivity.aggreementUrl)//隐私栏差分配置
                .setAppPrivacyColor(Color.parseColor("#636260"), Color.parseColor("#000000"))//隐私栏文字颜色与条款字体颜色配置
                .setPrivacyOneColor(Color.BLACK)//隐私条款1字体颜色
                .setPrivacyOperatorColor(Color.BLACK)
                //checkbox没有勾选时的状态图
                .setUncheckedImgDrawable(mActivity.getResources().getDrawable(R.drawable.btn_checkbox_white_normal))
                //checkbox勾选时的状态图
                .setCheckedImgDrawable(mActivity.getResources().getDrawable(R.drawable.btn_checkbox_seleced))
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                //切换其它登录方式开关
                .setSwitchAccHidden(true)
                //隐藏登录按钮下方显示失败的文字
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.parseColor("#00000000"))//设置状态栏背景色
                .setNavHidden(true)//隐藏导航栏
                .setLightColor(true)
                .setBottomNavColor(Color.TRANSPARENT)
                //设置权限授权页面背景色视频与图片
                .setPageBackgroundPath("page_background_color")
                //设置logo图片路径
                .setLogoImgPath("mytel_app_launcher")
                //设置logo宽度
                .setLogoWidth(200)
                //设置logo高度
                .setLogoHeight(200)
                //设置logo距离授权页面顶部y的偏移量
                .setLogoOffsetY(60)
                //设置号码栏距离授权页面底部y的偏移量
                .setNumFieldOffsetY_B(320)
                //设置授权页面号码颜色
                .setNumberColor(Color.parseColor("#3B3B3B"))
                //设置授权页面号码大小
                .setNumberSizeDp(28)
                //设置号码加粗或正常
                .setNumberTypeface(Typeface.DEFAULT_BOLD)
                //授权页面品牌文字颜色
                .setSloganTextColor(Color.parseColor("#99000000"))
                //授权页面品牌文字大小
                .setSloganTextSizeDp(12)
                //授权页面品牌文字距离授权页面底部y的偏移量
                .setSloganOffsetY_B(280)
                //设置登录按钮背景图片路径
                .setLogBtnBackgroundPath("login_btn_bg")
                //登录按钮文字颜色
                .setLogBtnTextColor(Color.parseColor("#1C0C00"))
                //登录按钮文字大小
                .setLogBtnTextSizeDp(20)
                //登录按钮的宽度
                .setLogBtnWidth(300)
                //登录按钮加粗或默认
                .setLogBtnTypeface(Typeface.DEFAULT_BOLD)
                //设置登录按钮距离授权页面底部的距离
                .setLogBtnOffsetY_B(200)
                .setScreenOrientation(screenOrientation)
                //dialog显示或隐藏
                .setPrivacyAlertIsNeedShow(true)
                //未勾选协议点击登录自动消除弹窗 （已显示）
                .setPrivacyAlertIsNeedAutoLogin(true)
                //协议弹窗显示时遮罩背景是否显示
                .setPrivacyAlertMaskIsNeedShow(true)
                //dialog在竖屏模式上的对齐
                .setPrivacyAlertAlignment(Gravity.CENTER)
                //dialog弹窗宽度
                .setPrivacyAlertWidth(295)
                //dialog弹窗高度
                .setPrivacyAlertHeight(231)
                //dialog弹窗圆角
                .setPrivacyAlertCornerRadiusArray(radius)
                //设置隐私协议弹框标题
                .setPrivacyAlertTitleContent("温馨提示")
                //设置隐私协议弹窗标题字体大小,单位sp
                .setPrivacyAlertTitleTextSize(24)
                //设置隐私协议弹窗标题字体颜色
                .setPrivacyAlertTitleColor(Color.parseColor("#000000"))
                //协议详情居中对齐
                .setPrivacyAlertContentAlignment(Gravity.CENTER)
                //设置协议详情布局左右间距
                .setPrivacyAlertContentHorizontalMargin(28)
                //设置协议弹窗登录按钮字体颜色
                .setPrivacyAlertBtnTextColor(Color.parseColor("#1C0C00"))
                //dialog弹窗按钮宽度
                .setPrivacyAlertBtnWidth(136)
                //dialog弹窗按钮的高度
                .setPrivacyAlertBtnHeigth(48)
                .setPrivacyAlertTitleTypeface(Typeface.DEFAULT_BOLD)
                //手机协议颜色
                .setPrivacyAlertOneColor(Color.parseColor("#FFB100"))
                .setPrivacyAlertOperatorColor(Color.parseColor("#FFB100"))
                .setPrivacyAlertBtnTypeface(Typeface.DEFAULT_BOLD)
                //标题距离协议弹窗顶部的距离，单位dp
                .setPrivacyAlertTitleOffsetY(22)
                //设置协议描述字体颜色
                .setPrivacyAlertContentBaseColor(Color.parseColor("#000000"))
                //设置dialog协议上下间距
                .setPrivacyAlertContentVerticalMargin(15)
                .setPrivacyAlertBtnBackgroundImgPath("quick_login_private_dialog_button_bg_color")
                //dialog弹窗按钮的字体大小
                .setPrivacyAlertBtnTextSize(18)
                .create());
    }
}
