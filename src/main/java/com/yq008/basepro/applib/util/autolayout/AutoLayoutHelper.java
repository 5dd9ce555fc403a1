package com.yq008.basepro.applib.util.autolayout;

import android.view.View;
import android.view.ViewGroup;

import com.yq008.basepro.util.autolayout.utils.AutoUtils;

/**
 * Scales the children of an auto layout container, whose layout params are marked
 * {@link AutoLayoutParams}, from design pixels to the screen before they are measured.
 */
public class AutoLayoutHelper {
    private final ViewGroup mHost;

    public AutoLayoutHelper(ViewGroup host) {
        mHost = host;
    }

    public void adjustChildren() {
        for (int i = 0, n = mHost.getChildCount(); i < n; i++) {
            View child = mHost.getChildAt(i);
            if (child.getLayoutParams() instanceof AutoLayoutParams)
                AutoUtils.auto(child);
        }
    }

    /**
     * Layout params whose sizes are design pixels.
     */
    public interface AutoLayoutParams {
    }
}
