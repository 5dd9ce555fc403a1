/*
 * Holds a response listing spp_username and spp_userpic string pairs, with no logic.
 */
package com.yq008.partyschool.base.databean.stu_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataPriseList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String spp_username;
        public String spp_userpic;
    }
}
