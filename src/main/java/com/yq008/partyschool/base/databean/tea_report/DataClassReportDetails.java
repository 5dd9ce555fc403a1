/*
 * Reports one class. Name, training dates, counts and scores are strings, while late, truant,
 * leave, score_80, score_60 and attendance are floats.
 */
package com.yq008.partyschool.base.databean.tea_report;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataClassReportDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String c_name;
        public String c_traintimebegin;
        public String c_traintimeend;
        public String teacher;
        public String age;
        public String man;
        public String woman;
        public String course;
        public String top;
        public String lowest;
        public String average;
        /**
         * Floats default to 0.0 when unset, unlike the string fields above, which stay null.
         */
        public float late;
        public float truant;
        public float leave;
        public float score_80;
        public float score_60;
        public float attendance;
    }
}
