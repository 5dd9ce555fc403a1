/*
 * Runs posted callbacks on the main thread through a Handler on the main Looper, in the order they
 * are posted. newInstance is the only way to build one.
 */
package com.yq008.basepro.http;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行回调
 */
public class HandlerDelivery implements Delivery {
    private final Handler handler;

    private HandlerDelivery(Handler handler) {
        this.handler = handler;
    }

    public static Delivery newInstance() {
        return new HandlerDelivery(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
