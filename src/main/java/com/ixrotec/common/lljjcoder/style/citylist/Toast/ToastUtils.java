package com.ixrotec.common.lljjcoder.style.citylist.Toast;

import android.content.Context;

import com.ixrotec.common.toast.ToastHelper;

/**
 * Short toasts, shown through the app's ToastHelper.
 */
public class ToastUtils {

    public static void showShortToast(String msg) {
        ToastHelper.getInstance().showToast(msg);
    }

    public static void showShort(String msg) {
        // All three entry points end in ToastHelper.showToast.
        showShortToast(msg);
    }

    public static void showToast(Context context, String msg) {
        showShortToast(msg);
    }
}
