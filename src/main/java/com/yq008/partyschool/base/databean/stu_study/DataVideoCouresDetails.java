/*
 * Holds a list of video entries with public fields. Besides the String fields, watch_time and
 * is_praise are ints and isPlay is a boolean, all defaulting to 0 or false, and isPlay can be
 * changed on an entry in memory.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataVideoCouresDetails extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String source;
        public String video_id;
        public boolean isPlay;
        public int watch_time;
        public String video_name;
        public String name;
        public String hit;
        public String comment_count;
        public String praise_count;
        public int is_praise;
        public String video_url;
        public String video_img;
        public String watch_do;
    }
}
