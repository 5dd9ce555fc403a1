/*
 * Read-only holder for a list of entries with five private String fields, hjcgmc, cgxs, bm, cdgz
 * and xm, each exposed by a getter. With no setters, they hold whatever the object was filled
 * with, or null when a value is absent.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataResearchesLibrary extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String hjcgmc;
        private String cgxs;
        private String bm;
        private String cdgz;
        private String xm;

        public String getHjcgmc() {
            return hjcgmc;
        }

        public String getCgxs() {
            return cgxs;
        }

        public String getBm() {
            return bm;
        }

        public String getCdgz() {
            return cdgz;
        }

        public String getXm() {
            return xm;
        }
    }
}
