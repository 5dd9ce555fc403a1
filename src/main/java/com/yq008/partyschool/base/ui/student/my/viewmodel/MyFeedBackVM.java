/*
 * Handles the feedback form: it checks the entered text, then submits it by one of two paths
 * depending on whether the signed-in user is a student. Students post directly through the
 * activity, and the screen closes on success. Other users hand their parameters to a PopIntegral
 * popup titled as a success, whose callbacks clear the input and finish the activity.
 */
package com.yq008.partyschool.base.ui.student.my.viewmodel;

import android.content.Context;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBinding;
import com.yq008.partyschool.base.ui.common.ui.dialog.PopIntegral;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;

public class MyFeedBackVM {
    private StudentMyFeedbackBinding binding;
    private MyFeedbackAct act;
    private PopIntegral pop;
    public MyFeedBackVM(Context context, StudentMyFeedbackBinding binding) {
        this.binding = binding;
        // The context must be a MyFeedbackAct, or this cast throws a ClassCastException.
        this.act=(MyFeedbackAct)context;
        binding.setVm(this);
    }

    public void onFeedBack(View view){
        // Trimming makes whitespace-only input count as empty, so it shows the error instead of
        // being sent.
        String content=binding.etFeedback.getText().toString().trim();
        if(content.isEmpty()){
            MyToast.showError(act.getResources().getString(R.string.please_enter_your_addvice));
            return;
        }
        onSendAdvice(content);
    }

    private void onSendAdvice(String content){
        // Students send user id, class id and content to submitFeedback; everyone else sends the
        // worker id and content under "advice".
        if(MyFeedbackAct.user.isStutent()){
            //学生
            ParamsString paramsString=new ParamsString(API.Method.Student.submitFeedback);
            paramsString.add("user_id", MyFeedbackAct.user.id);
            paramsString.add("c_id", act.student.classId);
            paramsString.add("f_content", content);
            submit(paramsString);
        }else{
            //老师
            ParamsString paramsString=new ParamsString("advice");
            paramsString.add("p_id", act.worker.id);
            paramsString.add("content", content);
            // These parameters go to the popup rather than being posted from this class.
            showResult(paramsString);
        }
    }



    private void submit(ParamsString paramsString){
        act.sendBeanPost(BaseBean.class, paramsString , new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean item) {
                // A non-success response is ignored without a message, and the typed text is kept.
                if(item.isSuccess()){
                    binding.etFeedback.setText("");
                    MyToast.showOk(item.msg);
                    act.closeActivity();
                }
            }
        });
    }

    private void showResult(ParamsString paramsString){
        new PopIntegral(act).setTitle("意见反馈成功").setRequestParmasAndShow(paramsString)
                .setListener(new PopIntegral.IntegralListener() {
            @Override
            public void onClick() {
                act.finish();
            }

            @Override
            public void isAddScore(boolean success) {
                // Clears the input whenever the popup reports back, whatever the success flag
                // says.
                binding.etFeedback.setText("");
            }
        });
    }
}
