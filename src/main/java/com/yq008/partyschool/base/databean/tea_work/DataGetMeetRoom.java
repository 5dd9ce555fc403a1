/*
 * Lists rooms as cr_id and cr_name strings, reached through data and then classroom_list. Both
 * read null until assigned.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMeetRoom extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<ClassroomListBean> classroom_list;

        public static class ClassroomListBean {

            public String cr_id;
            public String cr_name;
        }
    }
}
