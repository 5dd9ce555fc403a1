/*
 * Response listing question banks, each with id, name and question count, all as strings.
 */
package com.yq008.partyschool.base.ui.student.study.model;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Study_ListBean extends BaseBean {

    public List<Study_ListData> data;

    public static class Study_ListData {

        public String qb_id;
        public String qb_name;
        public String count;
    }
}
