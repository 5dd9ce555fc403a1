package com.yq008.basepro.widget;

import com.yq008.basepro.App;

/**
 * Short toasts on the application's context, so they can be shown from anywhere.
 */
public class Toast {

    public static void show(String msg) {
        android.widget.Toast.makeText(App.getContext(), msg, android.widget.Toast.LENGTH_SHORT).show();
    }
}
