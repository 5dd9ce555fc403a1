/*
 * Holds a response whose data is a list of entries, each pairing a c_name string with a c_id
 * string.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_name;
        public String c_id;
    }
}
