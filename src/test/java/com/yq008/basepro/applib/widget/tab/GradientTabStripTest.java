/*
 * Drives a GradientTabStrip bound to a three-page ViewPager with hand-made taps and records, in
 * order, which listener callback each tap fires. The first tap selects a tab and turns the pager.
 * After a pause, two quick taps land on the tab that is already selected, and they must come back
 * as a selected click and then a double click, with the pager left where it was.
 */
package com.yq008.basepro.applib.widget.tab;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tabs: a tap on another tab turns the pager to it, a tap on the selected
 * tab is told as such, and two quick taps on it as a double click.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GradientTabStripTest {

    @Test
    public void tapsTurnThePagerOrAreToldAsSelectedAndDoubleClicks() throws Exception {
        // setup() takes the activity through create, start and resume, so its context can host the
        // pager and the strip.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        // A minimal adapter of three empty views; its count of 3 is the number of pages the tap
        // positions below are measured against.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the page key, so identity is the
                // whole match.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = new View(container.getContext());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // The attribute set is null, so the strip is built with its default styling.
        GradientTabStrip strip = new GradientTabStrip(activity, null);
        strip.bindViewPager(pager);
        // No parent measures the strip, so it is laid out by hand at 300 by 50 px. Across three
        // pages that is 100 px per tab, so x 250, 220 and 230 all fall in the third tab, index 2,
        // and y 20 is inside the height.
        strip.layout(0, 0, 300, 50);
        // Final so the anonymous listener can add to it; each callback writes a tagged string, and
        // the list keeps the order they fired in.
        final List<String> told = new ArrayList<>();
        strip.setOnItemClickListener(new BaseGradientTabStrip.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                told.add("item " + position);
            }

            @Override
            public void onSelectedClick(int position) {
                told.add("selected " + position);
            }

            @Override
            public void onDoubleClick(int position) {
                told.add("double " + position);
            }
        });

        tap(strip, 250);
        assertEquals(2, pager.getCurrentItem());
        // The pause keeps the first tap apart from the next two, so only the later pair is read as
        // a double click.
        Thread.sleep(400);
        tap(strip, 220);
        tap(strip, 230);
        assertEquals(2, pager.getCurrentItem());
        // Worked order: the tap at 250 gives "item 2", the one at 220 hits the now selected tab
        // and gives "selected 2", and the one at 230 follows at once and gives "double 2".
        assertEquals("[item 2, selected 2, double 2]", told.toString());
    }

    /**
     * Sends a down and an up at the same instant and point with no modifier keys, which the strip
     * receives as one tap at x.
     */
    private static void tap(View view, float x) {
        long now = SystemClock.uptimeMillis();
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 20, 0));
    }
}
