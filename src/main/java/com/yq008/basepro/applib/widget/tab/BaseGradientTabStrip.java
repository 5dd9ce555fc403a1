package com.yq008.basepro.applib.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs bound to a ViewPager: it follows the pager's scrolling (position and offset, for
 * the drawing of a subclass) and turns taps into page changes and OnItemClickListener calls.
 */
public abstract class BaseGradientTabStrip extends View {
    private static final long DOUBLE_CLICK_TIME = 300;

    public interface OnItemClickListener {
        /**
         * Another tab was tapped; the pager turns to it.
         */
        void onItemClick(int position);

        /**
         * The selected tab was tapped.
         */
        void onSelectedClick(int position);

        /**
         * The selected tab was tapped twice in quick succession.
         */
        void onDoubleClick(int position);
    }

    protected ViewPager viewPager;
    /**
     * The page shown, and how far (0 to 1) the pager has moved on toward the next one.
     */
    protected int position;
    protected float offset;
    private OnItemClickListener onItemClickListener;
    private long lastClickTime;

    public BaseGradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int getItemCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    public void bindViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                BaseGradientTabStrip.this.position = position;
                offset = positionOffset;
                invalidate();
            }
        });
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemCount();
        if (count == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int item = Math.min(count - 1, (int) (event.getX() * count / getWidth()));
            long now = System.currentTimeMillis();
            if (item == viewPager.getCurrentItem()) {
                if (onItemClickListener != null) {
                    if (now - lastClickTime < DOUBLE_CLICK_TIME) {
                        onItemClickListener.onDoubleClick(item);
                    } else {
                        onItemClickListener.onSelectedClick(item);
                    }
                }
            } else {
                viewPager.setCurrentItem(item, false);
                position = item;
                offset = 0;
                invalidate();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
            lastClickTime = now;
        }
        return true;
    }
}
