/*
 * Daily sign-in screen. It inflates tea_my_sign, builds a MySignVm over the activity and its
 * binding, and uses the everyday_sign string as its title.
 */
package com.yq008.partyschool.base.ui.worker.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.TeaMySignBinding;
import com.yq008.partyschool.base.ui.worker.my.viewmodel.MySignVm;

/**
 * 我的签到
 */
public class MySignAct extends AbBackBindingActivity<TeaMySignBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model instance is not stored in a field.
        new MySignVm(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_my_sign;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.everyday_sign);
    }
}
