/*
 * Holds a list of entries, each pairing an int sum with task and name Strings; sum defaults to 0.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLearningTasks extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int sum;
        public String task;
        public String name;
    }
}
