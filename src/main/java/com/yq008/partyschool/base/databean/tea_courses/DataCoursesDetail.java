/*
 * Holds a list of entries with five String fields, co_name, className, teachername, arrangeTime
 * and c_name, each null when absent.
 */
package com.yq008.partyschool.base.databean.tea_courses;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCoursesDetail extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String co_name;
        public String className;
        public String teachername;
        public String arrangeTime;
        public String c_name;
    }
}
