/*
 * Texting variant of the group add picker. It lists staff with notOrg forced to "2" and marks
 * searches with "SEARCH_SEND_SMS". On the sure button it passes the selected phones and workers to
 * the host activity, which onAttach requires to implement OnGroupPhoneSelectListener, instead of
 * posting an addToGroup request.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;

import java.util.List;

public class ContactsSMSWorkerSelectListFragment extends ContactsMyGroupSelectWorkerListFragment {
    private OnGroupPhoneSelectListener mOnGroupPhoneSelectListener;

    private boolean fromGroupSearch;
    /**
     * Neither constructor sets arguments. Unless the caller does, the parent's onCreate registers
     * no close subscription and groupId stays null.
     */
    public ContactsSMSWorkerSelectListFragment(boolean fromGroupSearch){
        this.fromGroupSearch = fromGroupSearch;
        setFromGroupChat(fromGroupSearch);
    }

    public ContactsSMSWorkerSelectListFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
         // Set before super so the parent's empty check keeps "2" instead of putting in its
         // default.
         notOrg = "2";
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));
    }

    @Override
    public Intent getIntentExtraParmas(Intent intent) {
        intent.putExtra("SEARCH_SEND_SMS", true);
        return intent;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            mOnGroupPhoneSelectListener = (OnGroupPhoneSelectListener) context;
        } catch (Exception e) {
            throw new RuntimeException("activity must implements OnGroupPhoneSelectListener");
        }
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }


    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }


    @Override
    public void onClick(View v) {
        String s = adapter.getSelectWorkerPhones();
        // Null means nothing is selected; the host is told nothing.
        if (s == null) {
            MyToast.showError("请选择要发送短信的教职工");
            return;
        }
        List<DataContacts> selectDate = adapter.getSelectWorkers();
        if (mOnGroupPhoneSelectListener != null) {
            mOnGroupPhoneSelectListener.onGroupPhoneSelected(selectDate, s);
        }
    }
}
