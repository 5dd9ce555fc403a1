/*
 * Binds TypeBean rows: className, c_name and count fill three text views. The first row gets
 * bg_black3_frame and every other row gets bg_black3_notop, the same scheme PointListAdapter uses.
 */
package com.yq.moduleoffice.base.ui.details.point.adapter;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

public class PointTeachAdapter extends RecyclerAdapter<DataOfficeSignDetail.Data.ClassesBean.TypeBean> {
    public PointTeachAdapter() {
        super(R.layout.item_office_point_teach);
    }
    @Override
    protected void convert(RecyclerViewHolder holder, DataOfficeSignDetail.Data.ClassesBean.TypeBean item) {
        if(holder.getLayoutPosition()==0){
            holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_black3_frame);
        }else {
            holder.getView(R.id.ll_bg).setBackgroundResource(R.drawable.bg_black3_notop);
        }
        holder.setText(R.id.tv_class,item.className);
        holder.setText(R.id.tv_title,item.c_name);
        holder.setText(R.id.tv_date_time,item.count);

    }
}
