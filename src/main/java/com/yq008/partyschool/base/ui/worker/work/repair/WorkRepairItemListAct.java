/*
 * Shows the repair items from getRepairItemList in a vertical list with thin dividers and returns
 * the tapped item to WorkRepairApplicationFragment. init sets up the RecyclerView and then sends
 * the request. The adapter is created, filled, attached and given its tap handler only inside the
 * success callback. A tap puts the item's name and id, converted to strings with "" as fallback,
 * into an Intent under the fragment's extra keys. It posts the Intent on the Rx bus under
 * RESULT_REPAIR and closes the screen.
 */
package com.yq008.partyschool.base.ui.worker.work.repair;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBackBindingActivity;
import com.yq008.partyschool.base.databean.tea_work.DataGetRepairItemList;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBinding;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.ui.worker.work.adapter.WorkRepairItemListAdapter;

/**
 * 维修品列表
 */

public class WorkRepairItemListAct extends AbBackBindingActivity<TeaWorkMeetingRoomBinding> {
    /**
     * Stays null until the first successful response; until then the RecyclerView has no adapter.
     */
    private WorkRepairItemListAdapter adapter;

    public static void actionStart(Context context) {
        Intent starter = new Intent(context, WorkRepairItemListAct.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        binding.rvRoom.setLayoutManager(new LinearLayoutManager(this));
        // Divider in bg_color, its thickness taken from AutoUtils.getWidth1px and truncated to
        // int.
        binding.rvRoom.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(ContextCompat.getColor(this, R.color.bg_color))
                .size((int) AutoUtils.getWidth1px())
                .build());

        getRepairItemList();
    }

    private void getRepairItemList() {
        // Only the method name is sent, so the whole item list comes back in one response with no
        // paging.
        sendBeanPost(DataGetRepairItemList.class, new ParamsString("getRepairItemList"), getString(R.string.loading), new HttpCallBack<DataGetRepairItemList>() {
            @Override
            public void onSucceed(int requestCode, DataGetRepairItemList backBean) {
                if (backBean.isSuccess()) {
                    // The adapter is built only on the first success; a later successful response
                    // leaves the shown list as it is.
                    if (adapter == null) {
                        adapter = new WorkRepairItemListAdapter();
                        adapter.setNewData(backBean.data.repair_item_list);
                        binding.rvRoom.setAdapter(adapter);

                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(RecyclerBaseAdapter adapter, View view, int pos) {
                                // The base adapter's listener returns an untyped item, so it is
                                // cast to the row bean.
                                DataGetRepairItemList.DataBean.RepairItemListBean item = (DataGetRepairItemList.DataBean.RepairItemListBean) adapter.getItem(pos);
                                Intent intent = new Intent();
                                intent.putExtra(WorkRepairApplicationFragment.REPAIR_NAME, ConvertTools.convertToString(item.ri_name, ""));
                                intent.putExtra(WorkRepairApplicationFragment.REPAIR_ID, ConvertTools.convertToString(item.ri_id, ""));
                                // The key and extras must match what WorkRepairApplicationFragment
                                // subscribes to and reads.
                                getRxManager().post(WorkRepairApplicationFragment.RESULT_REPAIR, intent);
                                // Closing returns to the application form, which has already
                                // received the item through the bus.
                                finish();
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public int setContentView() {
        return R.layout.tea_work_meeting_room;
    }

    @Override
    public String setTitle() {
        // The title is a fixed string, not a string resource.
        return "维修品列表";
    }
}
