/*
 * Binds each course of the deduction-attendance course list to one row: the course name, the
 * school day and the teacher. The date and teacher lines are prefixed with string resources, and a
 * missing name or teacher becomes empty text.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_home.DataCourseAttendGrade;
import com.yq008.partyschool.base.tools.ConvertTools;
import com.yq008.partyschool.base.tools.OtherTools;

/**
 * 扣分考勤 - 课程列表
 */
public class HomeAttendanceCourseListByDeductionAdapter extends RecyclerAdapter<DataCourseAttendGrade.DataBean> {

    public HomeAttendanceCourseListByDeductionAdapter() {
        super(R.layout.item_tea_home_attendance_course_list);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataCourseAttendGrade.DataBean item) {
        // lpc_schoolday is treated as seconds and multiplied by 1000 for formatting, with 0 as the
        // fallback when it can't be converted.
        helper
                .setText(R.id.tv_className, ConvertTools.convertToString(item.getCo_name(), ""))
                .setText(R.id.tv_date, mContext.getString(R.string.start_time2) + OtherTools.formatTimeForYMDPoint(ConvertTools.convertToLong(item.getLpc_schoolday(), 0) * 1000))
                .setText(R.id.tv_teacher, mContext.getString(R.string.teacher1) + ConvertTools.convertToString(item.getTeachername(), ""));
    }
}
