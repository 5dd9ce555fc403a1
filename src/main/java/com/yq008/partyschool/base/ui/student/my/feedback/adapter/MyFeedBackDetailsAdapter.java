/*
 * Binds each reply to a feedback entry into one row of the details list: the author's name with
 * their role in parentheses, the reply text, a month-day hour-minute timestamp, the name in the
 * reply field, and a circular avatar.
 */
package com.yq008.partyschool.base.ui.student.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.utils.DateUtils;

public class MyFeedBackDetailsAdapter extends RecyclerAdapter<DataFeedBackDetails.DataBean.ReplyBean> {

    public MyFeedBackDetailsAdapter() {
        super(R.layout.item_student_my_feedback_details);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataFeedBackDetails.DataBean.ReplyBean item) {
        // Registers the avatar as a clickable child of the row; what a tap does is decided by
        // whoever listens to this adapter's child clicks.
        helper.addOnClickListener(R.id.iv_head);

        helper.setText(R.id.tv_name,item.user_name).setText(R.id.tv_position,"("+item.type_name+")")
                .setText(R.id.tv_content,item.fr_content)
                .setText(R.id.tv_time, DateUtils.timesTwoType(item.fr_time,"MM-dd HH:mm"))
                .setText(R.id.tv_reply,item.reply_name);
        // An avatar path starting with "http" is used as given; any other value is treated as
        // relative and prefixed with the server domain, so "/up/a.png" becomes the domain followed
        // by "/up/a.png".
        ImageLoader.showCircleImage(helper.getView(R.id.iv_head), item.user_pic.startsWith("http")?item.user_pic:ConfigUrl.getDomain()+item.user_pic);
    }
}
