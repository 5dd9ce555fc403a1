/*
 * Holds data with a url, the Strings unDeal, pass and unPass, and a list of entries of type
 * ZGKQRecordData.Data.
 */
package com.yq008.partyschool.base.databean.tea_check;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class ZGKQRecordBean extends BaseBean {

    public DataBean data;

    /**
     * Has no fields or methods of its own; DataBean reaches its entry type through it as
     * ZGKQRecordData.Data.
     */
    public static class ZGKQRecordData {

        public static class Data {

            public String kqp_stime;
            public String kqp_etime;
            public String kqp_type;
            public String p_name;
            public String kqp_id;
        }
    }

    public static class DataBean {

        public String url;
        public List<ZGKQRecordData.Data> data;
        public String unDeal;
        public String pass;
        public String unPass;
    }
}
