/*
 * Opens the practice error-question screen for one question bank: it reads qb_id from the
 * launching intent, then builds a StudyPracticeExamErrorVM with this activity and its binding.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityStudyPracticeErrorBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPracticeExamErrorVM;

public class Study_PracticeError_Act extends AbBackBindingActivity<ActivityStudyPracticeErrorBinding> {
    public String qb_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // qb_id is set before the view model is created, so it is in place when the view model
        // receives this activity; without the extra it stays null.
        qb_id = getIntent().getStringExtra("qb_id");
        new StudyPracticeExamErrorVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_study__practice_error_;
    }

    @Override
    public String setTitle() {

        return "练习错题";
    }
}
