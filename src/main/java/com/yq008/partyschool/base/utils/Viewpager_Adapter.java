package com.yq008.partyschool.base.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the given fragments. The list is kept, not copied: fragments added to it later show
 * after notifyDataSetChanged.
 */
public class Viewpager_Adapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public Viewpager_Adapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
