/*
 * Stand-in for the JPush client SDK (a push service: native libraries and the JPush cloud, not
 * served). Setting alias and tags reports success (code 0) on the main thread; no message ever
 * arrives by itself.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static void init(Context context) {}

    public static void setDebugMode(boolean debug) {}

    public static void resumePush(Context context) {}

    public static void stopPush(Context context) {}

    public static void setAliasAndTags(Context context, final String alias, final Set<String> tags,
                                       final TagAliasCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, alias, tags);
            }
        });
    }
}
