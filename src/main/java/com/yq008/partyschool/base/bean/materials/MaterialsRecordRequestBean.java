/*
 * Wraps a MaterialsRecordListBean as data on top of BaseBean; getData returns null until setData
 * is called.
 */
package com.yq008.partyschool.base.bean.materials;

import com.yq008.partyschool.base.bean.BaseBean;

public class MaterialsRecordRequestBean extends BaseBean {

    private MaterialsRecordListBean data;

    public MaterialsRecordListBean getData() {
        return data;
    }

    public void setData(MaterialsRecordListBean data) {
        this.data = data;
    }
}
