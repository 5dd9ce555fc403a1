package com.yq008.partyschool.base.constant;

/**
 * The screens that an app variant may swap: the screens open them through these fields, and the
 * variant's InitializeService assigns its own classes at start.
 */
public class Act {
    /*主页*/
    public static Class<?> tabMainAct = com.yq008.partyschool.base.ui.TabMainIndexAct.class;
    /*教职工 我的班级*/
    public static Class<?> MyClassListAct = com.yq008.partyschool.base.ui.worker.my.MyClassListAct.class;
    /*学员 个人信息*/
    public static Class<?> stuMyInfoAct = com.yq008.partyschool.base.ui.student.my.MyInfoAct.class;
    /*教职工 问卷调查*/
    public static Class<?> HomeQuestionnaireListAct = com.yq008.partyschool.base.ui.worker.home.questionnaire.HomeQuestionnaireNewListAct.class;
    /*课程安排*/
    public static Class<?> CourseIndexAct = com.yq008.partyschool.base.ui.worker.home.course.CourseIndexAct.class;
    public static Class<?> CourseDetailAct = com.yq008.partyschool.base.ui.worker.home.course.CourseDetailAct.class;
}
