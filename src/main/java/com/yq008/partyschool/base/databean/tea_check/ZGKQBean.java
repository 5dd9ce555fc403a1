/*
 * Holds one data object with a num String and a url String.
 */
package com.yq008.partyschool.base.databean.tea_check;

import com.yq008.basepro.http.extra.request.BaseBean;

public class ZGKQBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String num;
        public String url;
    }
}
