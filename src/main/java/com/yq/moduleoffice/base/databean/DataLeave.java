/*
 * Plain public-field holder in the BaseBean response shape. data carries text fields, start and
 * end times both as long millis and as strings, and a list of RuleBean r_name/r_id pairs next to
 * r_id and selectedId. Nothing here keeps the two time forms in step.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLeave extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String name;
        public String phoneNum;
        public String title;
        public String remark;
        public long startTimeMills;
        public long endTimeMills;
        public String startTimeStr;
        public String endTimeStr;
        public String cause;
        public String de_name;
        public String de_fzr_name;
        public String p_name;
        public String r_id;
        public List<RuleBean> rule;
        public String selectedId;

        public static class RuleBean {

            public String r_name;
            public String r_id;
        }
    }
}
