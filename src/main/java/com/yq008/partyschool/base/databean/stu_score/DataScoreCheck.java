package com.yq008.partyschool.base.databean.stu_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScoreCheck extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String total;
        public List<AddBean> add;
        public List<SubtractBean> subtract;

        /**
         * An entry that added to the score: what it was for, its points and when.
         */
        public static class AddBean {

            public String name;
            public String score;
            public String time;
        }

        /**
         * An entry that took points off.
         */
        public static class SubtractBean {

            public String name;
            public String score;
            public String time;
        }
    }
}
