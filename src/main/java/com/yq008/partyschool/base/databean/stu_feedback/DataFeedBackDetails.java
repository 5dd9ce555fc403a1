/*
 * Holds one data object with seven strings and a reply list. Each reply entry carries ten strings,
 * among them user_id, f_id and fr_id, so every id and time stays text.
 */
package com.yq008.partyschool.base.databean.stu_feedback;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataFeedBackDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String user_pic;
        public String f_content;
        public String class_name;
        public String user_name;
        public String type_name;
        public String f_time;
        /**
         * Stays null when never assigned, so check it before iterating.
         */
        public List<ReplyBean> reply;

        public static class ReplyBean {

            public String user_id;
            public String f_id;
            public String fr_id;
            public String user_name;
            public String type_name;
            public String fr_content;
            public String fr_time;
            public String reply_name;
            public String user_pic;
            public String user_type;
        }
    }
}
