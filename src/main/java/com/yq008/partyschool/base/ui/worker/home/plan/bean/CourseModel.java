package com.yq008.partyschool.base.ui.worker.home.plan.bean;

import java.io.Serializable;

public class CourseModel implements Serializable {
    /**
     * Fixed so serialized instances stay readable after compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    public int week;                // {星期几}

    public int step;                // {第几节课}

    public String id;               //Unique ID {课程ID}

    public String name;             //课程名称 {课程名称}

    public String longName;         //课程包含信息的字符串 {课程长名称}

    public int start;               // {开始节数}

}
