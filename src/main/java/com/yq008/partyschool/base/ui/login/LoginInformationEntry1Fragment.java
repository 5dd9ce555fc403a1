/*
 * Runs the first registration step inside LoginInformationEntryAct: it takes a phone number, an
 * SMS code and a password typed twice. onStartVerify asks the server to send a code and, on
 * success, locks the code button behind a countdown. onNext validates the inputs and has the
 * server check the code. On a successful check it writes the phone and password, plus any student
 * record the server returns, into fields of the host activity, then opens the second entry
 * fragment and turns the host's info-entry label blue.
 */
package com.yq008.partyschool.base.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.constant.ConfigFrgmt;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragment1Binding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.utils.CountDown;

import org.json.JSONException;

/**
 * 学生信息填写1
 */
public class LoginInformationEntry1Fragment extends AbBindingFragment<StudentLoginInformationEntryFragment1Binding>{

    /**
     * Set in onViewCreated by casting activity. The fragment therefore works only when hosted by
     * LoginInformationEntryAct, and the cast throws otherwise.
     */
    private LoginInformationEntryAct act;
    private String phone;
    private String verify;
    private String password;
    private String passwordTwice;
    /**
     * Length of the code-button countdown passed to CountDown. Nothing here changes it, so each
     * request starts again from 60.
     */
    private int second = 60;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Exposes this fragment to the layout binding so the layout can call onNext and
        // onStartVerify; their View parameter matches a click-handler signature.
        binding.setAct(this);
        act = (LoginInformationEntryAct) activity;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public boolean isAddBackButton() {
        return false;
    }

    @Override
    public int setContentView() {
        return R.layout.student_login_information_entry_fragment1;
    }



    public void onNext(View view){
        onCheckCode();
    }

    public void onStartVerify(View view) {
        onCode();
    }

    //开始计数
    private void startCountDwon() {
        // onCountStart greys out the code button and makes it unclickable. onCountNext writes each
        // remaining count into it, and onCountCompleted restores the label, colours and
        // clickability. This blocks repeat code requests until the count finishes.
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

                binding.tvVerify.setTextColor(ContextCompat.getColor(activity, R.color.text_blue));
                binding.tvVerify.setBackground(ContextCompat.getDrawable(activity, R.drawable.btn_blue_stroke_selector));
            }
        };
    }

    /**
     * Checks only that the trimmed phone is non-empty, not its format. The countdown starts only
     * in onSucceed, so a failed request leaves the button usable for another try.
     */
    private void onCode() {
        phone = binding.etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            MyToast.showError("请输入电话号码");
        } else {
            ParamsString paramsString = new ParamsString("code");
            paramsString.add("phone",phone);
            activity.sendBeanPost(AppUrl.getStudentUrl(), BaseBean.class, paramsString, getString(R.string.loading), new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean bean) {
                    startCountDwon();
                }
            });
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and stops. The length check comes
     * after the equality check: "abc" entered twice passes equality but then fails the
     * six-character minimum. Because inputs are trimmed, " 123456 " counts as "123456".
     */
    private void onCheckCode() {
        phone = binding.etPhone.getText().toString().trim();
        verify = binding.etVerify.getText().toString().trim();
        password = binding.etPassword.getText().toString().trim();
        passwordTwice = binding.etPasswordTwice.getText().toString().trim();
        if (phone.isEmpty()) {
            MyToast.showError("请输入电话号码");
        } else if (verify.isEmpty()) {
            MyToast.showError("验证码不能为空");
        } else if (password.isEmpty()) {
            MyToast.showError("密码不能为空");
        }else if (TextUtils.isEmpty(passwordTwice)) {
            MyToast.showError("确认密码不能为空");
        }  else if (!password.equals(passwordTwice)) {
            MyToast.showError("两次密码不相同");
        }  else if (password.length()<6) {
            MyToast.showError("密码长度不能少于6位");
        } else {
        ParamsString params = new ParamsString("checkCode");
        params.add("phone", phone);
        params.add("code_num", verify);
            params.add("type","register");
            activity.sendJsonObjectPost(AppUrl.getStudentUrl(), params, getString(R.string.loading), new HttpCallBack<MyJsonObject>() {
                @Override
                public void onSucceed(int tag, MyJsonObject bean) {
                    try {
                        // When the server reports failure, its "msg" text is shown and nothing is
                        // stored in the host.
                        if (bean.isSuccess()) {
                            // Stored before branching so both the new-student and existing-record
                            // paths carry the credentials into the next step.
                            act.phone = phone;
                            act.password = password;
                            String myData = bean.getString("data");
                            // Empty "data" means there is no existing record. clearData wipes
                            // fields that an earlier attempt may have filled in the host before
                            // the second fragment opens.
                            if (TextUtils.isEmpty(myData)) {
                                act.clearData();
                                openFragment(ConfigFrgmt.loginInformationEntry2Fragment);
                                ((LoginInformationEntryAct)activity).binding.tvInfoEntry.setTextColor(ContextCompat.getColor(activity,R.color.text_blue));
                            } else {
                                // Each getString throws if its key is absent, which jumps to the
                                // catch below. No dialog then opens and no navigation happens,
                                // although the fields assigned before the throw stay set. The
                                // "s_idcard" value is read twice: as a number converted to text
                                // for stu_id_number, and as the raw string for s_idcard.
                                act.stu_head = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_pic"), "");
                                act.stu_id =ConvertTools.convertToString(bean.getJsonDataObject().getString("s_id"),"");
                                act.stu_name = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_name"),"");
                                act.stu_id_number = ConvertTools.convertToString(bean.getJsonDataObject().optLong("s_idcard"),"");
                                act.stu_sex = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_sex"),"");
                                act.stu_ethnic = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_race"),"");
                                act.stu_unit = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_unit"),"");
                                act.stu_unit_address = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_unitaddress"),"");
                                act.stu_job = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_duties"),"");
                                act.stu_email = ConvertTools.convertToString(bean.getJsonDataObject().getString("s_email"),"");
                                // optLong yields 0 when "s_birthday" is missing or not numeric.
                                act.stu_birthday = bean.getJsonDataObject().optLong("s_birthday",0);
                                act.s_idcard = bean.getJsonDataObject().getString("s_idcard");
                                act.scariD = bean.getJsonDataObject().optString("s_car", "");
                                // In this path, moving on waits for the user to tap the dialog
                                // showing the server's message; until then the fragment stays on
                                // step one.
                                new MyDialog(activity).showCancle(bean.getString("msg"), new DialogClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        act.getMyDialog().dismiss();
                                        openFragment(ConfigFrgmt.loginInformationEntry2Fragment);
                                        ((LoginInformationEntryAct)activity).binding.tvInfoEntry.setTextColor(ContextCompat.getColor(activity,R.color.text_blue));
                                    }
                                });
                            }
                        } else {
                            MyToast.showError(bean.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // Covers every getString above, so any missing key ends in this single
                        // parse-failure toast.
                        MyToast.showError("数据解析失败");
                    }
                }
            });
        }
    }
}
