/*
 * Has the same item shape as DataEnterClassGetSurveyItemsList, nested one level deeper. getData
 * returns a wrapper whose getSui_list gives the items, each with a name and keys holding an
 * itemname and an answer.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetSurveyItemsList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SuiListBean> sui_list;

        public List<SuiListBean> getSui_list() {
            return sui_list;
        }

        public static class SuiListBean {

            private String sui_name;
            /**
             * Null until assigned, so loops over the keys should guard against a missing list as
             * well as an empty one.
             */
            private List<SuiKeysBean> sui_keys;

            public String getSui_name() {
                return sui_name;
            }

            public List<SuiKeysBean> getSui_keys() {
                return sui_keys;
            }

            public static class SuiKeysBean {

                private String itemname;
                private String answer;

                public String getItemname() {
                    return itemname;
                }

                public String getAnswer() {
                    return answer;
                }
            }
        }
    }
}
