/*
 * String keys used to pass values between screens, such as chat, person, department, group, school
 * and exam ids, search-mode flags, titles and content. Only the string values matter at runtime,
 * so the sender and the receiver must both use the same constant.
 */
package com.yq008.partyschool.base.bean;

public class Constant {
    /**
     * Unlike most keys below, these two values carry no EXTRA_ prefix.
     */
    public static final String EXTRA_CHAT_GROUP_USER = "CHAT_GROUP_USER";
    public static final String EXTRA_CONTACT_PERSON = "CONTACT_PERSON";
    /**
     * 用户的头像地址 url
     */
    public static final String EXTRA_USER_HEAD_URL = "USER_HEAD_URL";
    /**
     * 从搜索里面进入 但可以多选
     */
    public static final String EXTRA_BOOLEN_SEARCH_ADVANCE_SEND_SMS = "SEARCH_ADVANCE_SEND_SMS";
    /**
     * 从搜索里面进入 只能单选
     */
    public static final String EXTRA_BOOLEN_SEARCH_SEND_SMS = "SEARCH_SEND_SMS";

    /**
     * 选择群组号码用来加入群组 多选
     */
    public static final String EXTRA_BOOLEN_SEARCH_ADVANCE_ADD_GROUP = "SEARCH_ADVANCE_ADD_GROUP";

    /**
     * 选择群组号码用来加入群组 只能单选
     */
    public static final String EXTRA_BOOLEN_SEARCH_ADD_GROUP = "SEARCH_ADD_GROUP";

    /**
     * 是否允许复选
     */
    public static final String EXTRA_ENABLE_CHECK = "SEARCH_ENABLE_CHECK";
    /**
     * 是不是从群里象人面进入的
     */
    public static final String EXTRA_FROM_GROUP_CHAT = "SEARCH_FROM_GROUP_CHAT";
    /**
     * A generic boolean key, separate from the EXTRA_BOOLEN_SEARCH_* mode keys above.
     */
    public static final String EXTRA_BOOLEN = "EXTRA_BOOLEN";
    /**
     * 用户消息列表传到群界面的字符串
     */
    public static final String EXTRA_STRING_CHAT_ID = "CHAT_ID";
    /**
     * 从搜索进入角色详情页传过来的 角色 id
     */
    public static final String EXTRA_STRING_PERSON_ID = "PERSON_ID";
    /**
     * 从搜索进入角色详情页传过来的 角色类型
     */
    public static final String EXTRA_STRING_PERSON_TYPE = "PERSON_TYPE";
    /**
     *  从搜索进入  传进院系id
     */
    public static final String EXTRA_STRING_DEPARTMENT_ID = "EXTRA_DEPARTMENT_ID";
    /**
     * These two values repeat their field names, while the department and school keys use shorter
     * values; callers should read through the constant rather than retype the literal.
     */
    public static final String EXTRA_STRING_GROUP_ID = "EXTRA_STRING_GROUP_ID";
    public static final String EXTRA_STRING_CLASS_ID = "EXTRA_STRING_CLASS_ID";
    public static final String EXTRA_STRING_SCHOOL_ID = "SCHOOL_ID";
    /**
     * 从搜索进入 角色详情界面的页面  传进学校名称id
     */
    public static final String EXTRA_STRING_SCHOOL_NAME = "SCHOOL_NAME";
    /**
     * 从搜索进入 角色详情界面的页面 要跳转到 聊天页面
     */
    public static final String EXTRA_STRING_GROUP_PHONE = "EXTRA_STRING_GROUP_PHONE";
    /**
     * 性别
     */
    public static final String EXTRA_STRING_SEX = "EXTRA_STRING_SEX";
    /**
     * 职务id
     */
    public static final String EXTRA_STRING_DUTY_ID = "EXTRA_DUTY_ID";
    /**
     * 页面标题
     */
    public static final String EXTRA_STRING_PAGE_TITLE = "EXTRA_STRING_PAGE_TITLE";
    /**
     * The value matches the field name; the type of the stored object is decided by whichever code
     * puts it.
     */
    public static final String EXTRA_PARCELABLE_DATA = "EXTRA_PARCELABLE_DATA";
    /**
     * 考卷ID
     */
    public static final String EXTRA_STRING_EXAM_ID = "EXAM_ID";
    /**
     * 考卷类型
     */
    public static final String EXTRA_STRING_EXAM_TYPE = "EXAM_TYPE";
    /**
     * 内容
     */
    public static final String EXTRA_STRING_CONENT = "STRING_Conent";
}
