package com.yq008.basepro.util.autolayout.utils;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 按设计稿宽度换算尺寸：设计稿上的 px 换成本机屏幕的 px
 */
public class AutoUtils {
    private static final Set<View> scaled = Collections.newSetFromMap(new WeakHashMap<>());

    public static int getWidthSize(int designPx) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return designPx * config.getScreenWidth() / config.getDesignWidth();
    }

    /**
     * Like getWidthSize, but never rounds a non-zero size down to 0.
     */
    public static int getWidthSizeBigger(int designPx) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return (int) Math.ceil(designPx * (double) config.getScreenWidth() / config.getDesignWidth());
    }

    /**
     * One design pixel on this screen, at least one real pixel.
     */
    public static float getWidth1px() {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return Math.max(1f, config.getScreenWidth() / (float) config.getDesignWidth());
    }

    public static int getHeightSize(int designPx) {
        AutoLayoutConifg config = AutoLayoutConifg.getInstance();
        return designPx * config.getScreenHeight() / config.getDesignHeight();
    }

    /**
     * Scales a view drawn in design pixels: its size, margins, padding and text size. A view is
     * scaled only once.
     */
    public static void auto(View view) {
        if (!scaled.add(view))
            return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            if (params.width > 0)
                params.width = getWidthSize(params.width);
            if (params.height > 0)
                params.height = getWidthSize(params.height);
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
                margins.setMargins(getWidthSize(margins.leftMargin), getWidthSize(margins.topMargin),
                        getWidthSize(margins.rightMargin), getWidthSize(margins.bottomMargin));
            }
        }
        view.setPadding(getWidthSize(view.getPaddingLeft()), getWidthSize(view.getPaddingTop()),
                getWidthSize(view.getPaddingRight()), getWidthSize(view.getPaddingBottom()));
        if (view instanceof TextView)
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize((int) ((TextView) view).getTextSize()));
    }

    /**
     * Takes the text size that was set in sp as design pixels and scales it.
     */
    public static void autoTextSize(TextView view) {
        float scaledDensity = view.getResources().getDisplayMetrics().scaledDensity;
        int designPx = Math.round(view.getTextSize() / scaledDensity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, getWidthSize(designPx));
    }
}
