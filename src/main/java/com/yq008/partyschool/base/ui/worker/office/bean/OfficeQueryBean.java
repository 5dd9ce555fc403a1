/*
 * Server answer with a list of office entries, each carrying its id, type code and type name,
 * title, time and a type flag, all as text.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class OfficeQueryBean extends BaseBean {

    public List<Data> data;

    public static class Data {

        public String typeFlag;
        public String id;
        public String type;
        public String typeName;
        public String title;
        public String time;
    }
}
