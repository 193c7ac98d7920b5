/*
 * Receives WeChat Pay results from the SDK and passes them on to the WxPayHelper singleton.
 * initData creates and registers mWXApi and hands the launching intent to handleIntent.
 * onNewIntent and onActivityResult send later intents the same way, so they rely on initData
 * having run first. onResp handles only the pay command, reporting the errCode with a message and
 * then finishing. onReq only logs.
 */
package com.obdarex.her.herpension.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.obdarex.her.herpension.pay.WxPayHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrotec.common.mvp.BaseActivity;
import com.ixrotec.common.mvp.IPresent;
import com.ixrotec.common.util.LogUtil;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Set in initData, unlike the other entry activity, which sets its API in initView.
     */
    private IWXAPI mWXApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mWXApi.handleIntent(data, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        this.setIntent(intent);

        mWXApi.handleIntent(intent, this);

        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
        LogUtil.d("baseReq:" + new Gson().toJson(baseReq));
    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtil.d("baseResp--B:" + baseResp.errStr + "," + baseResp.openId + "," + baseResp.transaction + "," + baseResp.errCode);

        // Only the pay command is handled. Any other response type is logged above and leaves the
        // activity open.
        switch (baseResp.getType()) {
            case ConstantsAPI.COMMAND_PAY_BY_WX:

                switch (baseResp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // Listeners get ERR_OK (0) together with the success text.
                        WxPayHelper.getInstance().notifyWXPayChanged(baseResp.errCode,"支付成功");
                        finish();
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        LogUtil.d("发送取消");
                        WxPayHelper.getInstance().notifyWXPayChanged(baseResp.errCode,"用户取消");
                        finish();
                        break;
                    default:
                        // Every other code, for example a general error, is passed on with an
                        // empty message.
                        WxPayHelper.getInstance().notifyWXPayChanged(baseResp.errCode,"");
                        finish();

                }
        }
    }

    @Override
    public IPresent createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Returns 0, meaning no layout resource.
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        mWXApi.registerApp("YOUR_WX_APP_ID");
        LogUtil.d("------------------------------------");
        try {
            // If the SDK does not recognize the launching intent, the activity finishes. An
            // exception is printed and the activity stays.
            boolean isHandle = mWXApi.handleIntent(getIntent(), this);
            if (!isHandle) {
                LogUtil.d("参数不合法，未被SDK处理，退出");
                //算作传递不合法
                finish();
            } else {
                LogUtil.d("Wx Sdk HandleIntent Ok~!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
