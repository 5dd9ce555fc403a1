/*
 * Wraps a response whose data is an array of areas, each the root of a contact tree.
 */
package com.yq008.partyschool.base.bean.contact;

import com.yq008.partyschool.base.bean.BaseBean;

public class CountrySchoolRequestBean extends BaseBean {
    private CountryBean[] data;

    public void setData(CountryBean[] data) {
        this.data = data;
    }

    public CountryBean[] getData() {
        return data;
    }
}
