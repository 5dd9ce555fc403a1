/*
 * Lists repair items as ri_id and ri_name strings, reached through data and then repair_item_list.
 * Both read null until assigned.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetRepairItemList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<RepairItemListBean> repair_item_list;

        public static class RepairItemListBean {

            public String ri_id;
            public String ri_name;
        }
    }
}
