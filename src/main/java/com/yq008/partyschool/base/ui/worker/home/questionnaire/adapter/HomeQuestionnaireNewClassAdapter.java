/*
 * Binds each class row to c_name and its training period; c_traintimebegin and c_traintimeend are
 * joined with a hyphen exactly as received, with no date formatting.
 */
package com.yq008.partyschool.base.ui.worker.home.questionnaire.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_quesionnaire.DataQuestionnaireClass;

public class HomeQuestionnaireNewClassAdapter extends RecyclerAdapter<DataQuestionnaireClass.DataBean> {

    public HomeQuestionnaireNewClassAdapter() {
        super(R.layout.item_tea_home_questionnaire_new_class);
    }

    @Override
    protected void convert(final RecyclerViewHolder helper, DataQuestionnaireClass.DataBean item) {
        // Taps on the whole row container reach the host through the adapter's child-click
        // callback instead of an item click.
        helper.addOnClickListener(R.id.rl_parent);
        helper.setText(R.id.tv_title, item.c_name)
                .setText(R.id.tv_time, "开课时间：" + item.c_traintimebegin + "-" + item.c_traintimeend);
    }

}
