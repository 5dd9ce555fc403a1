/*
 * Shows a paged list of office-supply applications fetched with getMyApplyList and type "2", and
 * lets the worker approve or reject each row. Each row's pass and reject buttons call verifyOffice
 * with status "2" or "3". On success the row is dropped from the adapter without fetching the list
 * again.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkOfficeApplicationVerifyAdapter;

public class WorkOfficeApplicationVerifyFragment extends AbListFragment<DataGetMyApplyList, DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeApplicationVerifyAdapter> {
    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new WorkOfficeApplicationVerifyAdapter(), getString(R.string.no_data));
        // Loads the first page right after the list view is set up; paging is handled by the base
        // class through getCurrentPage.
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeApplicationVerifyAdapter>() {
            @Override
            public void onItemChildClick(WorkOfficeApplicationVerifyAdapter adapter, View view, DataGetMyApplyList.DataBean.ApplyListBean data, int position) {
                int viewId = view.getId();
                // ll_pass sends status "2" and ll_passNo sends "3". Clicks on any other child view
                // are ignored.
                if (viewId == R.id.ll_pass) {
                    verifyOffice(data.osa_id, position, "2");
                } else if (viewId == R.id.ll_passNo) {
                    verifyOffice(data.osa_id, position, "3");
                }
            }
        });
    }

    @Override
    public void getListData() {
        ParamsString request = new ParamsString("getMyApplyList");
        request.add("p_id", worker.id);
        request.add("page_no", getCurrentPage() + "");
        // Fixed page size of 10 rows.
        request.add("page_size", "10");
        request.add("type","2");
        activity.sendBeanPost(DataGetMyApplyList.class, request, getString(R.string.loading), new HttpCallBack<DataGetMyApplyList>() {
            @Override
            public void onSucceed(int what, DataGetMyApplyList baseBean) {
                // Rows are passed to the list only on success; a failed response shows nothing
                // here.
                if (baseBean.isSuccess()) setListData(baseBean.data.apply_list);
            }
        });
    }

    /**
     * 办公用品申请审核
     */
    private void verifyOffice(String id, int pos,String type) {
        ParamsString request = new ParamsString("verifyOffice");
        request.add("osa_id", id);
        request.add("osa_status", type);
        request.add("p_id", worker.id);
        activity.sendBeanPost(BaseBean.class, request, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int what, BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    MyToast.showOk(baseBean.msg);
                    // Removes the row by the position captured at click time, then redraws the
                    // whole list; the server is not asked for the list again.
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                } else MyToast.showError(baseBean.msg);
            }
        });
    }
}
