package com.yq008.partyschool.base.constant;

public class WebUrl {

    /**
     * No trailing slash, so paths appended to it start with "/".
     */
    public static String MAIN_URL = "http://school.example";

    /**
     * Built once when WebUrl loads; reassigning MAIN_URL later leaves this link on the old host.
     */
    public static String WEB_FORGETPASSWORD = MAIN_URL + "/index.php/WeChat/Login/resetPwd"; //用户忘记密码链接

}
