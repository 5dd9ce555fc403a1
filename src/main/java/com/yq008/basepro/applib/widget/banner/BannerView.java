/*
 * Turns through pictures in a ViewPager, with a row of dots drawn over its bottom edge. setBanners
 * keeps the list, builds one dot per banner and installs a new adapter. It then paints the first
 * dot and restarts the turn runnable, which moves one page on every TURN_DELAY ms and posts itself
 * again. Because that runnable reposts itself, only removeCallbacks stops it, and setBanners,
 * attach and detach all call it. Every page change, whether from a swipe or from the runnable,
 * repaints the dots, and each page is an ImageView filled by ImageLoader.
 */
package com.yq008.basepro.applib.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.R;
import com.yq008.basepro.util.image.ImageLoader;

import java.util.ArrayList;

/**
 * Pictures that turn by themselves every few seconds, with a dot for each at the bottom; a tap on
 * a picture tells the OnBannerClickListener.
 */
public class BannerView extends FrameLayout {
    /**
     * Milliseconds between page turns. It is also the wait before the first turn after setBanners
     * or after the view is attached again.
     */
    private static final long TURN_DELAY = 3000;

    public interface OnBannerClickListener {
        void OnBannerClick(BannerBean bean, int position);
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private ArrayList<BannerBean> banners = new ArrayList<>();
    private OnBannerClickListener onBannerClickListener;
    /**
     * With 0 or 1 banners it only reposts, so the loop stays alive but idle. Turning wraps: with 3
     * banners on page 2, (2 + 1) % 3 = 0 goes back to the first page.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (banners.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % banners.size());
            }
            // Reposting here keeps the turning going until removeCallbacks(turn) is called.
            postDelayed(this, TURN_DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        // The pager is added before the indicator, so the dots are drawn on top of the pictures.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    private int dp(int value) {
        // The result is truncated, not rounded: 7 at density 1.5 gives 10.5, which becomes 10.
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    /**
     * 1 shows the dots under the pictures; other styles show none.
     */
    public void setBannerStyle(int style) {
        indicator.setVisibility(style == 1 ? VISIBLE : GONE);
    }

    public void setOnBannerClickListener(OnBannerClickListener listener) {
        onBannerClickListener = listener;
    }

    public void setBanners(ArrayList<BannerBean> banners) {
        // The list passed in is stored as given, and the adapter reads it when it counts pages and
        // builds them. A null list fails at size() on the next line.
        this.banners = banners;
        indicator.removeAllViews();
        for (int i = 0; i < banners.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(7), dp(7));
            params.leftMargin = params.rightMargin = dp(3);
            indicator.addView(dot, params);
        }
        viewPager.setAdapter(new BannerAdapter());
        // The first dot is painted directly rather than waiting for onPageSelected for the first
        // page.
        selectDot(0);
        // Any pending turn is removed before posting a new one, so repeated calls don't stack
        // runnables and speed up the turning.
        removeCallbacks(turn);
        postDelayed(turn, TURN_DELAY);
    }

    private void selectDot(int position) {
        // A position with no matching dot, such as 0 with no banners, leaves every dot unselected.
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setBackgroundResource(
                    i == position ? R.drawable.base_banner_dot_selected : R.drawable.base_banner_dot);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Turning restarts on attach only once setBanners has installed an adapter;
        // onDetachedFromWindow stopped it.
        if (viewPager.getAdapter() != null) {
            removeCallbacks(turn);
            postDelayed(turn, TURN_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this, the self-reposting runnable would keep turning pages for a view that is no
        // longer in a window.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return banners.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its own ImageView, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.showImage(image, banners.get(position).getImageUrl());
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onBannerClickListener != null) {
                        // The banner is looked up at tap time from the list currently stored,
                        // using the position captured when the page was built.
                        onBannerClickListener.OnBannerClick(banners.get(position), position);
                    }
                }
            });
            // The view is added here and removed in destroyItem.
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
