/*
 * Handles the change-password screen. onUpdate reads and checks the three password fields, then
 * onSetPassword sends the change to one of two endpoints, chosen by whether the logged-in user is
 * a student. Both requests send the old and new passwords through User.getEncryptPassword. On
 * success the encoded new password is stored on the activity's user and saved through UserHelper,
 * then the screen closes and shows the server's message.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.ui.student.my.MyUpdatePasswordAct;
import com.yq008.partyschool.base.ui.student.my.model.MyUpdatePasswordModel;
import com.yq008.partyschool.base.utils.UserHelper;

public class MyUpdatePasswordVM {
    private StudentMyUpdatePasswordBinding binding;
    private MyUpdatePasswordAct act;
    private MyUpdatePasswordModel model;

    /**
     * The context must be a MyUpdatePasswordAct, whose user both requests read.
     */
    public MyUpdatePasswordVM(Context activity, StudentMyUpdatePasswordBinding binding) {
        this.act = (MyUpdatePasswordAct) activity;
        this.binding = binding;
        model = new MyUpdatePasswordModel();
        binding.setVm(this);
    }

    /**
     * Fields are trimmed, so leading and trailing spaces are dropped from passwords. Checks run
     * old, new, confirmation, then an exact case-sensitive match: new "abc" with confirmation
     * "abC" stops with the mismatch message.
     */
    public void onUpdate(View view) {
        model.setOldPassword(binding.etOldPassword.getText().toString().trim());
        model.setNewPassword(binding.etNewPasswrod.getText().toString().trim());
        model.setSurePassword(binding.etSurePassword.getText().toString().trim());
        if (model.getOldPassword().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_your_old_password));
            return;
        }
        if (model.getNewPassword().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_new_password));
            return;
        }
        if (model.getSurePassword().isEmpty()) {
            MyToast.showError(act.getResources().getString(R.string.please_enter_the_confirmation_password));
            return;
        }
        if (!model.getSurePassword().equals(model.getNewPassword())) {
            MyToast.showError(act.getResources().getString(R.string.the_new_password_and_the_confirmation_password_do_not_match));
            return;
        }
        onSetPassword();
    }

    private void onSetPassword() {
        // Users for whom isStutent() is false use passwordSet keyed by p_id; students use
        // setPassword keyed by id with type "1".
        if (!act.user.isStutent()) {
            ParamsString params = new ParamsString("passwordSet");
            params.add("p_id", act.user.id);
            params.add("old_password", User.getEncryptPassword(model.getOldPassword()));
            params.add("new_password", User.getEncryptPassword(model.getNewPassword()));

            act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int responseCode, BaseBean response) {
                    if (response.isSuccess()) {
                        // The saved value is encoded the same way as the sent one, so the stored
                        // user holds no plain password.
                        act.user.pwd = User.getEncryptPassword(model.getNewPassword());
                        UserHelper.getInstance().save(act.user);

                        act.finish();
                        MyToast.showOk(response.msg);
                    } else {
                        MyToast.showError(response.msg);
                    }
                }
            });
        } else {
            ParamsString params = new ParamsString("setPassword");
            params.add("id", act.user.id);
            params.add("type", "1");
            params.add("old_password", User.getEncryptPassword(model.getOldPassword()));
            params.add("new_password", User.getEncryptPassword(model.getNewPassword()));

            act.sendBeanPost(BaseBean.class, params, act.getResources().getString(R.string.loading), new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int responseCode, BaseBean response) {
                    if (response.isSuccess()) {
                        // Same update as the other branch, so either path leaves the stored user
                        // holding the new encoded password.
                        act.user.pwd = User.getEncryptPassword(model.getNewPassword());
                        UserHelper.getInstance().save(act.user);

                        act.finish();
                        MyToast.showOk(response.msg);
                    } else {
                        MyToast.showError(response.msg);
                    }
                }
            });

        }
    }
}
