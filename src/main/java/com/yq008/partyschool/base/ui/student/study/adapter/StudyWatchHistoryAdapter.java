/*
 * Binds watch history rows showing a cover image, the watch status text, the formatted watch time
 * and the video title.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataWatchHistory;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyWatchHistoryAdapter extends RecyclerAdapter<DataWatchHistory.DataBean> {
    public StudyWatchHistoryAdapter() {
        super(R.layout.item_student_study_watch_history);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataWatchHistory.DataBean item) {
        ImageLoader.showImage(helper.getView(R.id.img_chip), item.video_photo);

        // vh_time goes through DateUtils.timesTwo, the same formatter the exam list uses, while
        // the watch status and title are shown exactly as received.
        helper.setText(R.id.tv_watch_status, item.watch)
                .setText(R.id.tv_time, DateUtils.timesTwo(item.vh_time))
                .setText(R.id.tv_title, item.video_title);
    }
}
