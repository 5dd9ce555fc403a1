/*
 * Lets the user enter a self-evaluation text for one student in one class and posts it. The
 * student id, class id and any earlier text arrive as intent extras, and the text box is prefilled
 * with that earlier text. On a successful post the screen returns the new text under "content"
 * with result code 1 and closes, and KHJD_Detail_Act reads that result to refresh its display.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databinding.ActivityAppraisalBinding;

/**
 * 自我鉴定
 */
public class AppraisalAct extends AbBackBindingActivity<ActivityAppraisalBinding> {

    private String s_id;

    private String c_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.setAct(this);
        s_id = getIntent().getStringExtra("s_id");
        c_id=getIntent().getStringExtra("c_id");
        String c_content=getIntent().getStringExtra("content");
        // Without a "content" extra the box keeps its layout default.
        if(c_content!=null){
            binding.etFeedback.setText(c_content);
        }

    }

    @Override
    public int setContentView() {
        return R.layout.activity_appraisal;
    }

    public void sure(View view) {
        final String edFeedBack = binding.etFeedback.getText().toString();
        // Only an exactly empty string is rejected, so text made only of spaces is still posted.
        if (edFeedBack.equals("")) {
            Toast.show("请输入鉴定内容");
            return;
        } else {
            ParamsString paramsString = new ParamsString("setStuSelfEvaluate");
            paramsString.add("s_id", s_id);
            paramsString.add("content", edFeedBack);
            paramsString.add("c_id", c_id);

            sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading), new HttpCallBack<BaseBean>() {

                @Override
                public void onSucceed(int what, BaseBean bean) {
                    if (bean.isSuccess()) {
                        Intent intent = new Intent();
                        intent.putExtra("content",edFeedBack);
                        setResult(1, intent);
                        closeActivity();
                    }
                    // The server message is shown on success and on failure alike; on success it
                    // appears after the close has been requested.
                    Toast.show(bean.msg);
                }
            });
        }
    }

    @Override
    public String setTitle() {
        return "自我鉴定";
    }
}
