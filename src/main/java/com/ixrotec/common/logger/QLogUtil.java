/*
 * Static wrappers around android.util.Log that print only while isDebug is true, using the fixed
 * TAG for the one-argument calls and the caller's tag for the two-argument ones.
 */
package com.ixrotec.common.logger;

import android.util.Log;

public class QLogUtil {
	public static final String TAG = "HerPension"; // 日志输出时的TAG
	/**
	 * Starts false as a plain static boolean, so nothing is printed until some caller sets it to
	 * true.
	 */
	public static boolean isDebug; // 是否需要打印日志

	public static void logV(String msg) {
		if (isDebug)
			Log.v(TAG,msg);
	}

	public static void logD(String msg) {
		if (isDebug)
			Log.d(TAG,msg);
	}

	public static void logI(String msg) {
		if (isDebug)
			Log.i(TAG,msg);
	}

	public static void logW(String msg) {
		if (isDebug)
			Log.w(TAG, msg);
	}
	public static void logE(Throwable ex, String msg) {
		if (isDebug)
			logD(TAG,msg);
	}

	public static void logV(String tag, String msg) {
		if (isDebug)
			Log.v(tag,msg);
	}

	public static void logD(String tag, String msg) {
		if (isDebug)
			Log.d(tag,msg);
	}

	public static void logI(String tag, String msg) {
		if (isDebug)
			Log.i(tag,msg);
	}

	public static void logW(String tag, String msg) {
		if (isDebug)
			Log.w(tag, msg);
	}
	public static void logE(String tag, Throwable ex, String msg) {
		if (isDebug)
			logD(tag,msg);
	}
}
