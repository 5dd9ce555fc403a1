package com.yq008.partyschool.base.constant;

public class WebUrl {

    /**
     * No trailing slash, so paths appended to it start with "/".
     */
    public static String MAIN_URL = System.getProperty("partyschool.web_url", "http://127.0.0.1:18080");

    /**
     * Hosts the code names that this machine's stand-ins take the place of (settings: system properties).
     */
    public static String NEWS_URL = System.getProperty("partyschool.news_url", "http://127.0.0.1:18080");
    public static String PARTY_SCHOOL_URL = System.getProperty("partyschool.partyschool_url", "http://127.0.0.1:18080");
    public static String COUNTRY_API_URL = System.getProperty("partyschool.country_api_url", "http://127.0.0.1:8081");
    public static String COUNTRY_FILE_URL = System.getProperty("partyschool.country_file_url", "http://127.0.0.1:8082");

    /**
     * Built once when WebUrl loads; reassigning MAIN_URL later leaves this link on the old host.
     */
    public static String WEB_FORGETPASSWORD = MAIN_URL + "/index.php/WeChat/Login/resetPwd"; //用户忘记密码链接

}
