/*
 * Holds a list of entries with public fields, among them lpc_haoping, lpc_yibanping, lpc_chaping,
 * checkwork and teacherhead. Every field is a String, so numeric ones need parsing before
 * arithmetic and are null when absent.
 */
package com.yq008.partyschool.base.databean.tea_evaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseEvaluateList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String lpc_id;
        public String co_name;
        public String teachername;
        public String c_name;
        public String lpc_schoolday;
        public String comments;
        public String lpc_haoping;
        public String lpc_yibanping;
        public String lpc_chaping;
        public String checkwork;
        public String teacherhead;
    }
}
