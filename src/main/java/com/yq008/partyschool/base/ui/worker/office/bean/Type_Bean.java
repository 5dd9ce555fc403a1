package com.yq008.partyschool.base.ui.worker.office.bean;

import java.util.List;

public class Type_Bean {

    public List<Data> data;

    public class Data {

        public String value;
        public String name;
    }
}
