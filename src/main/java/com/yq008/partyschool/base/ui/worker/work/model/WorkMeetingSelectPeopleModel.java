package com.yq008.partyschool.base.ui.worker.work.model;

import java.util.List;

/**
 * The people picked for a meeting, as the apply screen lists them.
 */
public class WorkMeetingSelectPeopleModel {

    public List<People> peoples;

    public static class People {

        public String name;
        public String head_portrait;

        public People(String name, String head_portrait) {
            this.name = name;
            this.head_portrait = head_portrait;
        }
    }
}
