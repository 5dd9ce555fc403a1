/*
 * Fills each video comment row with the comment text, the author name, the appellation and a
 * formatted time. The author's avatar is loaded as a circular image.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.stu_study.DataGridVideoCommentList;
import com.yq008.partyschool.base.utils.DateUtils;

public class StudyGridVideoCommentAdapter extends RecyclerBindingAdapter<DataGridVideoCommentList.DataBean.ListBean> {
    public StudyGridVideoCommentAdapter() {
        super(R.layout.item_student_study_video_grid_comment);
    }

    @Override
    protected void convert(RecycleBindingHolder helper, ViewDataBinding binding, DataGridVideoCommentList.DataBean.ListBean item) {
        helper.setText(R.id.tv_comment, item.content)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_class_name, item.appellation)
                .setText(R.id.tv_time, DateUtils.timesTwo(item.time));
        // icon is appended to the app domain to form the avatar address, so it must be a path
        // relative to that domain.
        ImageLoader.showCircleImage(helper.getView(R.id.iv_head), AppUrl.getDomain() + item.icon);
    }
}
