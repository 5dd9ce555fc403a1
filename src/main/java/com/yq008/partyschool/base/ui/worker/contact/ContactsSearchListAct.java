/*
 * Picks which contact search list fragment to host from boolean extras checked in a fixed order,
 * copies the extras that fragment needs into its arguments, and shows it in the shared fragment
 * layout. The first true flag wins: add to group, advanced add to group, SMS search, then advanced
 * SMS search. With none set, the county user search or the general contact search is used.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseSearchListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupAdvanceSearchListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupSearchAddListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSMSAdvanceAdvanceSearchListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSearchSMSSendListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.CountyUserSearchAddListFragment;

/**
 * 类描述：通讯录搜索列表activity
 */

public class ContactsSearchListAct extends AbBackActivity {

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContactsBaseSearchListFragment searchFragment;
        Bundle bundle = new Bundle();
        // Each flag defaults to false, so a caller sets only the one for its entry point; if
        // several are set, the earliest branch here decides.
        if (getIntent().getBooleanExtra("SEARCH_ADD_GROUP", false)) {
            //添加成员到自定义组
            searchFragment = new ContactsMyGroupSearchAddListFragment();
            // The group ID travels with the search text so the found people can be added to that
            // group.
            bundle.putString("EXTRA_STRING_GROUP_ID", getIntent().getStringExtra("EXTRA_STRING_GROUP_ID"));
            bundle.putString("STRING_Conent", getIntent().getStringExtra("STRING_Conent"));
            searchFragment.setArguments(bundle);
        } else if (getIntent().getBooleanExtra("SEARCH_ADVANCE_ADD_GROUP", false)) {
            //高级添加成员到自定义组
            searchFragment = new ContactsMyGroupAdvanceSearchListFragment();
            // Advanced search passes filter values (duty, department, sex) instead of search text;
            // any missing extra becomes a null argument.
            bundle.putString("EXTRA_STRING_GROUP_ID", getIntent().getStringExtra("EXTRA_STRING_GROUP_ID"));
            bundle.putString("EXTRA_DUTY_ID", getIntent().getStringExtra("EXTRA_DUTY_ID"));
            bundle.putString("EXTRA_DEPARTMENT_ID", getIntent().getStringExtra("EXTRA_DEPARTMENT_ID"));
            bundle.putString("EXTRA_STRING_SEX", getIntent().getStringExtra("EXTRA_STRING_SEX"));
            searchFragment.setArguments(bundle);
        } else if (getIntent().getBooleanExtra("SEARCH_SEND_SMS", false)) {
            //短信群发搜索
            searchFragment = new ContactsSearchSMSSendListFragment();
            bundle.putString("STRING_Conent", getIntent().getStringExtra("STRING_Conent"));
            searchFragment.setArguments(bundle);
        } else if (getIntent().getBooleanExtra("SEARCH_ADVANCE_SEND_SMS", false)) {
            //短信群发高级搜索
            searchFragment = new ContactsSMSAdvanceAdvanceSearchListFragment();
            // Same filters as the advanced group add but without a group ID, since these results
            // are for SMS sending.
            bundle.putString("EXTRA_DUTY_ID", getIntent().getStringExtra("EXTRA_DUTY_ID"));
            bundle.putString("EXTRA_DEPARTMENT_ID", getIntent().getStringExtra("EXTRA_DEPARTMENT_ID"));
            bundle.putString("EXTRA_STRING_SEX", getIntent().getStringExtra("EXTRA_STRING_SEX"));
            searchFragment.setArguments(bundle);
        } else {
            // getStringExtra returns null when the extra is absent, and "".equals(null) is false,
            // so this branch also runs when no county extra was given; only an explicit empty
            // string falls through to the general search below.
            if (!"".equals(getIntent().getStringExtra("SEARCH_COUNTY_USER_INFO"))) {
                //县委服务组增加分组人员
                CountyUserSearchAddListFragment countyFragment = new CountyUserSearchAddListFragment();
                bundle.putString("SEARCH_COUNTY_USER_INFO", getIntent().getStringExtra("SEARCH_COUNTY_USER_INFO"));
                // Both flags are copied with a false default, so the county list runs without
                // check mode and outside group chat unless the caller turned them on.
                bundle.putBoolean("SEARCH_ENABLE_CHECK", getIntent().getBooleanExtra("SEARCH_ENABLE_CHECK", false));
                bundle.putBoolean("SEARCH_FROM_GROUP_CHAT", getIntent().getBooleanExtra("SEARCH_FROM_GROUP_CHAT", false));
                countyFragment.setArguments(bundle);
                openFragment(countyFragment);
                // Returns early because the county fragment is not held in searchFragment and has
                // already been opened.
                return;
            }
            //通讯录搜索跳转过来的
            searchFragment = new ContactsBaseSearchListFragment();
            bundle.putString("STRING_Conent", getIntent().getStringExtra("STRING_Conent"));
            searchFragment.setArguments(bundle);
        }
        openFragment(searchFragment);
    }
}
