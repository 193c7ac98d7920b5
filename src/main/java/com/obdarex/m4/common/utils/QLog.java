package com.obdarex.m4.common.utils;

import com.ixrotec.common.logger.QLogUtil;

/**
 * Short log helper of the media-player module; hands on to {@link QLogUtil}, so it prints only while
 * QLogUtil.isDebug is set.
 */
public class QLog {

    /**
     * Debug level only; tag and msg are passed on unchanged.
     */
    public static void d(String tag, String msg) {
        QLogUtil.logD(tag, msg);
    }
}
