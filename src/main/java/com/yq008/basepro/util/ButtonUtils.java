package com.yq008.basepro.util;

/**
 * 防止连续点击
 */
public class ButtonUtils {
    private static final long INTERVAL = 500;
    private static long lastClickTime;

    /**
     * True for a click within half a second of the last one.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
