/*
 * Holds a response listing entries of three strings; s_score is text, so any numeric use needs
 * parsing by the caller.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataComprehensiveResults extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String s_name;
        public String s_score;
        public String s_pic;
    }
}
