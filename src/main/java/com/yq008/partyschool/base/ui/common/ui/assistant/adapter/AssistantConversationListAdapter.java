/*
 * Binds one conversation row: the name, the last message content, the time, the avatar loaded by
 * ImageLoader, and an unread badge whose visibility comes from the read status.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.adapter;

import android.view.View;
import android.widget.TextView;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataAssistantConversationList;

public class AssistantConversationListAdapter extends RecyclerAdapter<DataAssistantConversationList.DataBean> {
    public AssistantConversationListAdapter() {
        super(R.layout.em_conversation_item);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, DataAssistantConversationList.DataBean item) {
        holder.setText(R.id.tv_name, item.name);
        holder.setText(R.id.tv_message, item.content);
        holder.setText(R.id.tv_time, item.time);
        ImageLoader.showImage(holder.getView(R.id.iv_avatar), item.head);
        TextView tv_unreadMsgNumber = holder.getView(R.id.tv_unreadMsgNumber);
        // The badge is hidden only when status equals 1; any other status shows it with item.num.
        // Both branches set visibility, so a recycled row never keeps a stale badge.
        if (item.status == 1) {
            //全部已读
            tv_unreadMsgNumber.setVisibility(View.GONE);
        } else {
            tv_unreadMsgNumber.setVisibility(View.VISIBLE);
            tv_unreadMsgNumber.setText(item.num);
        }
    }
}
