package com.yq008.partyschool.base.ui.student.study.model;

import java.util.List;

public class Practice_Test_Bean {

    public List<Data> data;

    public static class Data {

        public String count;
        public String useCount;
        public String qb_id;
    }
}
