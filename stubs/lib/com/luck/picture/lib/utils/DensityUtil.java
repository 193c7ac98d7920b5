// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// screen measures. Written from this app's calls (getStatusBarHeight); own code.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.content.res.Resources;

/** 屏幕尺寸工具。 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** The status bar height in pixels (the system dimen, or 25dp when there is none). */
    public static int getStatusBarHeight(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            return res.getDimensionPixelSize(id);
        }
        return (int) (25 * res.getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
