/*
 * Binds each reply in a feedback thread to one list row: author name, role in parentheses,
 * content, time as month-day hour:minute, the replied-to name, and a round avatar. Taps on the
 * avatar are registered as child clicks for the hosting screen to handle.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.utils.DateUtils;

public class MyFeedBackDetailsAdapter extends RecyclerAdapter<DataFeedBackDetails.DataBean.ReplyBean> {

    @Override
    protected void convert(RecyclerViewHolder holder, DataFeedBackDetails.DataBean.ReplyBean item) {

        holder.addOnClickListener(R.id.iv_head);
        holder
                .setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_position,"(" + item.type_name + ")")
                .setText(R.id.tv_content, item.fr_content)
                .setText(R.id.tv_time, DateUtils.timesTwoType(item.fr_time,"MM-dd HH:mm"))
                .setText(R.id.tv_reply, item.reply_name);
        // A picture path starting with "http" is used as it is; any other path, such as "/a.png",
        // gets the configured domain put in front of it.
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), item.user_pic.startsWith("http")?item.user_pic:ConfigUrl.getDomain() + item.user_pic);
    }

    public MyFeedBackDetailsAdapter() {
        super(R.layout.item_tea_my_feedback_details);
    }
}
