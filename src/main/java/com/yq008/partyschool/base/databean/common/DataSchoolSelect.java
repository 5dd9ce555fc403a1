/*
 * Holds a response whose data is a list of DataSchool entries.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataSchoolSelect extends BaseBean {

    public List<DataSchool> data;
}
