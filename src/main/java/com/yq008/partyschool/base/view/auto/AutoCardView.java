/*
 * CardView that runs an auto-layout helper over its children before each measure pass and gives
 * XML children AutoFrameLayout layout parameters.
 */
package com.yq008.partyschool.base.view.auto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.yq008.basepro.applib.util.autolayout.AutoLayoutHelper;
import com.yq008.basepro.applib.widget.autolayout.AutoFrameLayout;

public class AutoCardView extends CardView {
    private final AutoLayoutHelper mHelper = new AutoLayoutHelper(this);

    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Called for children inflated from XML, so their parameters carry whatever
     * AutoFrameLayout.LayoutParams reads from attrs.
     */
    @Override
    public AutoFrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoFrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor preview; otherwise children are adjusted before the card
        // measures them.
        if (!isInEditMode()) {
            mHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
