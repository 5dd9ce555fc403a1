/*
 * Password change screen: the layout and title come from resources, and the form's behaviour is
 * handed to a view model constructed in onCreate from this activity and the binding that
 * super.onCreate prepared.
 */
package com.yq008.partyschool.base.ui.student.my;

import android.os.Bundle;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBinding;
import com.yq008.partyschool.base.ui.student.my.viewmodel.MyUpdatePasswordVM;

/**
 * @description 修改密码
 */

public class MyUpdatePasswordAct extends AbBackBindingActivity<StudentMyUpdatePasswordBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No reference to the view model is kept here.
        new MyUpdatePasswordVM(this, binding);
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_update_password;
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.change_password);
    }
}
