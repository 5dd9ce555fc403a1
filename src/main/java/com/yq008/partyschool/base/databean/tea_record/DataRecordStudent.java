/*
 * Lists students with id, duty, s_pic and name as public strings under a list-typed data field.
 */
package com.yq008.partyschool.base.databean.tea_record;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataRecordStudent extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String s_id;
        public String duty;
        public String s_pic;
        public String s_name;
    }
}
