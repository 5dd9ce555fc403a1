/*
 * Holds a response in which data wraps excellent_video_list, a list of video entries. Each entry
 * holds strings, an int isCollect and a list of part entries. Entries and parts implement
 * Serializable, so they can be written as Java objects. Setters let code change an entry's ev_id,
 * ev_hit_count, parts and isCollect, and every part field, after the response is read.
 * setExcellentVideoPart swaps the stored reference, so a list fetched earlier through the getter
 * no longer reflects the entry.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataGetExcellentVideoList extends BaseBean {

    /**
     * No constructor or setter assigns data, so getData returns null unless the field was filled
     * reflectively.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ExcellentVideoListBean> excellent_video_list;

        public List<ExcellentVideoListBean> getExcellent_video_list() {
            return excellent_video_list;
        }

        /**
         * Serialization succeeds at runtime only if the concrete list held in excellentVideoPart
         * is itself serializable, as ArrayList is.
         */
        public static class ExcellentVideoListBean implements Serializable {

            private String hit_count;
            private String ev_id;
            private String ev_title;
            private List<ExcellentVideoPartBean> excellentVideoPart;
            private String ev_start_time;
            private String l_name;
            private String ev_hit_count;
            /**
             * As an int, isCollect reads 0 until set; setIsCollect changes it in place on this
             * entry.
             */
            private int isCollect;

            public String getHit_count() {
                return hit_count;
            }

            public String getEv_id() {
                return ev_id;
            }

            public String getEv_title() {
                return ev_title;
            }

            public List<ExcellentVideoPartBean> getExcellentVideoPart() {
                return excellentVideoPart;
            }

            public String getEv_start_time() {
                return ev_start_time;
            }

            public String getL_name() {
                return l_name;
            }

            public void setEv_id(String ev_id) {
                this.ev_id = ev_id;
            }

            public void setEv_hit_count(String ev_hit_count) {
                this.ev_hit_count = ev_hit_count;
            }

            /**
             * Stores the given reference as is, not a copy, so later changes to that list show
             * through getExcellentVideoPart.
             */
            public void setExcellentVideoPart(List<ExcellentVideoPartBean> excellentVideoPart) {
                this.excellentVideoPart = excellentVideoPart;
            }

            public int getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(int isCollect) {
                this.isCollect = isCollect;
            }

            /**
             * Unlike the part type in DataGetCollectList, this one has setters for every field and
             * an is_select string, so a part can be built or updated by code after parsing.
             */
            public static class ExcellentVideoPartBean implements Serializable {

                private String evp_id;
                private String evp_hit_count;
                private String evp_path;
                private String evp_pic;
                private String evp_title;
                /**
                 * is_select is a String rather than a boolean, so callers compare its text; it is
                 * null until set.
                 */
                private String is_select;

                public String getEvp_id() {
                    return evp_id;
                }

                public String getEvp_hit_count() {
                    return evp_hit_count;
                }

                public String getEvp_path() {
                    return evp_path;
                }

                public String getEvp_pic() {
                    return evp_pic;
                }

                public String getEvp_title() {
                    return evp_title;
                }

                public void setEvp_hit_count(String evp_hit_count) {
                    this.evp_hit_count = evp_hit_count;
                }

                public void setEvp_id(String evp_id) {
                    this.evp_id = evp_id;
                }

                public void setEvp_path(String evp_path) {
                    this.evp_path = evp_path;
                }

                public void setEvp_pic(String evp_pic) {
                    this.evp_pic = evp_pic;
                }

                public void setEvp_title(String evp_title) {
                    this.evp_title = evp_title;
                }

                public String getIs_select() {
                    return is_select;
                }

                /**
                 * Stores the given text as is; no check limits which values are accepted, and null
                 * is allowed.
                 */
                public void setIs_select(String is_select) {
                    this.is_select = is_select;
                }
            }
        }
    }
}
