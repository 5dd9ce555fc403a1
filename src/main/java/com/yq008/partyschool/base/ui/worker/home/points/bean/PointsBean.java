/*
 * Response for the points form's choices: lists of rules and rooms, each entry with a name and an
 * id. It has the same shape as the apply response without the leave list.
 */
package com.yq008.partyschool.base.ui.worker.home.points.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class PointsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RuleBean> rule;
        private List<RoomBean> room;

        public List<RuleBean> getRule() {
            return rule;
        }

        public List<RoomBean> getRoom() {
            return room;
        }

        /**
         * Name and id strings, read through getters; there are no setters.
         */
        public static class RuleBean {

            private String r_name;
            private String r_id;

            public String getR_name() {
                return r_name;
            }

            public String getR_id() {
                return r_id;
            }
        }

        /**
         * Room entry with its own cr_ prefixed name and id.
         */
        public static class RoomBean {

            private String cr_name;
            private String cr_id;

            public String getCr_name() {
                return cr_name;
            }

            public String getCr_id() {
                return cr_id;
            }
        }
    }
}
