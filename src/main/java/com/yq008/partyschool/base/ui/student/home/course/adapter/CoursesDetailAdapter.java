/*
 * Fills each row of a day's course list with the course name, classroom, teacher and time from one
 * DataCoursesDetail entry. CourseDetailAct uses this adapter for its list.
 */
package com.yq008.partyschool.base.ui.student.home.course.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDetail;

public class CoursesDetailAdapter extends RecyclerAdapter<DataCoursesDetail.DataBean> {

    public CoursesDetailAdapter() {
        super(R.layout.item_student_course_detail);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataCoursesDetail.DataBean item) {
        //      课程名
        holder.setText(R.id.tv_course, item.course_name);
        //        地点
        holder.setText(R.id.tv_address, item.classroom_name);
        //        老师
        holder.setText(R.id.tv_teacher, item.teacher_name);
        // The time string is shown exactly as received, with no parsing or formatting.
        holder.setText(R.id.tv_time, item.time);
    }
}
