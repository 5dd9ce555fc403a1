/*
 * A server answer whose payload is one string in data.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataSmS extends BaseBean {

    public String data;
}
