/*
 * Publishes a text-only post: the intent's publishType selects the same two modes as the image
 * screen, and onClick sends either a class "appMien" entry with a title or a "pushPartyMoment"
 * text entry. Both success callbacks set RESULT_OK, post "PARTYCICLECHANGE" and close the screen.
 */
package com.yq008.partyschool.base.ui.student.partycircle;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databinding.PartyCirclePublishTextBinding;
import com.yq008.partyschool.base.db.bean.Student;

public class PartyCirclePublishTextAct extends BasePartyCirclePublishAct<PartyCirclePublishTextBinding> {

    private String classId;
    private int publishType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this activity to the layout's data binding, after super.onCreate has already run
        // initView.
        binding.setPartyCirclePublishTextAct(this);
        // A missing extra yields -1, which matches neither mode, so the title keeps its layout
        // visibility and onClick never sends anything.
        publishType = getIntent().getIntExtra("publishType",-1);
        if(publishType == 65282){
            binding.etTitle.setVisibility(View.VISIBLE);
        }else if(publishType == 65281){
            binding.etTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.party_circle_publish_text;
    }

    @Override
    public void onClick(View v) {
        // Content is trimmed and stored in the inherited field, and empty content blocks both
        // modes; the home-style mode also requires a non-blank title.
        content = binding.etContent.getText().toString().trim();
        if(content.length() == 0){
            MyToast.showError("请输入发表内容");
        }else {
            if(publishType == 65282){
                if(binding.etTitle.getText().toString().trim().length() == 0){
                    MyToast.showError("请输入标题");
                }else {
                    publishHomeStyle();
                }
            }else if(publishType == 65281){
                publishPartyCircle();
            }
        }
    }

    /**
     * Uses the sendBeanPost overload without a URL, unlike publishPartyCircle, which passes the
     * home URL; spt_remark gets the trimmed content and spt_name the untrimmed title.
     */
    private void publishHomeStyle(){
        ParamsString params = new ParamsString("appMien");
        // Same class-id rule as the image screen: the logged-in student's class, else the "c_id"
        // extra.
        if(student != null){
            classId = student.classId;
        }else {
            classId = getIntent().getStringExtra("c_id");
        }
        params.add("c_id",classId);
        params.add("spt_name",binding.etTitle.getText().toString());
        params.add("spt_remark",content);
        sendBeanPost(BaseBean.class,params,getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean data) {
                MyToast.showOk(data.msg);
                setResult(RESULT_OK);
                getRxManager().post("PARTYCICLECHANGE");
                closeActivity();
            }
        });
    }

    private void publishPartyCircle() {
        ParamsString params = new ParamsString("pushPartyMoment");
        params.add("school_id", user.school.id);
        if (user instanceof Student){
            params.add("pm_utype", "1");
        }else {
            params.add("pm_utype", "2");
        }
        params.add("pm_sendusername", user.name);
        params.add("pm_uid", user.id);
        params.add("pm_sendheadimg", user.headPic);
        // pm_type "1" marks a text post; pm_utype is "1" only when the user is a Student.
        params.add("pm_type", "1");
        params.add("pm_content", content);
        sendBeanPost(AppUrl.getHomeUrl(),BaseBean.class, params, getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean data) {
                MyToast.showOk(data.msg);
                setResult(RESULT_OK);
                getRxManager().post("PARTYCICLECHANGE");
                closeActivity();
            }
        });
    }
}
