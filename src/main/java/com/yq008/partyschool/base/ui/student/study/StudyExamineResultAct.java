/*
 * Shows the exam score screen: the activity supplies layout and title, and hands itself and its
 * binding to StudyExamineResultVM in onCreate.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyExamineResultBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineResultVM;

public class StudyExamineResultAct extends AbBackBindingActivity<StudentStudyExamineResultBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held only in a local, so nothing here keeps the VM after onCreate.
        StudyExamineResultVM vm = new StudyExamineResultVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_examine_result;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.exam_score);
    }
}
