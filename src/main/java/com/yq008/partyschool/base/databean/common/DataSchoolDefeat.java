/*
 * Holds one data object with the same four strings as DataSchool, but under a separate nested
 * type.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataSchoolDefeat extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String s_name;
        public String s_serverurl;
        public String s_id;
        public String s_studentdataway;
    }
}
