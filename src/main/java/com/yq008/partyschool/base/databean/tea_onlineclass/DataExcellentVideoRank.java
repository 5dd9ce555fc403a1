/*
 * Holds a response whose data carries a rank list of entries. Each entry pairs an ev_title with a
 * count, and callers reach them through getData, then getRank_list.
 */
package com.yq008.partyschool.base.databean.tea_onlineclass;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExcellentVideoRank extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RankListBean> rank_list;

        public List<RankListBean> getRank_list() {
            return rank_list;
        }

        public static class RankListBean {

            private String ev_title;
            /**
             * count is kept as a String, so callers must parse it before comparing or sorting
             * numerically.
             */
            private String count;

            public String getEv_title() {
                return ev_title;
            }

            public String getCount() {
                return count;
            }
        }
    }
}
