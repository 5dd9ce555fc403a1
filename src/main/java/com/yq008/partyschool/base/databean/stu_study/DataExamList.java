/*
 * Holds a response listing entries of eight strings; score, time and the start and end fields all
 * stay text, so callers must parse them.
 */
package com.yq008.partyschool.base.databean.stu_study;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataExamList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String exam_num;
        public String qa_id;
        public String qa_type;
        public String qa_name;
        public String score;
        public String time;
        public String qa_start_time;
        public String qa_end_time;
    }
}
