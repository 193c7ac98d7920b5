package com.galmenix.android.sdk.module.share;

import android.content.Context;

import com.galmenix.android.sdk.base.controller.HHDataControllerListener;
import com.galmenix.android.sdk.base.utils.Maps;
import com.galmenix.android.sdk.log.SystemNetLog;

/**
 * 邀请家人分享的记录上报。厂商的上报接口不存在，记录写到 SDK 的本地日志（SystemNetLog）。
 */
public class MemberShareNetDC {

    private final Context mContext;

    public MemberShareNetDC(Context context) {
        mContext = context;
    }

    /**
     * @param title    分享场景说明
     * @param path     分享出去的小程序页面
     * @param time     分享时间戳
     * @param listener 可为 null
     */
    public void memberShareNet(String title, String path, String time, HHDataControllerListener listener) {
        // All values go into one message field, e.g. title T, path p and time 123 give "T p @123".
        SystemNetLog.send(mContext, Maps.of("action", "memberShare", "message", title + " " + path + " @" + time));
        if (listener != null) {
            // Reports success with a null reason once the entry has been handed to the log.
            listener.onResult(true, null);
        }
    }
}
