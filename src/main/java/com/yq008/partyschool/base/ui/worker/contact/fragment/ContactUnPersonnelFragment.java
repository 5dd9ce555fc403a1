/*
 * Shows workers with no group. It sets notOrg to "1" before the base worker list fragment builds
 * its view, then installs a plain worker list adapter.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

//未分组
public class ContactUnPersonnelFragment extends ContactsBaseWorkerListFragment<ContactsWorkerListAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Must come before super.onViewCreated so the base setup reads this value.
        notOrg="1";
        super.onViewCreated(view, savedInstanceState);
        initView(view,new ContactsWorkerListAdapter());
    }

}
