/*
 * Holds a meal list and a meal count under data. Each MealListBean row is a set of String fields
 * ending in meal_info, and MealCountBean carries the ints count, breakfast, lunch and dinner,
 * which read 0 when absent.
 */
package com.yq008.partyschool.base.databean.tea_eating;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEatingDetail extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<MealListBean> meal_list;
        public MealCountBean meal_count;

        public static class MealListBean {

            public String s_tel;
            public String s_pic;
            public String s_name;
            public String s_duties;
            public String s_unit;
            public String meal_info;
        }

        public static class MealCountBean {

            public int count;
            public int breakfast;
            public int lunch;
            public int dinner;
        }
    }
}
