package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.applib.widget.recyclerview.entity.AbstractExpandableItem;
import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * A group of "my groups" in the staff contacts: top level (0) of the list, its members below it.
 */
public class DataContactsMyGroup extends AbstractExpandableItem<DataContactsGroupLv1> implements MultiItemEntity {
    public String g_id, g_name, g_add_time;
    public int count;
    public boolean isSelect;
    int itemType;

    public DataContactsMyGroup(int itemType) {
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
}
