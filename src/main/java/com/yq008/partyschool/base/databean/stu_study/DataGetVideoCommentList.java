/*
 * Carries a comment list plus comment_count under data. Unlike most holders here it has setters at
 * every level, on data, on the list and on each comment's date, name, picture and content, so a
 * caller can build or replace comments in memory. comment_count has no setter, so changing the
 * list leaves the count as it was.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetVideoCommentList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CommentListBean> comment_list;
        /**
         * A String rather than a number; arithmetic on it needs parsing, and it stays null if
         * never filled.
         */
        private String comment_count;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public String getComment_count() {
            return comment_count;
        }

        /**
         * Stores the reference itself, so later changes the caller makes to that list show up here
         * too.
         */
        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public static class CommentListBean {

            private String date;
            private String s_name;
            private String s_pic;
            private String vc_content;

            public void setDate(String date) {
                this.date = date;
            }

            public void setS_name(String s_name) {
                this.s_name = s_name;
            }

            public void setS_pic(String s_pic) {
                this.s_pic = s_pic;
            }

            public void setVc_content(String vc_content) {
                this.vc_content = vc_content;
            }

            public String getS_name() {
                return s_name;
            }

            public String getDate() {
                return date;
            }

            public String getVc_content() {
                return vc_content;
            }

            public String getS_pic() {
                return s_pic;
            }
        }
    }
}
