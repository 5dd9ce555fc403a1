package com.yq008.partyschool.base.databean.stu_questionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireFinishDetails extends BaseBean {

    public List<DataBean> data;

    /**
     * One question of the finished questionnaire with the answer the student gave.
     */
    public static class DataBean {
        public String sui_name;
        public String answer;
    }
}
