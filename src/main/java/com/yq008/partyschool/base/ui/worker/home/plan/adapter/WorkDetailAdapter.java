/*
 * Fills the item_work_plan layout with one WeekBeanBean per RecyclerAdapter row, writing leader,
 * plan, work time and address into their four text views, the same binding PlanDetailAdapter
 * performs in getView.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkTabBean;

public class WorkDetailAdapter extends RecyclerAdapter<WorkTabBean.WeekBeanBean> {

    public WorkDetailAdapter() {
        super(R.layout.item_work_plan);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, WorkTabBean.WeekBeanBean model) {
        helper.setText(R.id.tv_leader, model.leader);
        helper.setText(R.id.tv_work, model.plan);
        helper.setText(R.id.tv_time, model.worktime);
        helper.setText(R.id.tv_location, model.address);
    }
}
