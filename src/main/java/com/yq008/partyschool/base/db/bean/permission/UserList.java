/*
 * Parsed response whose data list gives, for each person, an id, name, phone, photo URL and a list
 * of tag strings. Every field has a getter and no setter, so values come only from whatever fills
 * the object. getData returns null when data was never filled.
 */
package com.yq008.partyschool.base.db.bean.permission;

import java.io.Serializable;
import java.util.List;

/**
 * 同一账号下的人员列表 (for choosing whose password to change)
 */
public class UserList implements Serializable {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String p_id;
        private String p_name;
        private String p_phone;
        private String p_photourl;
        private List<String> tag;

        public String getP_id() {
            return p_id;
        }

        public String getP_name() {
            return p_name;
        }

        public String getP_phone() {
            return p_phone;
        }

        public String getP_photourl() {
            return p_photourl;
        }

        public List<String> getTag() {
            return tag;
        }
    }
}
