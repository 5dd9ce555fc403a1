/*
 * Holds one personInfo record under data, with pic, p_bz, content and two lists of CoursesBean and
 * ResearchesBean rows. Every nested level implements Serializable, so DataBean can be written out
 * through Java serialization, provided the List implementations in courses and researches are
 * serializable too.
 */
package com.yq008.partyschool.base.databean.tea_home;

import com.yq008.basepro.http.extra.request.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DataTeacherLibraryInfo extends BaseBean {

    public DataBean data;

    public static class DataBean implements Serializable {

        public PersonInfoBean personInfo;

        public static class PersonInfoBean implements Serializable {

            public List<CoursesBean> courses;
            public String pic;
            public String p_bz;
            public String content;
            public List<ResearchesBean> researches;

            public static class CoursesBean implements Serializable {

                public String bt;
                public String jxxs;
            }

            public static class ResearchesBean implements Serializable {

                public String hjcgmc;
                public String cgxs;
                public String cdgz;
            }
        }
    }
}
