/*
 * Middle-level group of the expandable contact list: it holds DataContacts children and points
 * back to its DataContactsGroupLv0 parent through parentGroup, reporting level 1 and the item type
 * given at construction.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataContactsGroupLv1 extends AbstractExpandableItem<DataContacts> implements MultiItemEntity {
    public int count;
    public String de_id, de_name;
    int itemType;
    public boolean isSelect;
    /**
     * Back-reference to the parent group; the constructor leaves it null, so it must be set
     * separately.
     */
    public DataContactsGroupLv0 parentGroup;

    public DataContactsGroupLv1(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        // Debug text of the counters and flags only; parentGroup and the children are left out, so
        // printing does not walk the tree.
        return new StringBuffer("DataContactsGroupLv1{")
                .append("count=").append(count)
                .append(", de_id='").append(de_id).append('\'')
                .append(", de_name='").append(de_name).append('\'')
                .append(", itemType=").append(itemType)
                .append(", isSelect=").append(isSelect)
                .append('}').toString();
    }
}
