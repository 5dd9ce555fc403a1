/*
 * Shows short, centred toasts using the application context saved by init. Each call builds a new
 * TextView with white text, the given background drawable and padding, and shows it in a new
 * Toast. showError(int) resolves the string through the same saved context.
 */
package com.yq008.basepro.applib.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.yq008.basepro.applib.R;

/**
 * Centred toasts that tell success (green) from error (red). init must be called once, with any
 * context of the app, before the first toast.
 */
public class MyToast {
    private static Context context;

    public static void init(Context context) {
        // The application context is kept instead of the one passed in, so the static field never
        // holds on to an Activity.
        MyToast.context = context.getApplicationContext();
    }

    public static void showOk(String msg) {
        show(msg, R.drawable.base_toast_ok_bg);
    }

    public static void showError(String msg) {
        show(msg, R.drawable.base_toast_error_bg);
    }

    public static void showError(int msgRes) {
        showError(context.getString(msgRes));
    }

    private static void show(String msg, int background) {
        TextView view = new TextView(context);
        view.setText(msg);
        view.setTextColor(context.getResources().getColor(R.color.base_white));
        view.setBackgroundResource(background);
        // Padding is 12dp at the top and bottom and 24dp at the sides; at density 2 that is 24px
        // and 48px.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding * 2, padding, padding * 2, padding);
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
