/*
 * Holds a list of entries pairing c_name with an InfoBean of Strings plus check, a double that
 * reads 0.0 when absent and can hold fractional values.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataMyRecord extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_name;
        public InfoBean info;

        public static class InfoBean {

            public String time;
            public String teacher;
            public double check;
            public String duty;
            public String score;
            public String discipline;
            public String glory;
        }
    }
}
