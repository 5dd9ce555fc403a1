/*
 * Assessment options response. Its data object holds three lists of groups, base, add and reduce,
 * each group with a name, id, total and a list of sub-items. The sub-items carry the same three
 * string fields but no further nesting.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class OptionBean extends BaseBean {

    public Data data;

    public static class Data {

        public List<Base> base;
        public List<Base> add;
        public List<Base> reduce;

        /**
         * Shared by all three lists, so base, add and reduce entries are read the same way.
         */
        public static class Base {

            public String sm_name;
            public String sm_id;
            public String sm_total;
            public List<Son> son;

            public static class Son {

                public String sm_name;
                public String sm_total;
                public String sm_id;
            }
        }
    }
}
