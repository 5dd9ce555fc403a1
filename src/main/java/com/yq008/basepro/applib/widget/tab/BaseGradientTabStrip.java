package com.yq008.basepro.applib.widget.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs bound to a ViewPager, one label each showing its page's title: it follows the
 * pager's scrolling (position and offset, for the look a subclass gives the tabs) and turns taps
 * into page changes and OnItemClickListener calls.
 */
public abstract class BaseGradientTabStrip extends LinearLayout {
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
        setWillNotDraw(false);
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
                refreshTabs();
            }
        });
        removeAllViews();
        for (int i = 0; i < getItemCount(); i++) {
            final int item = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(viewPager.getAdapter().getPageTitle(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    tap(item);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refreshTabs();
    }

    /**
     * Gives the tabs the look of the pager's position; the tabs are the children, in page order.
     */
    protected void refreshTabs() {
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
            tap(Math.min(count - 1, (int) (event.getX() * count / getWidth())));
        }
        return true;
    }

    private void tap(int item) {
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
            refreshTabs();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        }
        lastClickTime = now;
    }
}
