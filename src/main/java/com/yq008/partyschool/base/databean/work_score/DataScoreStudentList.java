/*
 * Lists students with id, picture, name and score strings, reached through data and then student.
 * score must be parsed before numeric use.
 */
package com.yq008.partyschool.base.databean.work_score;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataScoreStudentList extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public List<StudentBean> student;

        public static class StudentBean {

            public String s_id;
            public String s_pic;
            public String s_name;
            public String score;
        }
    }
}
