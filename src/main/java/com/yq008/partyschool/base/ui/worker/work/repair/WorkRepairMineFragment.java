/*
 * Lists the worker's own repair requests page by page. Each row offers a one-time reminder and a
 * button to dial the repair contact. onViewCreated sets up the list, loads the first page through
 * init, and wires both row buttons. The remind button sends setRepairRemind only while ra_remind
 * converts to 0, and marks the row in memory on success. The call button stores the row's
 * repair_phone, asks for the call-phone permission, and once it is granted opens the dialer with
 * that number.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.dialog.MyToast;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.databean.tea_work.DataGetMyRepairList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkRepairMineAdapter;

import java.util.List;

/**
 * 我的维修
 */

public class WorkRepairMineFragment extends AbListFragment<DataGetMyRepairList, DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairMineAdapter> {
    /**
     * Number from the last tapped call button, kept in a field so the permission callback can read
     * it after the grant.
     */
    private String phone;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is set up before init requests the first page, so the response has an adapter
        // to fill.
        initListView(0, new WorkRepairMineAdapter(), getString(R.string.no_data));
        init();
        setOnItemChildClickListener(new OnItemChildClickListener<DataGetMyRepairList.DataBean.ApplyListBean, WorkRepairMineAdapter>() {
            @Override
            public void onItemChildClick(WorkRepairMineAdapter adapter, View view, DataGetMyRepairList.DataBean.ApplyListBean item, int position) {
                int id = view.getId();
                if (id == R.id.ll_remind) {
                    // 0 is both "not yet reminded" and the default passed in, so a flag that does
                    // not convert still allows a reminder; any other value blocks it.
                    if (ConvertTools.convertToInt(item.ra_remind, 0) == 0) {
                        setRepairRemind(item.ra_id, position);
                    } else {
                        MyToast.showError("已经为您提醒过了");
                    }
                } else if (id == R.id.ll_call) {
                    // If repair_phone is missing, the fallback "" leads to a bare "tel:" URI.
                    phone = ConvertTools.convertToString(item.repair_phone, "");
                    new PermissionCallPhone(activity, new PermissionCallback(activity) {
                        @Override
                        public void onSucceed(int requestCode, List<String> grantedPermissions) {
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    /**
     * Only loads the current page.
     */
    private void init() {
        getListData();
    }


    @Override
    public int setContentView() {
        return R.layout.include_common_refehsh_list;
    }

    @Override
    public void getListData() {
        ParamsString params = new ParamsString("getMyRepairList");
        params.add("p_id", worker.id);
        params.add("type", "1");
        // Page number from the base list's paging, page size fixed at 10, both sent as strings.
        params.add("page_no", "" + getCurrentPage());
        params.add("page_size", "" + 10);

        activity.sendBeanPost(DataGetMyRepairList.class, params, getString(R.string.loading), new HttpCallBack<DataGetMyRepairList>() {
            @Override
            public void onSucceed(int requestCode, DataGetMyRepairList backBean) {
                // On a failed response the list keeps its current items and no message is shown.
                if (backBean.isSuccess()) {
                    setListData(backBean.data.apply_list);
                }
            }
        });
    }

    //提醒
    private void setRepairRemind(String ra_id, final int pos) {
        ParamsString params = new ParamsString("setRepairRemind");
        // Unlike the office reminder, this request also carries the worker id.
        params.add("p_id", worker.id);
        params.add("ra_id", ra_id);
        activity.sendBeanPost(BaseBean.class, params, getString(R.string.loading), new HttpCallBack<BaseBean>() {
            @Override
            public void onSucceed(int requestCode, BaseBean backBean) {
                if (backBean.isSuccess()) {
                    MyToast.showOk(backBean.msg);
                    // Only the in-memory item changes; this makes the remind check refuse a second
                    // request for this row.
                    adapter.getData().get(pos).ra_remind = "1";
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
