package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Holds a list under data; each entry has text fields, including time kept as a String, plus int
 * num and status that default to 0.
 */
public class DataUpcomingItem extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String name;
        public String type;
        public String kind;
        public String content;
        public String time;
        public int num;
        public int status;
        public String head;
    }
}
