/*
 * Models a to-do response: Data holds two count strings and a list of entries, and each entry
 * carries display strings, type codes kept as strings and a mutable check flag.
 */
package com.yq.moduleoffice.base.databean.officewait;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DoToBean extends BaseBean {

    public Data data;

    /**
     * Data and its List are inner, not static, classes, so creating one directly needs an
     * enclosing DoToBean, or an enclosing Data for List.
     */
    public class Data {

        public String num;
        public String otherNum;

        /**
         * The element type is the inner class named List, so the collection type must be written
         * as java.util.List to avoid the clash.
         */
        public java.util.List<List> list;

        public class List {

            public String id;
            public String name;
            public String type;
            public String title;
            public String time;
            public String p_localurl;
            /**
             * 2019082111193：暂存的任务，2019082212003：仓库的任务，3：签署
             */
            public String typeName;
            /**
             * 1为私人执法；2为已办； 3为待办
             */
            public String typeFlag;
            /**
             * A plain boolean that starts false and is set by nothing in these classes.
             */
            public boolean check;


            //电签列表文件需要
            public String officeSignH5;
            public String viewFlag;

        }


    }
}
