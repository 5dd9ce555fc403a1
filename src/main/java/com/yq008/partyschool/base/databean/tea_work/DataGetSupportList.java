/*
 * Groups support items under categories named by sc_name. Every level is Serializable, so the
 * whole tree can be passed as one serialized object.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataGetSupportList extends BaseBean implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public List<SupportListBean> support_list;

        public static class SupportListBean implements Serializable {

            public List<SupportItemListBean> support_item_list;
            public String sc_name;

            public static class SupportItemListBean implements Serializable {

                /**
                 * A boxed Boolean that defaults to null, so unboxing it in a condition throws
                 * NullPointerException until it is set.
                 */
                public Boolean select;
                public String si_id;
                public String si_name;
            }
        }
    }
}
