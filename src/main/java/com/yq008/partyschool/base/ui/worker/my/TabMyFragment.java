/*
 * Builds the worker's "My" tab. Static MBoolean flags decide which sections are visible, and a
 * TabMyFragmentVM is then created with the activity, binding and user. Each resume while the tab
 * is visible refreshes the cumulative points line.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databinding.TeaTabMyFragmentBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.TabMyFragmentVM;

public class TabMyFragment extends AbBindingFragment<TeaTabMyFragmentBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setIsOnTouch(false);
        // Each flag switches its section between VISIBLE and GONE, so a hidden section takes no
        // space.
        if (MBoolean.isfl_systemLogistics) {
            binding.flSystemLogistics.setVisibility(View.VISIBLE);
        } else {
            binding.flSystemLogistics.setVisibility(View.GONE);
        }
        if (MBoolean.isfl_systemWork) {
            binding.flSystemWork.setVisibility(View.VISIBLE);
        } else {
            binding.flSystemWork.setVisibility(View.GONE);
        }
        // The sign-in and advice flags each switch two views together, the section and its paired
        // view, so neither is left showing alone.
        if (MBoolean.isShowSign) {
            binding.viewSign.setVisibility(View.VISIBLE);
            binding.flSign.setVisibility(View.VISIBLE);
        } else {
            binding.viewSign.setVisibility(View.GONE);
            binding.flSign.setVisibility(View.GONE);
        }
        if (MBoolean.isShowAdivse){
            binding.flAdvise.setVisibility(View.VISIBLE);
            binding.viewAdvise.setVisibility(View.VISIBLE);
        }else {
            binding.flAdvise.setVisibility(View.GONE);
            binding.viewAdvise.setVisibility(View.GONE);
        }
        // Created only after the visibility settings are applied, with the current user passed in.
        new TabMyFragmentVM(activity, binding, user);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_tab_my_fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs only while the fragment is visible to the user. Running on each resume lets a
        // changed user.integral show when the tab comes back; for an integral of 120, the text is
        // the the_cumulative_integral string followed by 120.
        if (getUserVisibleHint()) {
            //设置累积积分

            binding.tvIntegral.setText(getString(R.string.the_cumulative_integral) + user.integral);
        }

    }

    @Override
    protected String setTitle() {
        return null;
    }
}
