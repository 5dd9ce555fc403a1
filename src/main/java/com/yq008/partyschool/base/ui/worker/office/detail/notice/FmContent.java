/*
 * Shows the content page of a notice and handles the approval step for it. The list adapter
 * reports the chosen state and remark through Back(String) and Mark. OnClick checks that a state
 * was chosen, then opens a HintDialog with a question that fits the type. The no-argument Back
 * then submits everything through the inherited ExamineNotice.
 */
package com.yq008.partyschool.base.ui.worker.office.detail.notice;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.widget.Toast;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.office.adapter.ContentBaseAdapter;
import com.yq008.partyschool.base.utils.HintDialog;

public class FmContent extends Fm_Notice_Base implements ContentBaseAdapter.AdapterBack, HintDialog.HintDialogBack {

    private HintDialog hintDialog;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is built here, not in a field initializer, because it needs the host
        // activity, which only exists once the view is created.
        hintDialog = new HintDialog(activity);
        hintDialog.onListener(this);
    }


    @Override
    public int setContentView() {
        return R.layout.fm_notice_content;
    }

    @Override
    public void Back(String state) {
        this.state = state;
    }

    @Override
    public void OnClick() {
        // When no option has been picked yet, a toast asks the user to choose and no dialog is
        // shown.
        if (state == null) {
            Toast.show("请选择是否同意");
            return;
        }
        // Types "1", "9" and "10" are meeting-style items, so the question follows the chosen
        // state: state "1" asks to confirm attending, and any other state asks to confirm leave.
        // Every other type asks whether to send.
        if ("1".equals(type) || "9".equals(type) || "10".equals(type)) {
            hintDialog.setHead_text(state.equals("1") ? "请确认是否参会？" : "请确认是否请假？");
        } else {
            hintDialog.setHead_text("请选择是否发送？");
        }
        hintDialog.setBtnText("否", "是");
        hintDialog.show();
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void PDFClick() {

    }

    @Override
    public void Mark(String mark) {
        this.mark = mark;
    }


    @Override
    public void Back() {
        // OnClick only opens the dialog; this callback is the step that actually posts the
        // approval, using the state and mark stored earlier.
        ExamineNotice();
    }
}
