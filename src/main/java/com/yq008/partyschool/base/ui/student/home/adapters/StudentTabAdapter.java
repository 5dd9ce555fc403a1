/*
 * Builds the student main screen's tabs by filling the fragments and pageTitles lists inherited
 * from TabMainAdapter. Each TabBean pairs a fragment with its tab label and its normal and
 * selected icons. Titles are added in the same order and under the same condition as the tabs, so
 * index i in both lists describes the same tab. MBoolean.isVertical picks which home fragment is
 * used, and MBoolean.isShowPartyCircle adds or leaves out the party school circle tab, giving four
 * or five tabs.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import androidx.fragment.app.FragmentManager;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.ui.TabMainAdapter;
import com.yq008.partyschool.base.ui.student.contact.TabContactsFragment;
import com.yq008.partyschool.base.ui.student.home.TabHomeFragment;
import com.yq008.partyschool.base.ui.student.home.TabHomeFragment2;
import com.yq008.partyschool.base.ui.student.my.TabMyFragment;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.student.study.TabStudyFragment;

public class StudentTabAdapter extends TabMainAdapter {

    public StudentTabAdapter(FragmentManager fm) {
        // Without a tab strip, null is passed through to the two-argument constructor and on to
        // the base class.
        this(fm, null);
    }

    public StudentTabAdapter(FragmentManager fm, GradientTabStrip tabStrip) {
        super(fm, tabStrip);
        if(MBoolean.isVertical){
            fragments.add(new TabBean(new TabHomeFragment2(), "首页", R.mipmap.tab_home_normal, R.mipmap.tab_home_selected));
        }else{
            fragments.add(new TabBean(new TabHomeFragment(), "首页", R.mipmap.tab_home_normal, R.mipmap.tab_home_selected));
        }
        fragments.add(new TabBean(new TabContactsFragment(), "通讯录", R.mipmap.tab_contact_normal, R.mipmap.tab_contact_selected));
        if(MBoolean.isShowPartyCircle) {
            fragments.add(new TabBean(new TabPartyCircleFragment(), "党校圈", R.mipmap.tab_party_circle_normal, R.mipmap.tab_party_circle_selected));
        }
        fragments.add(new TabBean(new TabStudyFragment(), "在线学习", R.mipmap.tab_study_normal, R.mipmap.tab_study_selected));
        fragments.add(new TabBean(new TabMyFragment(), "个人中心", R.mipmap.tab_my_normal, R.mipmap.tab_my_selected));

        // The first page title is the platform name rather than the "Home" tab label.
        pageTitles.add("移动智慧党校平台");
        pageTitles.add("通讯录");
        if(MBoolean.isShowPartyCircle) {
            pageTitles.add("党校圈");
        }
        pageTitles.add("在线学习");
        pageTitles.add("个人中心");
    }

}
