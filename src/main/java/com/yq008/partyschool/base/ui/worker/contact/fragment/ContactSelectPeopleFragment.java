/*
 * Worker selection list that keeps a live count of selected people. On confirm, it posts the
 * selection twice: the id string as "SELECT_PEOPLE", then the Person object as "SELECT_PERSON".
 */
package com.yq008.partyschool.base.ui.worker.contact.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;

import java.util.ArrayList;

//选人->通讯录-好友分组
public class ContactSelectPeopleFragment extends ContactsMyGroupSelectWorkerListFragment{

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure.setText(getString(R.string.sure));

    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_select_worker_list_frament;
    }


    @Override
    public void onSelectChange(int count) {
        // Fills the count label from the select_count string resource, using the number passed in
        // by the selection callback.
        tv_selectCount.setText(String.format(getString(R.string.select_count,count)));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_sure) {
                try {
                    // Any exception here skips the remaining posts
                    // and closes the activity.
                    Person selectWorkerPerson = adapter.getSelectWorkerPersons();
                    // With nothing selected, an empty Person with an empty list is used instead,
                    // so getIds runs on an object and subscribers never receive null.
                    if (selectWorkerPerson == null) {
                        selectWorkerPerson = new Person();
                        selectWorkerPerson.setPersonList(new ArrayList<Person.Bean>());
                    }
                    String ids = selectWorkerPerson.getIds();
                    // "SELECT_PEOPLE" is always posted before "SELECT_PERSON", so a subscriber to
                    // both gets the ids first.
                    getRxManager().post("SELECT_PEOPLE",ids);

                    getRxManager().post("SELECT_PERSON",selectWorkerPerson);


                } catch (Exception e) {
                    activity.finish();
                }
        }
    }
}
