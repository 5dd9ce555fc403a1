package com.yq008.partyschool.base.ui.worker.office.bean;

/**
 * A row of an office detail screen; the office module's row, under the name these screens use.
 */
public class ContentBean extends com.yq.moduleoffice.base.bean.ContentBean {

    public ContentBean(int type) {
        super(type);
    }
}
