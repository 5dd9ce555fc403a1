/*
 * Lists documents for approval management page by page from the officialManage endpoint and turns
 * row actions from the adapter into requests or navigation. The adapter receives this fragment, so
 * its row buttons call back into clickPreview, clickEnd and clickSend. Sending or releasing opens
 * the worker picker for a result, and a RESULT_OK from it triggers a refresh so the changed rows
 * reload. The host activity is cast to HomeDocumentIndexAct, because previews are handed to it.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentApprovalList;
import com.yq008.partyschool.base.databinding.DocumentApprovalListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.DocumentApprovalListFrgmtAdapter;

public class DocumentApprovalListFrgmt extends AbListBindingFragment<DocumentApprovalListFrgmtBinding, DataDocumentApprovalList, DataDocumentApprovalList.DataBean, DocumentApprovalListFrgmtAdapter> {


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingList();
        act = (HomeDocumentIndexAct) getActivity();
    }

    @Override
    public int setContentView() {
        return R.layout.document_approval_list_frgmt;
    }

    public void settingList() {
        // The adapter gets this fragment as its constructor argument so that its row buttons can
        // reach the click methods below.
        initListView(1, new DocumentApprovalListFrgmtAdapter(this));
        getListData();
        setOnItemClickListener(new OnItemClickListener<DataDocumentApprovalList.DataBean, DocumentApprovalListFrgmtAdapter>() {
            @Override
            public void onItemClick(DocumentApprovalListFrgmtAdapter adapter, View view, DataDocumentApprovalList.DataBean item, int position) {

            }
        });
        // Load-more paging depends on getListData reading getCurrentPage on every call, not once
        // at setup.
        setLoadMoreEnable();
    }

    /**
     * Host activity, cast in onViewCreated and used to open document previews.
     */
    HomeDocumentIndexAct act;

    public void clickPreview(DataDocumentApprovalList.DataBean item) {
        // Hands the document id and file URL to the activity, which shows the preview.
        act.previewDocument(item.of_id, item.of_url);
    }


    public void clickDelete(DataDocumentApprovalList.DataBean item) {

    }

    /**
     * Ends a document by posting its of_id to cancelOfficial. On success the row's flag is
     * increased locally and only that row is redrawn, instead of reloading the page. For example,
     * a flag of 1 becomes 2 and the adapter rebinds the row at indexOf(item).
     */
    public void clickEnd(final DataDocumentApprovalList.DataBean item) {
        sendBeanPost(BaseBean.class, new ParamsString(API.Method.cancelOfficial).add(API.Params.of_id, item.of_id), getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                item.flag++;
                adapter.notifyItemChanged(adapter.getData().indexOf(item));
            }
        });
    }

    DataDocumentApprovalList.DataBean item;

    /**
     * Picks the action by type. A type of 2 opens the worker picker in release mode, 3 shows who
     * may view the document, and any other value opens the picker in plain send mode. Both picker
     * paths use request code 1, and onFragmentResult answers that with a refresh.
     */
    public void clickSend(DataDocumentApprovalList.DataBean item, int type) {
        this.item = item;
        if (type == 2) {
            openFragmentForResult(1, DocumentSelectWorkerListFrgmt.class, Extra.documentId, item.of_id,Extra.isReleaseDocument,true);
        } else if (type == 3) {
            // The viewer list goes in as a parcelable list and is shown without any request.
            openFragment(DocumentPreviewPersonListFrgmt.class, Extra.DataDocumentApprovalList$DataBean$ViewableBean, item.viewable);
        } else {
            openFragmentForResult(1, DocumentSelectWorkerListFrgmt.class, Extra.documentId, item.of_id);
        }
    }


    @Override
    public void getListData() {
        // The page number is read again on each call, so refresh and load-more request the current
        // page.
        sendBeanPost(DataDocumentApprovalList.class, new ParamsString(API.Method.officialManage)
                .add(API.Params.page, "" + getCurrentPage()), new HttpCallBackWithLoadingLayout<DataDocumentApprovalList>() {


            @Override
            public void onSucceed(DataDocumentApprovalList beans) {
                // A parsed reply can still report failure; its msg is then shown instead of list
                // data.
                if (beans.isSuccess()) {
                    setListData(beans.data);
                } else {
                    showRequestError(beans.msg);
                }
            }

            @Override
            public ILoadingLayout getLoadingLayout() {
                return binding.loadingLayout;
            }

            @Override
            public OnReloadListener getOnReloadListener() {
                return onReloadListener;
            }

            @Override
            public boolean isShowLoading() {
                // The full-screen loading layout appears only while the list is empty, so
                // refreshes and load-more over existing rows do not cover them.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataDocumentApprovalList> response) {
                super.onFailed(what, exception, response);
                // After the base handling, the failure is also reported to the list helper.
                getRecyclerViewHelper().onFailed();
            }
        });
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle extras) {
        // Only RESULT_OK, which is set once a send or release succeeds, reloads the list; backing
        // out of the picker changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    /**
     * A retry from the loading layout's error view reruns the request for the current page.
     */
    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getListData();
        }
    };


    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "审批管理";
    }
}
