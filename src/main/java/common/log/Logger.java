/*
 * Thin static wrappers over android.util.Log that log under the fixed tag "wisdom" unless a tag is
 * passed. log and info both log at info level, and d and debug both log at debug level.
 */
package common.log;

import android.util.Log;

/**
 * 应用日志工具, 输出到 android.util.Log
 */
public final class Logger {

    private static final String TAG = "wisdom";

    private Logger() {
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void error(Throwable throwable) {
        // The message is the throwable's toString, followed by its stack trace.
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
