/*
 * Carries a survey list under a data wrapper. Each entry has an id, title, class name and start
 * and end times, read through getters only, since the class offers no setters.
 */
package com.yq008.partyschool.base.databean.tea_quesionnaire;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetSurvey extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<SurveyListBean> survey_list;

        public List<SurveyListBean> getSurvey_list() {
            return survey_list;
        }

        public static class SurveyListBean {

            private String su_id;
            private String su_title;
            private String c_name;
            private String start_time;
            /**
             * Times are plain strings, so any ordering or date check needs parsing by the caller.
             * Each getter returns null while its field is unset.
             */
            private String end_time;

            public String getSu_id() {
                return su_id;
            }

            public String getSu_title() {
                return su_title;
            }

            public String getStart_time() {
                return start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getC_name() {
                return c_name;
            }
        }
    }
}
