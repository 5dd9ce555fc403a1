/*
 * Constant route-path strings for office-module screens. They are nested under ModuleOffice, so
 * callers refer to them as ModuleConfig.ModuleOffice.NAME; the outer class holds nothing else.
 */
package com.yq.modulecommon.constant;

public class ModuleConfig {

    public static class ModuleOffice{
        /**
         * Every path below begins with "/office/", the same segment as GROUP; new entries keep
         * that prefix so their first segment matches the group.
         */
        public static final String GROUP="office";
        //office首页
        public static final String WAIT_OFFICE_LIST_ACTIVITY= "/office/OfficeWaitList";
        //待办列表
        public static final String BACKLOG_LIST_ACTIVITY= "/office/BacklogListAct";
        //领导列表
        public static final String LEAVE_ACTIVITY= "/office/Leave";

        //请假申请
        public static final String LEAVE_APPLY_ACTIVITY= "/office/LeaveApply";
        //我的考勤
        public static final String MY_WORK_DATE= "/office/MyWorkDate";
        //盖章详情
        public static final String OFFICE_SIGN_DETAIL_ACTIVITY= "/office/OfficeSignDetail";
        //发文详情
        public static final String OFFICE_NOTICE_DETAIL_ACTIVITY= "/office/OfficeNoticeDetail";
        //登记收文
        public static final String OFFICE_ABOUT_PEOPLE_ACTIVITY= "/office/OfficeAboutPeople";
        //办结列表
        public static final String OFFICE_QUERY_LIST_ACTIVITY= "/office/OfficeQueryListAct";
        //签收回执详情
        public static final String OFFICE_RECEIPT_DETAIL_ACTIVITY= "/office/OfficeReceiptDetailAct";
        //申请盖章
        public static final String SEAL_APPLY_FOR_ACTIVITY= "/office/SealApplyForAct";
        //通知列表
        public static final String NOTICE_LIST_ACTIVITY= "/office/NoticeListAct";
        //通知待办列表
        public static final String NOTICE_WAIT_LIST_ACTIVITY= "/office/NoticeWaitListAct";
        /**
         * The one entry without a label comment; it follows the same "/office/<Name>" form as the
         * rest.
         */
        public static final String OFFICE_PDF_DETAIL_ACTIVITY= "/office/OfficePdfDetail";
    }
}
