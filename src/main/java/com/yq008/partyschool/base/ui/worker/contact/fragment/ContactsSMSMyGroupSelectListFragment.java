/*
 * Shows the user's groups so that staff can be chosen for a text message, and hands the choice to
 * the host activity instead of sending anything itself. onAttach requires the activity to
 * implement OnGroupPhoneSelectListener. onViewCreated builds the list with a selecting adapter and
 * wires the sure button. That button reads the selected phones and workers from the adapter and
 * passes both to the listener. The adapter's selection callbacks keep the count label current.
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsMyGorupWorkerSelectListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseMyGroupListFragment;

import java.util.List;

public class ContactsSMSMyGroupSelectListFragment extends ContactsBaseMyGroupListFragment<ContactsMyGorupWorkerSelectListAdapter> implements ContactsMyGorupWorkerSelectListAdapter.OnSelectChangeListener {

    TextView tv_selectCount;
    private OnGroupPhoneSelectListener mOnGroupPhoneSelectListener;

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view, new ContactsMyGorupWorkerSelectListAdapter(this));
        tv_selectCount = view.findViewById(R.id.tv_selectCount);
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = adapter.getSelectWorkerPhones();
                // A null phone string means no worker is chosen, so the listener is not called.
                if (s == null) {
                    MyToast.showError("请选择要发送短信的教职工");
                    return;
                }
                // The worker list and the phone string both come from the same adapter selection,
                // so the listener gets them together.
                List<DataContacts> selectDate = adapter.getSelectWorkers();
                if (mOnGroupPhoneSelectListener != null) {
                    mOnGroupPhoneSelectListener.onGroupPhoneSelected(selectDate, s);
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_my_group_select_worker_list_frament;
    }


    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here, at attach time, with a
        // RuntimeException rather than later on the first button press.
        try {
            mOnGroupPhoneSelectListener = (OnGroupPhoneSelectListener) context;
        } catch (Exception e) {
            throw new RuntimeException("activity must implements OnGroupPhoneSelectListener");
        }
    }

}
