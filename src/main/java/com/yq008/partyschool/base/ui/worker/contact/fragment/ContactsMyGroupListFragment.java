/*
 * Shows the worker's own contact groups. After the base view setup, it hands a
 * ContactsMyGroupListAdapter to the base fragment's initView.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsMyGroupListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseMyGroupListFragment;

public class ContactsMyGroupListFragment extends ContactsBaseMyGroupListFragment<ContactsMyGroupListAdapter> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, new ContactsMyGroupListAdapter());
    }


}
