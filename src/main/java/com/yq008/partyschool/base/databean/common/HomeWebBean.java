/*
 * Holds one data object with an int isshow and two strings, url and dataStatistics_url.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class HomeWebBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int isshow;
        public String url;
        public String dataStatistics_url;
    }
}
