/*
 * Contacts tab that embeds the worker contact list and offers buttons leading to the other contact
 * screens. The student entry appears only for admins, head teachers or teachers. Four of the
 * entries open the same ContactsListAct and differ only in the page-title extra they pass.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.renvovan.rainbowchat.logic.chat_friend.FriendsListActivity;
import com.renvovan.rainbowchat.logic.sns_group.GroupsActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbFragment;
import com.yq008.partyschool.base.ui.worker.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSIndexAct;

public class TabContactsFragment extends AbFragment implements View.OnClickListener{
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View view) {
        // worker is the signed-in user held by the base fragment. Any one of the three permission
        // flags is enough to show the student entry.
        if (worker.permission.isAdmin||worker.permission.isHeadTeacher||worker.permission.isTeacher){
            view.findViewById(R.id.tv_student).setVisibility(View.VISIBLE);
        }else {
            view.findViewById(R.id.tv_student).setVisibility(View.GONE);
        }
        // The listener is attached even when the entry is hidden, but a GONE view cannot receive
        // clicks.
        view.findViewById(R.id.tv_student).setOnClickListener(this);
        view.findViewById(R.id.tv_worker).setOnClickListener(this);
        view.findViewById(R.id.tv_myGroup).setOnClickListener(this);
        view.findViewById(R.id.tv_group).setOnClickListener(this);
        view.findViewById(R.id.tv_sendSms).setOnClickListener(this);
        view.findViewById(R.id.tv_country_personnel).setOnClickListener(this);
        view.findViewById(R.id.tv_friend_list).setOnClickListener(this);
        // The worker list is opened as the embedded content every time the view is created.
        openFragment(ContactsWorkerListFragment.class);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_tab_contacts_fragment;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_student) {
            // ContactsListAct decides which list to show only from this title string, so the title
            // resources must stay distinct.
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.trainee));

        } else if (i == R.id.tv_worker) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.un_personnel));

        } else if (i == R.id.tv_myGroup) {
            openActivity(GroupsActivity.class);

        } else if (i == R.id.tv_sendSms) {
            openActivity(ContactsSMSIndexAct.class);

        } else if (i == R.id.tv_group) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.my_group));

        } else if (i == R.id.tv_country_personnel) {
            openActivity(ContactsListAct.class, "EXTRA_STRING_PAGE_TITLE", getString(R.string.country_personnel));

        } else if (i == R.id.tv_friend_list) {
            openActivity(FriendsListActivity.class);

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected String setTitle() {
        // The title is a fixed string rather than a resource, so it is not localized.
        return "通讯录";
    }
}
