/*
 * Response listing practice question banks, each with id, name, count and used count, all as
 * strings.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Practice_Test_Bean extends BaseBean {

    public List<Data> data;

    public static class Data {

        public String count;
        public String useCount;
        public String qb_id;
        public String qb_name;
    }
}
