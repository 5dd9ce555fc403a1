/*
 * Holds a response whose data is a list of entries, each made of five plain string fields with no
 * logic of their own.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAttendanceStudentList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public String s_name;
        public String s_duties;
        public String cw_workstatus;
        public String s_unit;
        public String s_pic;
    }
}
