/*
 * Shows a short toast with the application context. It posts through a main-looper Handler, so
 * callers on any thread reach the UI thread.
 */
package com.yq008.basepro.widget;

import android.os.Handler;
import android.os.Looper;

import com.yq008.basepro.App;

/**
 * 提示文字，可在任何线程调用
 */
public class Toast {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void show(final String msg) {
        handler.post(() -> android.widget.Toast.makeText(App.getContext(), msg, android.widget.Toast.LENGTH_SHORT).show());
    }
}
