/*
 * Holds a response listing entries of strings, an int sa_id and a non-serialized Class slot.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DataHomeFunction extends BaseBean {

    /**
     * Starts as an empty list, so reading it before anything else assigns it yields zero items
     * instead of null.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {

        /**
         * transient excludes aClass from Java serialization, and nothing in this class sets it.
         */
        public transient Class aClass;
        public String sa_name;
        public String sa_h5url;
        public String sa_icon;
        public String sa_funtype;
        public int sa_id;
    }
}
