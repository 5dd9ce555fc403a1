/*
 * Binds each class-entry survey record to the shared questionnaire row layout. A row shows the
 * survey title, the class name through the format_class string, and the survey period built from
 * the spo_starttime and spo_endtime fields.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataClassEntergetSurvey;

import java.util.Locale;

public class HomeQuestionnaireClassEnterListAdapter extends RecyclerAdapter<DataClassEntergetSurvey.DataBean> {

    public HomeQuestionnaireClassEnterListAdapter(){
        super(R.layout.item_tea_home_questionnaire_list);
    }


      @Override
    protected void convert(RecyclerViewHolder holder, DataClassEntergetSurvey.DataBean data) {
          // Title and period are string concatenation of a resource and the bean values. Only the
          // class line goes through String.format, so format_class must hold one placeholder for
          // c_name.
          holder.setText(R.id.tv_title, mContext.getString(R.string.questionnaire_title)+ data.getSu_title())
                  .setText(R.id.tv_class,String.format(Locale.CHINA, mContext.getString(R.string.format_class), data.getC_name()))
                  .setText(R.id.tv_date, mContext.getString(R.string.survey_time)+data.getSpo_starttime()+"--"+data.getSpo_endtime());
    }

}
