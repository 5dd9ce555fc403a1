/*
 * Read-only holder for a two-level list. Each DataBean has sc_id, sc_title and a list of ItemBean
 * rows, and each item has si_id, si_title and si_h5_address. There are no setters, but getData and
 * getItem return the stored lists themselves, so changes a caller makes to those lists show up in
 * the bean.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataSystemList extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String sc_id;
        private String sc_title;
        private List<ItemBean> item;

        public String getSc_id() {
            return sc_id;
        }

        public String getSc_title() {
            return sc_title;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public static class ItemBean {

            private String si_id;
            private String si_title;
            private String si_h5_address;

            public String getSi_id() {
                return si_id;
            }

            public String getSi_title() {
                return si_title;
            }

            public String getSi_h5_address() {
                return si_h5_address;
            }
        }
    }
}
