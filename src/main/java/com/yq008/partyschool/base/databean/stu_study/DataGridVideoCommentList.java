/*
 * Public-field holder for a comment list under data, each ListBean a flat row of content, name,
 * appellation, time and icon Strings, with no conversion or defaults.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGridVideoCommentList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ListBean> list;

        public static class ListBean {

            public String content;
            public String name;
            public String appellation;
            public String time;
            public String icon;
        }
    }
}
