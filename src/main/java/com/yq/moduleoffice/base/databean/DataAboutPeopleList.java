/*
 * Wraps a response whose data lists people, each DataBean holding id, name, position, photo URL,
 * chat id and phone, all as strings.
 */
package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataAboutPeopleList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean{

        public String p_id;
        public String p_name;
        public String p_zw;//职位
        public String p_photourl;
        public String chat_id;
        public String p_phone;
    }
}
