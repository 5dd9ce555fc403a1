package com.yq008.partyschool.base.ui.worker.office.bean;

import java.util.List;

public class OfficeQueryBean {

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
