/*
 * Holds one data object, not a list: two int counters plus video_list entries of title, time and
 * img strings.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDayStudyInfo extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * sum and task are ints here, while DataMonthStudyInfo keeps fields of the same names as
         * strings.
         */
        public int sum;
        public int task;
        public List<VideoListBean> video_list;

        public static class VideoListBean {

            public String title;
            public String time;
            public String img;
        }
    }
}
