/*
 * Holds a single r_id under data, in the BaseBean response shape.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataRuleBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String r_id;
    }
}
