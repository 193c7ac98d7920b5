/*
 * Shows short messages in a custom centred toast through one shared instance, which cancels the
 * previous toast before building a new one so only the latest message stays on screen.
 */
package com.ixrotec.common.toast;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrotec.common.ApplicationUtils;
import com.ixrotec.common.R;

/**
 * Toast统一管理类
 */
public class ToastHelper {

    /**
     * Built lazily by getInstance; the second null check inside the class lock stops two threads
     * that both saw null from each creating an instance.
     */
    private static ToastHelper _instance;
    /**
     * The last toast shown, kept only so the next call can cancel it.
     */
    private Toast mToast;

    private ToastHelper() {

    }

    /**
     * 获取ToastHelper实例对象
     *
     * @return ToastHelper实例对象
     */
    public static ToastHelper getInstance() {
        if (_instance == null) {
            synchronized (ToastHelper.class) {
                if (_instance == null) {
                    _instance = new ToastHelper();
                }
            }
        }
        return _instance;
    }

    public void showToast(String showStr, int duration) {
        // Cancelling first stops toasts from queuing up, so rapid calls show only the newest text.
        if (mToast != null) {
            mToast.cancel();
        }
        // The context comes from ApplicationUtils rather than from the caller, so callers need not
        // pass one.
        Context context = ApplicationUtils.getApplication();
        mToast = new Toast(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.view_toast_custom, null);
        // On null or empty text, tv_content keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(showStr)) {
            ((TextView) layout.findViewById(R.id.tv_content)).setText(showStr);
        }
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(duration);
        mToast.setView(layout);
        mToast.show();
    }

    /**
     * 显示Toast
     * @param showStr
     */
    public void showToast(String showStr) {
        showToast(showStr, Toast.LENGTH_SHORT);
    }
}
