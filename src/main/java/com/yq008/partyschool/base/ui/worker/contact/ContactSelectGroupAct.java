/*
 * Hosts ContactSelectGroupFragment and returns the chosen group to the caller. When a String is
 * posted under "SELECT_GROUP" on this activity's Rx manager, it goes into the launching intent as
 * Extra.selectedgroup and comes back with RESULT_OK, and the page closes.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactSelectGroupFragment;

import io.reactivex.functions.Consumer;

// #ifndef TEACHER
public
// #endif
class ContactSelectGroupAct extends AbActivity {
    @Override
    public String setTitle() {
        return "选择部门";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ContactSelectGroupFragment.class);
        getRxManager().add("SELECT_GROUP", new Consumer<String>() {
            @Override
            public void accept(String selectedId) throws Exception {
                // Reusing the incoming intent sends back any extras the caller passed, along with
                // the selection.
                getIntent().putExtra(Extra.selectedgroup, selectedId);
                setResult(RESULT_OK, getIntent());
                finish();
            }
        });
    }
}
