/*
 * A picker screen that loads the office supplies list and returns the tapped item through the Rx
 * bus, not through an activity result. onCreate runs init, which builds the request params, sets
 * up the list and its tap handler, and then getListData posts those params. Tapping a row packs
 * the item's name and id into an Intent, each converted to a string with "" as fallback. It posts
 * the Intent under OFFICE_SUPPLIES_RESULT for whichever screen subscribed to that key, then
 * closes.
 */
package com.yq008.partyschool.base.ui.worker.work.office;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemClickListener;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListBindingAct;
import com.yq008.partyschool.base.databean.tea_work.DataGetOfficeSuppliesList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkOfficeSuppliesListAdapter;

/**
 * 物品列表
 */

public class WorkOfficeSuppliesListAct extends AbListBindingAct<TeaWorkMeetingRoomBinding, DataGetOfficeSuppliesList, DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean, WorkOfficeSuppliesListAdapter> {
    /**
     * Assigned only in init and reused by every getListData call, so init must run before any list
     * request.
     */
    private ParamsString params;

    public static void actionStart(Context context) {
        Intent starter = new Intent(context, WorkOfficeSuppliesListAct.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        getListData();
    }

    @Override
    public void getListData() {
        // The request carries only the method name, so no page number or size is sent.
        sendBeanPost(DataGetOfficeSuppliesList.class, params, getString(R.string.loading), new HttpCallBack<DataGetOfficeSuppliesList>() {
            @Override
            public void onSucceed(int requestCode, DataGetOfficeSuppliesList backBean) {
                if (backBean.isSuccess()) {
                    setListData(backBean.data.office_supplies_list);
                }
            }
        });
    }

    private void init() {
        params = new ParamsString("getOfficeSuppliesList");

        initListView(new WorkOfficeSuppliesListAdapter());

        setOnItemClickListener(new OnItemClickListener<DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean, WorkOfficeSuppliesListAdapter>() {
            @Override
            public void onItemClick(WorkOfficeSuppliesListAdapter adapter, View view, DataGetOfficeSuppliesList.DataBean.OfficeSuppliesListBean item, int position) {
                Intent intent = new Intent();
                intent.putExtra("OFFICE_SUPPLIES_NAME", ConvertTools.convertToString(item.os_name, ""));
                intent.putExtra("OFFICE_SUPPLIES_ID", ConvertTools.convertToString(item.os_id, ""));
                // Listeners receive this only if they subscribed with exactly this key; finishing
                // right after hands control back to the screen that opened the picker.
                getRxManager().post("OFFICE_SUPPLIES_RESULT", intent);
                finish();
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_room;
    }

    @Override
    public String setTitle() {
        return getString(R.string.office_supplies_list);
    }
}
