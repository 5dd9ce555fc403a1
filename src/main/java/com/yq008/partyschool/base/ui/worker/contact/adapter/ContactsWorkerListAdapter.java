/*
 * Binds a three-level contact tree for a RecyclerView: top-level groups, second-level groups and
 * individual contacts, each drawn with its own layout registered under a type constant. Group rows
 * show a name, optionally followed by a member count, and an arrow for the expanded state. Tapping
 * a group row expands or collapses it through the base adapter. Contact rows show photo, name,
 * phones and duty, and register the phone and message icons as child click targets. Tapping the
 * contact row itself opens a detail screen. The only_group flag, fixed at construction, drops the
 * counts and the contact layout.
 */
package com.yq008.partyschool.base.ui.worker.contact.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv1;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;
import com.yq008.partyschool.base.utils.Utils;

public class ContactsWorkerListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_PERSON = 2;

    public ContactsWorkerListAdapter() {
        super(null);
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_tea_contacts_worker_lv1);
        addItemType(TYPE_PERSON, R.layout.item_tea_contacts_worker);
    }

    /**
     * Set only by the Boolean constructor; the no-argument constructor leaves it false, so counts
     * and contact rows are shown.
     */
    public boolean only_group;

    /**
     * A null argument throws when it is unboxed into the primitive field. When the flag is true
     * the contact layout is never registered, so the data is expected to hold only group items.
     */
    public ContactsWorkerListAdapter(Boolean only_group) {
        super(null);
        this.only_group = only_group;
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_tea_contacts_worker_lv1);
        if (!only_group)
            addItemType(TYPE_PERSON, R.layout.item_tea_contacts_worker);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0: {
                final DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                // Group-only mode shows the bare name; otherwise the count is appended, e.g. name
                // "Office" with count 12 gives "Office(12)". The arrow points down while expanded
                // and right while collapsed.
                if (only_group)
                    holder.setText(R.id.tv_name, lv0.de_name)
                            .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                else
                    holder.setText(R.id.tv_name, lv0.de_name + "(" + lv0.count + ")")
                            .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because expanding or collapsing rows above shifts it.
                        int pos = holder.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                // Left indent of 40 scaled units; second-level groups use 130 so the nesting depth
                // is visible.
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);
                break;
            }
            case TYPE_LEVEL_1: {
                final DataContactsGroupLv1 lv1 = (DataContactsGroupLv1) item;
                if (only_group)
                    holder.setText(R.id.tv_name, lv1.de_name)
                            .setImageResource(R.id.iv_arrow, lv1.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                else
                    holder.setText(R.id.tv_name, lv1.de_name + "(" + lv1.count + ")")
                            .setImageResource(R.id.iv_arrow, lv1.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            // Same toggle as the top level, but using the two-argument collapse
                            // and expand overloads with false.
                            collapse(pos, false);
                        } else {
                            expand(pos, false);
                        }
                    }
                });
                holder.itemView.setPadding(AutoUtils.getWidthSize(130), 0, 0, 0);
                break;
            }
            case TYPE_PERSON:
                final DataContacts DataContacts = (DataContacts) item;
                ImageLoader.showImage(holder.getView(R.id.iv_avatar), Utils.getImageUrl(DataContacts.p_photourl));
                holder.setText(R.id.tv_name, DataContacts.p_name);
                holder.setText(R.id.tv_phone, DataContacts.p_phone + "  " + DataContacts.p_tel);
                // Duty is blanked when the field is null, empty or the literal string "null", so a
                // missing value is never printed as text.
                if (DataContacts.p_zw == null || "".equals(DataContacts.p_zw) || "null".equals(DataContacts.p_zw))
                    holder.setText(R.id.tv_duty, "");
                else
                    holder.setText(R.id.tv_duty, DataContacts.p_zw);
                // Phone and message taps are only registered as child clicks with the base
                // adapter, for the caller to handle; the message icon is made visible on every
                // bind.
                holder.addOnClickListener(R.id.iv_phone);
                holder.getView(R.id.iv_msg).setVisibility(View.VISIBLE);
                holder.addOnClickListener(R.id.iv_msg);
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the contact detail screen for this contact's p_id, with the fixed
                        // second argument "2".
                        ContactClassDetailAct.actionStart(mContext, DataContacts.p_id, "2");
                    }
                });
                break;
        }
    }
}
