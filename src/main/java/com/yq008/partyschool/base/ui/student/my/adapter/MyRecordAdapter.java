/*
 * Binds training-record rows whose title carries a 1-based sequence number and whose detail panel
 * (ll_status) can be expanded or collapsed by tapping tv_status. Only the last row in the
 * adapter's data starts expanded. Taps on the teacher name, attendance and assessment views are
 * registered as child clicks for the hosting screen. The remaining detail fields are copied from
 * the item's info object.
 */
package com.yq008.partyschool.base.ui.student.my.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_my.DataMyRecord;

public class MyRecordAdapter extends RecyclerBindingAdapter<DataMyRecord.DataBean> {

    public MyRecordAdapter() {
        super(R.layout.item_student_my_record);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataMyRecord.DataBean item) {
        TextView tv_className = holder.getView(R.id.tv_className);
        tv_className.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The layout position plus one numbers the rows, so position 0 with c_name "X" becomes
        // "1.X".
        tv_className.setText((holder.getLayoutPosition()+1) + "." + item.c_name);

        // mData is the adapter's full list, so only the final row opens expanded. Both branches
        // set the visibility and label explicitly because recycled holders keep whatever state the
        // previous item left.
        if (holder.getLayoutPosition() == mData.size() - 1) {
            holder.setVisible(R.id.ll_status, true)
                    .setText(R.id.tv_status, "收起");
        } else {
            holder.setVisible(R.id.ll_status, false)
                    .setText(R.id.tv_status, "展开");
        }
        holder.addOnClickListener(R.id.tv_teacher_name)
                .addOnClickListener(R.id.tv_cq)
                .addOnClickListener(R.id.tv_assess);
        // The attendance value is multiplied by 100.0, giving a double, so a check of 0.5 is shown
        // as "出勤率50.0%".
        holder.setText(R.id.tv_train_time, item.info.time)
                .setText(R.id.tv_teacher_name, item.info.teacher)
                .setText(R.id.tv_cq, "出勤率" + item.info.check * 100.0 + "%")
                .setText(R.id.tv_position, item.info.duty)
                .setText(R.id.tv_assess, item.info.score + "分数")
                .setText(R.id.tv_discipline, item.info.discipline)
                .setText(R.id.tv_honor, item.info.glory);
        // A new listener is attached on every bind and replaces the previous one, so the toggle
        // always acts on the current holder.
        holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label always names the opposite action of the panel's current state. The
                // else-if only matches GONE, so a panel in any other state is left unchanged.
                if (holder.getView(R.id.ll_status).getVisibility() == View.VISIBLE) {
                    holder.setText(R.id.tv_status, "展开")
                            .setVisible(R.id.ll_status, false);
                } else if (holder.getView(R.id.ll_status).getVisibility() == View.GONE) {
                    holder.setText(R.id.tv_status, "收起")
                            .setVisible(R.id.ll_status, true);
                }
            }
        });
    }

}
