/*
 * Public static string values shared across the app, such as the keys data and page_title; none
 * are final, so any code can reassign them.
 */
package com.yq008.partyschool.base.action;

public class Extras {
    public static String data = "data";

    public static String page_title = "page_title";

    public static String xwType = "10";

    public static String showContent = "showContent";

    public static String xwStatus = "1";

    public static String isOnlyShowYT = "showYT";
}
