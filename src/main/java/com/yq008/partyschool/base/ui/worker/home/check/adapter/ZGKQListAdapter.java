/*
 * Binds a two-level contact list: group rows that expand or collapse in place, with person rows
 * beneath them. The item view type picks both the layout and the cast in convert, so type 0 items
 * must be DataContactsGroupLv0 and type 2 items must be DataContacts. Tapping a person opens
 * ContactClassDetailAct with that person's id and "2". Tapping a group toggles it through the base
 * adapter's expand and collapse.
 */
package com.yq008.partyschool.base.ui.worker.home.check.adapter;

import android.view.View;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerMultiItemAdapter;
import com.yq008.basepro.applib.widget.recyclerview.RecyclerViewHolder;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;
import com.yq008.basepro.util.autolayout.utils.AutoUtils;
import com.yq008.basepro.util.image.ImageLoader;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.bean.AppUrl;
import com.yq008.partyschool.base.databean.tea_contacts.DataContacts;
import com.yq008.partyschool.base.databean.tea_contacts.DataContactsGroupLv0;
import com.yq008.partyschool.base.ui.worker.contact.ContactClassDetailAct;

public class ZGKQListAdapter extends RecyclerMultiItemAdapter<MultiItemEntity> {
    public static final int TYPE_LEVEL_0 = 0;
    /**
     * Only these two types get a layout registered here.
     */
    public static final int TYPE_PERSON = 2;

    public ZGKQListAdapter() {
        // Starts with no data; items are supplied later.
        super(null);
        addItemType(TYPE_LEVEL_0, R.layout.item_tea_contacts_worker_lv0);

        addItemType(TYPE_PERSON, R.layout.item_zgkq_person);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_PERSON:
                final DataContacts person = (DataContacts) item;
                // The photo path is appended to AppUrl's domain.
                ImageLoader.showCircleImage(holder.getView(R.id.iv_avatar), AppUrl.getDomain() + person.p_photourl);
                holder.setText(R.id.tv_name, person.p_name)
                        .setText(R.id.tv_phone,person.p_phone)
                        .setText(R.id.tv_duty, person.p_zw);
                // Padding is set on every bind because row views are recycled between types.
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ContactClassDetailAct.actionStart(mContext, person.p_id, "2");
                    }
                });
                break;
            case TYPE_LEVEL_0:
                final DataContactsGroupLv0 lv0 = (DataContactsGroupLv0) item;
                // The header shows the name with its member count, e.g. "Office(5)"; the arrow
                // follows the current expanded state.
                holder.setText(R.id.tv_name, lv0.de_name + "(" + lv0.count + ")")
                        .setImageResource(R.id.iv_arrow, lv0.isExpanded() ? R.mipmap.arrow_down_gray : R.mipmap.arrow_right);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing groups above shifts this row.
                        int pos = holder.getAdapterPosition();
                        if(lv0.isExpanded()){
                            collapse(pos);
                        }else {
                            expand(pos);
                        }
                    }
                });
                holder.itemView.setPadding(AutoUtils.getWidthSize(40), 0, 0, 0);
                break;
        }
    }
}
