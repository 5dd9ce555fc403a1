/*
 * Pager adapter and tab-strip adapter for the journal screen. Its three TabBeans pair a fragment
 * with a label and normal/selected icons, and those fragments are created in the constructor. It
 * also keeps optional badge text per position, shown through isTagEnable and getTag.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.partyschool.base.R;

import java.util.ArrayList;

/**
 *  首页--中共日志 adapter
 *
 *
 */
public class GzrzAdapter extends FragmentPagerAdapter implements GradientTabStrip.GradientTabAdapter {

    /**
     * The list index is the tab index. Other classes use these entries directly to reach live
     * fragments, so the order write/view/statistics must not change.
     */
    public ArrayList<TabBean> fragments = new ArrayList<>();
    /**
     * Parallel to fragments and used for the activity title. getPageTitle reads TabBean.text
     * instead, so the two must be kept equal.
     */
    public ArrayList<String> pageTitles = new ArrayList<>();
    /**
     * A tab shows a badge only when this map holds a tag for its position.
     */
    private ArrayMap<Integer, String> tagInfo = new ArrayMap<>();
    private GradientTabStrip gradientTabStrip;

    public GzrzAdapter(FragmentManager fm, GradientTabStrip gts_tabs) {
        super(fm);
        gradientTabStrip=gts_tabs;
        fragments.add(new TabBean(new W_Journal(), "写日志",R.mipmap.w_journal_n,  R.mipmap.iw_journal));
        fragments.add(new TabBean(new L_Journal(), "看日志", R.mipmap.l_journal_n, R.mipmap.l_journal));
        fragments.add(new TabBean(new RZ_Statistics(), "统计", R.mipmap.statistics_n, R.mipmap.statistics));
        pageTitles.add("写日志");
        pageTitles.add("看日志");
        pageTitles.add("统计");
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        // The pager calls this only when its FragmentManager does not yet hold the page, so it
        // hands out the instances made in the constructor.
        return fragments.get(i).fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // After a restore the pager reuses the attached fragment, so keep fragments pointing at it.
        Fragment attached = (Fragment) super.instantiateItem(container, position);
        // Without this, showMySeed and onActivityResult in GzrzAct would call an instance that was
        // never attached.
        fragments.get(position).fragment = attached;
        return attached;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return fragments.get(i).text;
    }

    @Override
    public Drawable getNormalDrawable(int i, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(i).iconNormal);
    }

    @Override
    public Drawable getSelectedDrawable(int i, Context context) {
        return ContextCompat.getDrawable(context, fragments.get(i).iconSelected);
    }

    @Override
    public boolean isTagEnable(int i) {
        return tagInfo.get(i) != null;
    }

    @Override
    public String getTag(int i) {
        return tagInfo.get(i);
    }

    public void addTag(int position, String tag) {
        tagInfo.put(position, tag);
        // The strip draws tags from isTagEnable/getTag, so it must be invalidated for a change to
        // appear.
        gradientTabStrip.invalidate();
    }

    public void removeTag(int position) {
        tagInfo.remove(position);
        gradientTabStrip.invalidate();
    }
}
