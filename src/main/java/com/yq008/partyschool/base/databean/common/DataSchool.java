/*
 * Holds four string fields directly on the bean rather than under data; DataSchoolSelect lists
 * these.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataSchool extends BaseBean {

    public String s_id;
    public String s_studentdataway;
    public String s_name;
    public String s_serverurl;
}
