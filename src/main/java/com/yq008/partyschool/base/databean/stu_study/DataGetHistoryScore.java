/*
 * Public-field holder for one data object of score values; page is an Integer, so it can be null
 * where an int could not.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetHistoryScore extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String score_status;
        public String score;
        public Integer page;
        public String exam_num;
        public String unfinished_status;
    }
}
