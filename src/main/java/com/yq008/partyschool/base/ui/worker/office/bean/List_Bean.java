/*
 * Serializable response model for a list of office documents: data holds one Data entry per item,
 * and each entry carries two file lists of Main_File name and URL pairs next to its text fields.
 */
package com.yq008.partyschool.base.ui.worker.office.bean;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class List_Bean extends BaseBean implements Serializable{
    public List<Data> data;

    public class Data implements Serializable {

        public String de_name;
        public String p_name;
        public String title;
        public String n_status;
        public String n_time;
        public String id;
        public String p_localurl;
        public List<Main_File> main_file;
        public List<Main_File> other_file;
        public String officeSignH5;
        public boolean check;
        public String viewFlag;

        /**
         * FmData receives a list of these through its "ListDataAct" argument and copies only
         * f_name and f_url from each.
         */
        public class Main_File implements Serializable{


            public String f_name;
            public String f_url;

        }

    }
}
