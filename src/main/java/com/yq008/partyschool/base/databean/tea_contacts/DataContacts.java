/*
 * Leaf person row in a three-level expandable contact list. It extends DataContactsGroupLv1, so
 * getLevel still returns 1 and count and de_id are inherited. Its own de_name, isSelect and
 * parentGroup fields hide the parent's fields of the same name.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.io.Serializable;

public class DataContacts extends DataContactsGroupLv1 implements MultiItemEntity, Serializable {
    public String p_id, gp_id, p_name, de_name, p_phone, p_photourl, p_tel, p_zw;
    public int chat_id;
    public boolean isSelect;
    public AbstractExpandableItem parentGroup;

    public DataContacts() {
        // Passes 2 as the item type, matching the constant that getItemType returns.
        super(2);
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public String toString() {
        return new StringBuffer("DataContacts{")
                .append("p_id='").append(p_id).append('\'')
                .append(", gp_id='").append(gp_id).append('\'')
                .append(", p_name='").append(p_name).append('\'')
                .append(", de_name='").append(de_name).append('\'')
                .append(", p_phone='").append(p_phone).append('\'')
                .append(", p_photourl='").append(p_photourl).append('\'')
                .append(", chat_id='").append(chat_id).append('\'')
                .append(", isSelect=").append(isSelect)
                .append('}').toString();
    }
}
