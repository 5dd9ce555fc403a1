/*
 * Binds each class of the attendance class list to one row: the class name, the start date, the
 * location and the attendance rate with a percent sign. A missing name or location becomes empty
 * text, and a missing rate shows as "0%".
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataAttendClassList;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

/**
 * 考勤 - 班级列表
 */
public class HomeAttendanceClassListAdapter extends RecyclerAdapter<DataAttendClassList.DataBean> {

    public HomeAttendanceClassListAdapter() {
        super(R.layout.item_tea_home_attendance_class_list);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataAttendClassList.DataBean item) {
        // c_traintimebegin is read as seconds and multiplied by 1000 before date formatting, so
        // 1500000000 becomes 1500000000000 ms. If the value can't be converted, the default of 0
        // is formatted instead.
        helper
                .setText(R.id.tv_className, ConvertTools.convertToString(item.getC_name(), ""))
                .setText(R.id.tv_date, mContext.getString(R.string.start_time2) + OtherTools.formatTimeForYMDPoint(ConvertTools.convertToLong(item.getC_traintimebegin(), 0) * 1000))
                .setText(R.id.tv_address, mContext.getString(R.string.class_locations) + ConvertTools.convertToString(item.getCr_name(), ""))
                .setText(R.id.tv_classRate, ConvertTools.convertToString(item.getClassRate(),"0")+"%");
    }
}
