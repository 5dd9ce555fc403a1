package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

/**
 * The points a sign-in, survey, evaluation or meeting earned, and after a QR sign-in the meals one may book.
 */
public class DataIntegral extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public Meal meal;
        public int score;

        /**
         * Points were added when the answer carries a positive score.
         */
        public boolean isAddScoreSuccess() {
            return score > 0;
        }

        public static class Meal {

            public String ms_breakfast;
            public String ms_lunch;
            public String ms_supper;
        }
    }
}
