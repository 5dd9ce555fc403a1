/*
 * Details a questionnaire as a list of items, each with an id, a name and keys.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireNewDetails extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<SuiListBean> sui_list;

        public static class SuiListBean {

            public String sui_name;
            public List<SuiKeysBean> sui_keys;
            public String sui_id;

            public static class SuiKeysBean {

                /**
                 * An int, so it reads 0 when unset, while the string fields itemname, answer and
                 * value read null.
                 */
                public int custom;
                public String itemname;
                public String answer;
                public String value;
            }
        }
    }
}
