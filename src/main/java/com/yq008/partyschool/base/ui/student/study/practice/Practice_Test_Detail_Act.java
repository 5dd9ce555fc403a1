/*
 * Opens the exam practice screen for one question bank. It reads q_id, qb_id and status from the
 * launching intent into public fields, then builds a StudyPratiiceVM with this activity and its
 * binding.
 */
package com.yq008.partyschool.base.ui.student.study.practice;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestDetailBinding;
import com.yq008.partyschool.base.ui.student.study.viewmodel.StudyPratiiceVM;

public class Practice_Test_Detail_Act extends AbBackBindingActivity<ActivityPracticeTestDetailBinding> {
    public String q_id;
    public String qb_id;
    public String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the view model is created, so the fields are already set when
        // it receives this activity; a missing extra leaves its field null.
        q_id = getIntent().getStringExtra("q_id");
        qb_id = getIntent().getStringExtra("qb_id");
        status = getIntent().getStringExtra("status");
        new StudyPratiiceVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_practice__test__detail_;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.examination_questions);
    }
}
