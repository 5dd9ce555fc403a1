package com.yq.moduleoffice.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

/**
 * Holds a list under data whose entries carry st_id, st_name, p_id and an isCheck flag that
 * defaults to false.
 */
public class DataSealTypeList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public boolean isCheck;
        public String st_id;
        public String st_name;
        public String p_id;
    }
}
