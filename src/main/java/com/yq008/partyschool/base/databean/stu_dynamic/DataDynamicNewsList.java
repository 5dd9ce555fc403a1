/*
 * Holds a response listing entries of five strings and one int pt_flag, which reads as 0 when
 * never assigned.
 */
package com.yq008.partyschool.base.databean.stu_dynamic;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDynamicNewsList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String pt_name;
        public String pt_id;
        public int pt_flag;
        public String pt_picture;
        public String p_name;
        public String pt_create_time;
    }
}
