/*
 * Hosts one contact-list fragment, chosen by comparing the EXTRA_STRING_PAGE_TITLE extra against
 * string resources. A title matching none of them opens the class-student list for
 * EXTRA_STRING_CLASS_ID. pageTitle is set only in setTitle, so the choice depends on the base
 * class calling setTitle during super.onCreate. If it stayed null, every comparison would fail and
 * the class-student list would open.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackActivity;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactCountryPersonnelFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactGroupChatFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactStudentListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactUnPersonnelFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsClassStudentListFragment;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsMyGroupListFragment;
import com.yq008.partyschool.base.utils.UserHelper;

// #ifndef TEACHER
public
// #endif
class ContactsListAct extends AbBackActivity {

    String pageTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getString(R.string.trainee).equals(pageTitle)) {
                openFragment(ContactStudentListFragment.class);
        } else if (getString(R.string.un_personnel).equals(pageTitle)) {
            openFragment(ContactUnPersonnelFragment.class);
        } else if (getString(R.string.group_chat).equals(pageTitle)) {
            openFragment(ContactGroupChatFragment.class);
            // The group-chat page hides the shared title bar.
            titleBar.setVisibility(View.GONE);
        } else if (getString(R.string.my_group).equals(pageTitle)) {
            openFragment(ContactsMyGroupListFragment.class);
        } else if (getString(R.string.country_personnel).equals(pageTitle)) {
            String token = UserHelper.getInstance().get().token;
            openFragment(ContactCountryPersonnelFragment.class);
        } else {
            // Fallback for any unmatched or missing title.
            openFragment(ContactsClassStudentListFragment.newInstance(getIntent().getStringExtra("EXTRA_STRING_CLASS_ID")));
        }
    }

    @Override
    public String setTitle() {
        pageTitle = getIntent().getStringExtra("EXTRA_STRING_PAGE_TITLE");
        return pageTitle;
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }
}
