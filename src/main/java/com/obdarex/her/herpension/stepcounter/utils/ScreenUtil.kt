/*
 * Reads the display metrics from a context's resources and returns the screen width in pixels,
 * through a companion function that needs no instance.
 */
package com.obdarex.her.herpension.stepcounter.utils

import android.content.Context
import android.util.DisplayMetrics

class ScreenUtil {

    companion object {
        /**
         * 返回屏幕的宽度(像素)
         */
        fun getScreenWidth(mContext: Context): Int {
            val metric: DisplayMetrics = mContext.resources.displayMetrics
            //返回屏幕的宽度(像素)
            val width = metric.widthPixels
            //返回屏幕的高度(像素)
            val height = metric.heightPixels
            //返回屏幕的密度
            val density = metric.density
            return width
        }
    }
}
