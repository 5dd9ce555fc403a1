/*
 * Builds server URLs from the domain held by ConfigUrl. Relative paths get the domain prepended,
 * absolute ones starting with http pass through unchanged, and fixed index.php routes are offered
 * for the student, teacher, home and team pages. The home page instead uses the url of the first
 * stored School row, which is read once and cached.
 */
package com.yq008.partyschool.base.bean;

import com.yq008.basepro.http.extra.ConfigUrl;
import com.yq008.partyschool.base.db.dao.SchoolDao;

public class AppUrl {
    public static String getDomain(){
        return ConfigUrl.getDomain();
    }

    public static String getDomain(String url){

        // Returns an empty prefix for absolute URLs, so getDomain(url) + url gives url back
        // unchanged; for "/a.png" the result is domain + "/a.png". A null url throws here.
        if(url.startsWith("http")){
            return "";
        }else {
            return getDomain();
        }
    }

    public static String getUrl(String endUrl){

        // A null endUrl yields the bare domain instead of throwing.
        if(endUrl!=null){
            if(endUrl.startsWith("http"))
                return endUrl;
            else
                return ConfigUrl.getDomain() + endUrl;
        }else {

            return ConfigUrl.getDomain();
        }
    }

    /**
     * 学生端
     */
    public static String getStudentUrl() {
        return getDomain()+ "/index.php?m=Student&c=Index&a=index";
    }

    /**
     * 老师端
     */
    public static String getTeacherUrl() {
        return getDomain()+ "/index.php?m=Teacher&c=Index&a=index";
    }

    public static String getSchoolHomeUrl() {
        return getDomain() + "/index.php?m=Home&c=Crawl&a=index";
    }

    public static String getCheckPasswordUrl() {
        return getDomain() + "/index.php?m=Team&c=ApiTeam&a=index";
    }

    public static String getOfficeUrl() {
        return getDomain() + "/index.php?m=Team&c=ApiTeam&a=index";
    }

    private static String SCHOOL_URL_HEAD;

    public static String getHomeUrlHead() {
        // After the first lookup this static field is never reset, so a later change to the stored
        // school is not seen; queryForFirst must return a row or this line throws.
        if (SCHOOL_URL_HEAD == null) {
            SCHOOL_URL_HEAD = new SchoolDao().queryForFirst().url;
        }
        return SCHOOL_URL_HEAD;
    }


    public static String getHomeUrl() {
        return getHomeUrlHead() + "/index.php/Home/Index";
    }


    public static String getStudentLastUrl() {
        return "/index.php?m=Student&c=Index&a=index";
    }


    public static String getTeacherLastUrl() {
        return "/index.php?m=Teacher&c=Index&a=index";
    }
}
