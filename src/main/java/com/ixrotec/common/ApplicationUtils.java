package com.ixrotec.common;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application object for code that has no Context of its own.
 */
public class ApplicationUtils {

    public static Application getApplication() {
        // This only returns what the utilcode Utils holds; nothing is kept here.
        return Utils.getApp();
    }
}
