/*
 * Holds a list of entries pairing the post and p_zw Strings with an isSelect boolean, false by
 * default, that callers can set in place.
 */
package com.yq008.partyschool.base.databean.tea_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataContanctsAdvancedSearch extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String post;
        public boolean isSelect;
        public String p_zw;
    }
}
