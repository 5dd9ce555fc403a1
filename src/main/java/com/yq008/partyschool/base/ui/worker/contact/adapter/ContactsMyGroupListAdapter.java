/*
 * Shows a two-level contact list in which each group row expands or collapses to show its people,
 * and each person row shows avatar, name, duty and phone. Group rows carry their own click handler
 * for expanding. The icons on person rows are registered as child-click targets for whatever
 * listens to the adapter. The isSelect flag, set by a subclass, only changes how far group rows
 * are indented.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;
import android.widget.FrameLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.MBoolean;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsMyGroup;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;

public class ContactsMyGroupListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_PERSON = 2;
    /**
     * Package-visible so that a subclass in this package can switch on selection mode before any
     * row is bound.
     */
    boolean isSelect;

    protected FrameLayout.LayoutParams layoutParams;

    public ContactsMyGroupListAdapter() {
        // Starts with no data list; the two row types are mapped to their layouts right after.
        super(null);
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_my_group_lv0);
        addItemType(TYPE_PERSON, R.layout.item_tea_contacts_my_group_worker_list);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                DataContactsMyGroup lv0 = (DataContactsMyGroup) item;
                holder.setText(R.id.tv_name, lv0.g_name + " (" + lv0.count + ")")
                        .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.addOnClickListener(R.id.iv_addIcon);
                holder.setText(R.id.tv_time, lv0.g_add_time);


                // The position is read at tap time rather than captured at bind time, because
                // expanding or collapsing a group above shifts the positions of the rows below it.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                View llGroup = holder.getView(R.id.ll_group);
                // The margin is written into the view's own layout params object on every bind, so
                // recycled rows pick up the current mode; the field only keeps the last params
                // object used.
                layoutParams = (FrameLayout.LayoutParams) llGroup.getLayoutParams();
                if (isSelect) {
                    layoutParams.leftMargin = AutoUtils.getWidthSize(130);

                } else {
                    layoutParams.leftMargin = AutoUtils.getWidthSize(30);
                }


                break;
            case TYPE_PERSON:
                final DataContacts person = (DataContacts) item;
                ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), person.p_photourl);
                holder.setText(R.id.tv_name, person.p_name)
                        .setText(R.id.tv_duty, person.de_name)
                        .setText(R.id.tv_phone, person.p_phone);
                // When the global isOffice flag is set, the call icon is hidden, though its click
                // target is still registered below.
                if (MBoolean.isOffice) {
                    holder.getView(R.id.iv_phone).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.iv_phone).setVisibility(View.VISIBLE);
                }
                holder.addOnClickListener(R.id.iv_phone);
                holder.addOnClickListener(R.id.iv_msg);
                holder.addOnClickListener(R.id.rl_item);

                // Tapping anywhere on a person row opens the contact detail screen for that
                // person's p_id.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactClassDetailAct.actionStart(mContext, person.p_id, "2");
                    }
                });
                break;

        }
    }


}
