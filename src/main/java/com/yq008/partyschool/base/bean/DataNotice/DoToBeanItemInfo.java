/*
 * Holds one to-do list entry as plain public string fields plus a boolean check flag, with no
 * behavior.
 */
package com.yq008.partyschool.base.bean.DataNotice;

public class DoToBeanItemInfo
{
    public String id;
    public String title;
    public String type;
    public String typeFlag;
    public String typeName;
    public String time;
    public String name;
    public String viewFlag;
    public String p_localurl;
//    查看sign_url连接

    public String officeSignH5;
    public boolean check;

}
