/*
 * Lists office supply options as os_name and os_id strings, reached through data and then
 * office_supplies_list. Each reads null until assigned.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetOfficeSuppliesList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<OfficeSuppliesListBean> office_supplies_list;

        public static class OfficeSuppliesListBean {

            public String os_name;
            public String os_id;
        }
    }
}
