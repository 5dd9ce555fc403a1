/*
 * Carries a list of survey entries, each with a title, an id, start and end times, and the class
 * it belongs to. Unlike the other beans, the fields are private and reached only through getters
 * and setters. Times and ids stay as raw strings and are not parsed here.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassEntergetSurvey extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds a single survey entry. Nothing in this class validates the values, so any field may be
     * null if the server omits it.
     */
    public static class DataBean {

        private String su_title;
        private String su_id;
        private String spo_starttime;
        private String spo_endtime;
        private String c_id;
        /**
         * The field name starts with a capital C while its accessors are getC_name/setC_name.
         * Anything that maps data by field name sees C_name, not c_name.
         */
        private String C_name;

        public String getC_name() {
            return C_name;
        }

        public void setC_name(String c_name) {
            C_name = c_name;
        }

        public String getSu_title() {
            return su_title;
        }

        public void setSu_title(String su_title) {
            this.su_title = su_title;
        }

        public String getSu_id() {
            return su_id;
        }

        public void setSu_id(String su_id) {
            this.su_id = su_id;
        }

        public String getC_id() {
            return c_id;
        }

        public void setC_id(String c_id) {
            this.c_id = c_id;
        }

        public String getSpo_starttime() {
            return spo_starttime;
        }

        public void setSpo_starttime(String spo_starttime) {
            this.spo_starttime = spo_starttime;
        }

        public String getSpo_endtime() {
            return spo_endtime;
        }

        public void setSpo_endtime(String spo_endtime) {
            this.spo_endtime = spo_endtime;
        }
    }
}
