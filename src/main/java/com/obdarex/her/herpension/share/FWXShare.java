/*
 * Shares web pages and images to WeChat through an IWXAPI created in the constructor. register
 * registers the app with that API and adds a receiver for action_wx_share_response, whose
 * ShareResponse extra is mapped to the listener; unregister undoes both. share and shareImage load
 * the image with Glide and build and send the request inside the Glide callback, so the send
 * happens after the method has returned. shareImageBitmap sends right away. For every send, flag 0
 * targets the chat session scene and any other value targets the timeline.
 */
package com.obdarex.her.herpension.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.obdarex.her.herpension.wxapi.ShareResponse;
import com.luck.picture.lib.utils.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixrotec.common.ThirdPartyConfig;

public class FWXShare {
    private final String TAG = FWXShare.class.getSimpleName();
    private final Context context;
    /**
     * Created once per instance; registration, unregistration and every send go through it.
     */
    private final IWXAPI api;
    /**
     * Set by register, and passed to unregisterReceiver inside the try.
     */
    private ResponseReceiver receiver;

    private QyShareView.OnShareResponseListener listener;


    public FWXShare(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        this.context =context;
    }

    public FWXShare register() {
        api.registerApp("YOUR_WECHAT_APP_ID");
        receiver = new ResponseReceiver();
        IntentFilter intentFilter=new IntentFilter("action_wx_share_response");
        context.registerReceiver(receiver, intentFilter);
        return this;
    }

    public void unregister() {
        try {
            api.unregisterApp();
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ShareResponse response = intent.getParcelableExtra("result");

            if (listener != null) {
                // ERR_OK maps to success and ERR_USER_CANCEL to cancel; every other code becomes
                // onFail with a message.
                if (response.errCode == BaseResp.ErrCode.ERR_OK) {
                    listener.onSuccess();
                } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    listener.onCancel();
                } else {
                    String result;
                    // Auth denied and unsupported each get their own text; any other error code
                    // gets a generic message.
                    switch (response.errCode) {
                        case BaseResp.ErrCode.ERR_AUTH_DENIED:
                            result = "发送被拒绝";
                            break;
                        case BaseResp.ErrCode.ERR_UNSUPPORT:
                            result = "不支持错误";
                            break;
                        default:
                            result = "发送返回";
                            break;
                    }
                    listener.onFail(result);
                }
            }
        }
    }

    /**
     * @param flag 0 分享到会话，其他分享到朋友圈
     * @return
     */
    public FWXShare share(int flag, final String url, final String title, final String desc, String imageUrl) {
        // A null or empty imageUrl falls back to ThirdPartyConfig.SHARE_URL_IMAGE.
        if (TextUtils.isEmpty(imageUrl)) {
            imageUrl = ThirdPartyConfig.SHARE_URL_IMAGE;
        }

        // Scales the thumbnail to 100x100 before setThumbImage receives it.
        RequestOptions options = new RequestOptions().override(100, 100);

        // Only onResourceReady is overridden, so if Glide fails to load the image, no request is
        // sent.
        Glide.with(context).asBitmap().apply(options).load(imageUrl).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = url;
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = title;
                msg.description = desc;

                msg.setThumbImage(resource);//设置缩略图
                SendMessageToWX.Req sendReq = new SendMessageToWX.Req();
                // The transaction is the current time in milliseconds as a string.
                sendReq.transaction = String.valueOf(System.currentTimeMillis());
                sendReq.message = msg;
                // flag 0 selects WXSceneSession; any other value, e.g. 1 or -1, selects
                // WXSceneTimeline.
                sendReq.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                api.sendReq(sendReq);
            }
        });

        return this;
    }

    public FWXShare shareImage(int flag, String imageUrl) {
        // An empty URL shows a toast saying the image cannot be empty, sends nothing, and still
        // returns this.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(context, "分享图片不可为空");
        } else {
            // Loads the full-size bitmap, with no override as share uses.
            Glide.with(context).asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    WXImageObject imgObj = new WXImageObject(resource);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Gives "img" followed directly by the current millisecond time.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
                    req.userOpenId = "YOUR_WECHAT_APP_ID";
                    api.sendReq(req);
                }

            });
        }

        return this;
    }


    /**
     * Builds the same image request as shareImage, but synchronously from the given bitmap; a null
     * bitmap only triggers the toast.
     */
    public FWXShare shareImageBitmap(int flag, Bitmap bitmap) {
        if (bitmap == null) {
            ToastUtils.showToast(context, "分享图片不可为空");
        } else {
            WXImageObject imgObj = new WXImageObject(bitmap);
            WXMediaMessage msg = new WXMediaMessage();
            msg.mediaObject = imgObj;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("img");
            req.message = msg;
            req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
            req.userOpenId = "YOUR_WECHAT_APP_ID";
            api.sendReq(req);
        }

        return this;
    }

    /**
     * Exposes the same IWXAPI instance that handles registration and sends.
     */
    public IWXAPI getApi() {
        return api;
    }

    public void setListener(QyShareView.OnShareResponseListener listener) {
        this.listener = listener;
    }

    private String buildTransaction(String type) {
        // A null type yields just the millisecond time; otherwise the type is joined to it with no
        // separator.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
