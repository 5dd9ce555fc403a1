/*
 * Read-only holder for a list of entries, each exposing s_name, comm_updatetime and comm_comments
 * through getters. The private fields have no setters, so they only ever hold what the object was
 * filled with.
 */
package com.yq008.partyschool.base.databean.tea_evaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseEvaluateInfo extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String s_name;
        private String comm_updatetime;
        private String comm_comments;

        public String getS_name() {
            return s_name;
        }

        public String getComm_updatetime() {
            return comm_updatetime;
        }

        public String getComm_comments() {
            return comm_comments;
        }
    }
}
