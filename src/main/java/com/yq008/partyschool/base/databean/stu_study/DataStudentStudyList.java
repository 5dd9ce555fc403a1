/*
 * Flat holder for one data object whose eight named entries are Strings and whose is_task and task
 * are ints defaulting to 0.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataStudentStudyList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String online_classroom;
        public String good_course;
        public String my_collection;
        public String live_broadcast;
        public String old_exam;
        public String old_wrong;
        public String new_exam;
        public String new_wrong;
        public int is_task;
        public int task;
    }
}
