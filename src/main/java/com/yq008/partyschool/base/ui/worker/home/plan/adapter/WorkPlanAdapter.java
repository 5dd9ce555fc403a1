/*
 * Binds each important-things entry of WorkPlanList to an item_work_plan_add row through
 * RecyclerAdapter's convert callback, setting only the content, date-time and address text views;
 * no click targets or conditional styling are added here.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkPlanList;

public class WorkPlanAdapter extends RecyclerAdapter<WorkPlanList.DataBean.ImportantThingsBean> {

    public WorkPlanAdapter() {
        super(R.layout.item_work_plan_add);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, WorkPlanList.DataBean.ImportantThingsBean model) {
        helper.setText(R.id.tv_content, model.getContent());
        helper.setText(R.id.tv_time, model.getDatetime());
        helper.setText(R.id.tv_location, model.getAddress());
    }
}
