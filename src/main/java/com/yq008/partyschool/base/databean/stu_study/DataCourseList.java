/*
 * Holds a response listing entries of five strings; status is text, not a number, so comparisons
 * must use string values.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String source;
        public String id;
        public String name;
        public String img;
        public String status;
    }
}
