/*
 * Binds one training record per row of a list, filling the class title, trainer, attendance,
 * score, duty, discipline and honors from the row's info. Each row has a details panel that is
 * open only on the last row when bound and closed on every other row. Tapping the status text
 * toggles that panel. The state is read back from the view itself.
 */
package com.yq008.partyschool.base.ui.worker.home.record.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;

public class HomeRecordAdapter extends RecyclerBindingAdapter<DataMyRecord.DataBean> {
    public HomeRecordAdapter() {
        super(R.layout.item_tea_record);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataMyRecord.DataBean item) {
        TextView tv_className = holder.getView(R.id.tv_className);
        tv_className.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
        // Evaluation runs left to right, so position + 1 is added as an int before "." is
        // appended: position 0 with c_name "A" shows "1.A".
        tv_className.setText(holder.getLayoutPosition() + 1 + "." + item.c_name);
        // Only the last row starts expanded with the collapse label "收起". Every other row is
        // forced to GONE with the expand label, which also resets a recycled holder that was left
        // open.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setVisible(R.id.ll_status, true);
            holder.setText(R.id.tv_status, "收起");
        } else {
            holder.getView(R.id.ll_status).setVisibility(View.GONE);
            holder.setText(R.id.tv_status, "展开");
        }
        // Both views are registered as child click targets, so their taps reach the adapter's
        // child-click listener rather than the row click.
        holder.addOnClickListener(R.id.tv_cq)
                .addOnClickListener(R.id.tv_assess);

        holder.setText(R.id.tv_train_time, item.info.time)
                .setText(R.id.tv_teacher_name, item.info.teacher)
                .setText(R.id.tv_cq, "出勤率" + item.info.check * 100.0 + "%")
                .setText(R.id.tv_position, item.info.duty)
                .setText(R.id.tv_assess, item.info.score + "分数")
                .setText(R.id.tv_discipline, item.info.discipline)
                .setText(R.id.tv_honor, item.info.glory);

        // The listener is set again on each bind and decides purely from the panel's current
        // visibility. A panel that is neither VISIBLE nor GONE, such as INVISIBLE, is left
        // unchanged.
        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.getView(R.id.ll_status).getVisibility() == View.VISIBLE) {
                    holder.setText(R.id.tv_status, "展开");
                    holder.setVisible(R.id.ll_status, false);
                } else if (holder.getView(R.id.ll_status).getVisibility() == View.GONE) {

                    holder.setText(R.id.tv_status, "收起");
                    holder.setVisible(R.id.ll_status, true);
                }
            }
        });
    }
}
