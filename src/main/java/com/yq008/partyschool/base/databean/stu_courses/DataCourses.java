/*
 * Holds a response listing entries of four int fields; any field never assigned reads as 0.
 */
package com.yq008.partyschool.base.databean.stu_courses;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourses extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int day;
        public int night;
        public int afternoon;
        public int morning;
    }
}
