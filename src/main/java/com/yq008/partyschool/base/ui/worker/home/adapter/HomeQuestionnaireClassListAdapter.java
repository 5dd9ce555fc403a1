/*
 * Fills the single-text row layout R.layout.text with each questionnaire class's c_name, shown
 * after the fixed label "班级:".
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClassList;

public class HomeQuestionnaireClassListAdapter extends RecyclerAdapter<DataQuestionnaireClassList.DataBean> {

    public HomeQuestionnaireClassListAdapter(){
        super(R.layout.text);
    }


    @Override
    protected void convert(RecyclerViewHolder holder, DataQuestionnaireClassList.DataBean data) {
        holder.setText(R.id.text,"班级:"+data.getC_name());
    }

}
