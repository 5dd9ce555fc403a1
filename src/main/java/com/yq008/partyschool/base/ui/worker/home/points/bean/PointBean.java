/*
 * Holds one parsed server reply for this screen. A top-level bean extends BaseBean. Its data field
 * nests one info record plus lists of room and person entries. Every level implements
 * Serializable, so the whole tree can go into an Intent or Bundle extra.
 */
package com.yq008.partyschool.base.ui.worker.home.points.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class PointBean extends BaseBean implements Serializable{

    public DataBean data;

    /**
     * This is a non-static inner class, so each DataBean keeps a hidden reference to its enclosing
     * PointBean. Serializing it therefore also needs the outer class to be Serializable, which it
     * is.
     */
    public class DataBean implements Serializable {

        public InfoBean info;
        public List<RoomBean> room;
        public List<PersonBean> person;

        public class InfoBean implements Serializable{

            public String zya_id;
            public String p_id;
            public String zya_status;
            public String zya_create_time;
            public String zya_update_time;
            public String zya_send_time;
            public String zya_start_time;
            public String zya_end_time;
            public String zya_teaching;
            public String zya_type;
            public String cr_id;
            public String zya_remark;
            public String zya_leader;
            public String zya_teaching_about;
            public String p_name;
            public String cr_name;
            public String zya_title;
            public String department;
            public String person_name;
            public String zya_content;
            /**
             * zya_source_pdf and the zya_examine_* fields are typed Object rather than String.
             * Their JSON values are kept in whatever form the parser produces, null included.
             */
            public Object zya_source_pdf;
            public String de_name;
            public String de_id;
            public Object zya_examine_pdf;
            public Object zya_examine_status;
            public Object zya_examine_time;
        }

        public class RoomBean implements Serializable{

            public String cr_id;
            public String cr_name;
        }

        public class PersonBean implements Serializable{
            public String p_id;
            public String p_name;
            public String p_phone;
            public String p_localurl;
        }
    }
}
