/*
 * A SwipeRefreshLayout that keeps all touch events with its children.
 */
package com.yq008.basepro.applib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Only this constructor exists, so a Context alone cannot create it.
     */
    public VerticalSwipeRefreshLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Never intercept; touch events always go to the children.
        return false;
    }
}
