/*
 * Lets the user tick workers from the contact list and then send or release one document to them,
 * depending on a flag passed in by DocumentApprovalListFrgmt. The adapter reports selection
 * changes back through onSelectChange, which keeps the count label current. Searching opens
 * DocumentSearchWorkerListFrgmt with the same document and flag. Whichever screen sends
 * successfully sets RESULT_OK, and this picker then closes so the approval list refreshes.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.ui.worker.contact.adapter.ContactsWorkerSelectListAdapter;
import com.yq008.partyschool.base.ui.worker.contact.base.ContactsBaseWorkerListFragment;

public class DocumentSelectWorkerListFrgmt extends ContactsBaseWorkerListFragment<ContactsWorkerSelectListAdapter> implements ContactsWorkerSelectListAdapter.OnSelectChangeListener, View.OnClickListener {
    TextView tv_selectCount;
    Button btn_sure;
    private String documentId;
    private boolean isReleaseDocument;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            documentId = getArguments().getString(Extra.documentId);
            isReleaseDocument = getArguments().getBoolean(Extra.isReleaseDocument,false);

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_sure = view.findViewById(R.id.btn_sure);
        tv_selectCount = view.findViewById(R.id.tv_selectCount);
        // The adapter gets this fragment as its selection listener. It must exist before the next
        // line, which reads adapter.selectCount for the count label.
        initView(view, new ContactsWorkerSelectListAdapter(this));
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        btn_sure.setOnClickListener(this);
        btn_sure.setText(getString(R.string.sure));
    }


    @Override
    public int setContentView() {
        return R.layout.document_select_worker_list_frgmt;
    }


    @Override
    public String setTitle() {
        return "选择发送名单";
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }


    /**
     * Called by the adapter with the new number of ticked workers, for example 3 after a third
     * tick.
     */
    @Override
    public void onSelectChange(int count) {
        tv_selectCount.setText(String.format(getString(R.string.select_count, count)));
    }

    @Override
    public void gotoSearchList() {
        // The search screen gets the document id, the current search text and the release flag, so
        // it can send the request itself. Request code 1 routes its result to onFragmentResult.
        openFragmentForResult(1, DocumentSearchWorkerListFrgmt.class, Extra.documentId, documentId, "STRING_Conent", searchContent, Extra.isReleaseDocument, isReleaseDocument);

    }

    @Override
    public void getListData() {
        // A reload starts with no ticks, so the counter and its label are reset to zero before the
        // base class fetches the list again.
        adapter.selectCount = 0;
        tv_selectCount.setText(String.format(getString(R.string.select_count, adapter.selectCount)));
        super.getListData();
    }

    @Override
    public void onClick(View v) {
        String selectWorkerIds = adapter.getSelectWorkerIds();
        // Null from getSelectWorkerIds means no worker is ticked; the user gets an error toast and
        // nothing is sent.
        if (selectWorkerIds == null) {
            MyToast.showError("请选择要发送的联系人");
        } else {
            ParamsString paramsString;
            // The flag selects the endpoint: releaseOfficial when releasing and sendOfficial
            // otherwise. Both endpoints get the same parameters.
            if(isReleaseDocument){
                paramsString = new ParamsString(API.Method.releaseOfficial);
            }else{
                paramsString = new ParamsString(API.Method.sendOfficial);
            }
            paramsString.add("p_id", selectWorkerIds);
            paramsString.add("of_id", documentId);
            activity.sendBeanPost(BaseBean.class, paramsString, getString(R.string.loading),new HttpBaseBeanCallBack() {
                @Override
                public void onSucceed(BaseBean beans) {
                    setResult(Activity.RESULT_OK);
                    closeFragment();
                }
            });
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle extras) {
        // A successful send from the search screen is passed up unchanged, so the approval list
        // sees RESULT_OK and this picker closes without sending a second request.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            closeFragment();
        }

    }


}
