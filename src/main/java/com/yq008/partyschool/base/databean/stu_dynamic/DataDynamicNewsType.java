/*
 * Holds a response listing psc_name and psc_id string pairs, with no logic of their own.
 */
package com.yq008.partyschool.base.databean.stu_dynamic;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataDynamicNewsType extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String psc_name;
        public String psc_id;
    }
}
