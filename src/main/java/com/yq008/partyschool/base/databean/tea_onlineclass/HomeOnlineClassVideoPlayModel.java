package com.yq008.partyschool.base.databean.tea_onlineclass;

import java.io.Serializable;
import java.util.List;

/**
 * A course and its video parts, handed to the staff video player screen.
 */
public class HomeOnlineClassVideoPlayModel implements Serializable {

    public String id;
    public List<Video> videos;
    public String hit_count;
    public String title;

    public static class Video implements Serializable {

        public boolean is_select;
        public String path;
        public String pic;
        public String id;
        public String hit_count;
        public String title;
    }
}
