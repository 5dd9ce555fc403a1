/*
 * Holds one data object with the ints exam_time and max_count, a page string and one exam_data
 * question whose keys list carries is_select, key_name and key_val strings.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetExamQuestion extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int exam_time;
        public ExamDataBean exam_data;
        public int max_count;
        public String page;

        public static class ExamDataBean {

            public String type;
            public String title;
            public String id;
            public String right_key;
            public List<KeysBean> keys;

            public static class KeysBean {

                /**
                 * is_select is a String, not a boolean, so checking it means comparing text.
                 */
                public String is_select;
                public String key_name;
                public String key_val;
            }
        }
    }
}
