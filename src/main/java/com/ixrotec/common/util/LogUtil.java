package com.ixrotec.common.util;

import com.ixrotec.common.logger.QLogUtil;

/**
 * Short names for QLogUtil: prints only while QLogUtil.isDebug is set.
 */
public class LogUtil {

    /**
     * Reads QLogUtil.isDebug at call time.
     */
    public static boolean isLoggable() {
        return QLogUtil.isDebug;
    }

    public static void d(String msg) {
        QLogUtil.logD(msg);
    }

    public static void p(String msg) {
        QLogUtil.logI(msg);
    }

    public static void e(String tag, String msg) {
        // The middle argument is always passed as null.
        QLogUtil.logE(tag, null, msg);
    }
}
