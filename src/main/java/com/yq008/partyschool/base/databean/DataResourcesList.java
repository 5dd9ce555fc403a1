/*
 * Response bean holding a list of resource entries, each with a name, link, time and two ids.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataResourcesList extends BaseBean{

    public List<DataBean> data;

    public static class DataBean {

        public String ed_name;
        public String ed_link;
        public String ed_time;
        public String c_id;
        public String ed_id;
    }

}
