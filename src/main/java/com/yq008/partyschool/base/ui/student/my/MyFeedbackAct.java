/*
 * Feedback screen whose form is driven by a view model, plus a title-bar action that opens the
 * user's own feedback list. The action is set up for every user but made visible only for
 * students, so other roles see just the form.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBinding;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyFeedBackVM;

/**
 * @description 意见反馈
 */

public class MyFeedbackAct extends AbBackBindingActivity<StudentMyFeedbackBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new MyFeedBackVM(this, binding);
        // The listener is attached whatever the role; the visibility check below decides whether
        // the text can be seen and tapped.
        titleBar.setRightText("我的意见", R.color.white)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openActivity(MyFeedBackListAct.class);
                    }
                });
        if (user.isStutent()) {
            titleBar.getRightTextView().setVisibility(View.VISIBLE);
        } else {
            titleBar.getRightTextView().setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feedback;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.feedback);
    }
}
