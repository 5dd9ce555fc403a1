/*
 * Lists answer texts with a count each. count is a string, so tallies need parsing first.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireCustomAnswer extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String sc_content;
        public String count;
    }
}
