/*
 * Holds a single EvpInfoBean under data and exposes evp_path and evp_watch_time through getters
 * only. No class here has setters, so every field keeps whatever value the object was filled with.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataGetExcellentVideoPart extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private EvpInfoBean evp_info;

        public EvpInfoBean getEvp_info() {
            return evp_info;
        }

        public static class EvpInfoBean {

            private String evp_path;
            /**
             * An int, so it reads 0 when never filled, while the String path stays null.
             */
            private int evp_watch_time;

            public String getEvp_path() {
                return evp_path;
            }

            public int getEvp_watch_time() {
                return evp_watch_time;
            }
        }
    }
}
