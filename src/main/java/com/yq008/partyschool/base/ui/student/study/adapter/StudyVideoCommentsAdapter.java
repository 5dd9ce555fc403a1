/*
 * Binds video comment rows showing the commenter's name, the date, the comment text and a circular
 * avatar.
 */
package com.yq008.partyschool.base.ui.student.study.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;

public class StudyVideoCommentsAdapter extends RecyclerAdapter<DataGetVideoCommentList.DataBean.CommentListBean> {
    public StudyVideoCommentsAdapter() {
        super(R.layout.item_student_study_video_comment);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGetVideoCommentList.DataBean.CommentListBean item) {
        helper.setText(R.id.tv_name, item.getS_name())
                .setText(R.id.tv_time, item.getDate())
                .setText(R.id.tv_comment, item.getVc_content());
        String url = item.getS_pic();
        // A relative avatar path gets the configured domain put in front with no slash added, so
        // "/upload/a.jpg" becomes the domain followed by "/upload/a.jpg". Paths starting with
        // "http" and null values pass through unchanged.
        if (url != null && !url.startsWith("http")) {
            url = ConfigUrl.getDomain() + url;
        }
        ImageLoader.showCircleImage(helper.getView(R.id.img_headPortrait),url);
    }
}
