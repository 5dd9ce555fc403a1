/*
 * Binds each questionnaire entry to a row with its title and its survey period, shown as the start
 * time, a hyphen and the end time, with no finished/unfinished handling.
 */
package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;

public class QuestionnaireIndexAdapter extends RecyclerAdapter<DataQuestionnaireIndex.DataBean> {

    public QuestionnaireIndexAdapter() {
        super(R.layout.item_sudent_questionnaire_index);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireIndex.DataBean dataBean) {
        holder.setText(R.id.tv_title,dataBean.su_title);
        // Both times are joined as received, so a null field appears as the text "null".
        holder.setText(R.id.tv_time,"调查时间:"+dataBean.su_statime+"-"+dataBean.su_endtime);
    }
}
