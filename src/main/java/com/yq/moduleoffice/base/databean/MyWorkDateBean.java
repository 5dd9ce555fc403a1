/*
 * Wraps a work-schedule response: data holds sum and task counts plus a list of entries with date,
 * address, title and display time, as the sample below shows.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class MyWorkDateBean extends BaseBean {

    /**
     * status : 1
     * message : 返回工作日程
     * data : {"sum":2,"task":1,"list":[{"date":"2021-05-28","address":"","title":"110求助电话拨打与防范诈骗宣传","datetime":"下午14:56:12"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * sum : 2
         * task : 1
         * list : [{"date":"2021-05-28","address":"","title":"110求助电话拨打与防范诈骗宣传","datetime":"下午14:56:12"}]
         */

        public int sum;
        /**
         * sum need not match list.size(): the sample pairs sum 2 with a one-entry list.
         */
        public int task;
        public List<VideoListBean> list;

        public static class VideoListBean {
            /**
             * date : 2021-05-28
             * address :
             * title : 110求助电话拨打与防范诈骗宣传
             * datetime : 下午14:56:12
             */

            public String date;
            public String address;
            public String title;
            /**
             * datetime is display text, with words before the clock time in the sample.
             */
            public String datetime;
        }
    }
}
