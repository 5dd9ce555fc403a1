/*
 * Response bean whose data list holds groups, each carrying its own son list of child entries.
 * Every field is a public string except the child's aClass and the nested lists, which a parser or
 * caller fills directly.
 */
package com.yq008.partyschool.base.ui.common.ui;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class TabHomeBean2 extends BaseBean {

    public List<Data> data;

    /**
     * The doc comment shows one group record with example values.
     */
    public class Data {
        /**
         * ap_id : 3
         * ap_name : 个人
         * ap_part : student,teacher
         * ap_sort : 0
         * ap_time : 1536916449
         * ap_status : 1
         * ap_power : 3
         */

        public String         ap_id;
        public String         ap_name;
        public String         ap_part;
        public String         ap_sort;
        public String         ap_time;
        public String         ap_status;
        public String         ap_power;
        public List<Son> son;

        /**
         * Inner class, so each child instance belongs to an enclosing group instance; its ap_id
         * field has the same name as the group's.
         */
        public class Son {
            /**
             * pa_sort : 0
             * pa_h5url : null
             * pa_name : 个人中心
             * pa_id : 2
             * pa_time : 1536916458
             * pa_status : 1
             * pa_power : 3
             */

            public String pa_funtype;
            public String pa_sort;
            public String pa_h5url;
            public String pa_name;
            public String pa_id;
            public String pa_time;
            public String pa_icon;
            public String pa_status;
            public String pa_power;
            public String ap_id;
            /**
             * A Class reference, set in code, which can name a screen for the entry.
             */
            public Class  aClass;
        }
    }
}
