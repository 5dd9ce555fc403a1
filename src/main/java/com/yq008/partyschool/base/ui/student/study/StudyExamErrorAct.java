/*
 * Shows the wrong-answer set screen: the activity supplies only layout and title, and hands itself
 * and its binding to StudyExamErrorVM in onCreate.
 */
package com.yq008.partyschool.base.ui.student.study;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentStudyExamineErrorBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyExamErrorVM;

public class StudyExamErrorAct extends AbBackBindingActivity<StudentStudyExamineErrorBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept only in a local, so the activity holds no reference to the VM after onCreate.
        StudyExamErrorVM vm = new StudyExamErrorVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_study_examine_error;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.my_wrong_set);
    }
}
