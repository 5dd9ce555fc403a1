/*
 * Holds one data object shaped like DataEating's: now_date, an int limit_month and a stay_list
 * whose entries add an int isAllocate beside two strings.
 */
package com.yq008.partyschool.base.databean.stu_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStay extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String now_date;
        public int limit_month;
        public List<StayListBean> stay_list;

        public static class StayListBean {

            public String stay_orderday;
            public int isAllocate;
            public String sr_name;
        }
    }
}
