/*
 * Lists questionnaires as public id, title and su_updtime strings under a list-typed data field
 * that callers read and write directly.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireAll extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String su_id;
        public String su_title;
        public String su_updtime;
    }
}
