/*
 * Three-tab journal screen whose ViewPager and GradientTabStrip share one GzrzAdapter. It keeps
 * the selected people in people_list and Launch_people_list for its fragments. It also routes
 * person-picker results back to the tab that asked for them, using request codes people (10090)
 * and Launch_people (10091). Page changes update the activity title from adapter.pageTitles.
 */
package com.yq008.partyschool.base.ui.worker.home.zgrz;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.widget.tab.BaseGradientTabStrip;
import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityGzrzBinding;
import com.yq008.partyschool.base.db.bean.LatelyPerson;

import java.util.ArrayList;
import java.util.List;

/**
 *  首页--中共日志
 *
 *
 */
public class GzrzAct extends AbBackBindingActivity<ActivityGzrzBinding> implements  ViewPager.OnPageChangeListener, BaseGradientTabStrip.OnItemClickListener {


    public GradientTabStrip gts_tabs;
    private ViewPager vp_fragmentPager;
    private GzrzAdapter adapter;
    /**
     * These request codes tell onActivityResult which picker answered, and each code belongs to
     * one tab.
     */
    public int people=10090,Launch_people=10091;
    /**
     * Both lists are public and start empty. Fm_Election_Detail reads and replaces
     * Launch_people_list directly.
     */
    public List<LatelyPerson> people_list=new ArrayList<>();
    public List<LatelyPerson> Launch_people_list=new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.activity_gzrz;
    }
    @Override
    public String setTitle() {
        return null;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        gts_tabs = findView(R.id.gts_tabs);
        vp_fragmentPager = findView(R.id.vp_fragmentPager);
        // Pager and tab strip get the same adapter, so tabs, pages and titles share one index.
        adapter = new GzrzAdapter(getSupportFragmentManager(), gts_tabs);
        vp_fragmentPager.setAdapter(adapter);
        gts_tabs.setAdapter(adapter);
        gts_tabs.invalidate();
        gts_tabs.setOnItemClickListener(this);
        vp_fragmentPager.addOnPageChangeListener(this);

        gts_tabs.bindViewPager(vp_fragmentPager);
        // A limit of 4 is above the three tabs, so every tab fragment stays alive. This keeps the
        // references in adapter.fragments usable.
        vp_fragmentPager.setOffscreenPageLimit(4);

        // The title is set once for the first page; after that onPageSelected keeps it in step.
        setPageTitle(adapter.pageTitles.get(0));
    }

    public void showMySeed() {
        binding.vpFragmentPager.setCurrentItem(1);
        // The cast relies on tab 1 holding an L_Journal, which GzrzAdapter ensures. It also relies
        // on instantiateItem having put the attached instance there.
        L_Journal l_journal= (L_Journal) adapter.fragments.get(1).fragment;
        l_journal.showMy();

    }



    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        setPageTitle(adapter.pageTitles.get(i));
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public void onDoubleClick(int i) {

    }

    @Override
    public void onItemClick(int i) {

    }

    @Override
    public void onSelectedClick(int i) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==people){
            // With no data the old people_list is kept, but the write-journal tab still refreshes
            // its list.
            if(data!=null) people_list = (List<LatelyPerson>) data.getSerializableExtra("user");
            Fragment fragment = adapter.fragments.get(0).fragment;
            if (fragment instanceof W_Journal) {
                W_Journal w_journal=(W_Journal) fragment;
                w_journal.setList();
            }
        }else if(requestCode==Launch_people){
            if(data!=null){
            Fragment fragment = adapter.fragments.get(1).fragment;
            if (fragment instanceof L_Journal) {
                L_Journal l_journal=(L_Journal) fragment;
                l_journal.setList((List<LatelyPerson>) data.getSerializableExtra("user"));
            }
            }
        }
    }
}
