/*
 * Binds one leave period row. It formats the start timestamp with DateUtils.timesTwo and turns the
 * period type code into a morning, afternoon or whole-day label.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.widget.TextView;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.utils.DateUtils;

//请假时间
public class LeaveTimeAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.LeaveTimeList> {
    public LeaveTimeAdapter() {
        super(R.layout.item_office_leave_time);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.LeaveTimeList item) {
        TextView tv_begin_time = holder.getView(R.id.tv_begin_time);
        TextView tv_end_time = holder.getView(R.id.tv_end_time);
        TextView tv_type = holder.getView(R.id.tv_type);
        tv_begin_time.setText(DateUtils.timesTwo(item.slt_start_time));

        // Codes "1", "2" and "3" map to 上午, 下午 and 全天. Any other code leaves tv_type unchanged, so
        // a recycled view keeps the label of the row it showed before.
        if ("1".equals(item.slt_time_type)){
            tv_type.setText("上午");
        }else if ("2".equals(item.slt_time_type)){
            tv_type.setText("下午");
        }else if ("3".equals(item.slt_time_type)){
            tv_type.setText("全天");
        }
    }
}
