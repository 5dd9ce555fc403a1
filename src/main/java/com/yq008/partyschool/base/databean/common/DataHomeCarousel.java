/*
 * Holds a response listing entries of three strings, car_src, car_address and car_title, with no
 * logic.
 */
package com.yq008.partyschool.base.databean.common;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataHomeCarousel extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String car_src;
        public String car_address;
        public String car_title;
    }
}
