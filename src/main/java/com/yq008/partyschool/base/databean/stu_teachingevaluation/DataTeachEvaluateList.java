/*
 * Holds a list of course entries. Each has ints for iseValuated, ass_comments and evaluateNum,
 * Strings for the ids and the school day, and a list of CoTeachersBean rows with id, name and
 * photourl.
 */
package com.yq008.partyschool.base.databean.stu_teachingevaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataTeachEvaluateList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int iseValuated;
        public int ass_comments;
        public String co_id;
        public String lpc_id;
        public String lpc_teachertype;
        public List<CoTeachersBean> co_teachers;
        public int evaluateNum;
        public String co_name;
        public String lpc_schoolday;
        /**
         * An Integer, unlike the other counts, so it can be null; unboxing it into an int without
         * a check would throw.
         */
        public Integer commentNum;

        public static class CoTeachersBean {

            public String id;
            public String name;
            public String photourl;
        }
    }
}
