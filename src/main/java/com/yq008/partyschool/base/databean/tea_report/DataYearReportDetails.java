/*
 * Reports one year with the same figures as DataClassReportDetails plus class counts, year and
 * sum, but every field here is a string.
 */
package com.yq008.partyschool.base.databean.tea_report;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataYearReportDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String class_count;
        public String class_inside;
        public String class_outside;
        public String year;
        public String sum;
        public String age;
        public String man;
        public String woman;
        public String course;
        public String top;
        public String lowest;
        public String average;
        /**
         * Unlike the float fields in DataClassReportDetails, these rates are text and read null
         * when unset, so callers must null-check and parse them.
         */
        public String late;
        public String truant;
        public String leave;
        public String score_80;
        public String score_60;
        public String attendance;
    }
}
