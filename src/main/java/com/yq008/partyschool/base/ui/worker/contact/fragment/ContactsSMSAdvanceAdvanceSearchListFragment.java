/*
 * Reuses the group advance search list, but the sure button starts a text message instead: the
 * selected workers' phone numbers go to ContactsSMSSendAct under "STRING_Conent".
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSMSSendAct;

public class ContactsSMSAdvanceAdvanceSearchListFragment extends ContactsMyGroupAdvanceSearchListFragment {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public void onClick(View v) {
        String selectContent = adapter.getSelectWorkerPhones();
        // Null means no worker is selected, so nothing is opened.
        if (selectContent == null) {
            MyToast.showError("请选择要发送信息的教职工");
            return;
        }
        //发送短信
        openActivity(ContactsSMSSendAct.class, "STRING_Conent", selectContent);
    }
}
