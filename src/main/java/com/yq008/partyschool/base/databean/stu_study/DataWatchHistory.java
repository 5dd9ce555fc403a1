/*
 * Holds a list of entries whose six fields are all Strings, so values such as watch and vh_time
 * stay unparsed and are null when absent.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataWatchHistory extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String vh_source;
        public String id;
        public String video_photo;
        public String watch;
        public String vh_time;
        public String video_title;
    }
}
