/*
 * Models a notice-list response as a list of DataBean records. Each record carries display
 * strings, an integer typeFlag and two lists of MainFileBean entries that pair a file name with a
 * URL. The nested types implement Serializable, so a record can be serialized as a whole only
 * while the lists it holds are serializable too.
 */
package com.yq.moduleoffice.base.databean.notice;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataNoticeList extends BaseBean {

    /**
     * Stays null until something assigns it, so code walking the records must handle a missing
     * list.
     */
    public List<DataBean> data;

    public static class DataBean implements Serializable {

        public String id;
        public String name;
        public String p_dw;
        public String p_name;
        public String type_id;
        public String type;
        public String created_at;
        public String head;
        public String content;
        public String view;
        /**
         * 1 私人执法账号
         * 2 国控后台公告下发，默认可执法，通知消息中的文件只可“查看”（由国控相关人员下发）
         * 3 上级部门文件 plan
         * 4 上级公告通知 file
         */
        public int typeFlag;


        public String officeSignH5;
        public String time;

        /**
         * main_file and other_file share the MainFileBean type, so both lists hold the same name
         * and URL pair and differ only in which field they sit in.
         */
        public List<MainFileBean> main_file;
        public List<MainFileBean> other_file;


        public static class MainFileBean implements Serializable {

            public String f_name;
            public String f_url;

        }


    }
}
