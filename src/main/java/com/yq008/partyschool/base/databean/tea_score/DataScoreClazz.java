/*
 * Lists per-class score summaries: class id and name, s_num, maximum, minimum and average score,
 * and the related qa_id. All are strings read through getters.
 */
package com.yq008.partyschool.base.databean.tea_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScoreClazz extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String c_name;
        private String s_num;
        private String max_score;
        private String min_score;
        private String avg_score;
        private String qa_id;
        /**
         * Both ids are strings and, like every field here, read null until assigned, so check them
         * before passing them on.
         */
        private String c_id;

        public String getC_name() {
            return c_name;
        }

        public String getS_num() {
            return s_num;
        }

        public String getMax_score() {
            return max_score;
        }

        public String getMin_score() {
            return min_score;
        }

        public String getAvg_score() {
            return avg_score;
        }

        public String getQa_id() {
            return qa_id;
        }

        public String getC_id() {
            return c_id;
        }
    }
}
