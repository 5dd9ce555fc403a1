/*
 * Holds a response listing sc_name and sc_id string pairs, the same shape as DataAppraise.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassScores extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String sc_name;
        public String sc_id;
    }
}
