/*
 * Shows the worker list for choosing members of one custom group, with a title bar button leading
 * to advanced search. The group ID is read once from the intent and passed both to the fragment
 * and to the search screen.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupSelectWorkerListFragment;

public class ContactsWorkerSelectListAct extends AbBackActivity {

    String groupId;

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    public String setTitle() {
        return getString(R.string.staff);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getStringExtra("EXTRA_STRING_GROUP_ID");
        openFragment(ContactsMyGroupSelectWorkerListFragment.newInstance(groupId));

        //高级搜索
        titleBar.setRightText(getString(R.string.advanced_search)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding the group ID keeps the advanced search working on the same group.
                openActivity(ContactsAdvanceSearchAct.class, "EXTRA_STRING_GROUP_ID", groupId);

            }
        });
    }
}
