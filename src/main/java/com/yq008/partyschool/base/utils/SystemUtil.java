/*
 * Device model, OS release and brand come straight from Build; the app's version code and manifest
 * meta-data come from the package manager. A failed lookup gives empty text or an empty Bundle
 * instead of throwing.
 */
package com.yq008.partyschool.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.yq008.partyschool.base.db.bean.School;
import com.yq008.partyschool.base.db.dao.SchoolDao;

/**
 * 手机与应用的信息, sent with the usage and service calls.
 */
public class SystemUtil {

    /*手机型号*/
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /*系统版本*/
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /*手机厂商*/
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /*应用版本号*/
    public static String getVersionCode(Context context) {
        try {
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // Empty text when the package can't be found.
            return "";
        }
    }

    /*平台: 2 = Android*/
    public static String versionType() {
        return "2";
    }

    /**
     * The chosen school's id, else the one the manifest names.
     */
    public static String getSchoolId(Context context) {
        // A school stored in the local database takes precedence; the manifest's SCHOOL_ID is used
        // only when there is none, or when its id is null.
        School school = new SchoolDao().queryForFirst();
        if (school != null && school.id != null) {
            return school.id;
        }
        // getInt gives 0 when SCHOOL_ID is missing, so the result is then "0".
        return String.valueOf(getMetaData(context).getInt("SCHOOL_ID"));
    }

    /*党校总平台的地址*/
    public static String getHomeUrl(Context context) {
        return getMetaData(context).getString("HOME_DOMAIN");
    }

    private static android.os.Bundle getMetaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Meta-data is null when the manifest declares none; the empty Bundle makes getInt and
            // getString fall back to 0 and null.
            return info.metaData != null ? info.metaData : new android.os.Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new android.os.Bundle();
        }
    }
}
