/*
 * Holds one data object grouping four sections plus head, name and label strings. Two sections
 * carry lists of entries with title, time and img strings beside a string sum. The other two carry
 * lists of Integer values with sum and task_sum strings. The two entry sections have identical
 * fields but separate nested types, as do the two integer sections, so a value of one cannot be
 * passed where the other is expected.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLearningStatistics extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public WatchRecordBean watch_record;
        public VideoFinisBean video_finis;
        public TaskUnfinisBean task_unfinis;
        public TaskFinisBean task_finis;
        public String head;
        public String name;
        public String label;

        public static class WatchRecordBean {

            public List<WatchInfoBean> watch_info;
            public String sum;

            public static class WatchInfoBean {

                public String title;
                public String time;
                public String img;
            }
        }

        public static class VideoFinisBean {

            public List<VideoInfoBean> video_info;
            public String sum;

            public static class VideoInfoBean {

                public String title;
                public String time;
                public String img;
            }
        }

        public static class TaskUnfinisBean {

            /**
             * Elements are boxed Integer values, so a null element throws when unboxed to int.
             */
            public List<Integer> task_info;
            public String sum;
            public String task_sum;
        }

        public static class TaskFinisBean {

            public List<Integer> task_info;
            public String sum;
            public String task_sum;
        }
    }
}
