/*
 * Lists per-student scores with name, picture, student id and qa_id, all strings read through
 * getters only.
 */
package com.yq008.partyschool.base.databean.tea_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScoreStu extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Text, not a number, so parse it before averaging or ranking, and expect null while it is
         * unset.
         */
        private String score;
        private String s_name;
        private String s_pic;
        private String qa_id;
        private String s_id;

        public String getScore() {
            return score;
        }

        public String getS_name() {
            return s_name;
        }

        public String getS_pic() {
            return s_pic;
        }

        public String getQa_id() {
            return qa_id;
        }

        public String getS_id() {
            return s_id;
        }
    }
}
