/*
 * Reuses the worker selection list in group-only mode. On confirm, it posts the selected
 * department ids as the "SELECT_GROUP" event.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;

public class ContactSelectGroupFragment extends ContactsMyGroupSelectWorkerListFragment{


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flags are set before super.onViewCreated so the parent's view setup already sees
        // them.
        only_group=true;
        notOrg="0";
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }
    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {

                // The ids are posted exactly as the adapter returns them.
                String ids = adapter.getSelectDepartmentIds();
                getRxManager().post("SELECT_GROUP",ids);
        }
    }
}
