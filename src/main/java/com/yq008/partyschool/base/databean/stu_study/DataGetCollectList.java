/*
 * Holds a three-level response: data wraps collect_list, whose entries carry strings and an
 * excellentVideoPart list of part entries. Every field is private and has a getter but no setter,
 * so nothing in these classes changes a value once it is filled. Each getter returns the stored
 * reference directly, so a list it returns is the bean's own list, and changes made to it show
 * through the bean.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetCollectList extends BaseBean {

    /**
     * No constructor or setter assigns data, so getData returns null unless the field was filled
     * reflectively.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CollectListBean> collect_list;

        public List<CollectListBean> getCollect_list() {
            return collect_list;
        }

        public static class CollectListBean {

            private String ev_id;
            private String hit_count;
            /**
             * These part entries have the same first five fields as the part type in
             * DataGetExcellentVideoList, but they are a separate type with no setters and no
             * is_select.
             */
            private List<ExcellentVideoPartBean> excellentVideoPart;
            private String ev_title;
            private String l_name;
            private String ev_start_time;

            public String getEv_id() {
                return ev_id;
            }

            public String getHit_count() {
                return hit_count;
            }

            public List<ExcellentVideoPartBean> getExcellentVideoPart() {
                return excellentVideoPart;
            }

            public String getEv_title() {
                return ev_title;
            }

            public String getL_name() {
                return l_name;
            }

            public String getEv_start_time() {
                return ev_start_time;
            }

            public static class ExcellentVideoPartBean {

                private String evp_hit_count;
                private String evp_id;
                private String evp_path;
                private String evp_pic;
                private String evp_title;

                public String getEvp_hit_count() {
                    return evp_hit_count;
                }

                public String getEvp_id() {
                    return evp_id;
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
            }
        }
    }
}
