/*
 * Gives a list of classes as id and name pairs through getters only. getData and each getter
 * return null until the field is assigned, since the class sets nothing itself.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireClassList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String c_id;
        private String c_name;

        public String getC_id() {
            return c_id;
        }

        public String getC_name() {
            return c_name;
        }
    }
}
