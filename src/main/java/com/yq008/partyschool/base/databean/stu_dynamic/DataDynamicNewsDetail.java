/*
 * Holds one data object, not a list, with pc_content and pt_name strings.
 */
package com.yq008.partyschool.base.databean.stu_dynamic;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataDynamicNewsDetail extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String pc_content;
        public String pt_name;
    }
}
