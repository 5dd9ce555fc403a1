/*
 * Read-only holder for a list of entries: c_id, c_name, c_traintimebegin, cr_name and classRate,
 * each a private String reached through its getter. Because classRate is a String, any numeric use
 * needs parsing, and absent fields come back null.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAttendClassList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String c_id;
        private String c_name;
        private String c_traintimebegin;
        private String cr_name;
        private String classRate;

        public String getC_id() {
            return c_id;
        }

        public String getC_name() {
            return c_name;
        }

        public String getC_traintimebegin() {
            return c_traintimebegin;
        }

        public String getCr_name() {
            return cr_name;
        }

        public String getClassRate() {
            return classRate;
        }
    }
}
