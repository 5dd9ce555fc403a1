/*
 * The answer bean for the advice screen: the shared envelope plus a data block. The block holds a
 * platform url, a flag and two page urls, and a list of service contacts. Some fields are read
 * directly and others through getters.
 */
package com.yq008.partyschool.base.databean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class AdviseBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        /**
         * These two are public fields that callers read directly, unlike the private ones below.
         */
        public String se_platform_url;
        public int isred;
        /**
         * setSp_list lets code replace the parsed list with one it builds itself.
         */
        private List<ServicePerson> sp_list;
        private String se_complaint_url;
        private String se_about_url;

        public List<ServicePerson> getSp_list() {
            return sp_list;
        }

        public void setSp_list(List<ServicePerson> sp_list) {
            this.sp_list = sp_list;
        }

        public String getSe_complaint_url() {
            return se_complaint_url;
        }

        public String getSe_about_url() {
            return se_about_url;
        }

        /**
         * A service contact with a name, a phone and a picture. Its setters let code build or edit
         * entries as well as parse them.
         */
        public static class ServicePerson {

            private String se_name;
            private String se_phone;
            private String se_pic;

            public void setSe_name(String se_name) {
                this.se_name = se_name;
            }

            public void setSe_phone(String se_phone) {
                this.se_phone = se_phone;
            }

            public void setSe_pic(String se_pic) {
                this.se_pic = se_pic;
            }

            public String getSe_pic() {
                return se_pic;
            }

            public String getSe_name() {
                return se_name;
            }

            public String getSe_phone() {
                return se_phone;
            }
        }
    }
}
