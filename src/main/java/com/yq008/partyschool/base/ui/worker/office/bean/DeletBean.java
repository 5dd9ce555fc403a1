package com.yq008.partyschool.base.ui.worker.office.bean;

/**
 * The "delet" event a detail screen posts after its item is withdrawn: the item's type and id.
 */
public class DeletBean {

    public String type;
    public String id;

    public DeletBean(String type, String id) {
        this.type = type;
        this.id = id;
    }
}
