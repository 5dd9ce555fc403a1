/*
 * Binds each course comment into the item_student_teachingevaluation_comment row. The comment text
 * and update time come from the item, while the name field always shows the anonymous string
 * resource, so the row never displays who wrote the comment.
 */
package com.yq008.partyschool.base.ui.student.home.adapters;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataCourseCommentList;

public class CourseCommentListAdapter extends RecyclerAdapter<DataCourseCommentList.DataBean> {
    public CourseCommentListAdapter() {
        super(R.layout.item_student_teachingevaluation_comment);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataCourseCommentList.DataBean item) {
        holder.setText(R.id.tv_comment, item.comm_comments)
                .setText(R.id.tv_name, R.string.anonymous)
                .setText(R.id.tv_time, item.comm_updatetime);
    }
}
