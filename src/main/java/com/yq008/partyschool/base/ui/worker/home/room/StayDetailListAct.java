/*
 * Shows a paged list of stay records for the day given by the "time" extra, titled by the "title"
 * extra. getListData posts getStayInfo with that day, the worker id and the current page.
 * onSucceed passes the rows to setListData and fills the hint line with the totals. Tapping a row
 * either dials the guest once call permission is granted, or opens a room allocation dialog for
 * that row. The dialog calls back onDialogClick, which redraws the list.
 */
package com.yq008.partyschool.base.ui.worker.home.room;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.util.permission.PermissionCallPhone;
import com.yq008.basepro.applib.util.permission.PermissionCallback;
import com.yq008.basepro.applib.widget.recyclerview.listener.OnItemChildClickListener;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetail;
import com.yq008.partyschool.base.ui.worker.home.room.adapter.StayDetailAdapter;
import com.yq008.partyschool.base.ui.worker.home.room.dialog.StayDetailAllocationRoomListDialog;

import java.util.List;

public class StayDetailListAct extends AbListActivity<DataStayDetail, DataStayDetail.DataBean.StayListBean, StayDetailAdapter>
        implements StayDetailAllocationRoomListDialog.OnClickListener {

    /**
     * Kept in a field because the permission callback runs later and reads the number of the row
     * tapped last.
     */
    String phoneNum;
    TextView tv_hint;
    /**
     * Set from the tapped row just before the allocation dialog opens, together with roomNum.
     */
    public int roomId;
    public String roomNum;
    public String classId;

    StayDetailAllocationRoomListDialog dialog;

    public String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be read before getListData, so that the first request carries the day.
        time = getIntent().getStringExtra("time");

        initView();
        getListData();
    }

    @Override
    public void getListData() {

        ParamsString paramsString = new ParamsString("getStayInfo");
        paramsString.add("stay_orderday", time);
        paramsString.add("p_id", worker.id);
        // Page number comes from getCurrentPage, so load-more requests send the same day and
        // worker with a new page.
        paramsString.add("page_no", "" + getCurrentPage());

        sendBeanPost(DataStayDetail.class, paramsString, getString(R.string.loading), this);
    }


    @Override
    public int setContentView() {

        return R.layout.tea_eating_detail_list;
    }


    @Override
    public String setTitle() {

        return getIntent().getStringExtra("title");
    }

    private void initView() {

        tv_hint = findView(R.id.tv_hint);

        adapter = new StayDetailAdapter();
        // Uses a left-indented divider and shows the no-data text when the list is empty.
        initListView(getHorizontalDividerItemMarginLeft40(), adapter, getString(R.string.no_data));
        setLoadMoreEnable();

        setOnItemChildClickListener(new OnItemChildClickListener<DataStayDetail.DataBean.StayListBean, StayDetailAdapter>() {
            @Override
            public void onItemChildClick(StayDetailAdapter adapter2, View view, DataStayDetail.DataBean.StayListBean data, int position) {

                int id = view.getId();
                if (id == R.id.iv_phone) {

                    phoneNum = data.s_tel;

                    // Dialing happens only in onSucceed, after the call permission is granted.
                    // ACTION_DIAL opens the dialer with the number filled in rather than placing
                    // the call.
                    new PermissionCallPhone(activity,
                            new PermissionCallback(activity) {
                                @Override
                                public void onSucceed(int requestCode, List<String> grantPermissions) {

                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
                                    startActivity(intent);
                                }
                            });

                } else if (id == R.id.iv_msg) {

                    Log.d(getClass().getName(), "openChatActivity10");

                } else if (id == R.id.tv_roomNum) {

                    // Built on first use, with this activity as both context and click listener,
                    // then reused for later rows.
                    if (dialog == null) {
                        dialog = new StayDetailAllocationRoomListDialog(StayDetailListAct.this, StayDetailListAct.this);
                    }

                    roomId = data.sr_id;
                    roomNum = data.sr_name;

                    // roomId and roomNum are assigned first, so they match the row whose room list
                    // is shown.
                    dialog.showRoomList(data);
                }
            }
        });
    }


    @Override
    public void onSucceed(int requestCode, DataStayDetail dataStayDetail) {
        // Responses not marked successful change neither the list nor the hint.
        if (dataStayDetail.isSuccess()) {
            setListData(dataStayDetail.data.stay_list);

            DataStayDetail.DataBean.StayCountBean stayCountBean = dataStayDetail.data.stay_count;
            // The stay_count string takes the total, common-room and special-room counts, in that
            // order.
            tv_hint.setText(String.format(getString(R.string.stay_count), stayCountBean.count, stayCountBean.common_room, stayCountBean.special_room));
        }
    }

    @Override
    public void onDialogClick() {
        // Redraws every row after the dialog reports a click; no new request is sent.
        adapter.notifyDataSetChanged();
    }
}
