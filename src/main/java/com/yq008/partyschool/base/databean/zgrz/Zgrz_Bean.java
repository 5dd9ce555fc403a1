/*
 * Holds one entry in my and a list of entries in list. Both use one type carrying sum, p_photourl
 * and sort strings.
 */
package com.yq008.partyschool.base.databean.zgrz;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class Zgrz_Bean extends BaseBean {

    public Zgrz_BeanData data;

    public static class Zgrz_BeanData {

        public Zgrz_BeanList my;
        public List<Zgrz_BeanList> list;

        public static class Zgrz_BeanList {

            public String sum;
            public String p_photourl;
            public String sort;
        }
    }
}
