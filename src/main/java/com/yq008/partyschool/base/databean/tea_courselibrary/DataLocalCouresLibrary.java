/*
 * Read-only holder for a list of entries, each with co_name, teacherName, co_remark and
 * p_photourl. Nothing here assigns the private fields, so they keep whatever values the object was
 * filled with, or null.
 */
package com.yq008.partyschool.base.databean.tea_courselibrary;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLocalCouresLibrary extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String co_name;
        private String teacherName;
        private String co_remark;
        private String p_photourl;

        public String getCo_name() {
            return co_name;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getCo_remark() {
            return co_remark;
        }

        public String getP_photourl() {
            return p_photourl;
        }
    }
}
