/*
 * Inflates layout resources through a shared instance reached by getInstance, whose LayoutInflater
 * is built from the application context on first use and then reused by every inflate overload.
 */
package com.yq008.basepro.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.App;

public class InflaterHelper {

    LayoutInflater inflater;

    InflaterHelper() {
    }

    public static InflaterHelper getInstance() {
        return InflaterHelperHolder.inflaterHelper;
    }

    public LayoutInflater getInflater() {
        if (inflater == null) {
            inflater = LayoutInflater.from(App.getContext());
        }
        return inflater;
    }

    public View inflate(int res) {
        return inflate(res, null, false);
    }

    public View inflate(int res, ViewGroup parent) {
        // Attaches to the parent exactly when one is given, so inflate(res, null) behaves like
        // inflate(res).
        return inflate(res, parent, parent != null);
    }

    public View inflate(int res, ViewGroup parent, boolean attachToRoot) {
        return getInflater().inflate(res, parent, attachToRoot);
    }

}
