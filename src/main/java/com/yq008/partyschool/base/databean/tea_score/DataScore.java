/*
 * Lists scored entries, each with a qa_id, name, date and maximum, minimum and average score, read
 * through getters only.
 */
package com.yq008.partyschool.base.databean.tea_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScore extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String qa_name;
        private String qa_date;
        /**
         * Scores are strings, and comparing them as text puts "9" after "10", so parse them to
         * numbers first.
         */
        private String max_score;
        private String min_score;
        private String avg_score;
        private String qa_id;

        public String getQa_name() {
            return qa_name;
        }

        public String getQa_date() {
            return qa_date;
        }

        public String getMax_score() {
            return max_score;
        }

        public String getMin_score() {
            return min_score;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public String getQa_id() {
            return qa_id;
        }
    }
}
