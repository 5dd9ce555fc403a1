/*
 * Wraps a ranking response. getData returns the wrapper, getRank_list returns its entries, and
 * each entry gives s_name, s_pic and time_count as read-only strings.
 */
package com.yq008.partyschool.base.databean.tea_onlineclass;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetRanking extends BaseBean {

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

            private String s_name;
            private String s_pic;
            /**
             * Stored as text, so parse it before numeric use. It reads null until assigned, since
             * unset reference fields stay null.
             */
            private String time_count;

            public String getS_name() {
                return s_name;
            }

            public String getS_pic() {
                return s_pic;
            }

            public String getTime_count() {
                return time_count;
            }
        }
    }
}
