/*
 * Holds one data object: a now_date string, an int limit_month and meal_list entries pairing
 * meal_eatday with meal_eattime strings, the same outer shape as DataStay.
 */
package com.yq008.partyschool.base.databean.stu_eating;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEating extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String now_date;
        public int limit_month;
        public List<MealListBean> meal_list;

        public static class MealListBean {

            public String meal_eatday;
            public String meal_eattime;
        }
    }
}
