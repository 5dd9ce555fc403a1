/*
 * Hosts ScoreCheckIndexFrgmt in a bare frame layout. It passes the logged-in student's class id
 * and student id under the Extra keys, so the fragment knows whose scores to show.
 */
package com.yq008.partyschool.base.ui.student.home.course;

import android.os.Bundle;

import com.yq008.basepro.applib.databinding.AppFrameLayoutBinding;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.student.home.course.fragment.ScoreCheckIndexFrgmt;

/**
 * 工作打分
 */
public class ScoreCheckIndexAct extends AbBackBindingActivity<AppFrameLayoutBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments alternate key then value, first the class id, then the student id.
        openFragment(ScoreCheckIndexFrgmt.class, Extra.classId, student.classId, Extra.studentId, student.id);
    }

    @Override
    public int setContentView() {
        return R.layout.app_frame_layout;
    }

    @Override
    public String setTitle() {
        return null;
    }
}
