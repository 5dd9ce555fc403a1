package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

/**
 * A row of the assessment result: the total or a subject (type 1), a sub-item (type 2) or the last sub-item (type 3).
 */
public class DetailBean implements MultiItemEntity {

    public String name;
    public String code;
    public boolean isShowBigLine;
    public boolean isShowSmallLine;
    private int itemType;

    public DetailBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
