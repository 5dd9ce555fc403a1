/*
 * Shared static keys and settings: most fields are string keys whose values match their names,
 * plus the isNeedVPN flag and a saveApkPath built once at class load. None is final, so any code
 * can change them at runtime.
 */
package com.yq008.partyschool.base.constant;

import android.os.Environment;

import java.io.File;

public class Extra {
    public static boolean isNeedVPN = true;
    public static String isReturnId = "isReturnId";
    public static String remaining = "remaining";
    public static String selectedId = "selectedId";
    public static String userId = "userId"; // 办理人id
    public static String documentId = "documentId";
    public static String studentId = "studentId";
    public static String messageType = "messageType";
    public static String pageTitle = "pageTitle";
    public static String selectedperson = "selectedperson";
    public static String selectedgroup = "selectedgroup";
    /**
     * Built once when Extra is first loaded from the external storage root, a separator, "apk" and
     * a closing separator; for a root of /sdcard it yields /sdcard/apk/.
     */
    public static String saveApkPath = Environment.getExternalStorageDirectory() + File.separator + "apk" + File.separator;
    public static String classId = "classId";
    public static String isReleaseDocument = "isReleaseDocument";// 是否为通知公告发文
    /**
     * The field name uses $ where the value uses dots, so the name and the key differ.
     */
    public static String DataDocumentApprovalList$DataBean$ViewableBean = "DataDocumentApprovalList.DataBean.ViewableBean";
    public static String DataDocumentPreview = "DataDocumentPreview";
}
