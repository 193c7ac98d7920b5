package com.galmenix.android.sdk.module.share;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.galmenix.android.sdk.R;
import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 视频中邀请家人：通过微信 OpenSDK 分享小程序卡片、打开小程序。
 * 微信 appId 与小程序 id 为已脱敏的占位值；本机没有安装微信时提示"未安装微信"并返回 false。
 */
public class HHWXShare {

    private static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    private static final String WX_MINI_PROGRAM_ID = "WX_MINI_PROGRAM_ID_PLACEHOLDER";
    /** 低版本微信打开小程序卡片失败时的兜底网页 */
    private static final String FALLBACK_PAGE = "https://www.qq.com";

    /**
     * Volatile is required for the double-checked locking in getInstance to publish a fully built
     * object.
     */
    private static volatile HHWXShare sInstance;

    private final Context mContext;
    private final IWXAPI mApi;

    private HHWXShare(Context context) {
        // Keeps only the application context, so the singleton never holds on to an activity.
        mContext = context.getApplicationContext();
        mApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, false);
        mApi.registerApp(WX_APP_ID);
    }

    /**
     * The context from the first call builds the instance, and contexts from later calls are
     * ignored.
     */
    public static HHWXShare getInstance(Context context) {
        if (sInstance == null) {
            synchronized (HHWXShare.class) {
                if (sInstance == null) {
                    sInstance = new HHWXShare(context);
                }
            }
        }
        return sInstance;
    }

    /** 是否配置了微信 appId（可分享） */
    public boolean hasConfig() {
        return !TextUtils.isEmpty(WX_APP_ID);
    }

    /** 是否配置了小程序 id（可打开小程序） */
    public boolean hasMiniConfig() {
        return !TextUtils.isEmpty(WX_MINI_PROGRAM_ID);
    }

    private boolean checkInstalled() {
        // Runs before every request. It can show a Toast, so callers need a thread with a Looper.
        if (mApi.isWXAppInstalled()) {
            return true;
        }
        Logger.e("HHWXShare: WeChat not installed");
        Toast.makeText(mContext, R.string.hh_wx_not_installed, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * 把邀请以小程序卡片分享到微信会话。imageUrl 为卡片封面地址（缩略图需另行下载，这里只写入日志）。
     */
    public boolean videoInviteMember(String title, String path, String imageUrl) {
        if (!checkInstalled()) {
            return false;
        }
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = FALLBACK_PAGE;
        mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        mini.userName = WX_MINI_PROGRAM_ID;
        mini.path = path;
        WXMediaMessage msg = new WXMediaMessage(mini);
        msg.title = title;
        msg.description = title;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp makes the tag differ between requests made in different milliseconds.
        req.transaction = "hhInvite" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        // The cover URL is only logged; no thumbnail data is attached to the message.
        Logger.i("HHWXShare invite " + path + " cover " + imageUrl);
        // true means the request was handed to WeChat, not that the user finished sharing.
        return mApi.sendReq(req);
    }

    /**
     * 打开 SDK 的小程序到 path（已 encode 的页面参数）。
     */
    public boolean videoMiniInviteMember(String path) {
        if (!checkInstalled()) {
            return false;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = WX_MINI_PROGRAM_ID;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        return mApi.sendReq(req);
    }
}
