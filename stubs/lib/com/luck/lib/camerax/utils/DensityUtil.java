// Stand-in for SimpleCameraX (io.github.lucksiege:camerax, the camera module of the app's ~v3.10 PictureSelector fork):
// screen measures. Written from this app's calls (getScreenWidth); own code.
package com.luck.lib.camerax.utils;

import android.content.Context;
import android.content.res.Resources;

/** 屏幕尺寸。 */
public final class DensityUtil {
    private DensityUtil() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().widthPixels;
    }
}
