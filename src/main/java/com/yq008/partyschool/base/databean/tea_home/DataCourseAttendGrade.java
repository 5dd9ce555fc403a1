/*
 * Read-only holder for a list of entries carrying lpc_id, c_id, co_name, lpc_schoolday and
 * teachername. Every field is a private String with only a getter, so an entry cannot be altered
 * through this class after it is filled, and absent values read as null.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseAttendGrade extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String lpc_id;
        private String c_id;
        private String co_name;
        private String lpc_schoolday;
        private String teachername;

        public String getLpc_id() {
            return lpc_id;
        }

        public String getC_id() {
            return c_id;
        }

        public String getCo_name() {
            return co_name;
        }

        public String getLpc_schoolday() {
            return lpc_schoolday;
        }

        public String getTeachername() {
            return teachername;
        }
    }
}
