/*
 * Static feature switches read across the app. None is final, so code can flip one at runtime, and
 * every later check sees the change until the process restarts.
 */
package com.yq008.partyschool.base.constant;

public class MBoolean {
    /**
     * isGridVideo, isShowPartyCircle, isShowSign and isDeBug have no comment; the defaults here
     * hold unless some code assigns them.
     */
    public static boolean isGridVideo = false;
    public static boolean isShowPartyCircle = true;

    public static boolean isNewExamination = true;//开启新考试

    public static boolean isExamination = true; // 考试模块开关

    public static boolean isEeatingRecord = true;//就餐信息登记管理开关
    public static boolean isShowEatingPop = false;//是否用弹性按钮就餐信息登记

    public static boolean isShowSign = true;

    public static boolean isDeBug = false;

    public static boolean isSureId = true; //确认id弹窗

    public static boolean isVertical = false;  //控制屏幕竖屏

    public static boolean isfl_systemLogistics = true;  //是否显示后勤管理

    public static boolean isfl_systemWork = true;  //是否显示系统工作

    public static boolean isShowAdivse = true;  //显示委员提案

    public static boolean is_ShowID = true; // 播放视频认证ID

    public static boolean isOffice = true;  //是否显示机关事务

    public static boolean isenteringWay = true;  //学员登录方式开关

    public static boolean NaturalLogin = true;//显示自然登录

}
