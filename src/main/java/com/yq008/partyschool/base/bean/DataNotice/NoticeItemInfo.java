/*
 * Holds one notice's text fields and two lists of attached files, main and other, each entry a
 * name and URL pair.
 */
package com.yq008.partyschool.base.bean.DataNotice;

import java.io.Serializable;
import java.util.List;

public class NoticeItemInfo
{
    public String id;
    public String created_at;
    public String type;
    public String name;
    public String time;
    public String p_name;
    public String p_dw;
    public String head;
    public String view;
    public String type_id;
    public String content;

    public List<MainFileBean> main_file;
    public List<MainFileBean> other_file;
    public int typeFlag;

//    查看sign_url连接
    public String officeSignH5;

    /**
     * Only this nested entry type implements Serializable, so file entries can be passed through
     * Java serialization on their own.
     */
    public static class MainFileBean implements Serializable{
        public String f_name;
        public String f_url;
    }
}
