package com.yq008.partyschool.base.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 主页的底部标签: each TabBean is one page with its tab label and icons; pageTitles holds the
 * title bar's text of each page. A tag is the red mark on a tab (an empty one is a dot).
 */
public class TabMainAdapter extends FragmentPagerAdapter implements GradientTabStrip.GradientTabAdapter {
    public List<TabBean> fragments = new ArrayList<>();
    public List<String> pageTitles = new ArrayList<>();
    private final Map<Integer, String> tags = new HashMap<>();
    private GradientTabStrip tabs;

    public TabMainAdapter(FragmentManager fm, GradientTabStrip tabs) {
        super(fm);
        this.tabs = tabs;
    }

    public void setGradientTabStrip(GradientTabStrip tabs) {
        this.tabs = tabs;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager reuses the attached fragment, so keep fragments pointing at it.
        Fragment attached = (Fragment) super.instantiateItem(container, position);
        fragments.get(position).fragment = attached;
        return attached;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).text;
    }

    @Override
    public Drawable getNormalDrawable(int position, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(position).iconNormal);
    }

    @Override
    public Drawable getSelectedDrawable(int position, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(position).iconSelected);
    }

    @Override
    public boolean isTagEnable(int position) {
        return tags.containsKey(position);
    }

    @Override
    public String getTag(int position) {
        return tags.get(position);
    }

    public void addTag(int position, String tag) {
        tags.put(position, tag);
        if (tabs != null) {
            tabs.invalidate();
        }
    }

    public void removeTag(int position) {
        tags.remove(position);
        if (tabs != null) {
            tabs.invalidate();
        }
    }
}
