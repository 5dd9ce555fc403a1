/*
 * Posts the workers chosen in the search results to either releaseOfficial or sendOfficial for one
 * document, then reports RESULT_OK and closes. Its arguments come from
 * DocumentSelectWorkerListFrgmt.gotoSearchList. That picker closes itself in turn when this
 * fragment returns RESULT_OK, so a successful send here also ends the picker and refreshes the
 * approval list.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseSearchListFragment;

/**
 * Search results for the worker picker. It always runs in selection mode and sends or releases
 * the document as the picker does.
 */
public class DocumentSearchWorkerListFrgmt extends ContactsBaseSearchListFragment implements View.OnClickListener {
    protected Button btn_sure;
    String groupId;
    String documentId;
    private boolean isReleaseDocument;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The group id key is read as it stands. The picker's gotoSearchList does not pass
            // this key, so on that path getString returns null.
            groupId = getArguments().getString("EXTRA_STRING_GROUP_ID");
            documentId = getArguments().getString(Extra.documentId);
            // The flag defaults to false, so a missing flag means a plain send.
            isReleaseDocument = getArguments().getBoolean(Extra.isReleaseDocument, false);

        }
    }

    @Override
    public boolean isSelect() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(this);
    }

    @Override
    public String setTitle() {
        return getString(R.string.search_result);
    }

    @Override
    public int setContentView() {
        return R.layout.document_search_worker_list_frgmt;
    }

    @Override
    public void onClick(View v) {
        String selectWorkerIds = adapter.getSelectWorkerIds();
        // A null id string from the adapter means nothing is selected; an error toast is shown and
        // no request is made.
        if (selectWorkerIds == null) {
            MyToast.showError("请选择要发送的联系人");
        } else {
            ParamsString paramsString = new ParamsString(isReleaseDocument ? API.Method.releaseOfficial : API.Method.sendOfficial);
            // p_id carries the selected ids in the form the adapter produces them, and of_id
            // carries the document being sent.
            paramsString.add("p_id", selectWorkerIds);
            paramsString.add("of_id", documentId);
            activity.sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading),new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean beans) {
                    // The RESULT_OK set in this callback is what the picker waits for before it
                    // closes as well.
                    setResult(Activity.RESULT_OK);
                    closeFragment();
                }
            });
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }
}
