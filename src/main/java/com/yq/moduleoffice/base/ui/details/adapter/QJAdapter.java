/*
 * Binds a leave request form to item type 0. It sets the ApplyInfo as the data variable, then
 * writes qja_starttime and qja_endtime, formatted with the inherited sdf, into the time view as
 * "start - end".
 */
package com.yq.moduleoffice.base.ui.details.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq.moduleoffice.base.BR;
import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.Date;

//请假申请单
public class QJAdapter extends ContentBaseAdapter{
    public QJAdapter() {
        addItemType(0, R.layout.item_office_content_qj);
    }

    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, MultiItemEntity entity) {
        super.convert(holder, binding, entity);
        if (entity.getItemType()==0){
            DataOfficeSignDetail.Data.ApplyInfo detail_bean = (DataOfficeSignDetail.Data.ApplyInfo) entity;
            binding.setVariable(BR.data,detail_bean);
            // The timestamps are in seconds and become milliseconds here, so "60" becomes 60000. A
            // null or non-numeric value makes Long.parseLong throw NumberFormatException.
            String start_time = sdf.format(new Date(Long.parseLong(detail_bean.qja_starttime) * 1000));
            String end_time = sdf.format(new Date(Long.parseLong(detail_bean.qja_endtime) * 1000));
            holder.setText(R.id.time,start_time+" - "+ end_time);
        }
    }
}
