/*
 * Fragment for the teaching system. It binds itself as the layout's "teach" variable, and each of
 * its six click methods opens one screen, mostly through that screen's own actionStart helper.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.databinding.TeaMyteachingsystemFragmentBinding;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationAct;
import com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireListAct;

public class MyTeachingSystemFragment extends AbBindingFragment<TeaMyteachingsystemFragmentBinding> {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes this fragment the layout's "teach" variable, through which the layout reaches the
        // click methods below.
        binding.setTeach(this);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_myteachingsystem_fragment;
    }

    @Override
    public String setTitle() {
        return null;
    }

    public void kcapClick(View view) {
        // Goes through the host activity's openActivity with a class from the Act constants
        // instead of an actionStart helper.
        activity.openActivity(Act.CourseIndexAct);
    }

    public void jxpjClick(View view) {
        HomeEvaluationAct.actionStart(activity);
    }

    public void kqzkClick(View view) {
        HomeAttendanceClassListAct.actionStart(activity);
    }

    public void kqkfClick(View view) {
        HomeAttendanceClassListByDeductionAct.actionStart(activity);
    }

    public void wjdcClick(View view) {
        HomeQuestionnaireListAct.actionStart(activity);
    }

    public void xyfcClick(View view) {
        // Uses the fragment's own openActivity and passes "userType" as the string "1", not an
        // int.
        openActivity(new Intent(activity, HomeStyleAct.class).putExtra("userType", "1"));
    }
}
