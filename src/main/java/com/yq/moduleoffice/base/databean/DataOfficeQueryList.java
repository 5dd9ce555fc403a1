/*
 * Wraps a response whose data lists rows of String fields; Data is a non-static inner class, so
 * each row needs and references an enclosing DataOfficeQueryList.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataOfficeQueryList extends BaseBean {

    public List<Data> data;

    public class Data {
        public String id;
        public String type;
        public String typeFlag;
        public String title;
        public String typeName;
        public String time;
        public String is_look;
        public String officeSignH5;
    }

}
