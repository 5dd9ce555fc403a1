/*
 * Renders an assistant chat thread with three item types, each mapped to its own layout. Text and
 * image items are shown through data-binding variables (item and position), while the user's own
 * sent messages have their time, text and avatar set directly on the views. The current user is
 * captured once, when the adapter is built.
 */
package com.yq008.partyschool.base.ui.common.ui.assistant.adapter;

import androidx.databinding.ViewDataBinding;

import com.yq008.basepro.applib.widget.recyclerview.RecycleBindingHolder;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingMultiItemAdapter;
import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.BR;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.common.DataAssistantMessage;
import com.yq008.partyschool.base.db.bean.User;
import com.yq008.partyschool.base.utils.DateUtils;
import com.yq008.partyschool.base.utils.UserHelper;

public class AssistantMessageListAdapter extends RecyclerBindingMultiItemAdapter<DataAssistantMessage> {
    /**
     * A snapshot taken in the constructor; sent-message avatars use this user's headPic with the
     * domain prefix, so a later change of user is not reflected.
     */
    User user;

    public AssistantMessageListAdapter() {
        // getItemType on each item selects one of these layouts, so items must be created with one
        // of these three type codes.
        addItemType(DataAssistantMessage.TYPE_TEXT, R.layout.item_contact_sys_message_detail);
        addItemType(DataAssistantMessage.TYPE_IMAGE, R.layout.item_contact_sys_image_detail);
        addItemType(DataAssistantMessage.TYPE_MY_SEND, R.layout.item_assistant_message_row_sent);
        user = UserHelper.getInstance().get();
    }
    @Override
    protected void convert(RecycleBindingHolder holder, ViewDataBinding binding, DataAssistantMessage item) {
        switch (item.getItemType()) {
            case DataAssistantMessage.TYPE_TEXT: // text message
                // The layout's expressions read the message and its layout position at bind time.
                binding.setVariable(BR.item, item);
                binding.setVariable(BR.position, holder.getLayoutPosition());
                break;
            case DataAssistantMessage.TYPE_IMAGE: // image message
                binding.setVariable(BR.item, item);
                ImageLoader.showImage(holder.getView(R.id.iv_pic), item.mc_image);
                binding.setVariable(BR.position, holder.getLayoutPosition());
                break;
            case DataAssistantMessage.TYPE_MY_SEND: // message sent by the user
                // The timestamp in milliseconds is formatted through DateUtils.times. An item type
                // outside the three cases gets no data bound at all.
                holder.setText(R.id.timestamp, DateUtils.times(item.timestamp));
                holder.setText(R.id.tv_chatcontent,item.mc_content);
                ImageLoader.showImage(holder.getView(R.id.iv_userhead), ConfigUrl.getDomain()+user.headPic);
                break;
        }
    }
}
