/*
 * Holds a list of per-person entries under data. s_id and s_name are read-only, while
 * cw_workstatus and the int cw_id also have setters, so a caller can change an entry's status or
 * id in memory.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCoursePersonInfo extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so it reads 0 when absent, unlike the String fields, which read null.
         */
        private int cw_id;
        private String s_id;
        private String s_name;
        private String cw_workstatus;

        public String getS_id() {
            return s_id;
        }

        public String getS_name() {
            return s_name;
        }

        public String getCw_workstatus() {
            return cw_workstatus;
        }

        public void setCw_workstatus(String cw_workstatus) {
            this.cw_workstatus = cw_workstatus;
        }

        public int getCw_id() {
            return cw_id;
        }

        public void setCw_id(int cw_id) {
            this.cw_id = cw_id;
        }
    }
}
