/*
 * Lists received records with their text fields, comment lists and receive entries. Every class is
 * Serializable, so the list can be passed as a whole.
 */
package com.yq008.partyschool.base.databean.zgrz;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Zgrz_Received_Bean extends BaseBean implements Serializable {

    public List<Zgrz_Received_Data> data;

    /**
     * Not static, so each instance needs an enclosing Zgrz_Received_Bean and keeps a hidden
     * reference to it, which is serialized along with it. ReceiveBean is static and has no such
     * link.
     */
    public class Zgrz_Received_Data implements Serializable {

        public String p_photourl;
        public String p_name;
        public String jl_time;
        public String jl_finish;
        public String jl_unfinished;
        public String jl_problem;
        public String jl_solving;
        public String jl_remarks;
        public String jl_address;
        public List<Zgrz_Received_Comment> comment;
        public List<ReceiveBean> receive;
        public String jl_id;
        public String jl_accessory;
        public String is_look;

        public class Zgrz_Received_Comment implements Serializable {

            public String jlc_time;
            public String p_name;
            public String jlc_content;
            public String p_photourl;
        }
    }

    public static class ReceiveBean implements Serializable {

        public String p_photourl;
        public String p_name;
    }
}
