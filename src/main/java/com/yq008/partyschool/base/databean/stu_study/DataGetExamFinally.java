/*
 * Holds a response in which data is one object of six strings: error_num, point, point_status,
 * right_num, none_num and score, each read through a getter. They stay text, so arithmetic such as
 * summing right_num, error_num and none_num first needs Integer.parseInt, which throws on null or
 * non-numeric text.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetExamFinally extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String error_num;
        private String point;
        private String point_status;
        private String right_num;
        private String none_num;
        private String score;

        public String getError_num() {
            return error_num;
        }

        public String getPoint() {
            return point;
        }

        public String getPoint_status() {
            return point_status;
        }

        public String getRight_num() {
            return right_num;
        }

        public String getNone_num() {
            return none_num;
        }

        public String getScore() {
            return score;
        }
    }
}
