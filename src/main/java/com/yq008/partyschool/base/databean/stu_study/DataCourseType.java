/*
 * Holds a response listing tvt_name and tvt_code string pairs, with no logic.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseType extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String tvt_name;
        public String tvt_code;
    }
}
