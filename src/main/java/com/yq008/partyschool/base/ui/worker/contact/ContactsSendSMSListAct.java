/*
 * Hosts a student list fragment where the worker ticks students; the title bar's confirm button
 * then gathers the ticked numbers and opens ContactsSMSSendAct with them as a group phone list.
 * classid and adapter are public fields for other code: classid is read from the intent here, and
 * adapter must be set elsewhere before confirm does anything.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_contacts.DataClassGroup;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsSendSMSListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactsSendSMSListFragment;

import java.util.List;

/**
 * 类描述：群发短信，选择手机号码
 */

public class ContactsSendSMSListAct extends AbBackBindingActivity {

    public String classid;
    public ContactsSendSMSListAdapter adapter;

    @Override
    public int setContentView() {
        return R.layout.contacts_send_smslist;
    }

    @Override
    public String setTitle() {
        return "群发短信";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleBar.setRightText(getString(R.string.determine)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This class never assigns adapter, so until other code sets it the button does
                // nothing.
                if (adapter == null) {
                    return;
                }
                List<DataClassGroup.Data> data = adapter.getData();
                String tel = null;
                // Joins the numbers of checked rows in list order; with checked numbers A and B
                // the result is "A,B", with no separator before the first.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        if (tel == null) {
                            tel = data.get(i).getS_tel();
                        } else {
                            tel += "," + data.get(i).getS_tel();
                        }
                    }
                }
                // tel stays null when no row is checked, so the user is prompted instead of an
                // empty send being opened.
                if (tel == null) {
                    Toast.show("请选择学员");
                    return;
                }
                // Passed as the group-phone extra, which ContactsSMSSendAct uses only when neither
                // a single number nor a class ID is present.
                openActivity(ContactsSMSSendAct.class, "EXTRA_STRING_GROUP_PHONE", tel);
            }
        });
        classid = getIntent().getStringExtra("EXTRA_STRING_CLASS_ID");
        openFragment(ContactsSendSMSListFragment.class);

    }
}
