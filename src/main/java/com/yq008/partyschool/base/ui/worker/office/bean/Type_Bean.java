/*
 * Server answer with a list of value and name pairs, both kept as text.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Type_Bean extends BaseBean {

    public List<Data> data;

    public class Data {

        public String value;
        public String name;
    }
}
