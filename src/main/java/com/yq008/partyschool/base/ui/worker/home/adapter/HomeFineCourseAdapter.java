/*
 * Binds excellent-video entries into course rows: the title, then one line joining the class time
 * and hit count labels, and a group tag shown only when the item has a group name.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;

public class HomeFineCourseAdapter extends RecyclerAdapter<DataGetExcellentVideoList.DataBean.ExcellentVideoListBean> {

    public HomeFineCourseAdapter() {
        super(R.layout.item_tea_homefinecourse);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataGetExcellentVideoList.DataBean.ExcellentVideoListBean item) {
        viewHolder.setText(R.id.tv_name, item.getEv_title())
                .setText(R.id.tv_timeAndPoint, mContext.getResources().getString(R.string.class_time) + item.getEv_start_time() + "　　" + mContext.getResources().getString(R.string.hits) + item.getHit_count());
        TextView tv_group = viewHolder.getView(R.id.tv_group);
        // Only null hides the tag; an empty name still leaves an empty tag visible.
        if (item.getL_name() != null) {
            tv_group.setText(item.getL_name());
            tv_group.setVisibility(View.VISIBLE);
        } else {
            tv_group.setVisibility(View.GONE);
        }
    }
}
