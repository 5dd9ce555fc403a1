/*
 * Read-only holder for a list of entries whose three private String fields, bt, jxxs and jsxm, are
 * exposed through getters and have no setters.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataClassLibrary extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String bt;
        private String jxxs;
        private String jsxm;

        public String getBt() {
            return bt;
        }

        public String getJxxs() {
            return jxxs;
        }

        public String getJsxm() {
            return jsxm;
        }
    }
}
