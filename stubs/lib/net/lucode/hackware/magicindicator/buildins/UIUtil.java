/*
 * Stand-in for MagicIndicator's UIUtil, written from this app's calls: dip2px.
 */
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

/** Unit conversion used by the tab views. */
public final class UIUtil {
    private UIUtil() {
    }

    /** Density-independent pixels to whole pixels, rounded. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
