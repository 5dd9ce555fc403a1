/*
 * Writes warnings under the tag Http only while Log.isPrint is true; otherwise they are dropped.
 */
package com.yq008.basepro.http;

import com.yq008.basepro.util.log.Log;

/**
 * 网络层日志，跟随 Log.isPrint
 */
public class Logger {

    public static void w(String msg) {
        if (Log.isPrint)
            android.util.Log.w("Http", msg);
    }
}
