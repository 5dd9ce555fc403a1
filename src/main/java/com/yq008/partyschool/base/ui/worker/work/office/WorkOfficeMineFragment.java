/*
 * Lists the current worker's own office applications page by page and lets them send one reminder
 * per application. onViewCreated sets up the list with an empty-state text, requests the first
 * page, then wires each row's remind button. getListData posts getMyApplyList with the worker id,
 * the current page, a page size of 10 and type "1", and hands apply_list to setListData only when
 * the response reports success. A reminder is requested only while the row's osa_remind converts
 * to 0. On success that flag is set to "1" in memory, so later taps show an error toast instead of
 * sending again.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyApplyList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkOfficeMineAdapter;

/**
 * 我的
 */

public class WorkOfficeMineFragment extends AbListFragment<DataGetMyApplyList, DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeMineAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The list and its adapter are set up before the first request, so the response has an
        // adapter to fill.
        initListView(0, new WorkOfficeMineAdapter(), getString(R.string.no_data));
        getListData();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyApplyList.DataBean.ApplyListBean, WorkOfficeMineAdapter>() {
            @Override
            public void onItemChildClick(WorkOfficeMineAdapter adapter, View view, DataGetMyApplyList.DataBean.ApplyListBean item, int position) {
                if (view.getId() == R.id.tv_applicationMineRemind) {
                    // 0 is both the "not yet reminded" value and the default passed in, so a flag
                    // that does not convert also counts as not reminded; any other number blocks a
                    // second request.
                    if (ConvertTools.convertToInt(item.osa_remind, 0) == 0) {
                        remindApplication(item.osa_id, position);
                    } else {
                        MyToast.showError("已经为您提醒过了");
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMyApplyList");
        params.add("p_id", worker.id);
        // The page number comes from the base list's paging; the page size is fixed at 10, and
        // both are sent as strings.
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "" + 10);
        params.add("type", "1");

        activity.sendBeanPost(DataGetMyApplyList.class, params, getString(R.string.loading), new HttpCallBack<DataGetMyApplyList>() {
            @Override
            public void onSucceed(int requestCode, DataGetMyApplyList backBean) {
                // On a failed response nothing is shown and the list keeps what it already had.
                if (backBean.isSuccess()) {
                    setListData(backBean.data.apply_list);
                }
            }
        });
    }

    /**
     * Sends setOfficeRemind for one application; pos is the adapter index taken at tap time and is
     * used to mark that row once the server confirms.
     */
    private void remindApplication(String osa_id, final int pos) {
        ParamsString params = new ParamsString("setOfficeRemind");
        params.add("osa_id", osa_id);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean backBean) {
                if (backBean.isSuccess()) {
                    MyToast.showOk(backBean.msg);
                    // Only the in-memory item changes; this is what makes the check in the click
                    // listener refuse a repeat reminder for this row.
                    adapter.getData().get(pos).osa_remind = "1";
                } else {
                    MyToast.showError(backBean.msg);
                }
            }
        });

    }

    @Override
    protected String setTitle() {
        // No title comes from this fragment.
        return null;
    }
}
