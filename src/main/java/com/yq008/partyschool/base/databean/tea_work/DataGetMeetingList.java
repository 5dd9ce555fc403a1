/*
 * Holds a meeting list under a data wrapper. Each entry has ids, title, content, status, room
 * name, times, and p_name, p_phone, p_zw and p_photourl, all read through getters. is_attend is
 * the only field with a setter, so it is the only value callers can change through the class.
 */
package com.yq008.partyschool.base.databean.tea_work;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataGetMeetingList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<MeetingListBean> meeting_list;

        public List<MeetingListBean> getMeeting_list() {
            return meeting_list;
        }

        public static class MeetingListBean {

            private String p_phone;
            private String m_id;
            /**
             * The only int here, so it reads 0 when unset, while every string field reads null.
             */
            private int is_attend;
            private String p_name;
            /**
             * m_status is a string, so status checks compare text rather than numbers.
             */
            private String m_status;
            private String p_zw;
            private String m_time;
            private String cr_name;
            private String m_title;
            private String m_content;
            private String m_verify_time;
            private String m_add_time;
            private String p_photourl;

            public String getP_phone() {
                return p_phone;
            }

            public String getM_id() {
                return m_id;
            }

            public String getP_name() {
                return p_name;
            }

            public String getM_status() {
                return m_status;
            }

            public String getP_zw() {
                return p_zw;
            }

            public String getM_time() {
                return m_time;
            }

            public String getCr_name() {
                return cr_name;
            }

            public String getM_title() {
                return m_title;
            }

            public String getM_content() {
                return m_content;
            }

            public String getM_verify_time() {
                return m_verify_time;
            }

            public String getM_add_time() {
                return m_add_time;
            }

            public String getP_photourl() {
                return p_photourl;
            }

            public int getIs_attend() {
                return is_attend;
            }

            /**
             * Overwrites the stored flag in place. The change stays on this object, and nothing
             * here sends it anywhere.
             */
            public void setIs_attend(int is_attend) {
                this.is_attend = is_attend;
            }
        }
    }
}
