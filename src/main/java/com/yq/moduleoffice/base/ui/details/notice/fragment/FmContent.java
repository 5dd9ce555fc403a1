/*
 * Shows an office notice's detail rows and asks for confirmation before the reply is submitted.
 * The adapter reports the chosen answer through Back(String) and the remark through Mark. OnClick
 * then either submits at once for type "0" or opens a yes/no HintDialog, whose confirm callback
 * Back() runs the base class's ExamineNotice. onViewCreated must run before OnClick so that the
 * dialog exists.
 */
package com.yq.moduleoffice.base.ui.details.notice.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.adapter.ContentBaseAdapter;
import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.utils.HintDialog;

public class FmContent extends FmNoticeBaseFragment implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {

    private HintDialog hintDialog;

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hintDialog = new HintDialog(this.activity);
        hintDialog.onListener(this);
    }

    public void setContent(String type, DataOfficeSignDetail detail_bean, String id_2) {
        super.setContent(type, detail_bean, id_2);
        // The base call creates a new adapter, so this listener is attached only after it;
        // attaching it earlier would leave the new adapter without a callback.
        this.adapter.setAdapterBack(this);
    }

    @Override
    public void Back(String type) {
        state = type;
    }

    @Override
    public void OnClick() {
        if (!this.type.equals("0")) {
            // Every type except "0" blocks submission until the adapter has reported a choice
            // through Back(String).
            if(state == null){
                Toast.show("请选择是否同意");
                return;
            }
            // Types 1, 9 and 10 ask the user to confirm attending when state is "1" and to confirm
            // leave otherwise; all other types ask the user to confirm sending.
            if ("1".equals(this.type) || "9".equals(this.type) || this.type.equals("10")) {
                if (state.equals("1")) {
                    hintDialog.setHead_text("请确认是否参会？");
                } else {
                    hintDialog.setHead_text("请确认是否请假？");
                }
            }else {
                hintDialog.setHead_text("请选择是否发送？");
            }
            // The confirm button reaches Back(), which submits the reply.
            hintDialog.setBtnText("否", "是");
            hintDialog.show();
        }else {
            ExamineNotice();
        }
    }

    @Override
    public void BackContent(String content) {

    }

    @Override
    public void BackBm(String bm) {
    }

    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void PDFClick() {
    }

    @Override
    public void Back() {
        ExamineNotice();
    }
}
