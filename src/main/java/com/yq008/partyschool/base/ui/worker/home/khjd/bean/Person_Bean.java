/*
 * Response listing people with id, picture, name and score, all as strings.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Person_Bean extends BaseBean {

    public List<Data> data;

    public static class Data {

        public String s_id;
        public String s_pic;
        public String s_name;
        public String score;
    }
}
