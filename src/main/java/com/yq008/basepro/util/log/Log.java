/*
 * Wraps android.util.Log so that nothing is written unless the static isPrint flag is true. Calls
 * that give no tag use one shared tag.
 */
package com.yq008.basepro.util.log;

/**
 * 日志，只在 isPrint 时输出（App.setIsDebug 打开）
 */
public class Log {
    private static final String TAG = "yq008";
    /**
     * Starts false, so nothing is logged until some code sets it.
     */
    public static boolean isPrint = false;

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" rather than passing null on.
        if (isPrint)
            android.util.Log.i(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (isPrint)
            android.util.Log.e(TAG, String.valueOf(msg));
    }

    public static void e(Throwable throwable) {
        if (isPrint)
            android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }

    /**
     * The request logs: url, parameters and answer.
     */
    public static void json(String tag, String msg) {
        if (isPrint)
            android.util.Log.i(tag, String.valueOf(msg));
    }
}
