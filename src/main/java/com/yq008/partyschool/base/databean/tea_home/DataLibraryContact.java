/*
 * Holds a list of entries with four public Strings: bt, szdw, p_lxfs and pic.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataLibraryContact extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String bt;
        public String szdw;
        public String p_lxfs;
        public String pic;
    }
}
