/*
 * Wraps android.util.Log so debug and error messages reach logcat only after setDebug(true); the
 * flag starts false, so nothing is logged by default.
 */
package com.sysazo.lib.update.util;

/**
 * 调试模式下才输出的日志
 */
public class Log {
    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (debug) {
            android.util.Log.e(tag, msg);
        }
    }
}
