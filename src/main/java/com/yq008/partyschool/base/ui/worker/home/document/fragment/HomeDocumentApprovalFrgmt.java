/*
 * Shows one document awaiting the worker's approval and submits the typed opinion to
 * officialApproval. The document arrives as a parcelable under Extra.DataDocumentPreview from
 * HomeDocumentListFrgmt in approval mode. The layout binding reads that data and calls back into
 * this fragment to preview and to submit.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.util.RecyclerViewBindingHelper;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;
import com.yq008.partyschool.base.databinding.DocumentApprovalFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.HomeDocumentApprovaledListAdapter;

public class HomeDocumentApprovalFrgmt extends AbBindingFragment<DocumentApprovalFrgmtBinding> {
    DataDocumentPreview.DataBean data;
    RecyclerViewBindingHelper<DataDocumentPreview.DataBean.OtherBean, HomeDocumentApprovaledListAdapter> recyclerViewHelper;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        act = (HomeDocumentIndexAct) getActivity();
        // The argument must be present, because data is used right below.
        data = getArguments().getParcelable(Extra.DataDocumentPreview);

        binding.setFrgmt(this);
        binding.setData(data);
        // The other entries are listed only when present; otherwise no list helper is created.
        if (data.other != null) {
            recyclerViewHelper = new RecyclerViewBindingHelper<>(this);
            recyclerViewHelper.setAdapter(new HomeDocumentApprovaledListAdapter());
            recyclerViewHelper.setListData(data.other, false);
        }
    }

    @Override
    public int setContentView() {
        return R.layout.document_approval_frgmt;
    }


    public void clickLookDocment() {
        act.previewDocument(data.of_id, data.of_url);
    }


    public void clickSubmit() {
        String content = binding.getContent();
        // Empty or null text stops here with a toast, so a blank opinion is never posted.
        if (TextUtils.isEmpty(content)) {
            MyToast.showError("请输入您的审批意见");
            return;
        }
        // ofa_id identifies this approval entry and ofa_advice carries the typed opinion.
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.officialApproval).add(API.Params.ofa_id, data.ofa_id).add(API.Params.ofa_advice, content), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    // Closing sets no result code, yet HomeDocumentListFrgmt still refreshes on
                    // return, because in approval mode it does not check the code.
                    closeFragment();
                } else {
                    MyToast.showError(baseBean.msg);
                }
            }
        });
    }

    HomeDocumentIndexAct act;

    @Override
    public String setTitle() {
        return "公文审批";
    }

}
