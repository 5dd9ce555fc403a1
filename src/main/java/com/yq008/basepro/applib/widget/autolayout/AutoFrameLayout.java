/*
 * Runs the shared AutoLayoutHelper over the children at the start of each measure pass, then lets
 * FrameLayout measure them as usual. Children inflated from XML get this class's LayoutParams,
 * which carry the AutoLayoutParams marker.
 */
package com.yq008.basepro.applib.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yq008.basepro.applib.util.autolayout.AutoLayoutHelper;

/**
 * A FrameLayout whose children's sizes in the layout are design pixels, scaled to the screen
 * before they are measured.
 */
public class AutoFrameLayout extends FrameLayout {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In the layout editor's preview the helper is skipped, so children are measured with
        // their sizes as written.
        if (!isInEditMode()) {
            // This comes before super.onMeasure so that FrameLayout measures with whatever the
            // helper has set on the children.
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Reads the same attributes as FrameLayout.LayoutParams and adds only the
     * AutoLayoutHelper.AutoLayoutParams interface.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutHelper.AutoLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
