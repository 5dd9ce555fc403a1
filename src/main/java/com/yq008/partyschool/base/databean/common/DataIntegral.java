package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataIntegral extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String meal;
        private boolean addScoreSuccess;
        public int score;

        public boolean isAddScoreSuccess() {
            return addScoreSuccess;
        }

        public static class Meal {

            public String ms_breakfast;
            public String ms_lunch;
            public String ms_supper;
        }
    }
}
