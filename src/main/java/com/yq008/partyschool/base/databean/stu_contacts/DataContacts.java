/*
 * Response bean holding a list of contact entries. Each entry holds a chat id, unit, names, phone
 * numbers, photo fields, duties, title and p/s ids.
 */
package com.yq008.partyschool.base.databean.stu_contacts;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataContacts extends BaseBean{

    public List<DataBean> data;

    public static class DataBean {
        public String chat_id;
        public String s_unit;
        public String p_name;
        public String p_phone;
        public String s_name;
        public String s_pic;
        public String s_tel;
        public String p_photourl;
        public String s_duties;
        public String p_id;
        public String s_id;
        public String p_title;
    }

}
