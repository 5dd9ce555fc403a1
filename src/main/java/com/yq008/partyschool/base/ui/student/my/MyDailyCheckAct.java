/*
 * Daily sign-in screen: the activity supplies only the layout and title, and the behaviour lives
 * in a view model built in onCreate from this activity and the binding that super.onCreate has
 * prepared.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBinding;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyDailyCheckVM;

/**
 * @description 每日签到
 */

public class MyDailyCheckAct extends AbBackBindingActivity<StudentMyDailyCheckBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_daily_check;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.everyday_sign);
    }

    private void initView() {
        // No reference to the view model is kept, so the activity cannot call into it later.
        new MyDailyCheckVM(this, binding);
    }
}
