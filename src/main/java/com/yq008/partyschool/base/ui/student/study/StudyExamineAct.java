/*
 * Opens the examination questions screen, handing the activity and binding to StudyExamineVM, with
 * isCountDown recording the exam type from the launching intent.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyExamineBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamineVM;

public class StudyExamineAct extends AbBackBindingActivity<StudentStudyExamineBinding> {

    /**
     * True only when the EXAM_TYPE extra is "1"; a missing extra or any other value gives false,
     * and it is set before the VM is built.
     */
    public boolean isCountDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCountDown = "1".equals(getIntent().getStringExtra("EXAM_TYPE"));
        StudyExamineVM vm=new StudyExamineVM(this,binding);
    }


    @Override
    public int setContentView() {
        return R.layout.student_study_examine;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.examination_questions);
    }
}
