/*
 * Binds one RecyclerAdapter row per day, showing weekday and date plus separate morning and
 * afternoon cells that are registered as child click targets. Each cell's styling comes from its
 * half-day object: text colour from getNow(), background from whether getData() has entries, and a
 * red override when isSelect is set. Every branch sets both colour and background, so a recycled
 * row carries no stale styling.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.adapter;

import androidx.core.content.ContextCompat;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.worker.home.plan.bean.WorkPlanBean;

public class WorkDateAdapter extends RecyclerAdapter<WorkPlanBean.DataBeanX.ListBean> {


    public WorkDateAdapter() {
        super(R.layout.item_work_date);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, WorkPlanBean.DataBeanX.ListBean model) {
        helper.setText(R.id.tv_week, model.getWeekday());
        helper.setText(R.id.tv_data, model.getDate());
        helper.addOnClickListener(R.id.tv_am);
        helper.addOnClickListener(R.id.tv_pm);

        // A now value of 1 greys the text; any other value, including 0, uses the darker
        // text_black3 colour.
        if (model.getAm().getNow() == 1) {
            helper.setTextColor(R.id.tv_am, ContextCompat.getColor(mContext, R.color.gray_9));
        } else {
            helper.setTextColor(R.id.tv_am, ContextCompat.getColor(mContext, R.color.text_black3));
        }
        // A null or empty data list gives the transparent background; one or more entries give the
        // blue circle.
        if (model.getAm().getData() != null && model.getAm().getData().size() != 0) {
            helper.setBackgroundRes(R.id.tv_am, R.drawable.bg_circle_blue);
        } else {
            helper.setBackgroundRes(R.id.tv_am, R.drawable.btn_transparent_bg);
        }

        if (model.getPm().getNow() == 1) {
            helper.setTextColor(R.id.tv_pm, ContextCompat.getColor(mContext, R.color.gray_9));
        } else {
            helper.setTextColor(R.id.tv_pm, ContextCompat.getColor(mContext, R.color.text_black3));
        }
        if (model.getPm().getData() != null && model.getPm().getData().size() != 0) {
            helper.setBackgroundRes(R.id.tv_pm, R.drawable.bg_circle_blue);
        } else {
            helper.setBackgroundRes(R.id.tv_pm, R.drawable.btn_transparent_bg);
        }

        // These checks run after the now-based colouring, so selection wins: an am cell with now 1
        // and isSelect true ends up red, not grey.
        if (model.getAm().isSelect) {
            helper.setTextColor(R.id.tv_am, ContextCompat.getColor(mContext, R.color.text_red));
        }
        if (model.getPm().isSelect) {
            helper.setTextColor(R.id.tv_pm, ContextCompat.getColor(mContext, R.color.text_red));
        }
    }
}
