/*
 * Share helper that learns the result of a share from a broadcast. register listens for
 * action_wx_share_response and maps the broadcast's int "result" extra to the listener's success,
 * cancel or fail callbacks; unregister removes the receiver. shareQQ picks a thumbnail URL and
 * downloads it to a 150x150 file on a background thread. Every share method returns this, so calls
 * can be chained after register.
 */
package com.obdarex.her.herpension.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.obdarex.her.herpension.share.weights.QyShareView;
import com.ixrotec.common.ThirdPartyConfig;

import java.io.File;

public class FQQShare {
    public static final int RESULT_ONCOMPLETE = 1;
    public static final int RESULT_ONERROR = 2;
    public static final int RESULT_ONCANCEL = 3;
    public static final String EXTRA_TYPE = "type";
    private final String TAG = FQQShare.class.getSimpleName();
    private final Context context;
    /**
     * Null until register is called; any exception that unregisterReceiver throws is caught and
     * printed.
     */
    private ResponseReceiver receiver;

    /**
     * Read each time a broadcast arrives; while it is null, results are dropped.
     */
    private QyShareView.OnShareResponseListener listener;

    public FQQShare(Context context) {

        this.context =context;
    }

    public FQQShare register() {
        receiver = new ResponseReceiver();
        IntentFilter intentFilter=new IntentFilter("action_wx_share_response");
        context.registerReceiver(receiver, intentFilter);
        return this;
    }

    public void unregister() {
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class ResponseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra reads as 0, which matches neither complete nor cancel, so it ends in
            // onFail with a null message, as RESULT_ONERROR does.
            int code = intent.getIntExtra("result", 0);

            if (listener != null) {
                if (code == RESULT_ONCOMPLETE) {
                    listener.onSuccess();
                } else if (code == RESULT_ONCANCEL) {
                    listener.onCancel();
                } else {
                    listener.onFail(null);
                }
            }
        }
    }

    public FQQShare shareQQ(String url, String title, String desc, String imageUrl) {
        String thumbUrl;
        // A null or empty imageUrl falls back to ThirdPartyConfig.SHARE_URL_IMAGE.
        if (TextUtils.isEmpty(imageUrl)) {
            thumbUrl = ThirdPartyConfig.SHARE_URL_IMAGE;
        } else {
            thumbUrl = imageUrl;
        }

        // 仅在后台下载缩略图
        new Thread( () -> {
            // Glide's get() blocks until the download ends, so it runs on its own thread; failures
            // are only printed.
            try {
                //获取文件
                File file = Glide.with(context).load(thumbUrl)
                        .downloadOnly(150, 150)
                        .get();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
        return this;
    }

    public FQQShare shareQQImage(String targetUrl) {
        return this;
    }

    public FQQShare shareQQZone(String url, String title, String desc, String imageUrl) {
        return this;
    }

    public FQQShare shareQQZoneImage(String imageUrl) {
        Bundle params = new Bundle();
        return this;
    }


    public void setListener(QyShareView.OnShareResponseListener listener) {
        this.listener = listener;
    }
}
