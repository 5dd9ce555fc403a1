/*
 * Hosts ContactSelectPeopleFragment and returns a selection in one of two forms, chosen by the
 * "NEED_PERSON" extra. When true, it listens on "SELECT_PERSON" and returns a Person under
 * Extra.selectedperson. Otherwise it listens on "SELECT_PEOPLE" and returns a String under
 * Extra.selectedId. Only one of the two keys is subscribed, so events on the other are not handled
 * here. The first event sets RESULT_OK on the launching intent and finishes the page.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.fragment.ContactSelectPeopleFragment;
import com.yq008.partyschool.base.ui.worker.home.apply.Person;

import io.reactivex.functions.Consumer;

// #ifndef TEACHER
public
// #endif
class ContactSelectPeopleAct extends AbActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openFragment(ContactSelectPeopleFragment.class);
        Intent intent=getIntent();
        // A missing extra reads as false, which selects the id-string mode.
        if(intent.getBooleanExtra("NEED_PERSON",false)){
            getRxManager().add("SELECT_PERSON", new Consumer<Person>() {
                @Override
                public void accept(Person o) throws Exception {
                    getIntent().putExtra(Extra.selectedperson, o);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            });
        }else{
            getRxManager().add("SELECT_PEOPLE", new Consumer<String>() {
                @Override
                public void accept(String selectedId) throws Exception {
                    getIntent().putExtra(Extra.selectedId, selectedId);
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
            });
        }
    }

    @Override
    public String setTitle() {
        return "选择人员";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public int setContentView() {
        return R.layout.common_fragment;
    }
}
