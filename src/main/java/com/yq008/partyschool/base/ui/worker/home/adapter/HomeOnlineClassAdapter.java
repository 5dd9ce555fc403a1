/*
 * Binds online class videos into rows of title and duration. The duration line puts the converted
 * time between the time-length and minute labels, with "0" as the fallback given to
 * convertToString. A value of 45 reads as the time-length label, 45, then the minute label.
 */
package com.yq008.partyschool.base.ui.worker.home.adapter;

import static com.yq008.partyschool.base.tools.ConvertTools.convertToString;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;

public class HomeOnlineClassAdapter extends RecyclerAdapter<DataGetVideoList.DataBean.VideoListBean> {

    public HomeOnlineClassAdapter() {
        super(R.layout.item_tea_homeonlineclass);
    }

    @Override
    protected void convert(RecyclerViewHolder viewHolder, DataGetVideoList.DataBean.VideoListBean item) {
        viewHolder.setText(R.id.tv_title, convertToString(item.getV_title(), ""))
                .setText(R.id.tv_time, mContext.getString(R.string.time_long)+convertToString(item.getV_time(), "0")+mContext.getString(R.string.minute));
    }
}
