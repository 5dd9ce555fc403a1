/*
 * Holds a response listing entries of a title and a keys list; each key pairs a key_name string
 * with an int select.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamDetailsList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String title;
        public List<KeysBean> keys;

        public static class KeysBean {

            public String key_name;
            public int select;
        }
    }
}
