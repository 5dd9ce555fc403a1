/*
 * Collects a reviewer's decision for a sign detail and posts it to the office endpoint. The
 * adapter pushes the chosen state, content review, secret review and remark into inherited fields
 * through Back(String), BackContent, BackBm and Mark. OnClick checks that a state was chosen, then
 * opens a confirmation dialog whose wording depends on that state. The no-argument Back() sends
 * the stored values, as approvalSubmit when type is "20" and as examine otherwise, and closes the
 * activity on success.
 */
package com.yq.moduleoffice.base.ui.details.sign.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.utils.HintDialog;

public class FmContent extends FmSignBaseFragment implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this fragment to the layout's fm variable, so bound views can call its methods.
        binding.setFm(this);
        // The dialog exists only after this runs, so OnClick must not be reached before the view
        // is created.
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void Adapter() {
        // Registers this fragment as the adapter's callback target; without it the state fields
        // below are never filled.
        adapter.setAdapterBack(this);
    }

    @Override
    public void Back(String state) {
        this.state = state;
    }

    @Override
    public void BackContent(String stateContent) {
        this.stateContent = stateContent;
    }

    @Override
    public void BackBm(String stateBm) {
        this.stateBm = stateBm;
    }

    private HintDialog hintDialog;

    @Override
    public void OnClick() {
        // With no choice yet, the prompt is shown and no dialog opens.
        if (state == null) {
            Toast.show("请选择是否同意");
            return;
        }
        // State "1" picks the first confirmation text; any other non-null value picks the second.
        if (state.equals("1")) {
            hintDialog.setHead_text("请确认是否同意？");
        } else {
            hintDialog.setHead_text("请确认是否不同意？");
        }
        hintDialog.setBtnText("否", "是");
        hintDialog.show();
    }

    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }

    @Override
    public void PDFClick() {
        // look_notice must be non-null; any value other than "1" does nothing.
        if (detail_bean.data.look_notice.equals("1")) {
            act.showProcess();
        }
    }

    @Override
    public void Back() {
        // Constant-first comparison, so a null type takes the examine branch.
        if ("20".equals(type)) {
            ParamsString paramsString =new ParamsString("approvalSubmit");
            paramsString.add("sla_id",detail_bean.data.apply_info.sla_id);
            paramsString.add("p_id",user.id);
            // Maps the adapter value to the sent status: "1" becomes "2", anything else becomes
            // "3". The state field keeps the adapter value for a second submit.
            String status;
            if ("1".equals(state)){
                status ="2";
            }else
            status ="3";
            paramsString.add("status",status);
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int method, BaseBean bean) {
                    // The activity closes only on success, but the server message is shown either
                    // way.
                    if (bean.isSuccess()){
                        activity.closeActivity();
                    }
                    Toast.show(bean.msg);
                }
            });
        }else {
            ParamsString paramsString = new ParamsString("examine");
            paramsString.add("type",detail_bean.data.examine.es_type);
            paramsString.add("id",detail_bean.data.examine.es_type_id);
            paramsString.add("e_id",detail_bean.data.examine.es_e_id);
            paramsString.add("o_id",detail_bean.data.examine.es_o_id);
            // Unlike the approvalSubmit branch, the adapter value goes out unmapped.
            paramsString.add("status",state);
            paramsString.add("secret_review",stateBm);
            paramsString.add("content_review",stateContent);
            paramsString.add("advice",mark);
            sendBeanPost(AppUrl.getOfficeUrl(), BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
                @Override
                public void onSucceed(int method, BaseBean bean) {
                    if (bean.isSuccess()){
                        activity.closeActivity();
                    }
                    Toast.show(bean.msg);
                }
            });
        }
    }
}
