/*
 * Shows each schedule entry as one line of text.
 */
package com.yq.moduleoffice.base.ui.home.adapter;

import com.yq.moduleoffice.base.R;
import com.yq.moduleoffice.base.databean.MyWorkDateBean;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;

/**
 * 我的日程适配器
 */

public class MyWorkDateAdapter extends RecyclerAdapter<MyWorkDateBean.DataBean.VideoListBean> {
    public MyWorkDateAdapter() {
        super(R.layout.item_office_work_date);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MyWorkDateBean.DataBean.VideoListBean dataBean) {
        // Title, address and date-time are joined with two spaces into the single resume field.
        holder.setText(R.id.tv_resume, dataBean.title+"  "+dataBean.address+"  "+dataBean.datetime);

    }
}
