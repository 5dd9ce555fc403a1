/*
 * Holds a list of entries, each with s_pic, s_name and a score kept as a String.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamCount extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String s_pic;
        public String s_name;
        public String score;
    }
}
