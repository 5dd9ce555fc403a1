/*
 * Response with a list of important items, each with content, date-time, address and id, all
 * strings behind getters.
 */
package com.yq008.partyschool.base.ui.worker.home.plan.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class WorkPlanList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ImportantThingsBean> importantThings;

        public List<ImportantThingsBean> getImportantThings() {
            return importantThings;
        }

        public static class ImportantThingsBean {

            private String content;
            private String datetime;
            private String address;
            /**
             * The only identifier on an entry, kept as a string.
             */
            private String zya_id;

            public String getContent() {
                return content;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getAddress() {
                return address;
            }

            public String getZya_id() {
                return zya_id;
            }
        }
    }
}
