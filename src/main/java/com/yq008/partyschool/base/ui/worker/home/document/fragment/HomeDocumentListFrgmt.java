/*
 * Lists documents for the current worker in one of two modes: documents pushed to the worker for
 * reading, or documents waiting for the worker's approval. The mode lives in the binding's
 * isPreview flag and in the adapter's preview flag. Each switch rebuilds the shared params object
 * and refreshes, and getListData then posts those params with the current page. Preview taps open
 * the document through the host activity after a permission check, while approval taps open
 * HomeDocumentApprovalFrgmt for a result. Admin workers also get a title bar button that leads to
 * DocumentApprovalListFrgmt.
 */
package com.yq008.partyschool.base.ui.worker.home.document.fragment;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.util.permission.PermissionSD;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBackWithLoadingLayout;
import com.yq008.basepro.http.extra.listener.ILoadingLayout;
import com.yq008.basepro.http.extra.listener.OnReloadListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.Response;
import com.yq008.basepro.util.AppHelper;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingFragment;
import com.yq008.partyschool.base.constant.API;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.databean.tea_document.DataDocumentPreview;
import com.yq008.partyschool.base.databinding.DocumentListFrgmtBinding;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.home.document.adapter.HomeDocumentListFrgmtAdapter;

import java.util.List;

public class HomeDocumentListFrgmt extends AbListBindingFragment<DocumentListFrgmtBinding, DataDocumentPreview, DataDocumentPreview.DataBean, HomeDocumentListFrgmtAdapter> {

    HomeDocumentIndexAct act;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        act = (HomeDocumentIndexAct) activity;
        binding.setIsPreview(true);
        binding.setFrgmt(this);
        // The list and adapter must exist before clickPreview, which sets the adapter's mode,
        // builds params and refreshes. settingList does no fetch of its own, because params stays
        // null until clickPreview builds it.
        settingList();
        clickPreview();
        // Only admins get the approval management entry in the title bar.
        if(worker.permission.isAdmin) {
            titleBar.setRightText("审批管理").setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The soft keyboard is hidden before the management screen opens.
                    AppHelper.getInstance().hideSoftInput(getActivity());
                    openFragment(DocumentApprovalListFrgmt.class);
                }
            });
        }
    }

    private void initPreviewParams() {
        // Posts pushOfficial with the worker id and the page. Replacing params also drops any
        // earlier search term.
        params = new ParamsString(API.Method.pushOfficial).add(API.Params.p_id, worker.id).add(API.Params.page, "" + getCurrentPage());
    }

    private void initApprovalParams() {
        // Same as the preview setup but posts officialApprovalList, so a switch of mode also
        // clears the search term.
        params = new ParamsString(API.Method.officialApprovalList).add(API.Params.p_id, worker.id).add(API.Params.page, "" + getCurrentPage());

    }

    /**
     * Shared request parameters for the current mode. clickSearch and onTextChanged edit this
     * object in place, and getListData adds the page again before each request.
     */
    private ParamsString params;

    @Override
    public int setContentView() {
        return R.layout.document_list_frgmt;
    }

    public void settingList() {
        initListView(1, new HomeDocumentListFrgmtAdapter());
        setOnItemClickListener(new OnItemClickListener<DataDocumentPreview.DataBean, HomeDocumentListFrgmtAdapter>() {
            @Override
            public void onItemClick(HomeDocumentListFrgmtAdapter adapter, View view, final DataDocumentPreview.DataBean item, int position) {
                // The binding flag decides what a tap does: approval mode opens the approval form
                // with request code 1, and preview mode asks for permission first.
                if (!binding.getIsPreview()) {
                    openFragmentForResult(1, HomeDocumentApprovalFrgmt.class, Extra.DataDocumentPreview, item);
                } else {
                    new PermissionSD(HomeDocumentListFrgmt.this, new PermissionCallback(HomeDocumentListFrgmt.this) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                                // The preview opens only once the permission callback reports
                                // success.
                                act.previewDocument(item.of_id, item.of_url);
                        }
                    });
                }
            }
        });
        setLoadMoreEnable();
    }

    @Override
    public void getListData() {
        // The page is set again on every call, because the value added when params was built goes
        // stale once load-more moves the page on. For example, params built on page 1 must ask for
        // page 2 after one load-more.
        params.add(API.Params.page, "" + getCurrentPage());
        sendBeanPost(DataDocumentPreview.class, params, new HttpCallBackWithLoadingLayout<DataDocumentPreview>() {


            @Override
            public void onSucceed(DataDocumentPreview beans) {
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
                // The loading layout covers the screen only when the list is empty, not during
                // load-more.
                return adapter.getData().size() == 0;
            }

            @Override
            public void onFailed(int what, Exception exception, Response<DataDocumentPreview> response) {
                super.onFailed(what, exception, response);
                getRecyclerViewHelper().onFailed();
            }
        });
    }

    OnReloadListener onReloadListener = new OnReloadListener() {
        @Override
        public void onReload(View view) {
            getListData();
        }
    };

    public void clickPreview() {
        // The binding flag, the adapter flag and the endpoint are all set before the refresh, so
        // the tab state, the row style and the request stay in step.
        binding.setIsPreview(true);
        adapter.setPreview(true);
        initPreviewParams();
        onRefresh();
    }

    public void clickApproval() {
        binding.setIsPreview(false);
        adapter.setPreview(false);
        initApprovalParams();
        onRefresh();
    }

    public void clickSearch() {
        // The search term is added to the current mode's params and stays there through paging
        // until the field is cleared or the mode changes.
        params.add(API.Params.search, binding.getSearchText());
        onRefresh();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a cleared field acts here: the search key is removed and the unfiltered list
        // reloads. Typing does nothing until clickSearch, and text made only of spaces counts as
        // cleared.
        if (s.toString().trim().length() == 0) {
            params.value.remove(API.Params.search);
            onRefresh();
        }
    }


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle extras) {
        // In approval mode a return from the approval form refreshes whatever the result code, so
        // the list reflects a submitted opinion; in preview mode nothing reloads.
        if (!binding.getIsPreview()) {
            onRefresh();
        }
    }

    @Override
    public boolean isAddBackButton() {
        return true;
    }

    @Override
    public String setTitle() {
        return "公文浏览";
    }
}
