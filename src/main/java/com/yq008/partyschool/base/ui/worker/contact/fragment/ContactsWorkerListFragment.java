/*
 * Plain staff contact list: it keeps the base worker list behavior and only supplies a
 * ContactsWorkerListAdapter through initView, after the base onViewCreated has run.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

/**
 * 教职工通讯录列表
 */
public class ContactsWorkerListFragment extends ContactsBaseWorkerListFragment<ContactsWorkerListAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, new ContactsWorkerListAdapter());
    }


}
