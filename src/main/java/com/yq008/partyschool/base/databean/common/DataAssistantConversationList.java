/*
 * Holds a response listing entries of six string fields and one int status.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAssistantConversationList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String content;
        public String time;
        public String head;
        /**
         * status is an int while every other field is a String, so a value never assigned reads as
         * 0 rather than null.
         */
        public int status;
        public String num;
        public String type;
    }
}
