/*
 * Receives callbacks from the WeChat SDK: being opened from WeChat with a message, and the replies
 * to login, share and mini-program launches. initView creates and registers mWXApi, then gives the
 * launching intent to handleIntent, which calls back onReq or onResp. onNewIntent and
 * onActivityResult send later intents the same way, so both rely on mWXApi having been set by
 * initView. onReq parses the message's key:value extras into a WxOpenAppParam, may save it as JSON
 * in static preferences, then leaves for SplashActivity or MainActivity. onResp closes the
 * activity or broadcasts share results.
 */
package com.obdarex.her.herpension.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.obdarex.her.herpension.R;
import com.obdarex.her.herpension.model.bean.WechatMinProgramBean;
import com.obdarex.her.herpension.model.param.WxOpenAppParam;
import com.obdarex.her.herpension.ui.activity.MainActivity;
import com.obdarex.her.herpension.ui.activity.SplashActivity;
import com.obdarex.her.herpension.util.CustomUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrotec.common.logger.QLogUtil;
import com.ixrotec.common.manager.UserManager;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;

/**
 * A screen with an empty layout that only relays SDK intents and then finishes in most paths.
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();
    /**
     * Assigned only in initView; every other handler dereferences it without a null check.
     */
    private IWXAPI mWXApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Lets the SDK decode a result intent and dispatch it to onReq or onResp on this object.
        mWXApi.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one rather than the
        // launching intent.
        this.setIntent(intent);
        mWXApi.handleIntent(intent, this);

        // Finishes right after dispatching, so a reused instance does not stay on screen.
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Logs the whole request as JSON before any type check, so non-message requests are logged
        // too.
        QLogUtil.logD(TAG, "baseReq:" + new Gson().toJson(baseReq));
        // 判断请求类型为从微信打开app
        if (baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = showReq.message;
            // The extras are a comma-separated list of key:value pairs, for example
            // "bus:x,userId:7,code:9".
            String ex = wxMsg.messageExt;
            if (!StringUtils.isEmpty(ex)) {
                QLogUtil.logD(TAG, "携带的参数；messageExt= " + ex);
                // For "bus:x,junk,userId:7", "junk" splits into one element, fails the length
                // check and is skipped. Unknown keys are ignored, and a repeated key keeps its
                // last value.
                String[] expStr = ex.split(",");
                if (!ArrayUtils.isEmpty(expStr)) {
                    WxOpenAppParam param = new WxOpenAppParam();
                    for (int i = 0; i < expStr.length; i++) {
                        String part = expStr[i];
                        // Only keyValue[0] and keyValue[1] are read, so a value that itself contains
                        // ":" is cut at its first colon, e.g. "code:a:b" stores "a".
                        String[] keyValue = part.split(":");
                        if (!ArrayUtils.isEmpty(keyValue) && ArrayUtils.getLength(keyValue) >= 2) {
                            if (StringUtils.equals(keyValue[0], "bus")) {
                                param.bus = keyValue[1];
                            } else if (StringUtils.equals(keyValue[0], "userId")) {
                                param.userId = keyValue[1];
                            } else if (StringUtils.equals(keyValue[0], "dataId")) {
                                param.dataId = keyValue[1];
                            } else if (StringUtils.equals(keyValue[0], "channelCode")) {
                                param.channelCode = keyValue[1];
                            } else if (StringUtils.equals(keyValue[0], "code")) {
                                param.code = keyValue[1];
                            }
                        }
                    }
                    // Nothing is saved unless bus is non-empty and CustomUtils accepts it.
                    // Otherwise the parsed values are dropped and only the navigation below runs.
                    if (!StringUtils.isEmpty(param.bus)) {
                        if (CustomUtils.checkOpenParamBusIsEx(param.bus)) {
                            // 清除邀请数据 拉起新的逻辑
                            CustomUtils.cleanInvite(CustomUtils.OPENKEY_USERID);
                            CustomUtils.cleanInvite(CustomUtils.OPENKEY_BUS);
                            // Saves every parsed field as one JSON string and overwrites any
                            // earlier value under OPENWAKEUP.
                            SPStaticUtils.put(CustomUtils.OPENWAKEUP, GsonUtils.toJson(param));
                        }
                    }
                }
            }
            // One or fewer tracked activities (this one, or none) leads to SplashActivity. An
            // empty list fails the first test and goes to the login check instead. Each branch
            // calls finish before starting the next screen.
            if (CollectionUtils.isNotEmpty(ActivityUtils.getActivityList()) &&
                    ActivityUtils
                            .getActivityList()
                            .size()
                            <= 1) {
                finish();
                ActivityUtils.startActivity(SplashActivity.class);
            } else {
                // With other activities alive, a logged-in user goes straight to MainActivity and
                // anyone else to SplashActivity.
                if (UserManager.getInstance().isLogin()) {
                    finish();
                    ActivityUtils.startActivity(MainActivity.class);
                } else {
                    finish();
                    ActivityUtils.startActivity(SplashActivity.class);
                }
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Logs the common response fields for every response type before branching.
        QLogUtil.logD(TAG, "baseResp--B:" + baseResp.errStr + "," + baseResp.openId + "," + baseResp.transaction + "," + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The cast is safe because the type check above matched the mini-program launch
            // command.
            String extStr = ((WXLaunchMiniProgram.Resp) baseResp).extMsg;
            if (!TextUtils.isEmpty(extStr)) {
                QLogUtil.logD(TAG, "小程序返回" + extStr);
                try {
                    // The activity closes only when extMsg is non-empty and parses to a non-null
                    // bean. An empty extMsg or a parse exception leaves it open.
                    WechatMinProgramBean wechatMinProgramBean = GsonUtils.fromJson(extStr, WechatMinProgramBean.class);
                    if (wechatMinProgramBean != null) {
                        finish();
                    }
                } catch (Exception e) {

                }
            }
        }
        // 0  成功
        // -2 用户取消
        // -4  用户拒绝
        // -6 签名错误
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { // 登陆
            // Cancel, denial and any code not listed all finish. The ban code only logs.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:

                    if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { // 登陆
                        finish();
                    } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) { // 分享

                        Intent responseIntent = new Intent("action_wx_share_response");

                        ShareResponse shareResponse = new ShareResponse(baseResp);
                        responseIntent.putExtra("result", shareResponse);

                        sendBroadcast(responseIntent);
                        finish();
                    }

                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:

                    QLogUtil.logD(TAG, "发送取消");
                    finish();

                    break;

                case BaseResp.ErrCode.ERR_AUTH_DENIED:

                    QLogUtil.logD(TAG, "登录被拒绝");
                    finish();

                    break;

                case BaseResp.ErrCode.ERR_BAN:
                    QLogUtil.logD(TAG, "签名错误");
                    break;

                default:
                    finish();
                    break;
            }
        } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {

            // Share replies are broadcast whatever their errCode, with the ShareResponse under the
            // "result" extra, and the activity then closes.
            Intent responseIntent = new Intent("action_wx_share_response");

            ShareResponse shareResponse = new ShareResponse(baseResp);
            responseIntent.putExtra("result", shareResponse);

            sendBroadcast(responseIntent);
            finish();
        }
    }

    @Override
    public IPresent createPresenter() {
        // Returns no presenter, since the activity does no work of its own beyond relaying.
        return null;
    }

    @Override
    public int getLayoutId() {
        // An empty layout keeps the relay activity blank while it runs.
        return R.layout.ps_empty;
    }

    @Override
    public void initView() {
        // Creates the API with signature checking off and registers the same app id that the
        // factory call received.
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        mWXApi.registerApp("YOUR_WX_APP_ID");
        QLogUtil.logD(TAG, "------------------------------------");
        try {
            // handleIntent returns false when the intent is not an SDK intent. The activity then
            // finishes. If it throws, the trace is printed and the activity stays open.
            boolean isHandle = mWXApi.handleIntent(getIntent(), this);
            if (!isHandle) {
                QLogUtil.logD(TAG, "参数不合法，未被SDK处理，退出");
                //算作传递不合法
                finish();
            } else {
                QLogUtil.logD(TAG, "Wx Sdk HandleIntent Ok~!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }
}
