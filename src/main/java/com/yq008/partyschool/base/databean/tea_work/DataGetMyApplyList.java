/*
 * Lists applications, each with osa_id, number, content, os_name, times, status fields, remind,
 * p_name, de_name and p_photourl, all public strings.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMyApplyList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ApplyListBean> apply_list;

        public static class ApplyListBean {

            public String p_name;
            public String osa_add_time;
            public String osa_number;
            public String de_name;
            public String os_name;
            public String osa_content;
            public String p_photourl;
            /**
             * Two status strings are kept, osa_status and osa_status_visible. They are separate
             * fields, and nothing here keeps them in step.
             */
            public String osa_status;
            public String osa_status_visible;
            public String osa_verify_time;
            public String osa_remind;
            public String osa_id;
        }
    }
}
