/*
 * A list of material records as parsed from the answer, together with a separate total count.
 */
package com.yq008.partyschool.base.bean.materials;

public class MaterialsRecordListBean {

    private MaterialsRecordBean[] list;
    private int total_count;

    public MaterialsRecordBean[] getList() {
        return list;
    }

    public int getTotal_count() {
        return total_count;
    }
}
