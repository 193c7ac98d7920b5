// Stand-in for PictureSelector (io.github.lucksiege:pictureselector, the app's locally modified ~v3.10 fork):
// style value checks. Written from this app's calls (checkStyleValidity); own code.
package com.luck.picture.lib.utils;

/** 样式工具。 */
public final class StyleUtils {
    private StyleUtils() {
    }

    /** A style colour or resource counts as set when it is not 0. */
    public static boolean checkStyleValidity(int value) {
        return value != 0;
    }
}
