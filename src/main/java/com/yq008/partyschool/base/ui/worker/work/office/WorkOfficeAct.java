/*
 * Hosts three office-supplies screens (my applications, new application, and review) in one
 * container, switched by text tabs. select_index holds the current tab. Each tab's click handler
 * updates it and calls changeFragment, which recolours the tabs and replaces the container's
 * fragment. Fragment instances are created on first use and kept in fields, so switching back
 * reuses the same object. The review tab and its divider are made visible only for admin or
 * office-admin workers.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeBinding;

public class WorkOfficeAct extends AbBackBindingActivity<TeaWorkOfficeBinding> {

    /**
     * Tab identifiers compared against select_index; the values only need to be distinct.
     */
    private final int SELECT_WORK_OFFICE_MINE_FRAGMENT = 1;
    private final int SELECT_WORK_OFFICE_APPLICATION_FRAGMENT = 2;
    private final int SELECT_WORK_OFFICE_APPLICATION_VERIFY = 3;

    private FragmentManager manager;
    private FragmentTransaction transaction;
    /**
     * Starts on the "mine" tab, so the first changeFragment call in init shows
     * WorkOfficeMineFragment.
     */
    private int select_index = SELECT_WORK_OFFICE_MINE_FRAGMENT;

    private WorkOfficeMineFragment workOfficeMineFragment;
    private WorkOfficeApplicationFragment workOfficeApplicationFragment;
    private WorkOfficeApplicationVerifyFragment workOfficeApplicationVerifyFragment;

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, WorkOfficeAct.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_office;
    }

    @Override
    public String setTitle() {
        return getString(R.string.application_office);
    }

    private void init() {
        manager = getSupportFragmentManager();
        // This is the only place the review tab is made visible; other workers keep whatever
        // visibility the layout gives it.
        if (worker.permission.isAdmin || worker.permission.isOfficeAdmin) {
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvApplicationVerify.setVisibility(View.VISIBLE);
        }
        binding.tvApplicationMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the tab that is already selected does nothing, which avoids replacing a
                // fragment with itself.
                if (SELECT_WORK_OFFICE_MINE_FRAGMENT != select_index) {
                    select_index = SELECT_WORK_OFFICE_MINE_FRAGMENT;
                    changeFragment();
                }
            }
        });

        binding.tvApplicationOffice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_WORK_OFFICE_APPLICATION_FRAGMENT != select_index) {
                    select_index = SELECT_WORK_OFFICE_APPLICATION_FRAGMENT;
                    changeFragment();
                }
            }
        });

        binding.tvApplicationVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_WORK_OFFICE_APPLICATION_VERIFY != select_index) {
                    select_index = SELECT_WORK_OFFICE_APPLICATION_VERIFY;
                    changeFragment();
                }
            }
        });
        // Shows the default tab once the listeners are wired.
        changeFragment();
    }

    private void changeFragment() {
        // A new transaction is started on every switch because a committed FragmentTransaction
        // cannot be reused.
        transaction = manager.beginTransaction();
        changeTextColor();
        switch (select_index) {
            case SELECT_WORK_OFFICE_MINE_FRAGMENT:
                if (workOfficeMineFragment == null) workOfficeMineFragment = new WorkOfficeMineFragment();
                // replace removes whichever fragment is in fl_applicationOffice and adds this one.
                // The cached field keeps the instance for later re-selection.
                transaction.replace(R.id.fl_applicationOffice, workOfficeMineFragment);
                break;
            case SELECT_WORK_OFFICE_APPLICATION_FRAGMENT:
                if (workOfficeApplicationFragment == null) {
                    workOfficeApplicationFragment = new WorkOfficeApplicationFragment();
                }
                transaction.replace(R.id.fl_applicationOffice, workOfficeApplicationFragment);
                break;
            case SELECT_WORK_OFFICE_APPLICATION_VERIFY:
                if (workOfficeApplicationVerifyFragment == null) {
                    workOfficeApplicationVerifyFragment = new WorkOfficeApplicationVerifyFragment();
                }
                transaction.replace(R.id.fl_applicationOffice, workOfficeApplicationVerifyFragment);
                break;
        }
        transaction.commit();
    }

    private void changeTextColor() {
        // All three tabs are reset to grey first, so exactly one tab, the selected one, ends up
        // blue.
        binding.tvApplicationMine.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvApplicationVerify.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvApplicationOffice.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        switch (select_index) {
            case SELECT_WORK_OFFICE_MINE_FRAGMENT:
                binding.tvApplicationMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_WORK_OFFICE_APPLICATION_FRAGMENT:
                binding.tvApplicationOffice.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_WORK_OFFICE_APPLICATION_VERIFY:
                binding.tvApplicationVerify.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
        }
    }
}
