/*
 * Holds the attendance data returned with a BaseBean result: work start and end, the school
 * location and work radius, an ap value and the list of sign records already made. It has no logic
 * of its own; every member is a plain field with a getter and a setter, and the getters return the
 * stored references, not copies.
 */
package com.yq008.partyschool.base.ui.worker.home.attendance_dtkq.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class AttendanceBean extends BaseBean {

    /**
     * Stays null until it is set, so callers must check it before reading the nested settings.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String startWork;
        private String endWork;
        /**
         * Kept as a string. AttendanceMapAct expects its location as "longitude,latitude" text and
         * its radius as whole-metre text.
         */
        private String schoolLocation;
        private String workRadius;
        /**
         * An int, the same type AttendanceMapAct reads for its ap extra.
         */
        private int ap;
        /**
         * May be null or empty when no records are present; getSigned returns this same list
         * object.
         */
        private List<SignedBean> signed;

        public String getStartWork() {
            return startWork;
        }

        public void setStartWork(String startWork) {
            this.startWork = startWork;
        }

        public String getEndWork() {
            return endWork;
        }

        public void setEndWork(String endWork) {
            this.endWork = endWork;
        }

        public String getSchoolLocation() {
            return schoolLocation;
        }

        public void setSchoolLocation(String schoolLocation) {
            this.schoolLocation = schoolLocation;
        }

        public String getWorkRadius() {
            return workRadius;
        }

        public void setWorkRadius(String workRadius) {
            this.workRadius = workRadius;
        }

        public int getAp() {
            return ap;
        }

        public void setAp(int ap) {
            this.ap = ap;
        }

        public List<SignedBean> getSigned() {
            return signed;
        }

        public void setSigned(List<SignedBean> signed) {
            this.signed = signed;
        }

        /**
         * One sign record. Every field except e_id is a string, so any times or coordinates in it
         * arrive as text that callers must parse themselves.
         */
        public static class SignedBean {

            private String kp_id;
            private String p_id;
            /**
             * Typed Object, so readers must check its runtime type before use.
             */
            private Object e_id;
            private String kp_sjd;
            private String kp_day;
            private String kp_time;
            private String kp_model;
            private String kp_location;
            private String kp_address;

            public String getKp_id() {
                return kp_id;
            }

            public void setKp_id(String kp_id) {
                this.kp_id = kp_id;
            }

            public String getP_id() {
                return p_id;
            }

            public void setP_id(String p_id) {
                this.p_id = p_id;
            }

            public Object getE_id() {
                return e_id;
            }

            public void setE_id(Object e_id) {
                this.e_id = e_id;
            }

            public String getKp_sjd() {
                return kp_sjd;
            }

            public void setKp_sjd(String kp_sjd) {
                this.kp_sjd = kp_sjd;
            }

            public String getKp_day() {
                return kp_day;
            }

            public void setKp_day(String kp_day) {
                this.kp_day = kp_day;
            }

            public String getKp_time() {
                return kp_time;
            }

            public void setKp_time(String kp_time) {
                this.kp_time = kp_time;
            }

            public String getKp_model() {
                return kp_model;
            }

            public void setKp_model(String kp_model) {
                this.kp_model = kp_model;
            }

            public String getKp_location() {
                return kp_location;
            }

            public void setKp_location(String kp_location) {
                this.kp_location = kp_location;
            }

            public String getKp_address() {
                return kp_address;
            }

            public void setKp_address(String kp_address) {
                this.kp_address = kp_address;
            }
        }
    }
}
