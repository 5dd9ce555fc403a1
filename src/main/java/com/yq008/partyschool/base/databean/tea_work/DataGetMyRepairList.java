/*
 * Lists repair records with ra_id, ri_name, content, time, status fields, remind, repair_name and
 * repair_phone, p_name, de_name and photo, all public strings.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMyRepairList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ApplyListBean> apply_list;

        public static class ApplyListBean {

            public String ra_remind;
            public String ra_id;
            public String repair_phone;
            /**
             * ra_status and ra_status_visible are independent fields, and nothing in this class
             * derives one from the other.
             */
            public String ra_status;
            public String ra_status_visible;
            public String ra_add_time;
            public String ri_name;
            public String ra_content;
            public String repair_name;
            public String p_name;
            public String de_name;
            public String p_photourl;
        }
    }
}
