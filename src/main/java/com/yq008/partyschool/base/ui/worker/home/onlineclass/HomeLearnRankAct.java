/*
 * Hosts the teacher learning-rank screen: it supplies the layout and title, and it passes itself
 * and its binding to HomeLearnRankVM, which does the rest.
 */
package com.yq008.partyschool.base.ui.worker.home.onlineclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaHomelearnrankBinding;
import com.yq008.partyschool.base.ui.worker.home.viewmodel.HomeLearnRankVM;

/**
 * @description : 教师端学习排名
 */
public class HomeLearnRankAct extends AbBackBindingActivity<TeaHomelearnrankBinding> {

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, HomeLearnRankAct.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is not kept in a field, so the activity holds no reference to it after
        // this line.
        new HomeLearnRankVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_homelearnrank;
    }

    @Override
    public String setTitle() {
        return getString(R.string.rank_study);
    }

}
