/*
 * Wraps a monthly response whose data.schedule pairs day numbers with int status values, as the
 * sample below shows.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class MyWorkDateMonthInfo extends BaseBean {


    /**
     * status : 1
     * message : 返回工作日程那天状态列表（用来显示小红点）
     * data : {"schedule":[{"date":17,"status":1},{"date":20,"status":3},{"date":21,"status":2},{"date":23,"status":3},{"date":24,"status":2},{"date":25,"status":3},{"date":26,"status":2},{"date":27,"status":2},{"date":28,"status":3},{"date":31,"status":2}]}
     */

    public DataBean data;

    public static class DataBean {
        public List<StatusBean> schedule;

        public static class StatusBean {
            /**
             * date : 17
             * status : 1
             */

            public int date;
            /**
             * The date above is only a day of the month, 17 to 31 in the sample, so year and month
             * are not carried here; days such as 18 and 19 have no entry in the sample list.
             */
            public int status;
        }
    }
}
