/*
 * Binds the comments of one course evaluation, one row per comment with the commenter's name,
 * update time and comment text. Nothing is formatted or checked, so the values go into the views
 * as they come.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_evaluation.DataCourseEvaluateInfo;

public class HomeEvaluationCommentsAdapter extends RecyclerAdapter<DataCourseEvaluateInfo.DataBean> {

    public HomeEvaluationCommentsAdapter() {
        super(R.layout.item_student_teachingevaluation_comment);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataCourseEvaluateInfo.DataBean item) {
        viewHolder.setText(R.id.tv_name,item.getS_name()).setText(R.id.tv_time,item.getComm_updatetime())
        .setText(R.id.tv_comment,item.getComm_comments());
    }
}
