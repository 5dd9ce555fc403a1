/*
 * Declares a nested DataBean holding a single qa_name String.
 */
package com.yq008.partyschool.base.databean.tea_my;

import com.yq008.basepro.http.extra.request.BaseBean;

public class DataExamSelectList extends BaseBean {

    public static class DataBean {

        public String qa_name;
    }
}
