/*
 * Binds each survey of a survey list to the shared questionnaire row layout with title, class name
 * and period. It matches the class-entry adapter, except that the period comes from start_time and
 * end_time.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataGetSurvey;

import java.util.Locale;

public class HomeQuestionnaireListAdapter extends RecyclerAdapter<DataGetSurvey.DataBean.SurveyListBean> {

    public HomeQuestionnaireListAdapter(){
        super(R.layout.item_tea_home_questionnaire_list);
    }


      @Override
    protected void convert(RecyclerViewHolder holder, DataGetSurvey.DataBean.SurveyListBean data) {
          // The period reads start, two hyphens, then end, after the survey_time resource text.
          holder.setText(R.id.tv_title, mContext.getString(R.string.questionnaire_title)+ data.getSu_title())
                  .setText(R.id.tv_class,String.format(Locale.CHINA, mContext.getString(R.string.format_class), data.getC_name()))
                  .setText(R.id.tv_date, mContext.getString(R.string.survey_time)+data.getStart_time()+"--"+data.getEnd_time());
    }

}
