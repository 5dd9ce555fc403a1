/*
 * Read-only holder for one video part's vp_path and watch_time, nested as data.video_part_info;
 * watch_time is an int, so an absent value reads as 0 and cannot be told apart from a real 0.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetVideoPart extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private VideoPartInfoBean video_part_info;

        public VideoPartInfoBean getVideo_part_info() {
            return video_part_info;
        }

        public static class VideoPartInfoBean {

            private String vp_path;
            private int watch_time;

            public String getVp_path() {
                return vp_path;
            }

            public int getWatch_time() {
                return watch_time;
            }
        }
    }
}
