/*
 * Holds a list of survey items, each with a sui_name and its sui_keys, and every key pairs an
 * itemname with an answer. Unlike DataGetSurveyItemsList, data here is the list itself, with no
 * wrapper object.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataEnterClassGetSurveyItemsList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sui_name;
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
