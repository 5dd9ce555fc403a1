/*
 * Binds one questionnaire of a class to three text views: the title, the class name and the survey
 * period, each built from a localized string resource plus the item's fields.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireNewClassList;
import com.yq008.partyschool.base.utils.DateUtils;

import java.util.Locale;

public class HomeQuestionnaireNewClassListAdapter extends RecyclerAdapter<DataQuestionnaireNewClassList.DataBean> {

    public HomeQuestionnaireNewClassListAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_class_list);
    }

    @Override
    protected void convert(final RecyclerViewHolder holder, DataQuestionnaireNewClassList.DataBean item) {
        // The class line fills R.string.format_class through String.format with Locale.CHINA; the
        // period passes su_statime and su_endtime each through DateUtils.timesTwo and joins them
        // with "--".
        holder.setText(R.id.tv_title, mContext.getString(R.string.questionnaire_title)+item.su_title)
                .setText(R.id.tv_class, String.format(Locale.CHINA,mContext.getString(R.string.format_class),item.c_name))
                .setText(R.id.tv_date,mContext.getString(R.string.survey_time)+DateUtils.timesTwo(item.su_statime)+"--"+DateUtils.timesTwo(item.su_endtime));
    }

}
