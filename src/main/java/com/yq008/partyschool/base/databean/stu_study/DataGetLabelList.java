/*
 * Holds a label list under data, each label carrying an id, a name and a Boolean selection flag.
 * Only the label entries have setters, so callers can rewrite or mark single labels after the list
 * is read, while data and the list are only reached through getters.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetLabelList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<LabelListBean> label_list;

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public static class LabelListBean {

            /**
             * A Boolean, not boolean: it stays null until setIs_select runs, so code that unboxes
             * it must handle null.
             */
            private Boolean is_select;
            private String l_id;
            private String l_name;

            public void setL_id(String l_id) {
                this.l_id = l_id;
            }

            public void setL_name(String l_name) {
                this.l_name = l_name;
            }

            public String getL_id() {
                return l_id;
            }

            public String getL_name() {
                return l_name;
            }

            public void setIs_select(Boolean is_select) {
                this.is_select = is_select;
            }

            public Boolean getIs_select() {
                return is_select;
            }
        }
    }
}
