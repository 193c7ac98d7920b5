// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// Android version checks. Written from this app's calls (isQ); own code.
package com.luck.picture.lib.utils;

import android.os.Build;

/** 系统版本判断。 */
public final class SdkVersionUtils {
    private SdkVersionUtils() {
    }

    /** Android 10 (Q) or later. */
    public static boolean isQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
