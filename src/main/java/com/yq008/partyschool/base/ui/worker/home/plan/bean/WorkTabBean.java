/*
 * Models a tabular plan response on top of BaseBean. DataBean carries a header row and a list of
 * rows, and each row holds five numbered lists of WeekBeanBean entries, the item type the plan
 * adapters display.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class WorkTabBean extends BaseBean implements Serializable {

    public DataBean data;


    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public ListHeadBean listHead;
        public String week;
        public int timestamp;
        public List<ListBean> list;

        /**
         * The numbered fields line up by name with ListBean's week1 to week5 lists.
         */
        public static class ListHeadBean {

            public String week;
            public String week1;
            public String week2;
            public String week3;
            public String week4;
            public String week5;
        }

        public static class ListBean {

            public String p_name;
            public String p_id;
            public List<WeekBeanBean> week1;
            public List<WeekBeanBean> week2;
            public List<WeekBeanBean> week3;
            public List<WeekBeanBean> week4;
            public List<WeekBeanBean> week5;
        }
    }

    public static class WeekBeanBean {

        public String address;
        public String worktime;
        public String plan;
        public String leader;

    }
}
