/*
 * Binds each finished-questionnaire entry into one row, with the question text above the student's
 * answer.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import android.content.Context;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireFinishDetails;

/**
 * The questions of a finished questionnaire, each with the answer the student gave.
 */
public class HomeQuestonnarieDetailsAdapter extends RecyclerAdapter<DataQuestionnaireFinishDetails.DataBean> {

    /**
     * The context is not used; only the row layout goes to the base adapter.
     */
    public HomeQuestonnarieDetailsAdapter(Context context) {
        super(R.layout.item_student_questionnaire_details);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireFinishDetails.DataBean item) {
        // sui_name fills the title view and answer fills the answer view, both as plain text.
        holder.setText(R.id.tv_title, item.sui_name);
        holder.setText(R.id.tv_answer, item.answer);
    }
}
