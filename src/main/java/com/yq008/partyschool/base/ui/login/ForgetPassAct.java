/*
 * Lets a user reset a forgotten password with a phone number, a verification code and a new
 * password entered twice. onStartVerify posts a "code" request for the phone, and only a
 * successful reply starts a 60-second countdown that greys out and locks the verify button. onNext
 * validates every field and then posts a "retrievePassword" request. On success it writes the
 * phone and new password into the shared AbActivity.user, persists it through UserHelper and
 * closes the screen. The phone, code and password fields are filled from the inputs just before
 * each request and read back inside the callbacks.
 */
package com.yq008.partyschool.base.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbActivity;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.ForgetPassBinding;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.utils.CountDown;
import com.yq008.partyschool.base.utils.UserHelper;

import org.json.JSONException;

public class ForgetPassAct extends AbBackBindingActivity<ForgetPassBinding> {
    private String phone;
    private String code;
    private String password;
    private String passwordTwice;
    /**
     * Countdown length in seconds, passed to CountDown when a code request succeeds.
     */
    private final int second = 60;

    @Override
    protected boolean isAddWatermark() {
        return false;
    }

    @Override
    public String setTitle() {
        return "忘记密码";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives the layout binding a reference to this activity so the layout can reach the public
        // onNext and onStartVerify handlers.
        binding.setAct(this);
    }

    @Override
    public int setContentView() {
        return R.layout.forget_pass;
    }


    public void onNext(View v) {
        onCheckCode();
    }


    public void onStartVerify(View v) {
        onCode();
    }

    /**
     * A blank phone (after trimming) shows an error and sends nothing. The countdown starts only
     * in onSucceed, so a failed request leaves the verify button clickable for another try.
     */
    private void onCode() {
        phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            MyToast.showError("请输入电话号码");
        } else {
            ParamsString paramsString = new ParamsString("code");
            paramsString.add("phone", phone);
            activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class, paramsString, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean bean) {
                    startCountDwon();
                }
            });
        }
    }

    private void startCountDwon() {
        // While counting, the button is grey and not clickable, and each tick shows the value
        // received. On completion, the original label, clickability and blue style are restored.
        new CountDown(getRxManager(), second) {
            @Override
            public void onCountStart() {
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_hint));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_gray_stroke_shape));
                binding.tvVerify.setClickable(false);
            }

            @Override
            public void onCountNext(Long aLong) {
                binding.tvVerify.setText(aLong.toString());
            }

            @Override
            public void onCountCompleted() {
                binding.tvVerify.setText(getResources().getString(R.string.get_verification_code));
                binding.tvVerify.setClickable(true);
                binding.tvVerify.setTextColor(ContextCompat.getColor(activity,
                        R.color.text_blue));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity,
                        R.drawable.btn_blue_stroke_selector));
            }
        };
    }

    /**
     * Checks run in order and only the first failure is reported. Equality is tested before
     * length, so "abc"/"abd" reports a mismatch, while "abc"/"abc" passes equality and then fails
     * the length rule (3 < 6).
     */
    private void onCheckCode() {
        phone = binding.etPhone.getText().toString().trim();
        code = binding.etVerify.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        passwordTwice = binding.etPasswordTwice.getText().toString().trim();
        if (phone.isEmpty())
            MyToast.showError("请输入电话号码");
        else if (code.isEmpty()) {
            MyToast.showError("验证码不能为空");
        } else if (password.isEmpty()) {
            MyToast.showError("密码不能为空");
        } else if (TextUtils.isEmpty(passwordTwice)) {
            MyToast.showError("确认密码不能为空");
        } else if (!password.equals(passwordTwice)) {
            MyToast.showError("两次密码不相同");
        } else if (password.length() < 6) {
            MyToast.showError("密码长度不能少于6位");
        } else {
            ParamsString paramsString = new ParamsString("retrievePassword");
            paramsString.add("phone", phone);
            paramsString.add("code", code);
            paramsString.add("password", password);
            activity.sendJsonObjectPost(AppUrl.getStudentUrl(), paramsString, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int whatId, MyJsonObject jsonObject) {
                    try {
                        if (jsonObject.isSuccess()) {
                            MyToast.showOk(jsonObject.getMsg());
                            // Creates the shared user when none exists, then overwrites its phone
                            // and pwd with the values just used for the reset before saving it.
                            if (AbActivity.user == null)
                                AbActivity.user = new User();
                            AbActivity.user.phone = phone;
                            AbActivity.user.pwd = password;
                            UserHelper.getInstance().save(AbActivity.user);
                            finish();
                        } else {
                            // Reading "msg" can itself throw JSONException, which falls through to
                            // the generic failure toast below.
                            MyToast.showError(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MyToast.showError("找回密码失败");
                    }
                }
            });
        }
    }
}
