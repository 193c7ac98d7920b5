/*
 * Phone-number login screen with two routes: an SMS code flow and one-tap login through
 * PhoneNumberAuthHelper. The SMS route checks the typed number and requires the agreement
 * checkbox, showing a consent dialog if it is unticked. It then asks the presenter for a code, and
 * when the code field reports complete it sends the number and code to the presenter's login. The
 * one-tap route is set up in initData and, once a token arrives, calls loginQuick. Both routes end
 * in loginResult, which saves the login info, logs into IM if needed, closes the auth page and
 * opens the launcher, while phoneStr carries the number between steps.
 */
package com.obdarex.her.herpension.ui.activity;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.http.ApiUtil;
import com.obdarex.her.herpension.manage.LoginHelper;
import com.obdarex.her.herpension.model.param.LoginBody;
import com.obdarex.her.herpension.model.param.SmsCodeBody;
import com.obdarex.her.herpension.model.result.SmsCodeResult;
import com.obdarex.her.herpension.presenter.LoginContract;
import com.obdarex.her.herpension.presenter.LoginPresenter;
import com.obdarex.her.herpension.ui.dialog.ConsentAgreementDialog;
import com.obdarex.her.herpension.util.SpannableStringUtils;
import com.obdarex.her.herpension.util.quicklogin.BaseUIConfig;
import com.maning.pswedittextlibrary.MNPasswordEditText;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.imsdk.v2.V2TIMManager;
import com.ixrotec.common.bean.LoginInfo;
import com.ixrotec.common.lljjcoder.style.citylist.Toast.ToastUtils;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.util.CommonUtils;
import com.ixrotec.common.util.CountlyUtil;

