/*
 * Fragment for the collaborative work system. It binds a new WorkManagementVm, built from the host
 * activity, as the layout's view model.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaMyxietongsystemFragmentBinding;
import com.yq008.partyschool.base.ui.worker.work.viewmodel.WorkManagementVm;

//协同办公系统
public class MyWorkTogetherFragment extends AbBindingFragment<TeaMyxietongsystemFragmentBinding> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called with false before the view model is bound, as TabMyFragment also does.
        setIsOnTouch(false);
        // A new view model is made each time the view is created.
        binding.setVm(new WorkManagementVm(activity));
    }



    @Override
    public int setContentView() {
        return R.layout.tea_myxietongsystem_fragment;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
