/*
 * Holds the screen size in pixels and the design size, filled once from the application context.
 * getInstance calls init on every use, but init returns early once it has run, so the values are
 * read only on the first call that has a non-null context.
 */
package com.yq008.basepro.util.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.yq008.basepro.App;

/**
 * 屏幕尺寸和设计稿尺寸。The design size comes from the manifest meta-data "design_width" and
 * "design_height" (750 x 1334 without them).
 */
public class AutoLayoutConifg {
    private static final AutoLayoutConifg instance = new AutoLayoutConifg();
    private int screenWidth;
    private int screenHeight;
    /**
     * Defaults kept when the manifest has no such meta-data or the package lookup fails.
     */
    private int designWidth = 750;
    private int designHeight = 1334;
    private boolean initialized;

    private AutoLayoutConifg() {
    }

    public static AutoLayoutConifg getInstance() {
        instance.init(App.getContext());
        return instance;
    }

    public synchronized void init(Context context) {
        // A null context leaves initialized false, so a later call can still fill the values.
        if (initialized || context == null)
            return;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixel sizes taken at first init; a later rotation or size change doesn't update them.
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidth = metaData.getInt("design_width", designWidth);
                designHeight = metaData.getInt("design_height", designHeight);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        initialized = true;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getDesignWidth() {
        return designWidth;
    }

    public int getDesignHeight() {
        return designHeight;
    }
}