public class LoginActivity extends BaseActivity<LoginContract.Presenter>
    implements View.OnClickListener, LoginContract.View {


  @BindView(R.id.login_phone_cb)
  ImageView login_phone_cb;
  @BindView(R.id.mTxUserAgreement)
  TextView mTxUserAgreement;
  @BindView(R.id.login_phone_et)
  EditText login_phone_et;
  @BindView(R.id.login_phone_sendsms_btn)
  TextView login_phone_sendsms_btn;
  @BindView(R.id.jump_quick_btn)
  TextView jump_quick_btn;

  @BindView(R.id.jump_login_btn)
  TextView jump_login_btn;
  @BindView(R.id.login_phone_sms_ll)
  LinearLayout login_phone_sms_ll;
  @BindView(R.id.login_phone_ll)
  LinearLayout login_phone_ll;
  @BindView(R.id.login_phone_resendsms)
  TextView login_phone_resendsms;
  @BindView(R.id.edit_security_code)
  MNPasswordEditText edit_security_code;
  @BindView(R.id.login_phone_smsto_tv)
  TextView login_phone_smsto_tv;

  /**
   * Span for the agreement text: it hides the keyboard before opening the policy page in
   * WebViewActivity, and it draws its text black with no underline.
   */
  ClickableSpan clickableSpan1 = new ClickableSpan() {
    @Override
    public void onClick(View view) {
      KeyboardUtils.hideSoftInput(LoginActivity.this);
      WebViewActivity.actionStart(mActivity,
          "《个人信息保护政策》", ApiUtil.getBaseUrl() + WebViewActivity.aggreementUrl);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setColor(ColorUtils.string2Int("#000000"));
      ds.setUnderlineText(false);
    }
  };

  @Override
  @OnClick({
      R.id.jump_quick_btn,
      R.id.jump_login_btn,
      R.id.login_phone_cb,
      R.id.login_phone_resendsms,
      R.id.login_phone_sendsms_btn
  })
  public void onClick(View view) {
    // Send and resend share one path. The number is read again on each tap and kept in phoneStr
    // for the sent-to label and the later login request.
    int id = view.getId();
    if (id == R.id.login_phone_resendsms || id == R.id.login_phone_sendsms_btn) {
      phoneStr = login_phone_et.getText().toString().trim();
      if (!RegexUtils.isMobileSimple(phoneStr)) {
        ToastUtils.showShortToast("请填写正确的手机号");
        return;
      }
      // With the box unticked nothing is sent directly. Accepting the dialog ticks the box and
      // sends the same request, so that request is built in two places that must stay alike.
      if (!login_phone_cb.isSelected()) {
        ConsentAgreementDialog.showDialog(mActivity, 3,
            new ConsentAgreementDialog.OnDialogEventListener() {
              @Override
              public void onClick() {
                login_phone_cb.setSelected(true);
                SmsCodeBody body = new SmsCodeBody();
                body.mobile = phoneStr;
                body.deviceId = CommonUtils.getDeviceUnStr();
                getPresenter().getSmsCode(body);
              }
            });
        return;
      }
      SmsCodeBody body = new SmsCodeBody();
      body.mobile = phoneStr;
      body.deviceId = CommonUtils.getDeviceUnStr();
      getPresenter().getSmsCode(body);

    } else if (id == R.id.jump_quick_btn) {
      // Starts the one-tap flow with a timeout of 5000; the result arrives in
      // mTokenResultListener.
      getLoginToken(5000);

    } else if (id == R.id.jump_login_btn) {
      // Returns from the code step to number entry, clears any entered code and stops the resend
      // countdown.
      login_phone_ll.setVisibility(View.VISIBLE);
      login_phone_sms_ll.setVisibility(View.GONE);
      edit_security_code.setText("");
      getPresenter().cancelTiming();
      KeyboardUtils.hideSoftInput(this);

    } else if (id == R.id.login_phone_cb) {
      login_phone_cb.setSelected(!login_phone_cb.isSelected());
    }
  }

  @Override
  public void getSmsCodeResult(boolean success, SmsCodeResult result, String error) {
    // On success the number row is swapped for the code row and the keyboard opens on the code
    // field. On failure only the error text is shown.
    if (success) {
      getCodeSuccess();
      login_phone_ll.setVisibility(View.GONE);
      login_phone_sms_ll.setVisibility(View.VISIBLE);
      login_phone_smsto_tv.setText(String.format("%s %s", "验证码已发送至 ", phoneStr));
      KeyboardUtils.showSoftInput(edit_security_code);
    } else {
      ToastUtils.showShortToast(error);
    }
  }

  @Override
  public void finish() {
    // Stops the resend countdown before closing. jump_login_btn and a successful login also stop
    // it.
    getPresenter().cancelTiming();
    super.finish();
  }

  @Override
  public LoginContract.Presenter createPresenter() {
    return new LoginPresenter();
  }

  @Override
  public void initView() {
    // Login fires only when the code field reports complete. phoneStr is checked again because it
    // holds whatever the last send tap read.
    edit_security_code.setOnTextChangeListener((txt, complete) -> {
      if (complete) {
        if (!RegexUtils.isMobileSimple(phoneStr)) {
          ToastUtils.showShortToast("手机号错误请重新登录");
          return;
        }
        LoginBody body = new LoginBody();
        body.mobile = phoneStr;
        body.smscode = txt;
        getPresenter().login(body);
      }
    });
    //点击条款的监听
    mTxUserAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    // Returning true consumes long presses on the agreement text, so they do nothing.
    mTxUserAgreement.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        return true;
      }
    });
    // Only characters 7 up to 17 of the user_xy string become the clickable policy link. If that
    // string's wording changes, these bounds must move with it.
    SpannableStringUtils.getInstance()
        .setString(getString(R.string.user_xy))
        .addClickSpan(7, 17, clickableSpan1)
        .loadView(mTxUserAgreement);

  }

  @Override
  public void loginResult(boolean success, LoginInfo info, String msg) {
    // A success flag with null info is handled like a failure and shows msg.
    if (success) {
      getPresenter().cancelTiming();
      KeyboardUtils.hideSoftInput(this);
      if (info != null) {
        // When newX is set, a registration event with the user's area is sent before the info is
        // saved.
        if (info.newX) {
          CountlyUtil.newRegistrationEvent(info.info.area);
        }
        LoginHelper.getInstance().saveLoginInfo(info);
        LoginHelper.getInstance().restListener();
        // IM login runs only when the IM SDK reports it is logged out; otherwise the screen
        // closes and goes to the launcher straight away.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
          LoginHelper.getInstance().login(String.valueOf(info.uid), info.imToken,
              new LoginHelper.OnTxLoginListener() {
                @Override
                public void onSuccess() {
                  finish();
                  // After finish, the auth page is hidden and closed, and its listener is detached
                  // so that later token callbacks do not reach this closed screen.
                  mPhoneNumberAuthHelper.hideLoginLoading();
                  mPhoneNumberAuthHelper.quitLoginPage();//退出授权页面
                  mPhoneNumberAuthHelper.setAuthListener(null);
                  CommonUtils.toLauncher();
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {
                  // On IM failure the stored login is undone through logout, and the screen stays
                  // open.
                  mPhoneNumberAuthHelper.hideLoginLoading();
                  LoginHelper.getInstance().logout();
                  ToastUtils.showShortToast("登录出错，请检查网络");
                }
              });

        } else {
          finish();
          mPhoneNumberAuthHelper.hideLoginLoading();
          mPhoneNumberAuthHelper.quitLoginPage();//退出授权页面
          mPhoneNumberAuthHelper.setAuthListener(null);
          CommonUtils.toLauncher();
        }

      } else {
        ToastUtils.showShortToast(msg);
      }
    } else {
      ToastUtils.showShortToast(msg);
    }
  }

  public void getCodeSuccess() {
    login_phone_et.setFocusable(true);
    login_phone_et.setFocusableInTouchMode(true);
    login_phone_et.requestFocus();
    login_phone_et.findFocus();
  }

  @Override
  public void refreshCodeContent(String time, boolean enable) {
    // An empty time shows the plain label. For example, time "59" with enable false shows "59s "
    // before the label and disables resend.
    if (TextUtils.isEmpty(time)) {
      login_phone_resendsms.setText(getString(R.string.get_check_code));
    } else {
      login_phone_resendsms.setText(time + "s " + getString(R.string.get_check_code));
    }
    login_phone_resendsms.setEnabled(enable);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initData(Bundle bundle) {
    // Order matters: sdkInit creates mPhoneNumberAuthHelper, which BaseUIConfig.init receives, and
    // oneKeyLogin uses the mUIConfig built here.
    sdkInit("YOUR_AUTH_SDK_INFO");
    mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper);
    oneKeyLogin();

  }

  @Override
  protected void initImmersionBar() {
    ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .titleBarMarginTop(R.id.rootView)
        .init();
  }

  public void sdkInit(String sdkInfo) {
    // The token callback handles three codes. 600024 shows the one-tap button, 600001 is only
    // logged, and 600000 passes the token to loginQuick. Any other code, and any failure, closes
    // the auth page and hides the button; parse errors are printed and ignored.
    mTokenResultListener = new TokenResultListener() {
      @Override
      public void onTokenSuccess(String s) {
        try {
          TokenRet tokenRet = TokenRet.fromJson(s);
          if ("600024".equals(tokenRet.getCode())) {
            QLogUtil.logD(TAG, "终端支持认证");
            jump_quick_btn.setVisibility(View.VISIBLE);
          } else if ("600001".equals(tokenRet.getCode())) {
            QLogUtil.logD(TAG, "唤起授权页成功");
          } else if ("600000".equals(tokenRet.getCode())) {
            QLogUtil.logD(TAG, "获取token成功");
            getPresenter().loginQuick(tokenRet.getToken());
          } else {
            mPhoneNumberAuthHelper.hideLoginLoading();
            mPhoneNumberAuthHelper.quitLoginPage();//退出授权页面
            mPhoneNumberAuthHelper.setAuthListener(null);
            jump_quick_btn.setVisibility(View.GONE);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onTokenFailed(String s) {
        mPhoneNumberAuthHelper.hideLoginLoading();
        mPhoneNumberAuthHelper.quitLoginPage();//退出授权页面
        mPhoneNumberAuthHelper.setAuthListener(null);
        jump_quick_btn.setVisibility(View.GONE);
      }
    };
    mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(),
        mTokenResultListener);
    // Turns off the SDK's own logging, sets the auth key, then runs an environment check with
    // argument 1.
    mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
    mPhoneNumberAuthHelper.setAuthSDKInfo(sdkInfo);
    mPhoneNumberAuthHelper.checkEnvAvailable(1);

  }


  private void oneKeyLogin() {
    // Fetches the helper again with the same listener and checks the environment once more. It
    // then applies the auth page layout from mUIConfig and sets day-light mode, landscape full
    // screen and a widened checkbox area.
    this.mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this.getApplicationContext(),
        this.mTokenResultListener);
    this.mPhoneNumberAuthHelper.checkEnvAvailable();
    //设置授权页
    this.mUIConfig.configAuthPage();
    this.mPhoneNumberAuthHelper.userControlAuthPageCancel();

    //setAuthPageUseDayLight  true表示浅色模式，false表示深色模式
    mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
    mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
    mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);//将授权页的勾选框被点击区域扩大至一行的宽度

  }

  public void getLoginToken(int timeOut) {
    this.mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_login_phone;
  }

  /**
   * These three are set in initData and are used by the auth callbacks and by loginResult.
   */
  private BaseUIConfig mUIConfig;
  private TokenResultListener mTokenResultListener;
  private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
  /**
   * Holds the number from the latest send tap; it is reused for the sent-to label and for login.
   */
  String phoneStr;
}
