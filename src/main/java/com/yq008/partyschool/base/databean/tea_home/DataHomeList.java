/*
 * Describes one list of home-feed items from the server, each with a type, text, author details,
 * time, status and a count.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
        public int type;
        public String content;
        public String name;
        public String head;
        public String time;
        public int status; // 0已通过  1待确认 2未通过
        public int num;

    }
}
