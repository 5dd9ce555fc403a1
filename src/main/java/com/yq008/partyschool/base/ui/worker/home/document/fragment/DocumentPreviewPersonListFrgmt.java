/*
 * Shows the people allowed to view a document, using the list passed in the fragment arguments
 * instead of a network request. settingList installs the adapter and loads that list once, and
 * paging is never enabled here.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.databinding.DocumentPreviewPersonListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.DocumentPreviewPersonLIstFrgmtAdapter;

import java.util.ArrayList;

public class DocumentPreviewPersonListFrgmt extends AbListBindingFragment<DocumentPreviewPersonListFrgmtBinding, DataDocumentApprovalList.DataBean.ViewableBean, DataDocumentApprovalList.DataBean.ViewableBean, DocumentPreviewPersonLIstFrgmtAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();
    }

    @Override
    public void getListData() {
        // The list is read from the arguments under the same key that DocumentApprovalListFrgmt
        // uses in clickSend, so the two keys must match. A reload just reads the same list again.
        ArrayList<DataDocumentApprovalList.DataBean.ViewableBean> data = getArguments().getParcelableArrayList(Extra.DataDocumentApprovalList$DataBean$ViewableBean);
        setListData(data);
    }

    @Override
    public int setContentView() {
        return R.layout.document_preview_person_list_frgmt;
    }

    public void settingList() {
        initListView(1, new DocumentPreviewPersonLIstFrgmtAdapter());
        getListData();
    }


    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "可浏览人员";
    }
}
