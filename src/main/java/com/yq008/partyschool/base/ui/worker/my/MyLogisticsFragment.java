/*
 * Fragment for the logistics system with two entries. Each entry opens EatingIndexAct or
 * StayIndexAct through the host activity when the layout calls its click method.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaMylogisticsmanagementFragmentBinding;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;

//后勤管理系统
public class MyLogisticsFragment extends AbBindingFragment<TeaMylogisticsmanagementFragmentBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this fragment as the layout's "logistics" variable so the layout can reach
        // ycdjClick and zsapClick.
        binding.setLogistics(this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_mylogisticsmanagement_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    public void ycdjClick(View view) {
        // Both handlers use the host activity's openActivity with a class and add no extras.
        activity.openActivity(EatingIndexAct.class);
    }

    public void zsapClick(View view) {
        activity.openActivity(StayIndexAct.class);
    }
}
