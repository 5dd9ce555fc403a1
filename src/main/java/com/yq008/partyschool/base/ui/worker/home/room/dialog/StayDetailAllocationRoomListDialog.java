/*
 * A dialog for moving one stay-list entry to another room. showRoomList records the entry, seeds
 * the pending room from the activity, fetches the rooms available to that person and shows the
 * dialog. Tapping a row updates the activity's roomId through the adapter. The confirm button then
 * posts that id together with the activity's date. On success, the entry's room name and id are
 * overwritten locally and the listener is notified so the caller can refresh.
 */
package com.yq008.partyschool.base.ui.worker.home.room.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yq008.basepro.applib.listener.HttpBaseBeanCallBack;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBaseAdapter;
import com.yq008.basepro.applib.widget.recyclerview.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.BaseBean;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.util.autolayout.config.AutoLayoutConifg;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetail;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetailRoomList;
import com.yq008.partyschool.base.ui.worker.home.room.StayDetailListAct;
import com.yq008.partyschool.base.ui.worker.home.room.adapter.StayDetailRoomListDialogAdapter;

public class StayDetailAllocationRoomListDialog extends Dialog {

    private final StayDetailListAct act;
    StayDetailRoomListDialogAdapter adapter;
    OnClickListener listener;
    TextView tv_roomNum;

    public StayDetailAllocationRoomListDialog(final StayDetailListAct act, OnClickListener listener) {
        super(act, R.style.Dialog);
        this.act = act;
        this.listener = listener;
        setContentView(R.layout.dialog_tea_stay_detail_room_list);
        initWindowParams();
        RecyclerView rv_list = findViewById(R.id.rv_list);
        tv_roomNum = findViewById(R.id.tv_roomNum);
        adapter = new StayDetailRoomListDialogAdapter(act);
        rv_list.setLayoutManager(new LinearLayoutManager(act));
        rv_list.addItemDecoration(new HorizontalDividerItemDecoration.Builder(act)
                .size((int) AutoUtils.getWidth1px())
                .color(ContextCompat.getColor(act, R.color.gray_line))
                .build());
        rv_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerBaseAdapter adapter, View view, int position) {
                // The name and id are kept on the dialog so they can be written back to the entry
                // after a successful save.
                roomNum = StayDetailAllocationRoomListDialog.this.adapter.getItem(position).sr_name;
                roomId = StayDetailAllocationRoomListDialog.this.adapter.getItem(position).sr_id;
                StayDetailAllocationRoomListDialog.this.adapter.setNewSelect(roomId);
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSet();
            }
        });


    }


    /**
     * The entry being reassigned. showRoomList sets it, and both requests read it, so they must
     * run after that call.
     */
    DataStayDetail.DataBean.StayListBean listItem;


    private void initWindowParams() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 65 percent of the screen width, for example 702 pixels on a 1080-pixel screen.
        params.width = (int) (AutoLayoutConifg.getInstance().getScreenWidth() * 0.65);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    /**
     * Pending selection mirrored from the activity. It is copied onto listItem only once the save
     * succeeds.
     */
    int roomId;
    String roomNum;

    public void showRoomList(DataStayDetail.DataBean.StayListBean listItem) {
        // A second call while the dialog is open is ignored, which keeps the current entry and
        // selection.
        if (!isShowing()) {
            this.listItem = listItem;
            roomId = act.roomId;
            roomNum = act.roomNum;
            requestRoomList();
            // show is skipped when the activity is finishing, but the room request has already
            // been sent.
            if (!act.isFinishing())
                show();
        }
    }

    private void requestRoomList() {
        // The label is read from the activity before any row is tapped, so it reflects the
        // original room; a roomId of 0 means there is no room.
        if (act.roomId != 0) {
            tv_roomNum.setText("原房间：" + act.roomNum);
        }else{
            tv_roomNum.setText("未分配");
        }
        ParamsString url = new ParamsString("getRoomList");
        url.add("s_id", listItem.s_id);
        act.sendBeanPost(DataStayDetailRoomList.class, url, act.getString(R.string.loading), new HttpCallBack<DataStayDetailRoomList>() {
            @Override
            public void onSucceed(int tag, DataStayDetailRoomList bean) {
                // Rows are replaced only in onSucceed, so the list from an earlier opening stays
                // on screen until this reply arrives.
                adapter.setNewData(bean.data.room_list);
            }
        });

    }
    private void requestSet() {
        ParamsString url = new ParamsString("setStay");
        url.add("s_id", listItem.s_id);
        url.add("p_id", act.user.id);
        // The room id is read from the activity, where the adapter stored the tapped room; the day
        // comes from act.time.
        url.add("sr_id", act.roomId + "");
        url.add("stay_orderday", act.time);

        act.sendBeanPost(BaseBean.class, url, act.getString(R.string.loading), new HttpBaseBeanCallBack() {
            @Override
            public void onSucceed(BaseBean bean) {
                // A reply whose isSuccess is false leaves the dialog open and the entry unchanged.
                if (bean.isSuccess()) {
                    listItem.sr_name = roomNum;
                    listItem.sr_id = roomId;
                    listener.onDialogClick();
                    dismiss();
                }
            }
        });
    }

    /**
     * Called after a successful save, when listItem already holds the new room.
     */
    public interface OnClickListener {

        void onDialogClick();
    }
}
