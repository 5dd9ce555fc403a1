/*
 * Holds one data result with credit as a String and score as an int that defaults to 0.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataSetVideoPartDone extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String credit;
        public int score;
    }
}
