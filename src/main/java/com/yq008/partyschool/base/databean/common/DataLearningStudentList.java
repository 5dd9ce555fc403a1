/*
 * Holds a response listing entries of seven strings; sum and task are text here, so callers must
 * parse them for arithmetic.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLearningStudentList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String s_id;
        public String s_duties;
        public String s_unit;
        public String sum;
        public String task;
        public String s_pic;
        public String s_name;
    }
}
