/*
 * Collects ten method-name strings under API.Method; each value equals its own field name.
 */
package com.yq.moduleoffice.base.constant;

public class API {

    public static class Method{

        /**
         * These fields are static but not final, so they are not compile-time constants: they
         * cannot serve as switch case labels, and any code can reassign them.
         */
        public static String delSealTableData = "delSealTableData";

        public static String addSealTableData = "addSealTableData";

        public static String getSealTable = "getSealTable";

        public static String sealApply = "sealApply";
        public static String subSealApply = "subSealApply";

        public static String qjApply = "qjApply";
        public static String subQjApply = "subQjApply";

        /**
         * 单位公告
         */
        public static String noticeList = "noticeList"; //单位公告

        public static String upcomingClassList = "upcomingClassList"; //我的告知

        public static String saveAppErrorModel = "saveAppErrorModel"; //错误日志上传

    }

}
