/*
 * Holds a response listing entries of three strings, c_id, c_group_id and c_name, one field more
 * than DataClassList entries.
 */
package com.yq008.partyschool.base.databean.stu_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataContactsSelectClass extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_id;
        public String c_group_id;
        public String c_name;
    }
}
