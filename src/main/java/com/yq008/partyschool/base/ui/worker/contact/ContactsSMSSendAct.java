/*
 * Lets a worker type a text message and post it to the server as one of three request kinds,
 * chosen by which intent extra opened the screen: a single number, a class ID or a list of phones.
 * onCreate reads the extras once into fields, and the bound layout routes the send button to
 * onClick. onClick picks a params builder, adds the trimmed message and posts it, closing the
 * screen on success or showing the server message on failure.
 */
package com.yq008.partyschool.base.ui.worker.contact;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyDialog;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.dialog.DialogClickListener;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataSmS;
import com.yq008.partyschool.base.databinding.TeaContactsSmsSendBinding;

public class ContactsSMSSendAct extends AbBackBindingActivity<TeaContactsSmsSendBinding> {

    /**
     * Number for a single send; onClick checks it first, so when set it wins over classId and
     * phones, and it can be replaced by server data after a failed send.
     */
    String tel;
    String classId;
    String phones;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the binding so the layout's click handler can reach onClick.
        binding.setContactsSMSSendAct(this);
        tel = getIntent().getStringExtra("STRING_Conent");
        classId = getIntent().getStringExtra("EXTRA_STRING_CLASS_ID");
        phones = getIntent().getStringExtra("EXTRA_STRING_GROUP_PHONE");
    }

    @Override
    public String setTitle() {
        return getResources().getString(R.string.send_sms);
    }

    @Override
    public int setContentView() {
        return R.layout.tea_contacts_sms_send;
    }

    public void onClick(View view) {
        final String content = binding.etContent.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and shows the error
        // toast instead of sending a request.
        if (content.length() > 0) {
            ParamsString params;
            if (tel != null) {
                //单条短信发送
                params = getSendMessageParams();
            } else if (classId != null) {
                //给班级全体成员发送短信
                params = getSendMsgToClasseParams();
            } else {
                //给自定义用户组发送短信
                params = getSendMsgToGroup();
            }
            // The message body is added after the builder runs, so all three request kinds carry
            // it under the same msg key.
            params.add("msg", content);
            sendBeanPost(DataSmS.class, params, "请稍后", new HttpCallBack<DataSmS>() {
                @Override
                public void onSucceed(int what, final DataSmS bean) {
                    if (bean.isSuccess()) {
                        MyToast.showOk("发送成功");
                        binding.etContent.setText("");
                        finish();
                    } else {
                        // On a failed send the server message is shown; pressing the middle button
                        // stores bean.data in tel, so the next send goes out through the
                        // single-number branch.
                        new MyDialog(activity).showCancle(bean.msg).setOnClickView(R.id.btn_mid, new DialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                tel = bean.data;
                            }
                        });
                    }
                }
            });
        } else {
            MyToast.showError("请输入短信内容");
        }

    }

    /**
     * 单条短信发送参数组合
     */
    private ParamsString getSendMessageParams() {
        ParamsString params = new ParamsString("sendMessage");
        params.add("tel", tel);
        return params;
    }

    private ParamsString getSendMsgToClasseParams() {
        ParamsString params = new ParamsString("sendMsgToClass");
        params.add("c_id", classId);
        return params;
    }

    /**
     * Each builder names the server action and adds only its own target; when neither tel nor
     * classId is set this group branch runs even if phones is null.
     */
    private ParamsString getSendMsgToGroup() {
        ParamsString params = new ParamsString("sendMsgToGroup");
        params.add("phones", phones);
        return params;
    }

}
