/*
 * Holds one data object with sum and task strings and a list of per-date entries, each carrying an
 * int task_status.
 */
package com.yq008.partyschool.base.databean.common;

import com.google.gson.annotations.SerializedName;
import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataMonthStudyInfo extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String sum;
        public String task;
        /**
         * Gson maps the JSON key status onto this field, so renaming statusX in Java does not
         * change the key that is read.
         */
        @SerializedName("status")
        public List<StatusBean> statusX;

        public static class StatusBean {

            public int task_status;
            public String date;
        }
    }
}
