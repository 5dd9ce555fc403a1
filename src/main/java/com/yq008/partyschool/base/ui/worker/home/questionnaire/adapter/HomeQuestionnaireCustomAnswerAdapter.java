/*
 * Binds each custom-answer row to its answer text sc_content and its count in parentheses, so a
 * count of 3 shows as "(3)".
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireCustomAnswer;

public class HomeQuestionnaireCustomAnswerAdapter extends RecyclerAdapter<DataQuestionnaireCustomAnswer.DataBean> {


    public HomeQuestionnaireCustomAnswerAdapter() {
        super(R.layout.item_home_questionnaire_custom_answer_list);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataQuestionnaireCustomAnswer.DataBean item) {
        helper.setText(R.id.tv_answer, item.sc_content)
                .setText(R.id.tv_count, "(" + item.count + ")");
    }

}
