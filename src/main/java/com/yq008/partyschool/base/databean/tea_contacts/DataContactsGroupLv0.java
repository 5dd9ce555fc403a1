/*
 * Top-level group of the expandable contact list, holding DataContactsGroupLv1 children; getLevel
 * is fixed at 0, while the row type is whatever the constructor was given.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

public class DataContactsGroupLv0 extends AbstractExpandableItem<DataContactsGroupLv1> implements MultiItemEntity {
    public int count;
    public String de_id, de_name;
    int itemType;
    public boolean isSelect;

    /**
     * The value stored here is returned unchanged by getItemType.
     */
    public DataContactsGroupLv0(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public String toString() {
        // Builds a debug text of this group's own fields; the child list is not included.
        return new StringBuffer("DataContactsGroupLv0{")
                .append("count=").append(count)
                .append(", de_id='").append(de_id).append('\'')
                .append(", de_name='").append(de_name).append('\'')
                .append(", itemType=").append(itemType)
                .append(", isSelect=").append(isSelect)
                .append('}').toString();
    }
}
