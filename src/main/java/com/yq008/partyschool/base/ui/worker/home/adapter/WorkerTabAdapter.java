/*
 * Builds the worker home tabs by filling the inherited fragments and pageTitles lists in display
 * order: messages, contacts, workbench, an optional party circle tab and personal center. The two
 * lists are filled side by side. The same flag controls the optional entry in both, so index i of
 * each list points to the same tab.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import androidx.fragment.app.FragmentManager;

import com.yq008.basepro.applib.widget.tab.GradientTabStrip;
import com.yq008.basepro.applib.widget.tab.bean.TabBean;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.ui.TabMainAdapter;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsWorkerListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.TabContactsFragment;
import com.yq008.partyschool.base.ui.worker.home.TabHomeFragment2;
import com.yq008.partyschool.base.ui.worker.home.TabMsgFragment;
import com.yq008.partyschool.base.ui.worker.my.TabMyFragment;

public class WorkerTabAdapter extends TabMainAdapter {

    public WorkerTabAdapter(FragmentManager fm) {
        // Form without a GradientTabStrip, passing null on to the two-argument constructor.
        this(fm, null);
    }

    public WorkerTabAdapter(FragmentManager fm, GradientTabStrip tabs) {
        super(fm, tabs);
        // The message fragment is handed this adapter, giving it a reference to the tab adapter
        // that holds it.
        fragments.add(new TabBean(new TabMsgFragment(WorkerTabAdapter.this), "消息",
                R.mipmap.tab_home_normal, R.mipmap.tab_home_selected));
        // MBoolean.isOffice chooses between two contact fragments that share the same tab label
        // and icons.
        if (MBoolean.isOffice) {
            fragments.add(new TabBean(new ContactsWorkerListFragment(), "通讯录",
                    R.mipmap.tab_contact_normal, R.mipmap.tab_contact_selected));
        } else {
            fragments.add(new TabBean(new TabContactsFragment(), "通讯录",
                    R.mipmap.tab_contact_normal, R.mipmap.tab_contact_selected));
        }
        fragments.add(new TabBean(new TabHomeFragment2(), "工作台",
                R.mipmap.tab_work_normal, R.mipmap.tab_work_select));
        if (MBoolean.isShowPartyCircle) {
            fragments.add(new TabBean(new TabPartyCircleFragment(), "党校圈",
                    R.mipmap.tab_party_circle_normal, R.mipmap.tab_party_circle_selected));
        }
        fragments.add(new TabBean(new TabMyFragment(), "个人中心",
                R.mipmap.tab_my_normal, R.mipmap.tab_my_selected));
        // The first page title differs from its tab label "消息"; the other titles repeat their tab
        // labels.
        pageTitles.add("移动智慧党校平台");
        pageTitles.add("通讯录");
        pageTitles.add("工作台");
        if (MBoolean.isShowPartyCircle) {
            pageTitles.add("党校圈");
        }
        pageTitles.add("个人中心");
    }

}
