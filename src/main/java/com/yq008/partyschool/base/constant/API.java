/*
 * Holds request parameter names under Params and method names under Method, whose nested Student,
 * Teacher and Common classes group further names, all as static String constants. Callers use
 * these fields instead of literal text. Most fields are not final, so any code can reassign one at
 * runtime and every later reader sees the new value. Only the fields declared final in Student and
 * Teacher stay fixed.
 */
package com.yq008.partyschool.base.constant;

public class API {

    public static class Params {
        /**
         * Each value equals its field name except course_id, whose value is "id", and pageNum,
         * whose value is "pagenum"; match on the value, not the field name.
         */
        public static String p_id = "p_id",
                me_type = "me_type", u_type = "u_type",
                search = "search",
                start_time = "start_time", end_time = "end_time",
                c_id = "c_id", c_name = "c_name",
                s_id = "s_id", s_name = "s_name",
                course_id = "id", watch_time = "watch_time",
                of_id = "of_id",
                ofa_id = "ofa_id", tvt_code = "tvt_code", content = "content",
                source = "source", sc_id = "sc_id",
                pt_id = "pt_id",ofa_advice="ofa_advice",year="year",u_id="u_id",
                psc_id = "psc_id",video_id = "video_id",
                page = "page",page_no = "page_no",page_size = "page_size",pageNum = "pagenum";

    }

    /**
     * Names here are not unique by value: Student.getLearningRecord and Teacher.getLearningRecord
     * are both "getLearningRecord", Student.getSurveyList and Teacher.getSurveyList are both
     * "getSurveyList", and Teacher.setVideoWatchRecord equals Method.setVideoWatchRecord, so a
     * value alone can't tell which field it came from.
     */
    public static class Method {
        //视频接口
        public static String getLearningColumnList = "getLearningColumnList", setVideoWatchRecord = "setVideoWatchRecord",
                setVideoComment = "setVideoComment",
                getVideoCommentList = "getVideoCommentList", setVideoHit = "setVideoHit",
                setVideoPraise = "setVideoPraise", setVideoProgressRecord = "setVideoProgressRecord";
        //课程接口
        public static String courseType = "courseType", courseList = "courseList", courseInfo = "courseInfo",
                getClassAppraise ="getClassAppraise",getClassInfoForHadoop="getClassInfoForHadoop",
                getStudentListForHadoop="getStudentListForHadoop",getClassListForHadoop="getClassListForHadoop",
                ClassStudentAndTeacher="ClassStudentAndTeacher",getAnnualReportForHadoop="getAnnualReportForHadoop";
        //优才配育和机关事务查询
        public static  String xwMeetList = "xwMeetList",nowMessageInfo="nowMessageInfo";
        public static String pushOfficial = "pushOfficial", releaseOfficial = "releaseOfficial",
                cancelOfficial = "cancelOfficial", officialManage = "officialManage",
                sendOfficial = "sendOfficial", officialApproval = "officialApproval",
                officialApprovalList = "officialApprovalList", getMessageList = "getMessageList", replyMessage = "replyMessage",
                getNewsType = "getNewsType", getNewsList = "getNewsList", getNewsDetail = "getNewsDetail",
                addOfficialView = "addOfficialView"
                ;
        //专区评价
        public  static String getAppraiseItem = "getAppraiseItem";
        public  static String getAppraise = "getAppraise";
        public  static String getPersonAppraise = "getPersonAppraise";
        public static String getStudentAppraise = "getStudentAppraise";
        public static String getStudentRecord = "getStudentRecord";

        public static String getStudentTaskInfo = "getStudentTaskInfo";

        //学员接口
        public static class Student {
            /**
             * Student has two declarations: this one can be reassigned, while the next is final
             * with literal values, so only the exam and survey names are compile-time constants
             * usable as switch case labels.
             */
            public static String submitFeedback = "submitFeedback",
                    getFeedbackList = "getFeedbackList",
                    getFeedbackInfo = "getFeedbackInfo",
                    getLearningRecord = "getLearningRecord";
            public static final String getSurveyList="getSurveyList",
                    finishedExamList="finishedExamList",
                    finishedExamInfo="finishedExamInfo", unfinishedExamList="unfinishedExamList", getSurveyItemInfo="getSurveyItemInfo";

        }
        //教职工接口
        public static class Teacher {
            /**
             * Teacher follows the same split: these three can be reassigned, while the final
             * declaration after them holds compile-time constants.
             */
            public static String getTaskInfo = "getTaskInfo", getLearningRecord = "getLearningRecord", setVideoWatchRecord = "setVideoWatchRecord";
            public static final String getClassListForSurvey="getClassListForSurvey", getClassListForEvaluate="getClassListForEvaluate",homeList = "homeList", getcourseEvaluateList = "getcourseEvaluateList",
                    getSurveyList="getSurveyList", getSurveyCustom="getSurveyCustom", getSurvey="getSurvey", getSurveyItemsList="getSurveyItemsList"
                    ,coursePersonInfo="coursePersonInfo";
        }

        public static class Common {
            /**
             * In Common, getMonthlyStudyStatus, getDayStudyInfo, getStudyStatistical, setFillSee
             * and getFillSee have values starting with a capital letter while the field names
             * don't; callers receive the value, so keep its case when matching.
             */
            public static String
                    replyFeedback = "replyFeedback",getStudentListWithTask="getStudentListWithTask"
                    ,getMonthlyStudyStatus="GetMonthlyStudyStatus" ,getDayStudyInfo="GetDayStudyInfo" ,getStudyStatistical="GetStudyStatistical"
                    ,setFillSee="SetFillSee",getFillSee="GetFillSee";
        }
    }
}
