/*
 * Hosts two tab pages in a ViewPager, a fragment listing all questionnaires and a class fragment,
 * and keeps the title bar in step with the selected tab. setupWithViewPager builds the tabs from
 * the pager adapter. Each tab is then given its text and an integer tag, which onTabSelected
 * compares to choose the title and whether the search icon shows. The search icon opens a
 * SearchDialog, and the dialog's three-string result is passed on to the class fragment through
 * setSearch.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.TeaHomeQuestionnaireNewListBinding;
import com.yq008.partyschool.base.ui.common.ui.adapter.CommonFragmentAdapter;
import com.yq008.partyschool.base.ui.dialog.SearchDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeQuestionnaireNewListAct extends AbBindingAct<TeaHomeQuestionnaireNewListBinding> implements TabLayout.OnTabSelectedListener, SearchDialog.SearchListenerClick {

    /**
     * The two tag values only need to differ from each other; onTabSelected reads them back by
     * casting the tab's tag to int.
     */
    private final int ALL = 0xff01;
    private final int CLASS = 0xff02;

    List<Fragment> fragmentList = new ArrayList<>();
    HomeQuestionnaireNewAllFragment allFragment;
    HomeQuestionnaireNewClassFragment classFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        binding.vpPager.setOffscreenPageLimit(2);
        binding.vpPager.setCurrentItem(0);
        fragmentList.add(allFragment = new HomeQuestionnaireNewAllFragment());
        fragmentList.add(classFragment = new HomeQuestionnaireNewClassFragment());
        binding.vpPager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // Must come after setAdapter, since the tabs are built from the adapter's pages;
        // getTabAt(0) and getTabAt(1) below rely on both tabs existing.
        binding.tabList.setupWithViewPager(binding.vpPager);
        binding.tabList.setTabMode(TabLayout.MODE_FIXED);
        binding.tabList.getTabAt(0).setText("全部").setTag(ALL);
        binding.tabList.getTabAt(1).setText("班级").setTag(CLASS);

        // Added only after both tags are set, so any selection this listener sees has a tag to
        // unbox.
        binding.tabList.addOnTabSelectedListener(this);
        titleBar.setRightImageResource(R.mipmap.officefind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });
        // The icon starts hidden to match the first tab; onTabSelected makes it visible only for
        // the tab tagged CLASS.
        titleBar.getRightImageView().setVisibility(View.GONE);
    }

    SearchDialog dialog;

    /**
     * Creates the dialog on first use and makes this activity its listener; later calls reuse the
     * same dialog and just show it again at the centre of the window.
     */
    private void showSearchDialog() {
        if (dialog == null) {
            dialog = new SearchDialog(activity);
            dialog.setListener(this);
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            dialog.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_questionnaire_new_list;
    }

    @Override
    public String setTitle() {
        return "问卷调查";
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Unboxing needs every tab to carry an Integer tag, which both tabs set up in onCreate do.
        int tag = (int) tab.getTag();
        if (tag == ALL) {
            titleBar.setTitle("问卷调查");
            titleBar.getRightImageView().setVisibility(View.GONE);
        } else if (tag == CLASS) {
            titleBar.setTitle("班级列表");
            titleBar.getRightImageView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(String s, String s1, String s2) {
        // The null check skips forwarding if the class fragment is absent; the three search
        // strings are passed on unchanged.
        if (classFragment != null)classFragment.setSearch(s,s1,s2);
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
