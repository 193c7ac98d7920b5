package com.galmenix.android.sdk.uikit.utils;

import android.content.Context;

/**
 * 尺寸换算。
 */
public final class HHDisplayHelper {

    private HHDisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        // Adds 0.5 before truncating to round, e.g. 10dp at density 1.5 gives 15.5, which becomes
        // 15.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
