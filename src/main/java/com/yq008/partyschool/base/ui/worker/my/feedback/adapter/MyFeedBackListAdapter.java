/*
 * Binds each feedback entry to a list row with author, role, time, class, content, reply text and
 * a round avatar. It also toggles top and bottom spacer views so only the first row shows the top
 * one and only the last row shows the bottom one. Taps on the reply area and the avatar are
 * registered as child clicks for the screen to handle.
 */
package com.yq008.partyschool.base.ui.worker.my.feedback.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.utils.DateUtils;

public class MyFeedBackListAdapter extends RecyclerAdapter<DataFeedBackList.DataBean> {

    @Override
    protected void convert(RecyclerViewHolder holder, DataFeedBackList.DataBean item) {

        holder
                .setText(R.id.tv_name, item.user_name)
                .setText(R.id.tv_position, "(" + item.type_name + ")")
                .setText(R.id.tv_time, DateUtils.timesTwoType(item.f_time,"MM-dd HH:mm"))
                .setText(R.id.tv_class, "来自" + item.class_name)
                .setText(R.id.tv_content, item.f_content)
                .setText(R.id.tv_reply, item.reply.isEmpty() ? "暂无回复" : item.reply);
        ImageLoader.showCircleImage(holder.getView(R.id.iv_head), ConfigUrl.getDomain() + item.user_pic);

        // Position is checked against the current data size on every bind, so with 3 items only
        // position 2 shows the bottom view, and a single item shows both views. Each branch sets
        // visibility explicitly because recycled rows keep their previous state.
        if (holder.getLayoutPosition() == (mData.size() - 1)) {
            holder.setVisible(R.id.view_bottom, true);
        } else {
            holder.setVisible(R.id.view_bottom, false);
        }

        if (holder.getLayoutPosition() == 0) {
            holder.setVisible(R.id.view_top, true);
        } else {
            holder.setVisible(R.id.view_top, false);
        }

        //回复点击
        holder.addOnClickListener(R.id.tv_reply_click);
        holder.addOnClickListener(R.id.iv_head);
    }

    public MyFeedBackListAdapter() {
        super(R.layout.item_tea_my_feedback_list);
    }
}
