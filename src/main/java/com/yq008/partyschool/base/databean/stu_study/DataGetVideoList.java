/*
 * Holds a list of videos together with student info under data. Each VideoListBean groups its
 * parts as a List of VideoPartBean, and both of these levels implement Serializable, while
 * DataBean and StudentInfoBean do not. The only writable field anywhere is a part's is_select,
 * which lets a caller mark one part without touching the rest.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataGetVideoList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<VideoListBean> video_list;
        private StudentInfoBean student_info;

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public StudentInfoBean getStudent_info() {
            return student_info;
        }

        /**
         * Java serialization of a video covers its String fields and its parts list, which works
         * only if the List implementation held in videoPart is itself serializable; the
         * VideoPartBean entries are.
         */
        public static class VideoListBean implements Serializable {

            /**
             * Counts, time, step and credit are all Strings, so comparing or summing them needs
             * parsing first, and a missing value is null, not 0.
             */
            private String hit_count;
            private String v_id;
            private String v_title;
            private List<VideoPartBean> videoPart;
            private String v_time;
            private String watch_step;
            private String v_credit;

            public String getHit_count() {
                return hit_count;
            }

            public String getV_id() {
                return v_id;
            }

            public String getV_title() {
                return v_title;
            }

            public List<VideoPartBean> getVideoPart() {
                return videoPart;
            }

            public String getV_time() {
                return v_time;
            }

            public String getWatch_step() {
                return watch_step;
            }

            public String getV_credit() {
                return v_credit;
            }

            public static class VideoPartBean implements Serializable {

                private String vp_hit_count;
                private String vp_id;
                private String vp_path;
                private String vp_pic;
                private String vp_title;
                /**
                 * A String flag, not a boolean; setIs_select stores whatever value it is given,
                 * and what counts as selected is left to the code that reads it.
                 */
                private String is_select;

                public String getVp_hit_count() {
                    return vp_hit_count;
                }

                public String getVp_id() {
                    return vp_id;
                }

                public String getVp_path() {
                    return vp_path;
                }

                public String getVp_pic() {
                    return vp_pic;
                }

                public String getVp_title() {
                    return vp_title;
                }

                public String getIs_select() {
                    return is_select;
                }

                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }
            }
        }

        public static class StudentInfoBean {

            private String s_name;
            /**
             * Both credit fields are Strings, so any numeric comparison between them needs
             * parsing, and either may be null.
             */
            private String s_credit;
            private String s_need_credit;
            private String s_pic;

            public String getS_name() {
                return s_name;
            }

            public String getS_credit() {
                return s_credit;
            }

            public String getS_need_credit() {
                return s_need_credit;
            }

            public String getS_pic() {
                return s_pic;
            }
        }
    }
}
