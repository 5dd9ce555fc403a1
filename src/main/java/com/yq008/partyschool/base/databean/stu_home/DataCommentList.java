/*
 * Holds one data object wrapping a comment list, one level deeper than responses whose data is the
 * list itself; each entry has four strings.
 */
package com.yq008.partyschool.base.databean.stu_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataCommentList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<CommentBean> comment;

        public static class CommentBean {

            public String spc_username;
            public String spc_time;
            public String spc_context;
            public String user_pic;
        }
    }
}
