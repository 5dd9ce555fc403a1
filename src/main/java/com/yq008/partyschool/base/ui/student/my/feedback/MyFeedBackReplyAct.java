/*
 * Collects reply text and posts it as a reply to a feedback entry. The feedback id, replying user,
 * user type and parent reply id are all taken from the launching intent. Blank input is rejected
 * with an error before any request is sent. On success the screen sets RESULT_OK and closes, which
 * the caller uses to reload. On failure it shows the server message and stays open with the text
 * intact.
 */
package com.yq008.partyschool.base.ui.student.my.feedback;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingAct;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackReplyBinding;

//回复
public class MyFeedBackReplyAct extends AbBindingAct<StudentMyFeedbackReplyBinding> {

    /**
     * These values arrive as intent extras in onCreate. content is filled from the input field
     * just before each submission.
     */
    String f_id;
    String user_id;
    String user_type;
    String content;
    String fr_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the layout binding so the layout can reach onClick.
        binding.setAct(this);
        f_id = getIntent().getStringExtra("f_id");
        user_id = getIntent().getStringExtra("user_id");
        user_type = getIntent().getStringExtra("user_type");
        fr_id = getIntent().getStringExtra("fr_id");
    }

    @Override
    public int setContentView() {
        return R.layout.student_my_feedback_reply;
    }

    @Override
    public String setTitle() {
        return "回复";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    public void onClick(View view) {
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected.
        content = binding.etContent.getText().toString().trim();
        if (content.isEmpty()) {
            MyToast.showError("回复内容不能为空");
            return;
        }
        commitReply();
    }

    private void commitReply() {
        // The fr_id extra is sent as fr_pid, identifying the reply being answered, while f_id
        // names the feedback thread.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.Common.replyFeedback)
                .add("f_id", f_id).add("user_id", user_id)
                .add("user_type", user_type).add("fr_pid", fr_id)
                .add("fr_content", content), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean result) {
                if (result.isSuccess()) {
                    MyToast.showOk(result.msg);
                    // The result is set before closing so the caller receives RESULT_OK and
                    // refreshes its reply list.
                    setResult(RESULT_OK);
                    closeActivity();
                } else {
                    MyToast.showError(result.msg);
                }
            }
        });
    }
}
