package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Public-field holder in the BaseBean shape. Its data carries form text, st_id with st_content,
 * way with wayContent, a number kept as a String, and a RuleBean list of r_name/r_id pairs next to
 * r_id and selectedId.
 */
public class DataSealApplyFor extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String title;
        public String remark;
        public String st_id;
        public String st_content;
        public String way;
        public String wayContent;
        public String number;
        public String de_name;
        public String de_fzr_name;
        public String p_name;
        public String sealPerson;
        public String selectedId;
        public String r_id;
        public List<RuleBean> rule;

        public static class RuleBean {

            public String r_name;
            public String r_id;
        }
    }
}
