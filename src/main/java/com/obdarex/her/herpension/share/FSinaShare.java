/*
 * Relays share results from the action_wx_share_response broadcast to the listener, like the QQ
 * helper: the int "result" extra picks success, cancel or fail. shareSina returns this for
 * chaining.
 */
package com.obdarex.her.herpension.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.obdarex.her.herpension.share.weights.QyShareView;

public class FSinaShare  {
    public static final int RESULT_ONCOMPLETE = 1;
    public static final int RESULT_ONERROR = 2;
    public static final int RESULT_ONCANCEL = 3;
    private final String TAG = FSinaShare.class.getSimpleName();
    private final Context context;
    private ResponseReceiver receiver;

    private QyShareView.OnShareResponseListener listener;

    public FSinaShare(Context context) {
        this.context =context;
    }

    /**
     * Each call creates and registers a new receiver and overwrites the reference that unregister
     * uses, so pair each register with one unregister.
     */
    public FSinaShare register() {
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
            // A missing extra reads as 0 and ends in onFail(null).
            int code = intent.getIntExtra("result", 0);

            if (listener != null) {
                if (code == RESULT_ONCOMPLETE) {
                    listener.onSuccess();
                } else if (code == 2) {
                    listener.onCancel();
                } else {
                    listener.onFail(null);
                }
            }
        }
    }

    public FSinaShare shareSina(int flag, String url, String title, String desc, String imageUrl) {
        return this;
    }


    public void setListener(QyShareView.OnShareResponseListener listener) {
        this.listener = listener;
    }
}
