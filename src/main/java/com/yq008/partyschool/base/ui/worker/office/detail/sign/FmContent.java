/*
 * Fragment that collects an approve or reject decision plus advice text and posts them to the
 * office endpoint. The adapter made by the base class reports the chosen state through
 * Back(String) and the advice through Mark, and both are stored in inherited fields. OnClick
 * checks that a state was picked and opens a confirmation dialog. The no-argument Back builds an
 * "examine" request from detail_bean.data.examine and those two fields. A successful reply closes
 * the hosting activity.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.sign;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.utils.HintDialog;

public class FmContent extends Fm_Sign_Base implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {
    private HintDialog hintDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setFm(this);
        // The dialog needs the activity held by the base fragment, so it is created only after
        // super has run, and this fragment is registered as its listener.
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
    }

    @Override
    public void Adapter() {
        // The base class calls this at the end of every setContent, right after it builds a new
        // adapter, so the callback is registered again on each replacement adapter.
        adapter.setAdapterBack(this);
    }


    @Override
    public void Back(String state) {
        this.state = state;
    }


    @Override
    public void OnClick() {
        // With no choice made, only a toast appears and no dialog opens.
        if (state == null) {
            Toast.show("请选择是否同意");
            return;
        }
        // "1" gets the agree prompt; any other non-null value gets the disagree prompt.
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
        // Forwards to the activity only when look_notice is "1", the same flag that makes the base
        // class add its button row.
        if (detail_bean.data.look_notice.equals("1")) {
            act.showProcess();
        }
    }

    @Override
    public void Back() {
        ParamsString paramsString = new ParamsString("examine");
        paramsString.add("type", detail_bean.data.examine.es_type);
        paramsString.add("id", detail_bean.data.examine.es_type_id);
        paramsString.add("e_id", detail_bean.data.examine.es_e_id);
        paramsString.add("o_id", detail_bean.data.examine.es_o_id);
        // These are whatever the adapter last reported; mark stays null if Mark was never called.
        paramsString.add("status", state);
        paramsString.add("advice", mark);
        sendBeanPost(AppUrl.getOfficeUrl(),BaseBean.class, paramsString, new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean bean) {
                if(bean.isSuccess())
                {
                    activity.closeActivity();
                }
                // The server message is shown on both success and failure.
                Toast.show(bean.msg);
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
