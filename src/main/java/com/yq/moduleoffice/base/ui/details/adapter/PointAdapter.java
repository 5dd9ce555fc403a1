/*
 * Binds a duty arrangement to item type 0. It formats the start and end second timestamps with the
 * inherited sdf formatter into a "start-end" range. Depending on zya_type, it shows either the
 * activity block ll_hd or the visiting-teacher block ll_sk, with the matching type label.
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

//值班安排
public class PointAdapter  extends ContentBaseAdapter{
    public PointAdapter() {
        addItemType(0, R.layout.item_office_content_point);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);
            // The timestamps are in seconds, so they are multiplied by 1000 for Date: "60" becomes
            // 60000 milliseconds. A null or non-numeric value makes Long.parseLong throw
            // NumberFormatException.
            String start_time = sdf.format(new Date(Long.parseLong(detail_bean.zya_start_time) * 1000));
            String end_time = sdf.format(new Date(Long.parseLong(detail_bean.zya_end_time) * 1000));
            // Only "1" selects the activity block; any other value, null included, takes the
            // teaching branch. Each branch sets the visibility of both blocks, so a recycled row
            // never keeps the wrong one visible.
            if ("1".equals(detail_bean.zya_type) ) {
                holder.setText(R.id.tv_type, "重要会议/开班/接待/考察/调研活动");
                holder.getView(R.id.ll_hd).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_sk).setVisibility(View.GONE);
            } else {
                holder.setText(R.id.tv_type, "来校授课领导/专家");
                holder.getView(R.id.ll_sk).setVisibility(View.VISIBLE);
                holder.getView(R.id.ll_hd).setVisibility(View.GONE);
            }
            holder.setText(R.id.time, start_time + "-" + end_time);

        }
    }
}
