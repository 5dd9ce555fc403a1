/*
 * Holds a list of entries, each with comm_comments and comm_updatetime, both kept as Strings.
 */
package com.yq008.partyschool.base.databean.stu_teachingevaluation;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCourseCommentList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String comm_comments;
        public String comm_updatetime;
    }
}
