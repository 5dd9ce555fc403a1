/*
 * Lists group chats in a draggable list, showing each group's name and registering the row's
 * delete view as a clickable child so its clicks are reported apart from plain row clicks.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerItemDraggableAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataGroupChat;

public class ContactGroupChatAdapter extends RecyclerItemDraggableAdapter<DataGroupChat.DataBean> {

    public ContactGroupChatAdapter() {
        super(R.layout.item_tea_home_contact_group_chat);
    }

    @Override
    protected void convert(RecyclerViewHolder helper, DataGroupChat.DataBean item) {
        helper.setText(R.id.tv_name, item.groupname);
        helper.addOnClickListener(R.id.ll_delete);
    }
}
