/*
 * Public-field holder for a list of question entries, each with title, type, right-answer fields
 * and answer keys as QKeysBean name and value pairs; count is the only int, so it defaults to 0.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetPracticeEorrorQuestion extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String q_right_explain;
        public String qsee_erroranswer;
        public List<QKeysBean> q_keys;
        public String q_type;
        public String q_title;
        public String qsee_id;
        public int count;
        public String curId;
        public String q_right_key;

        public static class QKeysBean {

            public String key_val;
            public String key_name;
        }
    }
}
