/*
 * The personnel system's search answer: the common envelope plus data, which holds the list of
 * matching people.
 */
package com.yq008.partyschool.base.bean.contact;

import java.util.List;

public class SearchCountryRecordListBean extends BaseResult {

    public DataBean data;

    public static class DataBean {

        private List<DepartmentPersonBean> list;

        public List<DepartmentPersonBean> getList() {
            return list;
        }
    }
}
