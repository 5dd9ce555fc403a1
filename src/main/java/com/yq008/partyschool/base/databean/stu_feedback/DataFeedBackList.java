/*
 * Holds a response listing entries of ten strings. Here reply is a single String, while
 * DataFeedBackDetails carries replies as a list of objects.
 */
package com.yq008.partyschool.base.databean.stu_feedback;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataFeedBackList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String user_id;
        public String user_type;
        public String f_id;
        public String user_name;
        public String type_name;
        public String f_time;
        public String class_name;
        public String f_content;
        public String reply;
        public String user_pic;
    }
}
