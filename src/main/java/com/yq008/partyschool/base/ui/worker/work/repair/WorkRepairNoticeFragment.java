/*
 * Lists the repair requests fetched with type 2 for the current worker, ten to a page, and lets
 * the user move one on with either of two buttons on its row. Each tap posts setRepairStatus with
 * the row's ra_id and a status code. On success the server's message is shown and the base class's
 * onRefresh is called; on failure only the message is shown.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkRepairNoticeAdapter;

/**
 * 报修通知: the repair requests that reach the repair staff (getMyRepairList with type 2).
 */
public class WorkRepairNoticeFragment extends AbListFragment<DataGetMyRepairList, DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairNoticeAdapter> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListView(0, new WorkRepairNoticeAdapter(), getString(R.string.no_data));
        getListData();
        // 接到报修 sets ra_status "2" (the mender has it) and 报修完成 "3" (mended).
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairNoticeAdapter>() {
            @Override
            public void onItemChildClick(WorkRepairNoticeAdapter adapter, View view, DataGetMyRepairList.DataBean.ApplyListBean item, int position) {
                // Only the two button ids react; a tap on any other child of the row does nothing.
                int id = view.getId();
                if (id == R.id.ll_pass) {
                    setRepairStatus(item.ra_id, "2");
                } else if (id == R.id.ll_passNo) {
                    setRepairStatus(item.ra_id, "3");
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
        ParamsString params = new ParamsString("getMyRepairList");
        params.add("p_id", worker.id);
        params.add("type", "2");
        // The page number is read from the list base class at each call, so this one method serves
        // every page; the page size is fixed at ten.
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "" + 10);
        activity.sendBeanPost(DataGetMyRepairList.class, params, getString(R.string.loading), new HttpCallBack<DataGetMyRepairList>() {
            @Override
            public void onSucceed(int requestCode, DataGetMyRepairList backBean) {
                // An answer that is not a success leaves the list as it was and shows no message.
                if (backBean.isSuccess()) {
                    setListData(backBean.data.apply_list);
                }
            }
        });
    }

    //接到报修、报修完成
    private void setRepairStatus(String ra_id, String ra_status) {
        ParamsString params = new ParamsString("setRepairStatus");
        params.add("p_id", worker.id);
        params.add("ra_id", ra_id);
        params.add("ra_status", ra_status);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean backBean) {
                // The list is not patched in place: onRefresh runs only after the server accepts
                // the change, and a refused change leaves the list alone.
                if (backBean.isSuccess()) {
                    MyToast.showOk(backBean.msg);
                    onRefresh();
                } else {
                    MyToast.showError(backBean.msg);
                }
            }
        });
    }

    @Override
    protected String setTitle() {
        return null;
    }
}
