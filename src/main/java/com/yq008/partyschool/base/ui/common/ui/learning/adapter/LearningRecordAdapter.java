/*
 * Binds each video from a day's study record into a row showing its title, its time formatted by
 * DateUtils.timesTwo, and its cover image loaded from data.img.
 */
package com.yq008.partyschool.base.ui.common.ui.learning.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataDayStudyInfo;
import com.yq008.partyschool.base.utils.DateUtils;

public class LearningRecordAdapter extends RecyclerAdapter<DataDayStudyInfo.DataBean.VideoListBean> {

    public LearningRecordAdapter() {
        super(R.layout.item_common_study_learning_record);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataDayStudyInfo.DataBean.VideoListBean data) {
        holder.setText(R.id.tv_title, data.title).setText(R.id.tv_time, DateUtils.timesTwo(data.time));
        ImageLoader.showImage(holder.getView(R.id.img_chip),data.img);
    }
}
