/*
 * Lists meeting rooms by name only, showing an empty string in place of a missing room name.
 */
package com.yq008.partyschool.base.ui.worker.work.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_work.DataGetMeetRoom;
import com.yq008.partyschool.base.tools.ConvertTools;

//老师-工作-会议室
public class WorkMeetingRoomAdapter extends RecyclerAdapter<DataGetMeetRoom.DataBean.ClassroomListBean> {

    public WorkMeetingRoomAdapter() {
        // Reuses the login class-item layout, whose tv_cName field holds the room name.
        super(R.layout.item_login_class);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataGetMeetRoom.DataBean.ClassroomListBean item) {
        holder.setText(R.id.tv_cName, ConvertTools.convertToString(item.cr_name, ""));
    }
}
