/*
 * Lists questionnaire assignments, each tying a class id and name to a survey id, title, start and
 * end time, plus spo_id, all as public strings.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireNewClassList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_id;
        public String spo_id;
        public String su_id;
        public String su_title;
        public String c_name;
        public String su_statime;
        public String su_endtime;
    }
}
