/*
 * Hosts the student information entry flow, starting with LoginInformationEntry1Fragment. It holds
 * the phone, password and profile fields that its fragments read through public fields. Activity
 * results are forwarded to a fragment after the base handling runs.
 */
package com.yq008.partyschool.base.ui.login;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryBinding;
import com.yq008.partyschool.base.listenter.FragmentBackListener;

import java.util.List;

/**
 * 补充信息
 */

public class LoginInformationEntryAct extends AbBackBindingActivity<StudentLoginInformationEntryBinding> implements FragmentBackListener {
    /**
     * Filled from outside and read directly by the fragments, for example for prefill and for the
     * studentAdd parameters.
     */
    public String phone;
    public String password;
    public String stu_name;
    public String stu_id_number;
    public String stu_sex;
    public String stu_ethnic;
    public String stu_unit;
    public String stu_unit_address;
    public String stu_job;
    public String stu_email;
    public String stu_head;
    public String stu_id;
    public long stu_birthday;
    public String s_idcard;
    public String scariD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFragmentBackListener(this);
        openFragment(LoginInformationEntry1Fragment.class);
    }

    @Override
    public int setContentView() {
        return R.layout.student_login_information_entry;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.student_input_info);
    }

    @Override
    public void onFragmentPop(int count) {
        // Runs when the fragment stack pops and restores the step label to its default colour.
        binding.tvInfoEntry.setTextColor(ContextCompat.getColor(this, R.color.text_black3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results reach the base handler and the fragment. The result goes to the
        // fragment at index 1 of the manager's list, so at least two fragments must be attached by
        // then.
        if (resultCode == RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            fragments.get(1).onActivityResult(requestCode,resultCode,data);
        }
    }

    /**
     * Clears only the profile fields. Phone, password, stu_birthday, s_idcard and scariD keep
     * their values.
     */
    public void clearData(){
        stu_name = null;
        stu_id_number = null;
        stu_sex = null;
        stu_ethnic = null;
        stu_unit = null;
        stu_unit_address = null;
        stu_job = null;
        stu_email = null;
        stu_head = null;
        stu_id = null;
    }

}
