/*
 * Response whose data entries declare no fields, so only the BaseBean part carries any values.
 */
package com.yq008.partyschool.base.ui.worker.home.khjd.adapter;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class PostBean extends BaseBean {

    public List<Data> data;

    public static class Data {
    }
}
