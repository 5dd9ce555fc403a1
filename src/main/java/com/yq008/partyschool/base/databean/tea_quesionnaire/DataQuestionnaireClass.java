/*
 * Lists classes with id, name and training begin and end times. All are public strings that
 * callers read directly and must parse for date use.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataQuestionnaireClass extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String c_id;
        public String c_name;
        public String c_traintimebegin;
        public String c_traintimeend;
    }
}
