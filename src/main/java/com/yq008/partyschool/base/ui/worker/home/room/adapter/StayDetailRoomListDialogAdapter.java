/*
 * Lists candidate rooms for the allocation dialog and marks the one whose id equals the activity's
 * roomId, so the current selection lives on the activity rather than on this adapter.
 */
package com.yq008.partyschool.base.ui.worker.home.room.adapter;

import android.view.View;
import android.widget.ImageView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_room.DataStayDetailRoomList;
import com.yq008.partyschool.base.ui.worker.home.room.StayDetailListAct;

public class StayDetailRoomListDialogAdapter extends RecyclerAdapter<DataStayDetailRoomList.DataBean.RoomListBean> {

    StayDetailListAct act;

    public StayDetailRoomListDialogAdapter(StayDetailListAct act) {
        super(R.layout.item_contacts_select_class);
        this.act = act;
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataStayDetailRoomList.DataBean.RoomListBean item) {
        holder.setText(R.id.tv_name, item.sr_name);
        ImageView iv_selceted = holder.getView(R.id.iv_selceted);
        // An id of 0 means no room, so no row is marked while roomId is 0, even for an item with
        // that id.
        if(item.sr_id!=0&&item.sr_id == act.roomId) {
            iv_selceted.setVisibility(View.VISIBLE);
        } else {
            iv_selceted.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the choice straight into the activity before any server confirmation, then rebinds
     * every row to move the marker.
     */
    public void setNewSelect(int roomId) {
        this.act.roomId = roomId;
        notifyDataSetChanged();
    }



}
