/*
 * Supplies only the course schedule layout to its binding fragment base, asks for a back button
 * and no title, and has no logic or data loading of its own; onActivityCreated just calls super.
 */
package com.yq008.partyschool.base.ui.worker.home.material;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialCourseScheduleFragmentBinding;

public class HomeMaterialCourseScheduleFragment extends AbBindingFragment<TeaHomeMaterialCourseScheduleFragmentBinding> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_home_material_course_schedule_fragment;
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
