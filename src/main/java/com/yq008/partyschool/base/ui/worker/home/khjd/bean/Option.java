package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.applib.widget.recyclerview.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of the assessment options list: a group header (type 1) or an option with its sub-options (type 2).
 */
public class Option implements MultiItemEntity {

    public String sm_name;
    public String sm_id;
    public String sm_total;
    public List<OptionBean.Data.Base.Son> son;
    private int itemType;

    public Option(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
