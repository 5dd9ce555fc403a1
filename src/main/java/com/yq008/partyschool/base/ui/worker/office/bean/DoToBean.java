package com.yq008.partyschool.base.ui.worker.office.bean;

/**
 * The office to-do list answer; the office module's bean, under the name these screens use.
 */
public class DoToBean extends com.yq.moduleoffice.base.databean.officewait.DoToBean {
}
