/*
 * Lists classes with id, name, student count and average, all strings that callers must parse for
 * numeric use.
 */
package com.yq008.partyschool.base.databean.work_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScoreClassList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_id;
        public String student_count;
        public String c_name;
        public String average;
    }
}
