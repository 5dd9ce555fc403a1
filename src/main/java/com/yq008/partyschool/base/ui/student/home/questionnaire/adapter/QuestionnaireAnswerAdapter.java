package com.yq008.partyschool.base.ui.student.home.questionnaire.adapter;

import android.widget.CheckBox;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireAnswer;

/**
 * The options of one question, each checked when chosen; a tap on an option goes to the screen.
 */
public class QuestionnaireAnswerAdapter extends RecyclerAdapter<DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean> {

    public QuestionnaireAnswerAdapter() {
        super(R.layout.item_student_questionnaire_answer);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireAnswer.DataBean.ItemsBean.SuiKeysBean item) {
        CheckBox answer = holder.getView(R.id.cb_answer);
        answer.setText(item.itemname);
        answer.setChecked(item.isSelect());
        holder.addOnClickListener(R.id.cb_answer);
    }
}
