/*
 * Resolves a color resource to its ARGB int through the application context.
 */
package com.yq008.basepro.util;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.App;

public class ColorUtil {

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(App.getContext(), colorRes);
    }
}
