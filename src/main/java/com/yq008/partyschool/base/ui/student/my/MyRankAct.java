/*
 * Leaderboard screen: supplies the layout and title, and hands the binding to a view model created
 * once in onCreate after super.onCreate has made the binding available.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyRankBinding;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyRankVM;

/**
 * @description 排行榜
 */

public class MyRankAct extends AbBackBindingActivity<StudentMyRankBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_rank;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.rank);
    }

    private void initView() {
        // The view model is not kept in a field.
        new MyRankVM(this, binding);
    }
}
