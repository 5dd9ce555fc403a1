/*
 * Wraps a response whose data is a single string, exposed read-only through getData.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataBean extends BaseBean {

    private String data;

    public String getData() {
        return data;
    }
}
