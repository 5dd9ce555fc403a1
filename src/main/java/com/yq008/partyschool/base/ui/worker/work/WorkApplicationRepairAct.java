/*
 * Screen for a teacher's repair request that only supplies its layout, turns on the back button
 * and returns a null title, leaving the rest to the binding base activity.
 */
package com.yq008.partyschool.base.ui.worker.work;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.databinding.TeaWorkApplicationRepairBinding;

//老师-工作-申请报修
public class WorkApplicationRepairAct extends AbBindingAct<TeaWorkApplicationRepairBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_application_repair;
    }

    @Override
    public boolean isAddBackButton() {
        // Returning true asks the base activity to add a back button to this screen.
        return true;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
