package com.yq008.partyschool.base.databean.stu_questionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireFinishDetails extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {
    }
}
