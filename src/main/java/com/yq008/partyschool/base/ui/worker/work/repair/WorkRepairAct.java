/*
 * Repair screen that switches three tabs (my repairs, repair application, publish notice) inside
 * the fl_repair container. select_index holds the current tab. Each label's click handler acts
 * only when a different tab is chosen, sets select_index and calls changeFragment. changeFragment
 * recolours the labels and replaces the container with that tab's fragment, creating it on first
 * use. The notice label is shown only to workers whose permission has isAdmin or isRepairAdmin,
 * and its divider is hidden in that case. init ends by showing the default tab.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaWorkRepairBinding;

/**
 * 维修
 */

public class WorkRepairAct extends AbBackBindingActivity<TeaWorkRepairBinding> {
    /**
     * Tab ids stored in select_index; they only need to differ from one another.
     */
    private final int SELECT_REPAIR_MINE = 1;//我的
    private final int SELECT_REPAIR_APPLICATION = 2;//申请维修
    private final int SELECT_REPAIR_NOTICE = 3;//发布通知

    /**
     * Starts on the "mine" tab, so the changeFragment call at the end of init shows
     * WorkRepairMineFragment.
     */
    private int select_index = SELECT_REPAIR_MINE;
    /**
     * Each tab fragment is created on its first selection and kept, so revisiting a tab reuses the
     * same instance even though replace removes it from the container each time.
     */
    private WorkRepairMineFragment workRepairMineFragment;
    private WorkRepairApplicationFragment workRepairApplicationFragment;
    private WorkRepairNoticeFragment workRepairNoticeFragment;
    private FragmentManager manager;
    /**
     * Overwritten with a fresh transaction on every changeFragment call, because a committed
     * transaction cannot be committed again.
     */
    private FragmentTransaction transaction;

    public static void actionStart(Context context) {
        Intent starter = new Intent(context, WorkRepairAct.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the layout binding.
        binding.setAct(this);
        init();
    }


    private void init() {
        manager = getSupportFragmentManager();

        // For any other worker the notice label keeps whatever visibility the layout gives it, so
        // that tab cannot be tapped unless the layout shows it.
        if (worker.permission.isAdmin || worker.permission.isRepairAdmin) {
            binding.vLine.setVisibility(View.GONE);
            binding.tvRepairNotice.setVisibility(View.VISIBLE);
        }

        binding.tvRepairMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the tab that is already selected does nothing, which avoids replacing a
                // fragment with itself.
                if (SELECT_REPAIR_MINE != select_index) {
                    select_index = SELECT_REPAIR_MINE;
                    changeFragment();
                }
            }
        });

        binding.tvRepairApplication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_REPAIR_APPLICATION != select_index) {
                    select_index = SELECT_REPAIR_APPLICATION;
                    changeFragment();
                }
            }
        });

        binding.tvRepairNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SELECT_REPAIR_NOTICE != select_index) {
                    select_index = SELECT_REPAIR_NOTICE;
                    changeFragment();
                }
            }
        });

        // Shows the initial tab; select_index is already SELECT_REPAIR_MINE here.
        changeFragment();
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_repair;
    }

    @Override
    public String setTitle() {
        return getString(R.string.repair_application);
    }

    private void changeFragment() {
        transaction = manager.beginTransaction();
        // Labels are recoloured before the fragment swap so the highlight always follows
        // select_index.
        changeTextColor();
        switch (select_index) {
            case SELECT_REPAIR_MINE:
                if (workRepairMineFragment == null) {
                    workRepairMineFragment = new WorkRepairMineFragment();
                }
                transaction.replace(R.id.fl_repair, workRepairMineFragment);
                break;
            case SELECT_REPAIR_APPLICATION:
                if (workRepairApplicationFragment == null) {
                    workRepairApplicationFragment = new WorkRepairApplicationFragment();
                }
                transaction.replace(R.id.fl_repair, workRepairApplicationFragment);
                break;
            case SELECT_REPAIR_NOTICE:
                if (workRepairNoticeFragment == null) {
                    workRepairNoticeFragment = new WorkRepairNoticeFragment();
                }
                transaction.replace(R.id.fl_repair, workRepairNoticeFragment);
                break;
        }
        // commit schedules the swap; it is not done synchronously within this call.
        transaction.commit();
    }


    private void changeTextColor() {
        // Every label is reset to gray first, then only the selected one is painted blue, so
        // exactly one label is highlighted.
        binding.tvRepairNotice.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvRepairApplication.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));
        binding.tvRepairMine.setTextColor(ContextCompat.getColor(this, R.color.text_gray6));

        switch (select_index) {
            case SELECT_REPAIR_MINE:
                binding.tvRepairMine.setTextColor(ContextCompat.getColor(this, R.color.text_blue));
                break;
            case SELECT_REPAIR_APPLICATION:
                binding.tvRepairApplication.setTextColor(ContextCompat.getColor(this, R.color.text_blue));

                break;
            case SELECT_REPAIR_NOTICE:
                binding.tvRepairNotice.setTextColor(ContextCompat.getColor(this, R.color.text_blue));

                break;
        }
    }
}
