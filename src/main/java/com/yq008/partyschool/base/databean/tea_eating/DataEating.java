/*
 * Holds now_date, an int limit_month and a list of per-day entries with meal_eatday and the ints
 * breakfast, lunch, dinner and new_info. The per-day type is nested in DataBeanX, which has no
 * fields, and is named DataBeanX.DataBean so it does not clash with the outer DataBean.
 */
package com.yq008.partyschool.base.databean.tea_eating;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEating extends BaseBean {

    public DataBean data;

    public static class DataBeanX {

        public static class DataBean {

            public String meal_eatday;
            public int breakfast;
            public int lunch;
            public int dinner;
            public int new_info;
        }
    }

    public static class DataBean {

        public String now_date;
        public int limit_month;
        public List<DataBeanX.DataBean> data;
    }
}
