/*
 * Binds each row of the all-questionnaires list to its su_title and to su_updtime, formatted by
 * DateUtils.timesTwo and placed after a fixed label.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireAll;
import com.yq008.partyschool.base.utils.DateUtils;

public class HomeQuestionnaireNewAllAdapter extends RecyclerAdapter<DataQuestionnaireAll.DataBean> {

    public HomeQuestionnaireNewAllAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_all);
    }

    @Override
    protected void convert(final RecyclerViewHolder helper, DataQuestionnaireAll.DataBean item) {
        // Registers rl_parent as a child-click view, so the hosting screen gets taps on the whole
        // row through the adapter's child-click callback.
        helper.addOnClickListener(R.id.rl_parent);
        helper.setText(R.id.tv_title, item.su_title)
                .setText(R.id.tv_time, "调查时间：" + DateUtils.timesTwo(item.su_updtime));
    }

}
