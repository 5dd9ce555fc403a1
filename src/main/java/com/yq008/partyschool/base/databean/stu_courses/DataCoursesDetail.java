/*
 * Holds a response listing entries of four strings, course_name, classroom_name, teacher_name and
 * time, all kept as text.
 */
package com.yq008.partyschool.base.databean.stu_courses;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCoursesDetail extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String course_name;
        public String classroom_name;
        public String teacher_name;
        public String time;
    }
}
