/*
 * Holds a response in which data wraps comment_list, a list of entries with date, u_name, u_pic
 * and c_content strings. Every field is private and has a getter but no setter, so values come
 * only from reflective filling. getData and getComment_list return null when nothing filled them.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetCommentList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CommentListBean> comment_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class CommentListBean {

            private String date;
            private String u_name;
            private String u_pic;
            private String c_content;

            public String getDate() {
                return date;
            }

            public String getU_name() {
                return u_name;
            }

            public String getU_pic() {
                return u_pic;
            }

            public String getC_content() {
                return c_content;
            }
        }
    }
}
