/*
 * Binds one teacher-course detail per row: course name, the className field shown in the address
 * view, teacher name, arrangement time prefixed by a string-resource label, and class name.
 */
package com.yq008.partyschool.base.ui.worker.home.course.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_courses.DataCoursesDetail;

public class CoursesDetailAdapter extends RecyclerAdapter<DataCoursesDetail.DataBean>{

    public CoursesDetailAdapter() {
        super(R.layout.item_tea_course_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataCoursesDetail.DataBean item) {
        helper.setText(R.id.tv_course,item.co_name);
        helper.setText(R.id.tv_address,item.className);
        helper.setText(R.id.tv_teacher,item.teachername);
        // The time view shows the R.string.time label immediately followed by arrangeTime, with no
        // separator added here.
        helper.setText(R.id.tv_time,mContext.getString(R.string.time)+item.arrangeTime);
        helper.setText(R.id.tv_class,item.c_name);
    }
}
