/*
 * Holds a response listing entries with the ints isPrise and spt_viewcount, six strings and a
 * photo list.
 */
package com.yq008.partyschool.base.databean.stu_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.util.List;

public class DataMienList extends BaseBean {

    public List<DataBean> data;

    public static class DataBean {

        public int isPrise;
        public String spt_id;
        public String commentCount;
        public String spt_prisecount;
        public int spt_viewcount;
        public String spt_name;
        public String spt_time;
        public String spt_remark;
        public List<PhotoBean> photo;

        /**
         * Has the same two fields as partycircle PhotoInfo but is a distinct type, so lists of one
         * must be converted to the other.
         */
        public static class PhotoBean {

            public String spi_imgurl_thumb;
            public String spi_imgurl;
        }
    }
}
