/*
 * Holds one question under data with its answer keys as a list. Data and Q_keys are inner,
 * non-static classes, so each instance is bound to an instance of its enclosing class and cannot
 * be created with a plain new from outside it.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Practice_Test_Detail_Bean extends BaseBean {

    public Data data;

    public class Data {

        public String count;
        public String isSubmit;
        public String q_title;
        public String q_right_key;
        public String curId;
        public String q_id;
        public List<Q_keys> q_keys;
        public String answer;
        public String q_type;

        public class Q_keys {

            public String key_name;
            public String is_select;
            public String type;
            public String key_val;
        }
    }
}
