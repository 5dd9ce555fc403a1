/*
 * Groups people into entries, each with a p_bmmc, a nodeid and a person list. Each person gives
 * id, bt and pic, and all are read through getters.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataTeacherLibrary extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String p_bmmc;
        private String nodeid;
        /**
         * Null until assigned, so a group may yield null rather than an empty list, and loops
         * should check it first.
         */
        private List<PersonBean> person;

        public String getP_bmmc() {
            return p_bmmc;
        }

        public String getNodeid() {
            return nodeid;
        }

        public List<PersonBean> getPerson() {
            return person;
        }

        public static class PersonBean {

            private String id;
            private String bt;
            private String pic;

            public String getId() {
                return id;
            }

            public String getBt() {
                return bt;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
