/*
 * Pairs a list of lodged students with a stay_count summary. Each student has contact, room and
 * unit strings and an int room id, sr_id, and the summary holds count, common_room and
 * special_room figures.
 */
package com.yq008.partyschool.base.databean.tea_room;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataStayDetail extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<StayListBean> stay_list;
        /**
         * Null until assigned. Once the object exists, its int fields default to 0.
         */
        public StayCountBean stay_count;

        public static class StayListBean {

            public String s_tel;
            public int sr_id;
            public String sr_name;
            public String s_id;
            public String s_pic;
            public String s_sex;
            public String s_name;
            public String s_duties;
            public String s_unit;
            public String student_orderday;
        }

        public static class StayCountBean {

            public int count;
            public int common_room;
            public int special_room;
        }
    }
}
