/*
 * Picks the binding class to construct for an inflated layout of this module, and converts between
 * layout tag strings, layout resource ids and binding variable ids. A layout resource id goes
 * through a static table to a dense number from 1 to 223. getDataBinder then requires a tag on the
 * root view and picks one of five helper methods by splitting that number into blocks of 50. The
 * helper compares the tag with the expected string and creates the binding. The constant, table
 * entry, switch case and tag key for one layout must agree, or that layout cannot be resolved.
 */
package com.yq008.partyschool.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yq008.partyschool.base.databinding.ActCommonFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityAppraisalBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityGzrzBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityGzrzDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityKhjdBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityKhjdDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityListDataBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityNoticeDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityOfficeDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityOfficeListBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityOfficeQueryBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityOptionBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityPdfBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityPersonListBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityPracticeTestDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityStudyExamListErrorBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityStudyPracticeErrorBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityWaitOfficeBindingImpl;
import com.yq008.partyschool.base.databinding.ActivityYtBindingImpl;
import com.yq008.partyschool.base.databinding.AssistantMessageIndexBindingImpl;
import com.yq008.partyschool.base.databinding.CommonLearningStatisticsActBindingImpl;
import com.yq008.partyschool.base.databinding.CommonLearningStudentListActBindingImpl;
import com.yq008.partyschool.base.databinding.CommonListWithLoadingLayoutBindingImpl;
import com.yq008.partyschool.base.databinding.CommonRefehshListBindingImpl;
import com.yq008.partyschool.base.databinding.CommonRefreshListWithLoadingLayoutBindingImpl;
import com.yq008.partyschool.base.databinding.CommonScanCodeLoginBindingImpl;
import com.yq008.partyschool.base.databinding.ContactsSendSmslistBindingImpl;
import com.yq008.partyschool.base.databinding.ContactssendsmslistfragmentBindingImpl;
import com.yq008.partyschool.base.databinding.ContentListDataBindingImpl;
import com.yq008.partyschool.base.databinding.DialogPostBindingImpl;
import com.yq008.partyschool.base.databinding.DocumentApprovalFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.DocumentApprovalListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.DocumentListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.DocumentPreviewPersonListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.FmContentBindingImpl;
import com.yq008.partyschool.base.databinding.FmDataBindingImpl;
import com.yq008.partyschool.base.databinding.FmElectionBindingImpl;
import com.yq008.partyschool.base.databinding.FmElectionDetailBindingImpl;
import com.yq008.partyschool.base.databinding.FmJournalBindingImpl;
import com.yq008.partyschool.base.databinding.FmLJournalBindingImpl;
import com.yq008.partyschool.base.databinding.FmNoticeContentBindingImpl;
import com.yq008.partyschool.base.databinding.FmOfficequeryBindingImpl;
import com.yq008.partyschool.base.databinding.FmOfficewaitBindingImpl;
import com.yq008.partyschool.base.databinding.FmPdfBindingImpl;
import com.yq008.partyschool.base.databinding.FmPersonListBindingImpl;
import com.yq008.partyschool.base.databinding.FmProcessBindingImpl;
import com.yq008.partyschool.base.databinding.FmReceivedBindingImpl;
import com.yq008.partyschool.base.databinding.FmStateBindingImpl;
import com.yq008.partyschool.base.databinding.FmStatisticsBindingImpl;
import com.yq008.partyschool.base.databinding.FmYtBindingImpl;
import com.yq008.partyschool.base.databinding.FmYtListBindingImpl;
import com.yq008.partyschool.base.databinding.ForgetPassBindingImpl;
import com.yq008.partyschool.base.databinding.FragmentFileGwManageBindingImpl;
import com.yq008.partyschool.base.databinding.FragmentFileXwManageBindingImpl;
import com.yq008.partyschool.base.databinding.FragmentHyFileBindingImpl;
import com.yq008.partyschool.base.databinding.FragmentLdFileBindingImpl;
import com.yq008.partyschool.base.databinding.GkqpersonSelectBindingImpl;
import com.yq008.partyschool.base.databinding.HintDialogBindingImpl;
import com.yq008.partyschool.base.databinding.ItemAssistantMessageRowSentBindingImpl;
import com.yq008.partyschool.base.databinding.ItemCommonLearningStudentListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContactSysImageDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContactSysMessageDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentBtnBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentFrameBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentFwBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentGwBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentHyBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentJdBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentParticipateBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentQjBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentQsBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentSwBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentTextBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentXbBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentXwhBindingImpl;
import com.yq008.partyschool.base.databinding.ItemContentYtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemDataBindingImpl;
import com.yq008.partyschool.base.databinding.ItemDataFileBindingImpl;
import com.yq008.partyschool.base.databinding.ItemDocumentApprovalListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemDocumentApprovalListTimelineBindingImpl;
import com.yq008.partyschool.base.databinding.ItemDocumentPreviewPersonListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemGzrzDetailBodyBindingImpl;
import com.yq008.partyschool.base.databinding.ItemHomeAttendanceSudentListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemHomeDocumentApprovaledListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemHomeDocumentListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemHomeRecordStudentListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemKhjdDetailBodyBindingImpl;
import com.yq008.partyschool.base.databinding.ItemKhjdDetailFootBindingImpl;
import com.yq008.partyschool.base.databinding.ItemKhjdDetailHeadBindingImpl;
import com.yq008.partyschool.base.databinding.ItemKhjdPersonBindingImpl;
import com.yq008.partyschool.base.databinding.ItemListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemOfficeBindingImpl;
import com.yq008.partyschool.base.databinding.ItemOfficeYtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemOfficequeryBindingImpl;
import com.yq008.partyschool.base.databinding.ItemOptionBodyBindingImpl;
import com.yq008.partyschool.base.databinding.ItemOptionDetailBindingImpl;
import com.yq008.partyschool.base.databinding.ItemOptionHeadBindingImpl;
import com.yq008.partyschool.base.databinding.ItemPostdialogBindingImpl;
import com.yq008.partyschool.base.databinding.ItemPracticeTestBindingImpl;
import com.yq008.partyschool.base.databinding.ItemProcessBodyBindingImpl;
import com.yq008.partyschool.base.databinding.ItemProcessHeadBindingImpl;
import com.yq008.partyschool.base.databinding.ItemReceivedZgrzBindingImpl;
import com.yq008.partyschool.base.databinding.ItemScoreCheckClassListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemScoreCheckIndexFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemScoreCheckStudentListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStateBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStatistsBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentHomeQuestionnaireNewListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentMyDailyCheckBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentMyRecordBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentStudyExamListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentStudyLearningTasksBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentStudyVideoGridCommentBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudentYbDynamicBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudyErrorMoreBindingImpl;
import com.yq008.partyschool.base.databinding.ItemStudyOnlineClassGridBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTeaContactsSmsListBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTeaRecordBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTeaStudyLearningTasksBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTextLdBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTextMoreBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTypeBindingImpl;
import com.yq008.partyschool.base.databinding.ItemTypeStrBindingImpl;
import com.yq008.partyschool.base.databinding.ItemWorkOfficeSuppliesBindingImpl;
import com.yq008.partyschool.base.databinding.ItemZgkqapprovalBindingImpl;
import com.yq008.partyschool.base.databinding.ItemZgrzCommentBindingImpl;
import com.yq008.partyschool.base.databinding.LoginEthnicGroupBindingImpl;
import com.yq008.partyschool.base.databinding.LoginIndexBindingImpl;
import com.yq008.partyschool.base.databinding.LoginPartySchoolListBindingImpl;
import com.yq008.partyschool.base.databinding.OfficeChoseBindingImpl;
import com.yq008.partyschool.base.databinding.PartyCirclePublishImageBindingImpl;
import com.yq008.partyschool.base.databinding.PartyCirclePublishTextBindingImpl;
import com.yq008.partyschool.base.databinding.PopTypeBindingImpl;
import com.yq008.partyschool.base.databinding.ScoreCheckClassListFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ScoreCheckIndexFrgmtBindingImpl;
import com.yq008.partyschool.base.databinding.ScoreCheckStudentListBindingImpl;
import com.yq008.partyschool.base.databinding.SenddialogBindingImpl;
import com.yq008.partyschool.base.databinding.StuHomeStyleCommentsAndGoodsBindingImpl;
import com.yq008.partyschool.base.databinding.StudentHomeQuestionnaireNewListBindingImpl;
import com.yq008.partyschool.base.databinding.StudentHomeYbDynamicListBindingImpl;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryBindingImpl;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragment1BindingImpl;
import com.yq008.partyschool.base.databinding.StudentLoginInformationEntryFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyDailyCheckBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyFeedbackReplyBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyInfoBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyInfoChangeBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyRankBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyRecordBindingImpl;
import com.yq008.partyschool.base.databinding.StudentMyUpdatePasswordBindingImpl;
import com.yq008.partyschool.base.databinding.StudentQuestionnaireAnswerBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomGridPlayBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyClassroomPlayBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyDibblingPlayBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyExamineBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyExamineErrorBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyExamineResultBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyLearningTasksBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineClassroomGridviewBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyOnlineExamListBindingImpl;
import com.yq008.partyschool.base.databinding.StudentStudyRankBindingImpl;
import com.yq008.partyschool.base.databinding.StudentTabMyFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.StudentTabPartyCircleFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.StudentTabStudyFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TabofficefrBindingImpl;
import com.yq008.partyschool.base.databinding.TeaContactClassDetailBindingImpl;
import com.yq008.partyschool.base.databinding.TeaContactsGroupSelectBindingImpl;
import com.yq008.partyschool.base.databinding.TeaContactsSmsIndexBindingImpl;
import com.yq008.partyschool.base.databinding.TeaContactsSmsSendBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeAttendanceStudentListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeCourserankBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationClassListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeEvaluationRankBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialContactFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialCourseFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialCourseScheduleFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialExaminationFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherCourseListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherDetailsBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeMaterialTeacherGainListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeQuestionnaireNewListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeRecordClassListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeRecordStudentListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeReportBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeReportClassListBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomeReportYearBindingImpl;
import com.yq008.partyschool.base.databinding.TeaHomelearnrankBindingImpl;
import com.yq008.partyschool.base.databinding.TeaLearnonlinesystemFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMyInfoBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMyInfoChangeBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMySignBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMySystemOnlyTextBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMyexamstatisticsBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMylogisticsmanagementFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMysystemgroupBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMyteachingsystemFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaMyxietongsystemFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaRecordBindingImpl;
import com.yq008.partyschool.base.databinding.TeaStudyClassroomGridPlayBindingImpl;
import com.yq008.partyschool.base.databinding.TeaStudyLearningTasksBindingImpl;
import com.yq008.partyschool.base.databinding.TeaStudyOnlineClassroomGridviewBindingImpl;
import com.yq008.partyschool.base.databinding.TeaTabMyFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaTabWorkFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkApplicationRepairBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkMaterialsBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingApplyBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingLogisticsBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingRoomBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkMeetingTitleOrContentEditBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeApplicationFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkOfficeBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkRepairApplicationFragmentBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkRepairBindingImpl;
import com.yq008.partyschool.base.databinding.TeaWorkStatisticsBindingImpl;
import com.yq008.partyschool.base.databinding.WorkerOfficeFileManageBindingImpl;
import com.yq008.partyschool.base.databinding.ZgkqBindingImpl;
import com.yq008.partyschool.base.databinding.ZgkqapprovalBindingImpl;
import com.yq008.partyschool.base.databinding.ZgkqleaveBindingImpl;
import com.yq008.partyschool.base.databinding.ZzrefreshBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the lookups of the data binding library's DataBinderMapper. Every field is static and
 * filled during class or nested-class initialisation, so an instance carries no state of its own
 * and any number of instances answer identically. After initialisation the tables are only read.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 and run without gaps. Zero is left free because SparseIntArray.get
   * returns 0 for a missing key, which getDataBinder reads as a layout this mapper does not know.
   * Number 1 is routed to internalGetViewDataBinding0 since (1 - 1) / 50 is 0.
   */
  private static final int LAYOUT_ACTCOMMONFRAGMENT = 1;

  /**
   * Each LAYOUT_ value links the resource-id table in the static block to one case label in the
   * helper switches, so values must stay unique. Two constants with the same value used in one
   * switch would not compile as duplicate case labels. Two table entries with the same value would
   * route two layouts to a single binding class.
   */
  private static final int LAYOUT_ACTIVITYAPPRAISAL = 2;

  private static final int LAYOUT_ACTIVITYGZRZ = 3;

  private static final int LAYOUT_ACTIVITYGZRZDETAIL = 4;

  /**
   * The layout behind this number is named activity_khjd_ with a trailing underscore. Its expected
   * tag is that name followed by _0, so the tag contains a doubled underscore:
   * layout/activity_khjd__0.
   */
  private static final int LAYOUT_ACTIVITYKHJD = 5;

  /**
   * The layout name activity_khjd__detail_ already holds a doubled underscore, and its tag becomes
   * layout/activity_khjd__detail__0. The constant name drops every underscore, so the tag string
   * cannot be rebuilt from the constant name.
   */
  private static final int LAYOUT_ACTIVITYKHJDDETAIL = 6;

  /**
   * activity_list_data (7) and content_list_data (30) are different layouts with different binding
   * classes, although both names end in list_data. Each is checked against its own tag in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYLISTDATA = 7;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYOFFICEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYOFFICELIST = 10;

  private static final int LAYOUT_ACTIVITYOFFICEQUERY = 11;

  private static final int LAYOUT_ACTIVITYOPTION = 12;

  private static final int LAYOUT_ACTIVITYPDF = 13;

  private static final int LAYOUT_ACTIVITYPERSONLIST = 14;

  private static final int LAYOUT_ACTIVITYPRACTICETEST = 15;

  private static final int LAYOUT_ACTIVITYPRACTICETESTDETAIL = 16;

  /**
   * The numbers follow the layout file names in character order, not the constant names.
   * activity_study__practice_error_ gets 17, ahead of activity_study_exam_list_error at 18. After
   * activity_study_, the first name has an underscore and the second has e, and the underscore
   * sorts before lower-case letters.
   */
  private static final int LAYOUT_ACTIVITYSTUDYPRACTICEERROR = 17;

  private static final int LAYOUT_ACTIVITYSTUDYEXAMLISTERROR = 18;

  private static final int LAYOUT_ACTIVITYWAITOFFICE = 19;

  private static final int LAYOUT_ACTIVITYYT = 20;

  private static final int LAYOUT_ASSISTANTMESSAGEINDEX = 21;

  private static final int LAYOUT_COMMONLEARNINGSTATISTICSACT = 22;

  private static final int LAYOUT_COMMONLEARNINGSTUDENTLISTACT = 23;

  /**
   * common_list_with_loading_layout (24) and common_refresh_list_with_loading_layout (26) differ
   * only by refresh_. Each has its own binding class and its own tag string, so one cannot stand
   * in for the other.
   */
  private static final int LAYOUT_COMMONLISTWITHLOADINGLAYOUT = 24;

  /**
   * The tag and the R field for this layout use the spelling common_refehsh_list exactly. The case
   * that creates CommonRefehshListBindingImpl compares the tag letter for letter, so any other
   * spelling there would make the match fail and throw.
   */
  private static final int LAYOUT_COMMONREFEHSHLIST = 25;

  private static final int LAYOUT_COMMONREFRESHLISTWITHLOADINGLAYOUT = 26;

  private static final int LAYOUT_COMMONSCANCODELOGIN = 27;

  /**
   * contacts_send_smslist takes 28 and contactssendsmslistfragment takes 29. Their constant names
   * differ only by the trailing FRAGMENT, so an edit to one line must keep the R field, the number
   * and the tag string of the same layout together.
   */
  private static final int LAYOUT_CONTACTSSENDSMSLIST = 28;

  private static final int LAYOUT_CONTACTSSENDSMSLISTFRAGMENT = 29;

  private static final int LAYOUT_CONTENTLISTDATA = 30;

  private static final int LAYOUT_DIALOGPOST = 31;

  /**
   * document_approval_frgmt and document_approval_list_frgmt are separate layouts numbered 32 and
   * 33. Their item_ counterpart item_document_approval_list_frgmt is 80, which falls in the second
   * block and is handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_DOCUMENTAPPROVALFRGMT = 32;

  private static final int LAYOUT_DOCUMENTAPPROVALLISTFRGMT = 33;

  private static final int LAYOUT_DOCUMENTLISTFRGMT = 34;

  private static final int LAYOUT_DOCUMENTPREVIEWPERSONLISTFRGMT = 35;

  private static final int LAYOUT_FMCONTENT = 36;

  private static final int LAYOUT_FMDATA = 37;

  private static final int LAYOUT_FMELECTION = 38;

  private static final int LAYOUT_FMELECTIONDETAIL = 39;

  private static final int LAYOUT_FMJOURNAL = 40;

  /**
   * fm_l_journal follows fm_journal (40) because j sorts before l after the shared fm_ prefix.
   * Both layouts have separate binding classes.
   */
  private static final int LAYOUT_FMLJOURNAL = 41;

  private static final int LAYOUT_FMNOTICECONTENT = 42;

  private static final int LAYOUT_FMOFFICEQUERY = 43;

  private static final int LAYOUT_FMOFFICEWAIT = 44;

  private static final int LAYOUT_FMPDF = 45;

  private static final int LAYOUT_FMPERSONLIST = 46;

  private static final int LAYOUT_FMPROCESS = 47;

  private static final int LAYOUT_FMRECEIVED = 48;

  private static final int LAYOUT_FMSTATE = 49;

  /**
   * 50 is the last number of the first block, since (50 - 1) / 50 is 0. fm_statistics is therefore
   * still handled by internalGetViewDataBinding0, and its case is the last one in that switch.
   */
  private static final int LAYOUT_FMSTATISTICS = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 is 1, so fm_yt is the first case of
   * internalGetViewDataBinding1. A renumbering that moves a layout across a multiple of 50 must
   * also move its case to the neighbouring helper. Otherwise getDataBinder calls a helper with no
   * matching case, which returns null.
   */
  private static final int LAYOUT_FMYT = 51;

  private static final int LAYOUT_FMYTLIST = 52;

  private static final int LAYOUT_FORGETPASS = 53;

  private static final int LAYOUT_FRAGMENTFILEGWMANAGE = 54;

  private static final int LAYOUT_FRAGMENTFILEXWMANAGE = 55;

  private static final int LAYOUT_FRAGMENTHYFILE = 56;

  private static final int LAYOUT_FRAGMENTLDFILE = 57;

  private static final int LAYOUT_GKQPERSONSELECT = 58;

  private static final int LAYOUT_HINTDIALOG = 59;

  /**
   * The item_ layouts run from 60 here to 127 and cross the block boundary between 100 and 101.
   * They are split between internalGetViewDataBinding1, which ends at item_practice_test, and
   * internalGetViewDataBinding2, which starts at item_process_body.
   */
  private static final int LAYOUT_ITEMASSISTANTMESSAGEROWSENT = 60;

  private static final int LAYOUT_ITEMCOMMONLEARNINGSTUDENTLIST = 61;

  private static final int LAYOUT_ITEMCONTACTSYSIMAGEDETAIL = 62;

  private static final int LAYOUT_ITEMCONTACTSYSMESSAGEDETAIL = 63;

  private static final int LAYOUT_ITEMCONTENTBTN = 64;

  private static final int LAYOUT_ITEMCONTENTFRAME = 65;

  private static final int LAYOUT_ITEMCONTENTFW = 66;

  private static final int LAYOUT_ITEMCONTENTGW = 67;

  private static final int LAYOUT_ITEMCONTENTHY = 68;

  private static final int LAYOUT_ITEMCONTENTJD = 69;

  private static final int LAYOUT_ITEMCONTENTPARTICIPATE = 70;

  private static final int LAYOUT_ITEMCONTENTQJ = 71;

  private static final int LAYOUT_ITEMCONTENTQS = 72;

  private static final int LAYOUT_ITEMCONTENTSW = 73;

  private static final int LAYOUT_ITEMCONTENTTEXT = 74;

  private static final int LAYOUT_ITEMCONTENTXB = 75;

  private static final int LAYOUT_ITEMCONTENTXWH = 76;

  private static final int LAYOUT_ITEMCONTENTYT = 77;

  /**
   * item_data (78) and item_data_file (79) are adjacent because item_data is a prefix of
   * item_data_file, and a shorter prefix sorts first in character order.
   */
  private static final int LAYOUT_ITEMDATA = 78;

  private static final int LAYOUT_ITEMDATAFILE = 79;

  private static final int LAYOUT_ITEMDOCUMENTAPPROVALLISTFRGMT = 80;

  private static final int LAYOUT_ITEMDOCUMENTAPPROVALLISTTIMELINE = 81;

  private static final int LAYOUT_ITEMDOCUMENTPREVIEWPERSONLISTFRGMT = 82;

  private static final int LAYOUT_ITEMGZRZDETAILBODY = 83;

  private static final int LAYOUT_ITEMHOMEATTENDANCESUDENTLIST = 84;

  private static final int LAYOUT_ITEMHOMEDOCUMENTAPPROVALEDLIST = 85;

  private static final int LAYOUT_ITEMHOMEDOCUMENTLISTFRGMT = 86;

  private static final int LAYOUT_ITEMHOMERECORDSTUDENTLIST = 87;

  private static final int LAYOUT_ITEMKHJDDETAILBODY = 88;

  private static final int LAYOUT_ITEMKHJDDETAILFOOT = 89;

  private static final int LAYOUT_ITEMKHJDDETAILHEAD = 90;

  private static final int LAYOUT_ITEMKHJDPERSON = 91;

  /**
   * item_list sits at 92 between the item_khjd_ layouts (88 to 91) and the item_office layouts (93
   * to 95). All of these fall in the second block and are matched in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMLIST = 92;

  private static final int LAYOUT_ITEMOFFICE = 93;

  private static final int LAYOUT_ITEMOFFICEYT = 94;

  private static final int LAYOUT_ITEMOFFICEQUERY = 95;

  private static final int LAYOUT_ITEMOPTIONBODY = 96;

  private static final int LAYOUT_ITEMOPTIONDETAIL = 97;

  private static final int LAYOUT_ITEMOPTIONHEAD = 98;

  private static final int LAYOUT_ITEMPOSTDIALOG = 99;

  /**
   * 100 is the last number of the second block, with (100 - 1) / 50 = 1. item_practice_test is the
   * final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMPRACTICETEST = 100;

  /**
   * (101 - 1) / 50 = 2, so item_process_body is the first layout routed to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMPROCESSBODY = 101;

  private static final int LAYOUT_ITEMPROCESSHEAD = 102;

  private static final int LAYOUT_ITEMRECEIVEDZGRZ = 103;

  private static final int LAYOUT_ITEMSCORECHECKCLASSLISTFRGMT = 104;

  private static final int LAYOUT_ITEMSCORECHECKINDEXFRGMT = 105;

  private static final int LAYOUT_ITEMSCORECHECKSTUDENTLISTFRGMT = 106;

  private static final int LAYOUT_ITEMSTATE = 107;

  private static final int LAYOUT_ITEMSTATISTS = 108;

  private static final int LAYOUT_ITEMSTUDENTHOMEQUESTIONNAIRENEWLIST = 109;

  private static final int LAYOUT_ITEMSTUDENTMYDAILYCHECK = 110;

  /**
   * item_student_my_record (111) and student_my_record (151) are different layouts in different
   * blocks. The first is matched in internalGetViewDataBinding2, the second in
   * internalGetViewDataBinding3, each with its own tag and binding class.
   */
  private static final int LAYOUT_ITEMSTUDENTMYRECORD = 111;

  private static final int LAYOUT_ITEMSTUDENTSTUDYEXAMLIST = 112;

  private static final int LAYOUT_ITEMSTUDENTSTUDYLEARNINGTASKS = 113;

  private static final int LAYOUT_ITEMSTUDENTSTUDYVIDEOGRIDCOMMENT = 114;

  private static final int LAYOUT_ITEMSTUDENTYBDYNAMIC = 115;

  private static final int LAYOUT_ITEMSTUDYERRORMORE = 116;

  private static final int LAYOUT_ITEMSTUDYONLINECLASSGRID = 117;

  private static final int LAYOUT_ITEMTEACONTACTSSMSLIST = 118;

  /**
   * item_tea_record is 119 while tea_record is 202. Only the item_ form stays in the third block;
   * tea_record falls in the last block handled by internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ITEMTEARECORD = 119;

  private static final int LAYOUT_ITEMTEASTUDYLEARNINGTASKS = 120;

  private static final int LAYOUT_ITEMTEXTLD = 121;

  private static final int LAYOUT_ITEMTEXTMORE = 122;

  /**
   * item_type (123) and item_type_str (124) are separate layouts. Their tags are
   * layout/item_type_0 and layout/item_type_str_0, and neither is accepted by the other's case.
   */
  private static final int LAYOUT_ITEMTYPE = 123;

  private static final int LAYOUT_ITEMTYPESTR = 124;

  private static final int LAYOUT_ITEMWORKOFFICESUPPLIES = 125;

  /**
   * item_zgkqapproval (126) and zgkqapproval (221) are separate layouts, handled in the third and
   * fifth helpers respectively.
   */
  private static final int LAYOUT_ITEMZGKQAPPROVAL = 126;

  private static final int LAYOUT_ITEMZGRZCOMMENT = 127;

  /**
   * The three login_ layouts take 128, 129 and 130, all inside the third block: (128 - 1) / 50 and
   * (130 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_LOGINETHNICGROUP = 128;

  private static final int LAYOUT_LOGININDEX = 129;

  private static final int LAYOUT_LOGINPARTYSCHOOLLIST = 130;

  private static final int LAYOUT_OFFICECHOSE = 131;

  private static final int LAYOUT_PARTYCIRCLEPUBLISHIMAGE = 132;

  private static final int LAYOUT_PARTYCIRCLEPUBLISHTEXT = 133;

  private static final int LAYOUT_POPTYPE = 134;

  /**
   * score_check_class_list_frgmt, score_check_index_frgmt and score_check_student_list (135 to
   * 137) sit beside the item_score_check_ layouts at 104 to 106. Both groups land in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_SCORECHECKCLASSLISTFRGMT = 135;

  private static final int LAYOUT_SCORECHECKINDEXFRGMT = 136;

  private static final int LAYOUT_SCORECHECKSTUDENTLIST = 137;

  private static final int LAYOUT_SENDDIALOG = 138;

  /**
   * stu_home_style_comments_and_goods gets 139, before the student_ layouts from 140. After stu,
   * the underscore sorts before the d of student.
   */
  private static final int LAYOUT_STUHOMESTYLECOMMENTSANDGOODS = 139;

  /**
   * Three questionnaire list layouts exist: item_student_home_questionnaire_new_list at 109, this
   * one at 140 and tea_home_questionnaire_new_list at 185. They cover two blocks and two helpers.
   */
  private static final int LAYOUT_STUDENTHOMEQUESTIONNAIRENEWLIST = 140;

  private static final int LAYOUT_STUDENTHOMEYBDYNAMICLIST = 141;

  private static final int LAYOUT_STUDENTLOGININFORMATIONENTRY = 142;

  private static final int LAYOUT_STUDENTLOGININFORMATIONENTRYFRAGMENT = 143;

  /**
   * student_login_information_entry_fragment1 is the plain fragment name plus one character, so it
   * sorts directly after it. The plain fragment takes 143 and this one 144.
   */
  private static final int LAYOUT_STUDENTLOGININFORMATIONENTRYFRAGMENT1 = 144;

  private static final int LAYOUT_STUDENTMYDAILYCHECK = 145;

  private static final int LAYOUT_STUDENTMYFEEDBACK = 146;

  private static final int LAYOUT_STUDENTMYFEEDBACKREPLY = 147;

  private static final int LAYOUT_STUDENTMYINFO = 148;

  private static final int LAYOUT_STUDENTMYINFOCHANGE = 149;

  /**
   * 150 closes the third block, with (150 - 1) / 50 = 2. student_my_rank is the last case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_STUDENTMYRANK = 150;

  /**
   * (151 - 1) / 50 = 3, so student_my_record is the first layout routed to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_STUDENTMYRECORD = 151;

  private static final int LAYOUT_STUDENTMYUPDATEPASSWORD = 152;

  private static final int LAYOUT_STUDENTQUESTIONNAIREANSWER = 153;

  /**
   * student_study_classroom_grid_play (154) comes before student_study_classroom_play (155)
   * because g sorts before p after student_study_classroom_.
   */
  private static final int LAYOUT_STUDENTSTUDYCLASSROOMGRIDPLAY = 154;

  private static final int LAYOUT_STUDENTSTUDYCLASSROOMPLAY = 155;

  private static final int LAYOUT_STUDENTSTUDYDIBBLINGPLAY = 156;

  private static final int LAYOUT_STUDENTSTUDYEXAMINE = 157;

  private static final int LAYOUT_STUDENTSTUDYEXAMINEERROR = 158;

  private static final int LAYOUT_STUDENTSTUDYEXAMINERESULT = 159;

  private static final int LAYOUT_STUDENTSTUDYLEARNINGTASKS = 160;

  private static final int LAYOUT_STUDENTSTUDYONLINECLASSROOMGRIDVIEW = 161;

  private static final int LAYOUT_STUDENTSTUDYONLINEEXAM = 162;

  private static final int LAYOUT_STUDENTSTUDYONLINEEXAMLIST = 163;

  private static final int LAYOUT_STUDENTSTUDYRANK = 164;

  private static final int LAYOUT_STUDENTTABMYFRAGMENT = 165;

  private static final int LAYOUT_STUDENTTABPARTYCIRCLEFRAGMENT = 166;

  private static final int LAYOUT_STUDENTTABSTUDYFRAGMENT = 167;

  /**
   * tabofficefr sorts between the student_ layouts and the tea_ layouts because tab precedes tea
   * in character order. It is number 168 in the fourth block.
   */
  private static final int LAYOUT_TABOFFICEFR = 168;

  /**
   * The tea_ layouts run from 169 here to 218. They cross the boundary between 200 and 201, so
   * they are split between internalGetViewDataBinding3 and internalGetViewDataBinding4.
   */
  private static final int LAYOUT_TEACONTACTCLASSDETAIL = 169;

  private static final int LAYOUT_TEACONTACTSGROUPSELECT = 170;

  private static final int LAYOUT_TEACONTACTSSMSINDEX = 171;

  private static final int LAYOUT_TEACONTACTSSMSSEND = 172;

  private static final int LAYOUT_TEAHOMEATTENDANCESTUDENTLIST = 173;

  private static final int LAYOUT_TEAHOMECOURSERANK = 174;

  private static final int LAYOUT_TEAHOMEEVALUATIONCLASSLIST = 175;

  private static final int LAYOUT_TEAHOMEEVALUATIONRANK = 176;

  private static final int LAYOUT_TEAHOMEMATERIALCONTACTFRAGMENT = 177;

  private static final int LAYOUT_TEAHOMEMATERIALCOURSEFRAGMENT = 178;

  private static final int LAYOUT_TEAHOMEMATERIALCOURSESCHEDULEFRAGMENT = 179;

  private static final int LAYOUT_TEAHOMEMATERIALEXAMINATIONFRAGMENT = 180;

  private static final int LAYOUT_TEAHOMEMATERIALTEACHERCOURSELIST = 181;

  private static final int LAYOUT_TEAHOMEMATERIALTEACHERDETAILS = 182;

  private static final int LAYOUT_TEAHOMEMATERIALTEACHERFRAGMENT = 183;

  private static final int LAYOUT_TEAHOMEMATERIALTEACHERGAINLIST = 184;

  private static final int LAYOUT_TEAHOMEQUESTIONNAIRENEWLIST = 185;

  private static final int LAYOUT_TEAHOMERECORDCLASSLIST = 186;

  private static final int LAYOUT_TEAHOMERECORDSTUDENTLIST = 187;

  private static final int LAYOUT_TEAHOMEREPORT = 188;

  private static final int LAYOUT_TEAHOMEREPORTCLASSLIST = 189;

  private static final int LAYOUT_TEAHOMEREPORTYEAR = 190;

  /**
   * tea_homelearnrank gets 191, after the tea_home_ layouts numbered 173 to 190. After tea_home,
   * the underscore sorts before the letter l.
   */
  private static final int LAYOUT_TEAHOMELEARNRANK = 191;

  private static final int LAYOUT_TEALEARNONLINESYSTEMFRAGMENT = 192;

  private static final int LAYOUT_TEAMYINFO = 193;

  private static final int LAYOUT_TEAMYINFOCHANGE = 194;

  private static final int LAYOUT_TEAMYSIGN = 195;

  /**
   * tea_my_system_only_text takes 196 and tea_myexamstatistics takes 197, although the constant
   * names would sort the other way round. tea_my_ precedes tea_mye because the underscore comes
   * before e.
   */
  private static final int LAYOUT_TEAMYSYSTEMONLYTEXT = 196;

  private static final int LAYOUT_TEAMYEXAMSTATISTICS = 197;

  private static final int LAYOUT_TEAMYLOGISTICSMANAGEMENTFRAGMENT = 198;

  private static final int LAYOUT_TEAMYSYSTEMGROUP = 199;

  /**
   * 200 is the last number of the fourth block, with (200 - 1) / 50 = 3.
   * tea_myteachingsystem_fragment closes internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TEAMYTEACHINGSYSTEMFRAGMENT = 200;

  /**
   * (201 - 1) / 50 = 4 makes tea_myxietongsystem_fragment the first case of
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_TEAMYXIETONGSYSTEMFRAGMENT = 201;

  private static final int LAYOUT_TEARECORD = 202;

  /**
   * tea_study_classroom_grid_play (203) and student_study_classroom_grid_play (154) are separate
   * layouts in different helpers, each with its own binding class.
   */
  private static final int LAYOUT_TEASTUDYCLASSROOMGRIDPLAY = 203;

  private static final int LAYOUT_TEASTUDYLEARNINGTASKS = 204;

  private static final int LAYOUT_TEASTUDYONLINECLASSROOMGRIDVIEW = 205;

  private static final int LAYOUT_TEATABMYFRAGMENT = 206;

  private static final int LAYOUT_TEATABWORKFRAGMENT = 207;

  private static final int LAYOUT_TEAWORKAPPLICATIONREPAIR = 208;

  private static final int LAYOUT_TEAWORKMATERIALS = 209;

  private static final int LAYOUT_TEAWORKMEETINGAPPLY = 210;

  private static final int LAYOUT_TEAWORKMEETINGLOGISTICS = 211;

  private static final int LAYOUT_TEAWORKMEETINGROOM = 212;

  private static final int LAYOUT_TEAWORKMEETINGTITLEORCONTENTEDIT = 213;

  private static final int LAYOUT_TEAWORKOFFICE = 214;

  private static final int LAYOUT_TEAWORKOFFICEAPPLICATIONFRAGMENT = 215;

  private static final int LAYOUT_TEAWORKREPAIR = 216;

  private static final int LAYOUT_TEAWORKREPAIRAPPLICATIONFRAGMENT = 217;

  private static final int LAYOUT_TEAWORKSTATISTICS = 218;

  /**
   * worker_office_file_manage comes after every tea_ layout because w sorts after t. It is 219,
   * four from the end of the range.
   */
  private static final int LAYOUT_WORKEROFFICEFILEMANAGE = 219;

  /**
   * The zgkq, zgkqapproval and zgkqleave layouts take 220 to 222. Each has its own tag, and all
   * three are matched in internalGetViewDataBinding4.
   */
  private static final int LAYOUT_ZGKQ = 220;

  private static final int LAYOUT_ZGKQAPPROVAL = 221;

  private static final int LAYOUT_ZGKQLEAVE = 222;

  /**
   * 223 is the highest number and equals the entry count used to size the lookup tables. The last
   * block covers 201 to 223, 23 layouts, since (223 - 1) / 50 = 4. getDataBinder has no case above
   * 4, so adding layouts past 250 would also require another helper and another case there.
   */
  private static final int LAYOUT_ZZREFRESH = 223;

  /**
   * Maps an R.layout resource id to its dense internal number. SparseIntArray keeps int keys
   * sorted and finds them by binary search without boxing. The capacity of 223 matches the number
   * of puts below. The helper switches and the block arithmetic in getDataBinder work on these 1
   * to 223 values, never on the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // The static block runs once during class initialisation, before any getDataBinder call can
    // read the table. A layout missing here makes getDataBinder return null even though the
    // layout's helper case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_common_fragment, LAYOUT_ACTCOMMONFRAGMENT);
    // Putting the same resource id twice would keep only the later number, because
    // SparseIntArray.put replaces the value of an existing key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appraisal, LAYOUT_ACTIVITYAPPRAISAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gzrz, LAYOUT_ACTIVITYGZRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gzrz_detail, LAYOUT_ACTIVITYGZRZDETAIL);
    // The R field keeps the trailing underscore of the layout name. This key and its LAYOUT_ value
    // must name the same layout as the case that creates ActivityKhjdBindingImpl, since nothing
    // checks that pairing at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_khjd_, LAYOUT_ACTIVITYKHJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_khjd__detail_, LAYOUT_ACTIVITYKHJDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_data, LAYOUT_ACTIVITYLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_detail, LAYOUT_ACTIVITYOFFICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_list, LAYOUT_ACTIVITYOFFICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_office_query, LAYOUT_ACTIVITYOFFICEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_option, LAYOUT_ACTIVITYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    // The R field name has a doubled underscore in the middle and a trailing one. The matching tag
    // in the helper and in InnerLayoutIdLookup becomes layout/activity_person__list__0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person__list_, LAYOUT_ACTIVITYPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice__test, LAYOUT_ACTIVITYPRACTICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_practice__test__detail_, LAYOUT_ACTIVITYPRACTICETESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study__practice_error_, LAYOUT_ACTIVITYSTUDYPRACTICEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_study_exam_list_error, LAYOUT_ACTIVITYSTUDYEXAMLISTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait__office, LAYOUT_ACTIVITYWAITOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yt, LAYOUT_ACTIVITYYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_message_index, LAYOUT_ASSISTANTMESSAGEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_learning_statistics_act, LAYOUT_COMMONLEARNINGSTATISTICSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_learning_student_list_act, LAYOUT_COMMONLEARNINGSTUDENTLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_list_with_loading_layout, LAYOUT_COMMONLISTWITHLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refehsh_list, LAYOUT_COMMONREFEHSHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_refresh_list_with_loading_layout, LAYOUT_COMMONREFRESHLISTWITHLOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_scan_code_login, LAYOUT_COMMONSCANCODELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contacts_send_smslist, LAYOUT_CONTACTSSENDSMSLIST);
    // This R field has no underscores at all, unlike contacts_send_smslist on the line above.
    // Swapping the two numbers would create the wrong binding class for each layout, or throw on
    // its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contactssendsmslistfragment, LAYOUT_CONTACTSSENDSMSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list_data, LAYOUT_CONTENTLISTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post, LAYOUT_DIALOGPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_approval_frgmt, LAYOUT_DOCUMENTAPPROVALFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_approval_list_frgmt, LAYOUT_DOCUMENTAPPROVALLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_list_frgmt, LAYOUT_DOCUMENTLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.document_preview_person_list_frgmt, LAYOUT_DOCUMENTPREVIEWPERSONLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_content, LAYOUT_FMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_data, LAYOUT_FMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_election, LAYOUT_FMELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_election_detail, LAYOUT_FMELECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_journal, LAYOUT_FMJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_l_journal, LAYOUT_FMLJOURNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_notice_content, LAYOUT_FMNOTICECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_officequery, LAYOUT_FMOFFICEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_officewait, LAYOUT_FMOFFICEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_pdf, LAYOUT_FMPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_person_list, LAYOUT_FMPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_process, LAYOUT_FMPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_received, LAYOUT_FMRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_state, LAYOUT_FMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_statistics, LAYOUT_FMSTATISTICS);
    // First entry whose number, 51, falls into the second block. For this resource id
    // getDataBinder calls internalGetViewDataBinding1 rather than internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_yt, LAYOUT_FMYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fm_yt_list, LAYOUT_FMYTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_pass, LAYOUT_FORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_gw_manage, LAYOUT_FRAGMENTFILEGWMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_xw_manage, LAYOUT_FRAGMENTFILEXWMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hy_file, LAYOUT_FRAGMENTHYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ld_file, LAYOUT_FRAGMENTLDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gkqperson_select, LAYOUT_GKQPERSONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hint_dialog, LAYOUT_HINTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_message_row_sent, LAYOUT_ITEMASSISTANTMESSAGEROWSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_learning_student_list, LAYOUT_ITEMCOMMONLEARNINGSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_sys_image_detail, LAYOUT_ITEMCONTACTSYSIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact_sys_message_detail, LAYOUT_ITEMCONTACTSYSMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_btn, LAYOUT_ITEMCONTENTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_frame, LAYOUT_ITEMCONTENTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_fw, LAYOUT_ITEMCONTENTFW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_gw, LAYOUT_ITEMCONTENTGW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_hy, LAYOUT_ITEMCONTENTHY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_jd, LAYOUT_ITEMCONTENTJD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_participate, LAYOUT_ITEMCONTENTPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_qj, LAYOUT_ITEMCONTENTQJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_qs, LAYOUT_ITEMCONTENTQS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_sw, LAYOUT_ITEMCONTENTSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_text, LAYOUT_ITEMCONTENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_xb, LAYOUT_ITEMCONTENTXB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_xwh, LAYOUT_ITEMCONTENTXWH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_yt, LAYOUT_ITEMCONTENTYT);
    // item_data maps to 78. In getDataBinder, (78 - 1) / 50 = 1 sends it to
    // internalGetViewDataBinding1, where the tag layout/item_data_0 is required.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data, LAYOUT_ITEMDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_file, LAYOUT_ITEMDATAFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_approval_list_frgmt, LAYOUT_ITEMDOCUMENTAPPROVALLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_approval_list_timeline, LAYOUT_ITEMDOCUMENTAPPROVALLISTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_preview_person_list_frgmt, LAYOUT_ITEMDOCUMENTPREVIEWPERSONLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gzrz_detail_body, LAYOUT_ITEMGZRZDETAILBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_attendance_sudent_list, LAYOUT_ITEMHOMEATTENDANCESUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_document_approvaled_list, LAYOUT_ITEMHOMEDOCUMENTAPPROVALEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_document_list_frgmt, LAYOUT_ITEMHOMEDOCUMENTLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_record_student_list, LAYOUT_ITEMHOMERECORDSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_khjd_detail_body, LAYOUT_ITEMKHJDDETAILBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_khjd_detail_foot, LAYOUT_ITEMKHJDDETAILFOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_khjd_detail_head, LAYOUT_ITEMKHJDDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_khjd_person, LAYOUT_ITEMKHJDPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office, LAYOUT_ITEMOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_office_yt, LAYOUT_ITEMOFFICEYT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_officequery, LAYOUT_ITEMOFFICEQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_body, LAYOUT_ITEMOPTIONBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_detail, LAYOUT_ITEMOPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_option_head, LAYOUT_ITEMOPTIONHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_postdialog, LAYOUT_ITEMPOSTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_practice_test, LAYOUT_ITEMPRACTICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_body, LAYOUT_ITEMPROCESSBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_head, LAYOUT_ITEMPROCESSHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_received_zgrz, LAYOUT_ITEMRECEIVEDZGRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_check_class_list_frgmt, LAYOUT_ITEMSCORECHECKCLASSLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_check_index_frgmt, LAYOUT_ITEMSCORECHECKINDEXFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_score_check_student_list_frgmt, LAYOUT_ITEMSCORECHECKSTUDENTLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_state, LAYOUT_ITEMSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statists, LAYOUT_ITEMSTATISTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_home_questionnaire_new_list, LAYOUT_ITEMSTUDENTHOMEQUESTIONNAIRENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_my_daily_check, LAYOUT_ITEMSTUDENTMYDAILYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_my_record, LAYOUT_ITEMSTUDENTMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_study_exam_list, LAYOUT_ITEMSTUDENTSTUDYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_study_learning_tasks, LAYOUT_ITEMSTUDENTSTUDYLEARNINGTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_study_video_grid_comment, LAYOUT_ITEMSTUDENTSTUDYVIDEOGRIDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_student_yb_dynamic, LAYOUT_ITEMSTUDENTYBDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_error_more, LAYOUT_ITEMSTUDYERRORMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_study_online_class_grid, LAYOUT_ITEMSTUDYONLINECLASSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_contacts_sms_list, LAYOUT_ITEMTEACONTACTSSMSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_record, LAYOUT_ITEMTEARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tea_study_learning_tasks, LAYOUT_ITEMTEASTUDYLEARNINGTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_ld, LAYOUT_ITEMTEXTLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_more, LAYOUT_ITEMTEXTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type, LAYOUT_ITEMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_type_str, LAYOUT_ITEMTYPESTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_office_supplies, LAYOUT_ITEMWORKOFFICESUPPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zgkqapproval, LAYOUT_ITEMZGKQAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_zgrz_comment, LAYOUT_ITEMZGRZCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_ethnic_group, LAYOUT_LOGINETHNICGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_index, LAYOUT_LOGININDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_party_school_list, LAYOUT_LOGINPARTYSCHOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.office_chose, LAYOUT_OFFICECHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_circle_publish_image, LAYOUT_PARTYCIRCLEPUBLISHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.party_circle_publish_text, LAYOUT_PARTYCIRCLEPUBLISHTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_type, LAYOUT_POPTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_check_class_list_frgmt, LAYOUT_SCORECHECKCLASSLISTFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_check_index_frgmt, LAYOUT_SCORECHECKINDEXFRGMT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_check_student_list, LAYOUT_SCORECHECKSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.senddialog, LAYOUT_SENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stu_home_style_comments_and_goods, LAYOUT_STUHOMESTYLECOMMENTSANDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_home_questionnaire_new_list, LAYOUT_STUDENTHOMEQUESTIONNAIRENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_home_yb_dynamic_list, LAYOUT_STUDENTHOMEYBDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_login_information_entry, LAYOUT_STUDENTLOGININFORMATIONENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_login_information_entry_fragment, LAYOUT_STUDENTLOGININFORMATIONENTRYFRAGMENT);
    // The digit 1 belongs to the layout name itself. It is not a version or index added by the
    // table, and the tag adds _0 after it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_login_information_entry_fragment1, LAYOUT_STUDENTLOGININFORMATIONENTRYFRAGMENT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_daily_check, LAYOUT_STUDENTMYDAILYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_feedback, LAYOUT_STUDENTMYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_feedback_reply, LAYOUT_STUDENTMYFEEDBACKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_info, LAYOUT_STUDENTMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_info_change, LAYOUT_STUDENTMYINFOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_rank, LAYOUT_STUDENTMYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_record, LAYOUT_STUDENTMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_my_update_password, LAYOUT_STUDENTMYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_questionnaire_answer, LAYOUT_STUDENTQUESTIONNAIREANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_classroom_grid_play, LAYOUT_STUDENTSTUDYCLASSROOMGRIDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_classroom_play, LAYOUT_STUDENTSTUDYCLASSROOMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_dibbling_play, LAYOUT_STUDENTSTUDYDIBBLINGPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_examine, LAYOUT_STUDENTSTUDYEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_examine_error, LAYOUT_STUDENTSTUDYEXAMINEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_examine_result, LAYOUT_STUDENTSTUDYEXAMINERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_learning_tasks, LAYOUT_STUDENTSTUDYLEARNINGTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_online_classroom_gridview, LAYOUT_STUDENTSTUDYONLINECLASSROOMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_online_exam, LAYOUT_STUDENTSTUDYONLINEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_online_exam_list, LAYOUT_STUDENTSTUDYONLINEEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_study_rank, LAYOUT_STUDENTSTUDYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_tab_my_fragment, LAYOUT_STUDENTTABMYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_tab_party_circle_fragment, LAYOUT_STUDENTTABPARTYCIRCLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_tab_study_fragment, LAYOUT_STUDENTTABSTUDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabofficefr, LAYOUT_TABOFFICEFR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_contact_class_detail, LAYOUT_TEACONTACTCLASSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_contacts_group_select, LAYOUT_TEACONTACTSGROUPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_contacts_sms_index, LAYOUT_TEACONTACTSSMSINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_contacts_sms_send, LAYOUT_TEACONTACTSSMSSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_attendance_student_list, LAYOUT_TEAHOMEATTENDANCESTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_courserank, LAYOUT_TEAHOMECOURSERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_evaluation_class_list, LAYOUT_TEAHOMEEVALUATIONCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_evaluation_rank, LAYOUT_TEAHOMEEVALUATIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_contact_fragment, LAYOUT_TEAHOMEMATERIALCONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_course_fragment, LAYOUT_TEAHOMEMATERIALCOURSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_course_schedule_fragment, LAYOUT_TEAHOMEMATERIALCOURSESCHEDULEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_examination_fragment, LAYOUT_TEAHOMEMATERIALEXAMINATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_teacher_course_list, LAYOUT_TEAHOMEMATERIALTEACHERCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_teacher_details, LAYOUT_TEAHOMEMATERIALTEACHERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_teacher_fragment, LAYOUT_TEAHOMEMATERIALTEACHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_material_teacher_gain_list, LAYOUT_TEAHOMEMATERIALTEACHERGAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_questionnaire_new_list, LAYOUT_TEAHOMEQUESTIONNAIRENEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_record_class_list, LAYOUT_TEAHOMERECORDCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_record_student_list, LAYOUT_TEAHOMERECORDSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_report, LAYOUT_TEAHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_report_class_list, LAYOUT_TEAHOMEREPORTCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_home_report_year, LAYOUT_TEAHOMEREPORTYEAR);
    // tea_homelearnrank has no underscore between home and learnrank, which is why its number,
    // 191, follows the tea_home_ entries above it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_homelearnrank, LAYOUT_TEAHOMELEARNRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_learnonlinesystem_fragment, LAYOUT_TEALEARNONLINESYSTEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_my_info, LAYOUT_TEAMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_my_info_change, LAYOUT_TEAMYINFOCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_my_sign, LAYOUT_TEAMYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_my_system_only_text, LAYOUT_TEAMYSYSTEMONLYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_myexamstatistics, LAYOUT_TEAMYEXAMSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_mylogisticsmanagement_fragment, LAYOUT_TEAMYLOGISTICSMANAGEMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_mysystemgroup, LAYOUT_TEAMYSYSTEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_myteachingsystem_fragment, LAYOUT_TEAMYTEACHINGSYSTEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_myxietongsystem_fragment, LAYOUT_TEAMYXIETONGSYSTEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_record, LAYOUT_TEARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_study_classroom_grid_play, LAYOUT_TEASTUDYCLASSROOMGRIDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_study_learning_tasks, LAYOUT_TEASTUDYLEARNINGTASKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_study_online_classroom_gridview, LAYOUT_TEASTUDYONLINECLASSROOMGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_tab_my_fragment, LAYOUT_TEATABMYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_tab_work_fragment, LAYOUT_TEATABWORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_application_repair, LAYOUT_TEAWORKAPPLICATIONREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_materials, LAYOUT_TEAWORKMATERIALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_meeting_apply, LAYOUT_TEAWORKMEETINGAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_meeting_logistics, LAYOUT_TEAWORKMEETINGLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_meeting_room, LAYOUT_TEAWORKMEETINGROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_meeting_title_or_content_edit, LAYOUT_TEAWORKMEETINGTITLEORCONTENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_office, LAYOUT_TEAWORKOFFICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_office_application_fragment, LAYOUT_TEAWORKOFFICEAPPLICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_repair, LAYOUT_TEAWORKREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_repair_application_fragment, LAYOUT_TEAWORKREPAIRAPPLICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tea_work_statistics, LAYOUT_TEAWORKSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.worker_office_file_manage, LAYOUT_WORKEROFFICEFILEMANAGE);
    // zgkq maps to 220, and (220 - 1) / 50 = 4 routes it to the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zgkq, LAYOUT_ZGKQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zgkqapproval, LAYOUT_ZGKQAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zgkqleave, LAYOUT_ZGKQLEAVE);
    // Last put. After it the table holds 223 entries. Any resource id not listed, including
    // layouts served by the two dependency mappers, reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zzrefresh, LAYOUT_ZZREFRESH);
  }

  /**
   * Handles internal numbers 1 to 50. For the matched number it checks that the root view's tag is
   * exactly the expected string for that layout, then constructs the matching binding class from
   * the given component and view. A different tag throws IllegalArgumentException naming the
   * layout and the received tag. getDataBinder calls this helper when (internalId - 1) / 50 is 0.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Switches on the dense number, not the resource id. Every case either returns or throws, so
    // no case falls through into the next.
    switch(internalId) {
      // A view inflated from act_common_fragment has resource id R.layout.act_common_fragment. The
      // lookup gives 1, (1 - 1) / 50 = 0 routes the call here, and the tag
      // layout/act_common_fragment_0 yields an ActCommonFragmentBindingImpl.
      case  LAYOUT_ACTCOMMONFRAGMENT: {
        // Calling equals on the string literal means a tag that is not a String, or a String with
        // any other text, just fails the match. It does not throw ClassCastException. A null tag
        // never reaches this point because getDataBinder rejects it first.
        if ("layout/act_common_fragment_0".equals(tag)) {
          return new ActCommonFragmentBindingImpl(component, view);
        }
        // The message appends the received tag by string concatenation, so the tag object's
        // toString text appears in it. That shows which layout's tag a wrongly bound view actually
        // carried.
        throw new IllegalArgumentException("The tag for act_common_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPRAISAL: {
        if ("layout/activity_appraisal_0".equals(tag)) {
          return new ActivityAppraisalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_appraisal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGZRZ: {
        if ("layout/activity_gzrz_0".equals(tag)) {
          return new ActivityGzrzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gzrz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGZRZDETAIL: {
        if ("layout/activity_gzrz_detail_0".equals(tag)) {
          return new ActivityGzrzDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gzrz_detail is invalid. Received: " + tag);
      }
      // The expected tag here ends in khjd__0: the trailing underscore of the layout name plus the
      // _0 suffix.
      case  LAYOUT_ACTIVITYKHJD: {
        if ("layout/activity_khjd__0".equals(tag)) {
          return new ActivityKhjdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_khjd_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKHJDDETAIL: {
        if ("layout/activity_khjd__detail__0".equals(tag)) {
          return new ActivityKhjdDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_khjd__detail_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLISTDATA: {
        if ("layout/activity_list_data_0".equals(tag)) {
          return new ActivityListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_list_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICEDETAIL: {
        if ("layout/activity_office_detail_0".equals(tag)) {
          return new ActivityOfficeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICELIST: {
        if ("layout/activity_office_list_0".equals(tag)) {
          return new ActivityOfficeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOFFICEQUERY: {
        if ("layout/activity_office_query_0".equals(tag)) {
          return new ActivityOfficeQueryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_office_query is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTION: {
        if ("layout/activity_option_0".equals(tag)) {
          return new ActivityOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPDF: {
        if ("layout/activity_pdf_0".equals(tag)) {
          return new ActivityPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
      }
      // The expected tag is the layout name activity_person__list_ plus _0. Both the inner doubled
      // underscore and the trailing underscore must appear, giving person__list__0.
      case  LAYOUT_ACTIVITYPERSONLIST: {
        if ("layout/activity_person__list__0".equals(tag)) {
          return new ActivityPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person__list_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTICETEST: {
        if ("layout/activity_practice__test_0".equals(tag)) {
          return new ActivityPracticeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice__test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRACTICETESTDETAIL: {
        if ("layout/activity_practice__test__detail__0".equals(tag)) {
          return new ActivityPracticeTestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_practice__test__detail_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYPRACTICEERROR: {
        if ("layout/activity_study__practice_error__0".equals(tag)) {
          return new ActivityStudyPracticeErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study__practice_error_ is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTUDYEXAMLISTERROR: {
        if ("layout/activity_study_exam_list_error_0".equals(tag)) {
          return new ActivityStudyExamListErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_study_exam_list_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITOFFICE: {
        if ("layout/activity_wait__office_0".equals(tag)) {
          return new ActivityWaitOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait__office is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYT: {
        if ("layout/activity_yt_0".equals(tag)) {
          return new ActivityYtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yt is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTMESSAGEINDEX: {
        if ("layout/assistant_message_index_0".equals(tag)) {
          return new AssistantMessageIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_message_index is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLEARNINGSTATISTICSACT: {
        if ("layout/common_learning_statistics_act_0".equals(tag)) {
          return new CommonLearningStatisticsActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_learning_statistics_act is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLEARNINGSTUDENTLISTACT: {
        if ("layout/common_learning_student_list_act_0".equals(tag)) {
          return new CommonLearningStudentListActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_learning_student_list_act is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTWITHLOADINGLAYOUT: {
        if ("layout/common_list_with_loading_layout_0".equals(tag)) {
          return new CommonListWithLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_list_with_loading_layout is invalid. Received: " + tag);
      }
      // The tag must read common_refehsh_list exactly, as the layout and R field are named. The
      // next case for number 26 expects a different string altogether.
      case  LAYOUT_COMMONREFEHSHLIST: {
        if ("layout/common_refehsh_list_0".equals(tag)) {
          return new CommonRefehshListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_refehsh_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONREFRESHLISTWITHLOADINGLAYOUT: {
        if ("layout/common_refresh_list_with_loading_layout_0".equals(tag)) {
          return new CommonRefreshListWithLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_refresh_list_with_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSCANCODELOGIN: {
        if ("layout/common_scan_code_login_0".equals(tag)) {
          return new CommonScanCodeLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_scan_code_login is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTSSENDSMSLIST: {
        if ("layout/contacts_send_smslist_0".equals(tag)) {
          return new ContactsSendSmslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contacts_send_smslist is invalid. Received: " + tag);
      }
      // This tag has no underscores before the suffix. The view must come from the
      // contactssendsmslistfragment layout, not from contacts_send_smslist, whose case expects a
      // different string.
      case  LAYOUT_CONTACTSSENDSMSLISTFRAGMENT: {
        if ("layout/contactssendsmslistfragment_0".equals(tag)) {
          return new ContactssendsmslistfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contactssendsmslistfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLISTDATA: {
        if ("layout/content_list_data_0".equals(tag)) {
          return new ContentListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_data is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOST: {
        if ("layout/dialog_post_0".equals(tag)) {
          return new DialogPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTAPPROVALFRGMT: {
        if ("layout/document_approval_frgmt_0".equals(tag)) {
          return new DocumentApprovalFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_approval_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTAPPROVALLISTFRGMT: {
        if ("layout/document_approval_list_frgmt_0".equals(tag)) {
          return new DocumentApprovalListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_approval_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTLISTFRGMT: {
        if ("layout/document_list_frgmt_0".equals(tag)) {
          return new DocumentListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_DOCUMENTPREVIEWPERSONLISTFRGMT: {
        if ("layout/document_preview_person_list_frgmt_0".equals(tag)) {
          return new DocumentPreviewPersonListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_preview_person_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_FMCONTENT: {
        if ("layout/fm_content_0".equals(tag)) {
          return new FmContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FMDATA: {
        if ("layout/fm_data_0".equals(tag)) {
          return new FmDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FMELECTION: {
        if ("layout/fm_election_0".equals(tag)) {
          return new FmElectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_election is invalid. Received: " + tag);
      }
      case  LAYOUT_FMELECTIONDETAIL: {
        if ("layout/fm_election_detail_0".equals(tag)) {
          return new FmElectionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_election_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FMJOURNAL: {
        if ("layout/fm_journal_0".equals(tag)) {
          return new FmJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_journal is invalid. Received: " + tag);
      }
      // fm_l_journal and fm_journal (previous case) have separate tags. A view from one layout
      // bound with the other's resource id fails the equals test and throws.
      case  LAYOUT_FMLJOURNAL: {
        if ("layout/fm_l_journal_0".equals(tag)) {
          return new FmLJournalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_l_journal is invalid. Received: " + tag);
      }
      case  LAYOUT_FMNOTICECONTENT: {
        if ("layout/fm_notice_content_0".equals(tag)) {
          return new FmNoticeContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_notice_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FMOFFICEQUERY: {
        if ("layout/fm_officequery_0".equals(tag)) {
          return new FmOfficequeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_officequery is invalid. Received: " + tag);
      }
      case  LAYOUT_FMOFFICEWAIT: {
        if ("layout/fm_officewait_0".equals(tag)) {
          return new FmOfficewaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_officewait is invalid. Received: " + tag);
      }
      case  LAYOUT_FMPDF: {
        if ("layout/fm_pdf_0".equals(tag)) {
          return new FmPdfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_pdf is invalid. Received: " + tag);
      }
      case  LAYOUT_FMPERSONLIST: {
        if ("layout/fm_person_list_0".equals(tag)) {
          return new FmPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FMPROCESS: {
        if ("layout/fm_process_0".equals(tag)) {
          return new FmProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FMRECEIVED: {
        if ("layout/fm_received_0".equals(tag)) {
          return new FmReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FMSTATE: {
        if ("layout/fm_state_0".equals(tag)) {
          return new FmStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_state is invalid. Received: " + tag);
      }
      // Last case of this helper, for number 50. Any number above 50 is routed to a later helper
      // by getDataBinder and never reaches this switch.
      case  LAYOUT_FMSTATISTICS: {
        if ("layout/fm_statistics_0".equals(tag)) {
          return new FmStatisticsBindingImpl(component, view);
        }
        // IllegalArgumentException signals a tag that exists but belongs to another layout. It
        // differs from the RuntimeException getDataBinder throws when the tag is missing.
        throw new IllegalArgumentException("The tag for fm_statistics is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. getDataBinder passes only numbers 1
    // to 50 here, and each of them has a case above.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same match, compare and construct-or-throw steps
   * as internalGetViewDataBinding0. getDataBinder calls it when (internalId - 1) / 50 is 1, for
   * example 51 for fm_yt or 100 for item_practice_test.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels here are exactly the constants valued 51 to 100. Moving one of those values
    // outside the range without moving its case makes the layout unreachable.
    switch(internalId) {
      // fm_yt is number 51. (51 - 1) / 50 = 1 lands here, and the view must carry the tag
      // layout/fm_yt_0 to get an FmYtBindingImpl.
      case  LAYOUT_FMYT: {
        if ("layout/fm_yt_0".equals(tag)) {
          return new FmYtBindingImpl(component, view);
        }
        // The layout name in the message is written without the layout/ prefix and _0 suffix,
        // while the received tag is printed as it was found.
        throw new IllegalArgumentException("The tag for fm_yt is invalid. Received: " + tag);
      }
      case  LAYOUT_FMYTLIST: {
        if ("layout/fm_yt_list_0".equals(tag)) {
          return new FmYtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_yt_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETPASS: {
        if ("layout/forget_pass_0".equals(tag)) {
          return new ForgetPassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEGWMANAGE: {
        if ("layout/fragment_file_gw_manage_0".equals(tag)) {
          return new FragmentFileGwManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_gw_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILEXWMANAGE: {
        if ("layout/fragment_file_xw_manage_0".equals(tag)) {
          return new FragmentFileXwManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_xw_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHYFILE: {
        if ("layout/fragment_hy_file_0".equals(tag)) {
          return new FragmentHyFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hy_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLDFILE: {
        if ("layout/fragment_ld_file_0".equals(tag)) {
          return new FragmentLdFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ld_file is invalid. Received: " + tag);
      }
      // The expected tag is layout/gkqperson_select_0, and the created class is
      // GkqpersonSelectBindingImpl, named from the same layout.
      case  LAYOUT_GKQPERSONSELECT: {
        if ("layout/gkqperson_select_0".equals(tag)) {
          return new GkqpersonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gkqperson_select is invalid. Received: " + tag);
      }
      case  LAYOUT_HINTDIALOG: {
        if ("layout/hint_dialog_0".equals(tag)) {
          return new HintDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hint_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTMESSAGEROWSENT: {
        if ("layout/item_assistant_message_row_sent_0".equals(tag)) {
          return new ItemAssistantMessageRowSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_message_row_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMONLEARNINGSTUDENTLIST: {
        if ("layout/item_common_learning_student_list_0".equals(tag)) {
          return new ItemCommonLearningStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_learning_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSYSIMAGEDETAIL: {
        if ("layout/item_contact_sys_image_detail_0".equals(tag)) {
          return new ItemContactSysImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_sys_image_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACTSYSMESSAGEDETAIL: {
        if ("layout/item_contact_sys_message_detail_0".equals(tag)) {
          return new ItemContactSysMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact_sys_message_detail is invalid. Received: " + tag);
      }
      // Cases 64 to 77 cover the item_content_ layouts, each checking a tag with its own short
      // suffix before _0. The tags differ only in that suffix, so a single wrong letter sends a
      // view to the throw.
      case  LAYOUT_ITEMCONTENTBTN: {
        if ("layout/item_content_btn_0".equals(tag)) {
          return new ItemContentBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTFRAME: {
        if ("layout/item_content_frame_0".equals(tag)) {
          return new ItemContentFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTFW: {
        if ("layout/item_content_fw_0".equals(tag)) {
          return new ItemContentFwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_fw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTGW: {
        if ("layout/item_content_gw_0".equals(tag)) {
          return new ItemContentGwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_gw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTHY: {
        if ("layout/item_content_hy_0".equals(tag)) {
          return new ItemContentHyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_hy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTJD: {
        if ("layout/item_content_jd_0".equals(tag)) {
          return new ItemContentJdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_jd is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTPARTICIPATE: {
        if ("layout/item_content_participate_0".equals(tag)) {
          return new ItemContentParticipateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_participate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTQJ: {
        if ("layout/item_content_qj_0".equals(tag)) {
          return new ItemContentQjBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_qj is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTQS: {
        if ("layout/item_content_qs_0".equals(tag)) {
          return new ItemContentQsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_qs is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTSW: {
        if ("layout/item_content_sw_0".equals(tag)) {
          return new ItemContentSwBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_sw is invalid. Received: " + tag);
      }
      // item_content_text is number 74, in the middle of the item_content_ run. (74 - 1) / 50 = 1
      // keeps it in this helper.
      case  LAYOUT_ITEMCONTENTTEXT: {
        if ("layout/item_content_text_0".equals(tag)) {
          return new ItemContentTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTXB: {
        if ("layout/item_content_xb_0".equals(tag)) {
          return new ItemContentXbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_xb is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTXWH: {
        if ("layout/item_content_xwh_0".equals(tag)) {
          return new ItemContentXwhBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_xwh is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENTYT: {
        if ("layout/item_content_yt_0".equals(tag)) {
          return new ItemContentYtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_yt is invalid. Received: " + tag);
      }
      // item_data is number 78. Its tag is checked before ItemDataBindingImpl is constructed. The
      // neighbouring item_data_file case expects layout/item_data_file_0 instead.
      case  LAYOUT_ITEMDATA: {
        if ("layout/item_data_0".equals(tag)) {
          return new ItemDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATAFILE: {
        if ("layout/item_data_file_0".equals(tag)) {
          return new ItemDataFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_data_file is invalid. Received: " + tag);
      }
      // The approval list and timeline item layouts (80 and 81) have separate binding classes. A
      // view inflated from either must be bound with its own resource id.
      case  LAYOUT_ITEMDOCUMENTAPPROVALLISTFRGMT: {
        if ("layout/item_document_approval_list_frgmt_0".equals(tag)) {
          return new ItemDocumentApprovalListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_approval_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTAPPROVALLISTTIMELINE: {
        if ("layout/item_document_approval_list_timeline_0".equals(tag)) {
          return new ItemDocumentApprovalListTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_approval_list_timeline is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOCUMENTPREVIEWPERSONLISTFRGMT: {
        if ("layout/item_document_preview_person_list_frgmt_0".equals(tag)) {
          return new ItemDocumentPreviewPersonListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_document_preview_person_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGZRZDETAILBODY: {
        if ("layout/item_gzrz_detail_body_0".equals(tag)) {
          return new ItemGzrzDetailBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gzrz_detail_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEATTENDANCESUDENTLIST: {
        if ("layout/item_home_attendance_sudent_list_0".equals(tag)) {
          return new ItemHomeAttendanceSudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_attendance_sudent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDOCUMENTAPPROVALEDLIST: {
        if ("layout/item_home_document_approvaled_list_0".equals(tag)) {
          return new ItemHomeDocumentApprovaledListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_document_approvaled_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEDOCUMENTLISTFRGMT: {
        if ("layout/item_home_document_list_frgmt_0".equals(tag)) {
          return new ItemHomeDocumentListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_document_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMERECORDSTUDENTLIST: {
        if ("layout/item_home_record_student_list_0".equals(tag)) {
          return new ItemHomeRecordStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_record_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKHJDDETAILBODY: {
        if ("layout/item_khjd_detail_body_0".equals(tag)) {
          return new ItemKhjdDetailBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_khjd_detail_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKHJDDETAILFOOT: {
        if ("layout/item_khjd_detail_foot_0".equals(tag)) {
          return new ItemKhjdDetailFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_khjd_detail_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKHJDDETAILHEAD: {
        if ("layout/item_khjd_detail_head_0".equals(tag)) {
          return new ItemKhjdDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_khjd_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKHJDPERSON: {
        if ("layout/item_khjd_person_0".equals(tag)) {
          return new ItemKhjdPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_khjd_person is invalid. Received: " + tag);
      }
      // item_list is number 92. A view inflated from it needs the tag layout/item_list_0, or this
      // case throws rather than falling through to a later case.
      case  LAYOUT_ITEMLIST: {
        if ("layout/item_list_0".equals(tag)) {
          return new ItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICE: {
        if ("layout/item_office_0".equals(tag)) {
          return new ItemOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFICEYT: {
        if ("layout/item_office_yt_0".equals(tag)) {
          return new ItemOfficeYtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_office_yt is invalid. Received: " + tag);
      }
      // item_officequery has no underscore between office and query, unlike the item_office_yt
      // case above, and its tag must match that spelling.
      case  LAYOUT_ITEMOFFICEQUERY: {
        if ("layout/item_officequery_0".equals(tag)) {
          return new ItemOfficequeryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_officequery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONBODY: {
        if ("layout/item_option_body_0".equals(tag)) {
          return new ItemOptionBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONDETAIL: {
        if ("layout/item_option_detail_0".equals(tag)) {
          return new ItemOptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPTIONHEAD: {
        if ("layout/item_option_head_0".equals(tag)) {
          return new ItemOptionHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOSTDIALOG: {
        if ("layout/item_postdialog_0".equals(tag)) {
          return new ItemPostdialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_postdialog is invalid. Received: " + tag);
      }
      // Last case of this helper, for number 100. Number 101 and above go to
      // internalGetViewDataBinding2.
      case  LAYOUT_ITEMPRACTICETEST: {
        if ("layout/item_practice_test_0".equals(tag)) {
          return new ItemPracticeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_practice_test is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51 to 100. getDataBinder's block arithmetic never sends
    // such a number here.
    return null;
  }

  /**
   * Handles internal numbers 101 to 150 with the same tag comparison and constructor call as the
   * other helpers. getDataBinder calls it when (internalId - 1) / 50 is 2.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Contains the end of the item_ layouts (101 to 127), followed by the login_, score_check_,
    // stu_ and student_ layouts up to student_my_rank.
    switch(internalId) {
      // item_process_body is number 101. (101 - 1) / 50 = 2 routes here, and the tag
      // layout/item_process_body_0 yields an ItemProcessBodyBindingImpl.
      case  LAYOUT_ITEMPROCESSBODY: {
        if ("layout/item_process_body_0".equals(tag)) {
          return new ItemProcessBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_body is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROCESSHEAD: {
        if ("layout/item_process_head_0".equals(tag)) {
          return new ItemProcessHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_process_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEDZGRZ: {
        if ("layout/item_received_zgrz_0".equals(tag)) {
          return new ItemReceivedZgrzBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_received_zgrz is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORECHECKCLASSLISTFRGMT: {
        if ("layout/item_score_check_class_list_frgmt_0".equals(tag)) {
          return new ItemScoreCheckClassListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_check_class_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORECHECKINDEXFRGMT: {
        if ("layout/item_score_check_index_frgmt_0".equals(tag)) {
          return new ItemScoreCheckIndexFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_check_index_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCORECHECKSTUDENTLISTFRGMT: {
        if ("layout/item_score_check_student_list_frgmt_0".equals(tag)) {
          return new ItemScoreCheckStudentListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score_check_student_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATE: {
        if ("layout/item_state_0".equals(tag)) {
          return new ItemStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTATISTS: {
        if ("layout/item_statists_0".equals(tag)) {
          return new ItemStatistsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_statists is invalid. Received: " + tag);
      }
      // The item_ form of the questionnaire list layout. Its tag includes the item_ prefix, so a
      // view from student_home_questionnaire_new_list (case 140 below) does not match here.
      case  LAYOUT_ITEMSTUDENTHOMEQUESTIONNAIRENEWLIST: {
        if ("layout/item_student_home_questionnaire_new_list_0".equals(tag)) {
          return new ItemStudentHomeQuestionnaireNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_home_questionnaire_new_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTMYDAILYCHECK: {
        if ("layout/item_student_my_daily_check_0".equals(tag)) {
          return new ItemStudentMyDailyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_my_daily_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTMYRECORD: {
        if ("layout/item_student_my_record_0".equals(tag)) {
          return new ItemStudentMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTSTUDYEXAMLIST: {
        if ("layout/item_student_study_exam_list_0".equals(tag)) {
          return new ItemStudentStudyExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_study_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTSTUDYLEARNINGTASKS: {
        if ("layout/item_student_study_learning_tasks_0".equals(tag)) {
          return new ItemStudentStudyLearningTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_study_learning_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTSTUDYVIDEOGRIDCOMMENT: {
        if ("layout/item_student_study_video_grid_comment_0".equals(tag)) {
          return new ItemStudentStudyVideoGridCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_study_video_grid_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDENTYBDYNAMIC: {
        if ("layout/item_student_yb_dynamic_0".equals(tag)) {
          return new ItemStudentYbDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_student_yb_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYERRORMORE: {
        if ("layout/item_study_error_more_0".equals(tag)) {
          return new ItemStudyErrorMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_error_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTUDYONLINECLASSGRID: {
        if ("layout/item_study_online_class_grid_0".equals(tag)) {
          return new ItemStudyOnlineClassGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_study_online_class_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACONTACTSSMSLIST: {
        if ("layout/item_tea_contacts_sms_list_0".equals(tag)) {
          return new ItemTeaContactsSmsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tea_contacts_sms_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEARECORD: {
        if ("layout/item_tea_record_0".equals(tag)) {
          return new ItemTeaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tea_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEASTUDYLEARNINGTASKS: {
        if ("layout/item_tea_study_learning_tasks_0".equals(tag)) {
          return new ItemTeaStudyLearningTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tea_study_learning_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTLD: {
        if ("layout/item_text_ld_0".equals(tag)) {
          return new ItemTextLdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_ld is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEXTMORE: {
        if ("layout/item_text_more_0".equals(tag)) {
          return new ItemTextMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_text_more is invalid. Received: " + tag);
      }
      // item_type and item_type_str (next case) are checked separately. layout/item_type_0 is not
      // a prefix match, because equals compares the whole string.
      case  LAYOUT_ITEMTYPE: {
        if ("layout/item_type_0".equals(tag)) {
          return new ItemTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTYPESTR: {
        if ("layout/item_type_str_0".equals(tag)) {
          return new ItemTypeStrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_type_str is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKOFFICESUPPLIES: {
        if ("layout/item_work_office_supplies_0".equals(tag)) {
          return new ItemWorkOfficeSuppliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_work_office_supplies is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZGKQAPPROVAL: {
        if ("layout/item_zgkqapproval_0".equals(tag)) {
          return new ItemZgkqapprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zgkqapproval is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMZGRZCOMMENT: {
        if ("layout/item_zgrz_comment_0".equals(tag)) {
          return new ItemZgrzCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_zgrz_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINETHNICGROUP: {
        if ("layout/login_ethnic_group_0".equals(tag)) {
          return new LoginEthnicGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_ethnic_group is invalid. Received: " + tag);
      }
      // login_index is number 129. Its tag and binding class come from the layout name, while the
      // BR table also lists LoginIndexAct as a variable name.
      case  LAYOUT_LOGININDEX: {
        if ("layout/login_index_0".equals(tag)) {
          return new LoginIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_index is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPARTYSCHOOLLIST: {
        if ("layout/login_party_school_list_0".equals(tag)) {
          return new LoginPartySchoolListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_party_school_list is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFICECHOSE: {
        if ("layout/office_chose_0".equals(tag)) {
          return new OfficeChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for office_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYCIRCLEPUBLISHIMAGE: {
        if ("layout/party_circle_publish_image_0".equals(tag)) {
          return new PartyCirclePublishImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_circle_publish_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PARTYCIRCLEPUBLISHTEXT: {
        if ("layout/party_circle_publish_text_0".equals(tag)) {
          return new PartyCirclePublishTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for party_circle_publish_text is invalid. Received: " + tag);
      }
      case  LAYOUT_POPTYPE: {
        if ("layout/pop_type_0".equals(tag)) {
          return new PopTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_type is invalid. Received: " + tag);
      }
      case  LAYOUT_SCORECHECKCLASSLISTFRGMT: {
        if ("layout/score_check_class_list_frgmt_0".equals(tag)) {
          return new ScoreCheckClassListFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_check_class_list_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_SCORECHECKINDEXFRGMT: {
        if ("layout/score_check_index_frgmt_0".equals(tag)) {
          return new ScoreCheckIndexFrgmtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_check_index_frgmt is invalid. Received: " + tag);
      }
      case  LAYOUT_SCORECHECKSTUDENTLIST: {
        if ("layout/score_check_student_list_0".equals(tag)) {
          return new ScoreCheckStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_check_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDDIALOG: {
        if ("layout/senddialog_0".equals(tag)) {
          return new SenddialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for senddialog is invalid. Received: " + tag);
      }
      // stu_home_style_comments_and_goods starts with stu_, not student_, and its tag must keep
      // that shorter prefix.
      case  LAYOUT_STUHOMESTYLECOMMENTSANDGOODS: {
        if ("layout/stu_home_style_comments_and_goods_0".equals(tag)) {
          return new StuHomeStyleCommentsAndGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stu_home_style_comments_and_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTHOMEQUESTIONNAIRENEWLIST: {
        if ("layout/student_home_questionnaire_new_list_0".equals(tag)) {
          return new StudentHomeQuestionnaireNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_home_questionnaire_new_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTHOMEYBDYNAMICLIST: {
        if ("layout/student_home_yb_dynamic_list_0".equals(tag)) {
          return new StudentHomeYbDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_home_yb_dynamic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTLOGININFORMATIONENTRY: {
        if ("layout/student_login_information_entry_0".equals(tag)) {
          return new StudentLoginInformationEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_login_information_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTLOGININFORMATIONENTRYFRAGMENT: {
        if ("layout/student_login_information_entry_fragment_0".equals(tag)) {
          return new StudentLoginInformationEntryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_login_information_entry_fragment is invalid. Received: " + tag);
      }
      // The tag for this case ends in fragment1_0: the digit belongs to the layout name, and _0 is
      // appended after it.
      case  LAYOUT_STUDENTLOGININFORMATIONENTRYFRAGMENT1: {
        if ("layout/student_login_information_entry_fragment1_0".equals(tag)) {
          return new StudentLoginInformationEntryFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_login_information_entry_fragment1 is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTMYDAILYCHECK: {
        if ("layout/student_my_daily_check_0".equals(tag)) {
          return new StudentMyDailyCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_daily_check is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTMYFEEDBACK: {
        if ("layout/student_my_feedback_0".equals(tag)) {
          return new StudentMyFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTMYFEEDBACKREPLY: {
        if ("layout/student_my_feedback_reply_0".equals(tag)) {
          return new StudentMyFeedbackReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_feedback_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTMYINFO: {
        if ("layout/student_my_info_0".equals(tag)) {
          return new StudentMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTMYINFOCHANGE: {
        if ("layout/student_my_info_change_0".equals(tag)) {
          return new StudentMyInfoChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_info_change is invalid. Received: " + tag);
      }
      // Last case of this helper, for number 150. Number 151 and above go to
      // internalGetViewDataBinding3.
      case  LAYOUT_STUDENTMYRANK: {
        if ("layout/student_my_rank_0".equals(tag)) {
          return new StudentMyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_rank is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 101 to 150, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Handles internal numbers 151 to 200, with the same tag comparison and constructor call as the
   * other helpers. getDataBinder calls it when (internalId - 1) / 50 is 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Covers the rest of the student_ layouts, tabofficefr, and the tea_ layouts up to
    // tea_myteachingsystem_fragment.
    switch(internalId) {
      // student_my_record is number 151. (151 - 1) / 50 = 3 routes here, and the tag
      // layout/student_my_record_0 yields a StudentMyRecordBindingImpl.
      case  LAYOUT_STUDENTMYRECORD: {
        if ("layout/student_my_record_0".equals(tag)) {
          return new StudentMyRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_record is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTMYUPDATEPASSWORD: {
        if ("layout/student_my_update_password_0".equals(tag)) {
          return new StudentMyUpdatePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_my_update_password is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTQUESTIONNAIREANSWER: {
        if ("layout/student_questionnaire_answer_0".equals(tag)) {
          return new StudentQuestionnaireAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_questionnaire_answer is invalid. Received: " + tag);
      }
      // student_study_classroom_grid_play (154) and student_study_classroom_play (155, next case)
      // have separate tags. The grid form is not accepted by the plain case.
      case  LAYOUT_STUDENTSTUDYCLASSROOMGRIDPLAY: {
        if ("layout/student_study_classroom_grid_play_0".equals(tag)) {
          return new StudentStudyClassroomGridPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_classroom_grid_play is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYCLASSROOMPLAY: {
        if ("layout/student_study_classroom_play_0".equals(tag)) {
          return new StudentStudyClassroomPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_classroom_play is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYDIBBLINGPLAY: {
        if ("layout/student_study_dibbling_play_0".equals(tag)) {
          return new StudentStudyDibblingPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_dibbling_play is invalid. Received: " + tag);
      }
      // The three student_study_examine layouts (157 to 159) share a prefix but are separate
      // cases, and only the exact tag of each is accepted.
      case  LAYOUT_STUDENTSTUDYEXAMINE: {
        if ("layout/student_study_examine_0".equals(tag)) {
          return new StudentStudyExamineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_examine is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYEXAMINEERROR: {
        if ("layout/student_study_examine_error_0".equals(tag)) {
          return new StudentStudyExamineErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_examine_error is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYEXAMINERESULT: {
        if ("layout/student_study_examine_result_0".equals(tag)) {
          return new StudentStudyExamineResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_examine_result is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYLEARNINGTASKS: {
        if ("layout/student_study_learning_tasks_0".equals(tag)) {
          return new StudentStudyLearningTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_learning_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYONLINECLASSROOMGRIDVIEW: {
        if ("layout/student_study_online_classroom_gridview_0".equals(tag)) {
          return new StudentStudyOnlineClassroomGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_online_classroom_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYONLINEEXAM: {
        if ("layout/student_study_online_exam_0".equals(tag)) {
          return new StudentStudyOnlineExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_online_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYONLINEEXAMLIST: {
        if ("layout/student_study_online_exam_list_0".equals(tag)) {
          return new StudentStudyOnlineExamListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_online_exam_list is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTSTUDYRANK: {
        if ("layout/student_study_rank_0".equals(tag)) {
          return new StudentStudyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_study_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTTABMYFRAGMENT: {
        if ("layout/student_tab_my_fragment_0".equals(tag)) {
          return new StudentTabMyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_tab_my_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTTABPARTYCIRCLEFRAGMENT: {
        if ("layout/student_tab_party_circle_fragment_0".equals(tag)) {
          return new StudentTabPartyCircleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_tab_party_circle_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTTABSTUDYFRAGMENT: {
        if ("layout/student_tab_study_fragment_0".equals(tag)) {
          return new StudentTabStudyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_tab_study_fragment is invalid. Received: " + tag);
      }
      // tabofficefr is number 168. Its tag is layout/tabofficefr_0, with no underscore inside the
      // name.
      case  LAYOUT_TABOFFICEFR: {
        if ("layout/tabofficefr_0".equals(tag)) {
          return new TabofficefrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabofficefr is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACONTACTCLASSDETAIL: {
        if ("layout/tea_contact_class_detail_0".equals(tag)) {
          return new TeaContactClassDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_contact_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACONTACTSGROUPSELECT: {
        if ("layout/tea_contacts_group_select_0".equals(tag)) {
          return new TeaContactsGroupSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_contacts_group_select is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACONTACTSSMSINDEX: {
        if ("layout/tea_contacts_sms_index_0".equals(tag)) {
          return new TeaContactsSmsIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_contacts_sms_index is invalid. Received: " + tag);
      }
      case  LAYOUT_TEACONTACTSSMSSEND: {
        if ("layout/tea_contacts_sms_send_0".equals(tag)) {
          return new TeaContactsSmsSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_contacts_sms_send is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEATTENDANCESTUDENTLIST: {
        if ("layout/tea_home_attendance_student_list_0".equals(tag)) {
          return new TeaHomeAttendanceStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_attendance_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMECOURSERANK: {
        if ("layout/tea_home_courserank_0".equals(tag)) {
          return new TeaHomeCourserankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_courserank is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEEVALUATIONCLASSLIST: {
        if ("layout/tea_home_evaluation_class_list_0".equals(tag)) {
          return new TeaHomeEvaluationClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_evaluation_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEEVALUATIONRANK: {
        if ("layout/tea_home_evaluation_rank_0".equals(tag)) {
          return new TeaHomeEvaluationRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_evaluation_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALCONTACTFRAGMENT: {
        if ("layout/tea_home_material_contact_fragment_0".equals(tag)) {
          return new TeaHomeMaterialContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_contact_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALCOURSEFRAGMENT: {
        if ("layout/tea_home_material_course_fragment_0".equals(tag)) {
          return new TeaHomeMaterialCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_course_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALCOURSESCHEDULEFRAGMENT: {
        if ("layout/tea_home_material_course_schedule_fragment_0".equals(tag)) {
          return new TeaHomeMaterialCourseScheduleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_course_schedule_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALEXAMINATIONFRAGMENT: {
        if ("layout/tea_home_material_examination_fragment_0".equals(tag)) {
          return new TeaHomeMaterialExaminationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_examination_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALTEACHERCOURSELIST: {
        if ("layout/tea_home_material_teacher_course_list_0".equals(tag)) {
          return new TeaHomeMaterialTeacherCourseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_teacher_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALTEACHERDETAILS: {
        if ("layout/tea_home_material_teacher_details_0".equals(tag)) {
          return new TeaHomeMaterialTeacherDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_teacher_details is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALTEACHERFRAGMENT: {
        if ("layout/tea_home_material_teacher_fragment_0".equals(tag)) {
          return new TeaHomeMaterialTeacherFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_teacher_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEMATERIALTEACHERGAINLIST: {
        if ("layout/tea_home_material_teacher_gain_list_0".equals(tag)) {
          return new TeaHomeMaterialTeacherGainListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_material_teacher_gain_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEQUESTIONNAIRENEWLIST: {
        if ("layout/tea_home_questionnaire_new_list_0".equals(tag)) {
          return new TeaHomeQuestionnaireNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_questionnaire_new_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMERECORDCLASSLIST: {
        if ("layout/tea_home_record_class_list_0".equals(tag)) {
          return new TeaHomeRecordClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_record_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMERECORDSTUDENTLIST: {
        if ("layout/tea_home_record_student_list_0".equals(tag)) {
          return new TeaHomeRecordStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_record_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEREPORT: {
        if ("layout/tea_home_report_0".equals(tag)) {
          return new TeaHomeReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_report is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEREPORTCLASSLIST: {
        if ("layout/tea_home_report_class_list_0".equals(tag)) {
          return new TeaHomeReportClassListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_report_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAHOMEREPORTYEAR: {
        if ("layout/tea_home_report_year_0".equals(tag)) {
          return new TeaHomeReportYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_home_report_year is invalid. Received: " + tag);
      }
      // tea_homelearnrank is number 191. Its tag has no underscore after home, unlike the
      // tea_home_ cases before it.
      case  LAYOUT_TEAHOMELEARNRANK: {
        if ("layout/tea_homelearnrank_0".equals(tag)) {
          return new TeaHomelearnrankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_homelearnrank is invalid. Received: " + tag);
      }
      case  LAYOUT_TEALEARNONLINESYSTEMFRAGMENT: {
        if ("layout/tea_learnonlinesystem_fragment_0".equals(tag)) {
          return new TeaLearnonlinesystemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_learnonlinesystem_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMYINFO: {
        if ("layout/tea_my_info_0".equals(tag)) {
          return new TeaMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMYINFOCHANGE: {
        if ("layout/tea_my_info_change_0".equals(tag)) {
          return new TeaMyInfoChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_my_info_change is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMYSIGN: {
        if ("layout/tea_my_sign_0".equals(tag)) {
          return new TeaMySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_my_sign is invalid. Received: " + tag);
      }
      // tea_my_system_only_text (196) and tea_myexamstatistics (197, next case) keep the numbering
      // order of their layout names, so this case comes first.
      case  LAYOUT_TEAMYSYSTEMONLYTEXT: {
        if ("layout/tea_my_system_only_text_0".equals(tag)) {
          return new TeaMySystemOnlyTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_my_system_only_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMYEXAMSTATISTICS: {
        if ("layout/tea_myexamstatistics_0".equals(tag)) {
          return new TeaMyexamstatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_myexamstatistics is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMYLOGISTICSMANAGEMENTFRAGMENT: {
        if ("layout/tea_mylogisticsmanagement_fragment_0".equals(tag)) {
          return new TeaMylogisticsmanagementFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_mylogisticsmanagement_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAMYSYSTEMGROUP: {
        if ("layout/tea_mysystemgroup_0".equals(tag)) {
          return new TeaMysystemgroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_mysystemgroup is invalid. Received: " + tag);
      }
      // Last case of this helper, for number 200. Number 201 and above go to
      // internalGetViewDataBinding4.
      case  LAYOUT_TEAMYTEACHINGSYSTEMFRAGMENT: {
        if ("layout/tea_myteachingsystem_fragment_0".equals(tag)) {
          return new TeaMyteachingsystemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_myteachingsystem_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 151 to 200, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Handles internal numbers 201 to 223, the only partly filled block, with 23 cases.
   * getDataBinder calls it when (internalId - 1) / 50 is 4.
   */
  private ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels run from the tea_myxietongsystem_fragment constant to LAYOUT_ZZREFRESH. No
    // constant above 223 exists, so this switch ends the chain.
    switch(internalId) {
      // tea_myxietongsystem_fragment is number 201. (201 - 1) / 50 = 4 routes here, and the tag
      // layout/tea_myxietongsystem_fragment_0 yields its binding.
      case  LAYOUT_TEAMYXIETONGSYSTEMFRAGMENT: {
        if ("layout/tea_myxietongsystem_fragment_0".equals(tag)) {
          return new TeaMyxietongsystemFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_myxietongsystem_fragment is invalid. Received: " + tag);
      }
      // tea_record is number 202. Its tag is layout/tea_record_0, distinct from item_tea_record's
      // tag, which is checked in internalGetViewDataBinding2.
      case  LAYOUT_TEARECORD: {
        if ("layout/tea_record_0".equals(tag)) {
          return new TeaRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_record is invalid. Received: " + tag);
      }
      // tea_study_classroom_grid_play is number 203. Its tag differs from the
      // student_study_classroom_grid_play tag matched in internalGetViewDataBinding3.
      case  LAYOUT_TEASTUDYCLASSROOMGRIDPLAY: {
        if ("layout/tea_study_classroom_grid_play_0".equals(tag)) {
          return new TeaStudyClassroomGridPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_study_classroom_grid_play is invalid. Received: " + tag);
      }
      case  LAYOUT_TEASTUDYLEARNINGTASKS: {
        if ("layout/tea_study_learning_tasks_0".equals(tag)) {
          return new TeaStudyLearningTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_study_learning_tasks is invalid. Received: " + tag);
      }
      case  LAYOUT_TEASTUDYONLINECLASSROOMGRIDVIEW: {
        if ("layout/tea_study_online_classroom_gridview_0".equals(tag)) {
          return new TeaStudyOnlineClassroomGridviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_study_online_classroom_gridview is invalid. Received: " + tag);
      }
      case  LAYOUT_TEATABMYFRAGMENT: {
        if ("layout/tea_tab_my_fragment_0".equals(tag)) {
          return new TeaTabMyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_tab_my_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEATABWORKFRAGMENT: {
        if ("layout/tea_tab_work_fragment_0".equals(tag)) {
          return new TeaTabWorkFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_tab_work_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKAPPLICATIONREPAIR: {
        if ("layout/tea_work_application_repair_0".equals(tag)) {
          return new TeaWorkApplicationRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_application_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKMATERIALS: {
        if ("layout/tea_work_materials_0".equals(tag)) {
          return new TeaWorkMaterialsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_materials is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKMEETINGAPPLY: {
        if ("layout/tea_work_meeting_apply_0".equals(tag)) {
          return new TeaWorkMeetingApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_meeting_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKMEETINGLOGISTICS: {
        if ("layout/tea_work_meeting_logistics_0".equals(tag)) {
          return new TeaWorkMeetingLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_meeting_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKMEETINGROOM: {
        if ("layout/tea_work_meeting_room_0".equals(tag)) {
          return new TeaWorkMeetingRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_meeting_room is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKMEETINGTITLEORCONTENTEDIT: {
        if ("layout/tea_work_meeting_title_or_content_edit_0".equals(tag)) {
          return new TeaWorkMeetingTitleOrContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_meeting_title_or_content_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKOFFICE: {
        if ("layout/tea_work_office_0".equals(tag)) {
          return new TeaWorkOfficeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_office is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKOFFICEAPPLICATIONFRAGMENT: {
        if ("layout/tea_work_office_application_fragment_0".equals(tag)) {
          return new TeaWorkOfficeApplicationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_office_application_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKREPAIR: {
        if ("layout/tea_work_repair_0".equals(tag)) {
          return new TeaWorkRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKREPAIRAPPLICATIONFRAGMENT: {
        if ("layout/tea_work_repair_application_fragment_0".equals(tag)) {
          return new TeaWorkRepairApplicationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_repair_application_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEAWORKSTATISTICS: {
        if ("layout/tea_work_statistics_0".equals(tag)) {
          return new TeaWorkStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tea_work_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKEROFFICEFILEMANAGE: {
        if ("layout/worker_office_file_manage_0".equals(tag)) {
          return new WorkerOfficeFileManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for worker_office_file_manage is invalid. Received: " + tag);
      }
      // zgkq, zgkqapproval and zgkqleave (220 to 222) are three cases. Each compares the whole
      // tag, so layout/zgkq_0 does not match the longer names.
      case  LAYOUT_ZGKQ: {
        if ("layout/zgkq_0".equals(tag)) {
          return new ZgkqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zgkq is invalid. Received: " + tag);
      }
      case  LAYOUT_ZGKQAPPROVAL: {
        if ("layout/zgkqapproval_0".equals(tag)) {
          return new ZgkqapprovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zgkqapproval is invalid. Received: " + tag);
      }
      case  LAYOUT_ZGKQLEAVE: {
        if ("layout/zgkqleave_0".equals(tag)) {
          return new ZgkqleaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zgkqleave is invalid. Received: " + tag);
      }
      // zzrefresh is number 223, the highest, and (223 - 1) / 50 = 4 still lands here.
      case  LAYOUT_ZZREFRESH: {
        if ("layout/zzrefresh_0".equals(tag)) {
          return new ZzrefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zzrefresh is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 201 to 223, which getDataBinder does not pass here.
    return null;
  }

  /**
   * Entry point for a single root view. It looks up the dense number for layoutId, requires a tag
   * on the view and hands off to the helper for that number's block of 50. It returns null when
   * layoutId is not one of the 223 layouts in the lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get without a default returns 0 for an unknown key, so a resource id from
    // another module or an unrelated resource yields 0.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Numbers start at 1, so the > 0 test accepts exactly the resource ids put in the static
    // block.
    if(internalId > 0) {
      // The tag is read once and passed to the helper, which uses it both in the equals comparison
      // and in the exception message.
      final Object tag = view.getTag();
      // A missing tag is reported before any block is chosen. Even a correct layout id fails if
      // the root view's tag was never set or was cleared.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks: 1 to 50 gives 0, 51 to 100 gives 1, 101
      // to 150 gives 2, 151 to 200 gives 3, 201 to 223 gives 4. Subtracting 1 first keeps 50 in
      // block 0. Without it, 50 / 50 would be 1, and fm_statistics would go to
      // internalGetViewDataBinding1, which has no case for it.
      switch((internalId - 1) / 50) {
        // Block 0: for example fm_data at 37 gives (37 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1: for example item_data at 78 gives (78 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Block 2: for example student_my_info at 148 gives (148 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        // Block 3: for example tea_my_info at 193 gives (193 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        // Block 4: for example zgkq at 220 gives (220 - 1) / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
      }
    }
    // Reached when layoutId is unknown and internalId is 0. Results from the helpers are returned
    // straight from the switch cases above and do not arrive here.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. It returns null for a null or empty array
   * and for an unknown layout id. For a known id it inspects the first view and throws when that
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array cannot cause a
    // NullPointerException or ArrayIndexOutOfBoundsException below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, with the same rule that 0 means unknown.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // check if the first view has a tag set
      Object tag = views[0].getTag();
      // Only views[0] is inspected. Later views in the array are not examined for tags.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as layout/zgkq_0 into the resource id
   * R.layout.zgkq. It answers 0 for null and for any string that is not one of the 223 keys.
   * Android uses 0 as the null resource id, so callers can read it as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null avoids touching InnerLayoutIdLookup, so a null query does not cause
    // its map to be built.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that nested class's initialisation,
    // which fills the map. The JVM runs class initialisation once, even when several threads call
    // in at the same time.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values, so a miss comes back as null. It is turned into 0 here
    // instead of being auto-unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name, for example 23 to data or 0 to _all. The known ids are
   * 0 through 44 with no gaps. Any other id returns null, as SparseArray.get does for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call triggers the initialisation of InnerBrLookup, so the name table is built only
    // when a conversion is first needed.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists the other mappers this module depends on: the library's base-adapters mapper and the
   * class of the same name from the applib package. The list always has exactly these two entries,
   * in this order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are used because both classes have the simple name
    // DataBinderMapperImpl, the same as this class, so importing them would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.yq008.basepro.applib.DataBinderMapperImpl());
    // A new ArrayList with new mapper instances is built on every call. Nothing is cached in a
    // field.
    return result;
  }

  /**
   * Holds the map from tag to resource id. As a separate nested class, it is initialised when
   * getLayoutId first reads sKeys, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, including the layout/ prefix and the _0 suffix, and must
     * equal the strings compared in the helper methods. Values are the same R.layout ids used as
     * keys of INTERNAL_LAYOUT_ID_LOOKUP, one entry per layout, 223 in all.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // A round trip: getLayoutId with layout/act_common_fragment_0 returns
      // R.layout.act_common_fragment. INTERNAL_LAYOUT_ID_LOOKUP turns that into 1, and
      // internalGetViewDataBinding0 accepts the same string as the view's tag.
      sKeys.put("layout/act_common_fragment_0", R.layout.act_common_fragment);
      sKeys.put("layout/activity_appraisal_0", R.layout.activity_appraisal);
      sKeys.put("layout/activity_gzrz_0", R.layout.activity_gzrz);
      sKeys.put("layout/activity_gzrz_detail_0", R.layout.activity_gzrz_detail);
      // The key repeats the doubled underscore seen in the helper: the layout name activity_khjd_
      // followed by _0.
      sKeys.put("layout/activity_khjd__0", R.layout.activity_khjd_);
      sKeys.put("layout/activity_khjd__detail__0", R.layout.activity_khjd__detail_);
      sKeys.put("layout/activity_list_data_0", R.layout.activity_list_data);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_office_detail_0", R.layout.activity_office_detail);
      sKeys.put("layout/activity_office_list_0", R.layout.activity_office_list);
      sKeys.put("layout/activity_office_query_0", R.layout.activity_office_query);
      sKeys.put("layout/activity_option_0", R.layout.activity_option);
      sKeys.put("layout/activity_pdf_0", R.layout.activity_pdf);
      sKeys.put("layout/activity_person__list__0", R.layout.activity_person__list_);
      sKeys.put("layout/activity_practice__test_0", R.layout.activity_practice__test);
      sKeys.put("layout/activity_practice__test__detail__0", R.layout.activity_practice__test__detail_);
      sKeys.put("layout/activity_study__practice_error__0", R.layout.activity_study__practice_error_);
      sKeys.put("layout/activity_study_exam_list_error_0", R.layout.activity_study_exam_list_error);
      sKeys.put("layout/activity_wait__office_0", R.layout.activity_wait__office);
      sKeys.put("layout/activity_yt_0", R.layout.activity_yt);
      sKeys.put("layout/assistant_message_index_0", R.layout.assistant_message_index);
      sKeys.put("layout/common_learning_statistics_act_0", R.layout.common_learning_statistics_act);
      sKeys.put("layout/common_learning_student_list_act_0", R.layout.common_learning_student_list_act);
      sKeys.put("layout/common_list_with_loading_layout_0", R.layout.common_list_with_loading_layout);
      // The key uses the spelling common_refehsh_list, matching the R field on the same line and
      // the string compared in internalGetViewDataBinding0.
      sKeys.put("layout/common_refehsh_list_0", R.layout.common_refehsh_list);
      sKeys.put("layout/common_refresh_list_with_loading_layout_0", R.layout.common_refresh_list_with_loading_layout);
      sKeys.put("layout/common_scan_code_login_0", R.layout.common_scan_code_login);
      sKeys.put("layout/contacts_send_smslist_0", R.layout.contacts_send_smslist);
      sKeys.put("layout/contactssendsmslistfragment_0", R.layout.contactssendsmslistfragment);
      sKeys.put("layout/content_list_data_0", R.layout.content_list_data);
      sKeys.put("layout/dialog_post_0", R.layout.dialog_post);
      sKeys.put("layout/document_approval_frgmt_0", R.layout.document_approval_frgmt);
      sKeys.put("layout/document_approval_list_frgmt_0", R.layout.document_approval_list_frgmt);
      sKeys.put("layout/document_list_frgmt_0", R.layout.document_list_frgmt);
      sKeys.put("layout/document_preview_person_list_frgmt_0", R.layout.document_preview_person_list_frgmt);
      sKeys.put("layout/fm_content_0", R.layout.fm_content);
      sKeys.put("layout/fm_data_0", R.layout.fm_data);
      sKeys.put("layout/fm_election_0", R.layout.fm_election);
      sKeys.put("layout/fm_election_detail_0", R.layout.fm_election_detail);
      sKeys.put("layout/fm_journal_0", R.layout.fm_journal);
      sKeys.put("layout/fm_l_journal_0", R.layout.fm_l_journal);
      sKeys.put("layout/fm_notice_content_0", R.layout.fm_notice_content);
      sKeys.put("layout/fm_officequery_0", R.layout.fm_officequery);
      sKeys.put("layout/fm_officewait_0", R.layout.fm_officewait);
      sKeys.put("layout/fm_pdf_0", R.layout.fm_pdf);
      sKeys.put("layout/fm_person_list_0", R.layout.fm_person_list);
      sKeys.put("layout/fm_process_0", R.layout.fm_process);
      sKeys.put("layout/fm_received_0", R.layout.fm_received);
      sKeys.put("layout/fm_state_0", R.layout.fm_state);
      sKeys.put("layout/fm_statistics_0", R.layout.fm_statistics);
      sKeys.put("layout/fm_yt_0", R.layout.fm_yt);
      sKeys.put("layout/fm_yt_list_0", R.layout.fm_yt_list);
      sKeys.put("layout/forget_pass_0", R.layout.forget_pass);
      sKeys.put("layout/fragment_file_gw_manage_0", R.layout.fragment_file_gw_manage);
      sKeys.put("layout/fragment_file_xw_manage_0", R.layout.fragment_file_xw_manage);
      sKeys.put("layout/fragment_hy_file_0", R.layout.fragment_hy_file);
      sKeys.put("layout/fragment_ld_file_0", R.layout.fragment_ld_file);
      sKeys.put("layout/gkqperson_select_0", R.layout.gkqperson_select);
      sKeys.put("layout/hint_dialog_0", R.layout.hint_dialog);
      sKeys.put("layout/item_assistant_message_row_sent_0", R.layout.item_assistant_message_row_sent);
      sKeys.put("layout/item_common_learning_student_list_0", R.layout.item_common_learning_student_list);
      sKeys.put("layout/item_contact_sys_image_detail_0", R.layout.item_contact_sys_image_detail);
      sKeys.put("layout/item_contact_sys_message_detail_0", R.layout.item_contact_sys_message_detail);
      sKeys.put("layout/item_content_btn_0", R.layout.item_content_btn);
      sKeys.put("layout/item_content_frame_0", R.layout.item_content_frame);
      sKeys.put("layout/item_content_fw_0", R.layout.item_content_fw);
      sKeys.put("layout/item_content_gw_0", R.layout.item_content_gw);
      sKeys.put("layout/item_content_hy_0", R.layout.item_content_hy);
      sKeys.put("layout/item_content_jd_0", R.layout.item_content_jd);
      sKeys.put("layout/item_content_participate_0", R.layout.item_content_participate);
      sKeys.put("layout/item_content_qj_0", R.layout.item_content_qj);
      sKeys.put("layout/item_content_qs_0", R.layout.item_content_qs);
      sKeys.put("layout/item_content_sw_0", R.layout.item_content_sw);
      sKeys.put("layout/item_content_text_0", R.layout.item_content_text);
      sKeys.put("layout/item_content_xb_0", R.layout.item_content_xb);
      sKeys.put("layout/item_content_xwh_0", R.layout.item_content_xwh);
      sKeys.put("layout/item_content_yt_0", R.layout.item_content_yt);
      sKeys.put("layout/item_data_0", R.layout.item_data);
      sKeys.put("layout/item_data_file_0", R.layout.item_data_file);
      sKeys.put("layout/item_document_approval_list_frgmt_0", R.layout.item_document_approval_list_frgmt);
      sKeys.put("layout/item_document_approval_list_timeline_0", R.layout.item_document_approval_list_timeline);
      sKeys.put("layout/item_document_preview_person_list_frgmt_0", R.layout.item_document_preview_person_list_frgmt);
      sKeys.put("layout/item_gzrz_detail_body_0", R.layout.item_gzrz_detail_body);
      sKeys.put("layout/item_home_attendance_sudent_list_0", R.layout.item_home_attendance_sudent_list);
      sKeys.put("layout/item_home_document_approvaled_list_0", R.layout.item_home_document_approvaled_list);
      sKeys.put("layout/item_home_document_list_frgmt_0", R.layout.item_home_document_list_frgmt);
      sKeys.put("layout/item_home_record_student_list_0", R.layout.item_home_record_student_list);
      sKeys.put("layout/item_khjd_detail_body_0", R.layout.item_khjd_detail_body);
      sKeys.put("layout/item_khjd_detail_foot_0", R.layout.item_khjd_detail_foot);
      sKeys.put("layout/item_khjd_detail_head_0", R.layout.item_khjd_detail_head);
      sKeys.put("layout/item_khjd_person_0", R.layout.item_khjd_person);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/item_office_0", R.layout.item_office);
      sKeys.put("layout/item_office_yt_0", R.layout.item_office_yt);
      sKeys.put("layout/item_officequery_0", R.layout.item_officequery);
      sKeys.put("layout/item_option_body_0", R.layout.item_option_body);
      sKeys.put("layout/item_option_detail_0", R.layout.item_option_detail);
      sKeys.put("layout/item_option_head_0", R.layout.item_option_head);
      sKeys.put("layout/item_postdialog_0", R.layout.item_postdialog);
      sKeys.put("layout/item_practice_test_0", R.layout.item_practice_test);
      sKeys.put("layout/item_process_body_0", R.layout.item_process_body);
      sKeys.put("layout/item_process_head_0", R.layout.item_process_head);
      sKeys.put("layout/item_received_zgrz_0", R.layout.item_received_zgrz);
      sKeys.put("layout/item_score_check_class_list_frgmt_0", R.layout.item_score_check_class_list_frgmt);
      sKeys.put("layout/item_score_check_index_frgmt_0", R.layout.item_score_check_index_frgmt);
      sKeys.put("layout/item_score_check_student_list_frgmt_0", R.layout.item_score_check_student_list_frgmt);
      sKeys.put("layout/item_state_0", R.layout.item_state);
      sKeys.put("layout/item_statists_0", R.layout.item_statists);
      sKeys.put("layout/item_student_home_questionnaire_new_list_0", R.layout.item_student_home_questionnaire_new_list);
      sKeys.put("layout/item_student_my_daily_check_0", R.layout.item_student_my_daily_check);
      sKeys.put("layout/item_student_my_record_0", R.layout.item_student_my_record);
      sKeys.put("layout/item_student_study_exam_list_0", R.layout.item_student_study_exam_list);
      sKeys.put("layout/item_student_study_learning_tasks_0", R.layout.item_student_study_learning_tasks);
      sKeys.put("layout/item_student_study_video_grid_comment_0", R.layout.item_student_study_video_grid_comment);
      sKeys.put("layout/item_student_yb_dynamic_0", R.layout.item_student_yb_dynamic);
      sKeys.put("layout/item_study_error_more_0", R.layout.item_study_error_more);
      sKeys.put("layout/item_study_online_class_grid_0", R.layout.item_study_online_class_grid);
      sKeys.put("layout/item_tea_contacts_sms_list_0", R.layout.item_tea_contacts_sms_list);
      sKeys.put("layout/item_tea_record_0", R.layout.item_tea_record);
      sKeys.put("layout/item_tea_study_learning_tasks_0", R.layout.item_tea_study_learning_tasks);
      sKeys.put("layout/item_text_ld_0", R.layout.item_text_ld);
      sKeys.put("layout/item_text_more_0", R.layout.item_text_more);
      sKeys.put("layout/item_type_0", R.layout.item_type);
      sKeys.put("layout/item_type_str_0", R.layout.item_type_str);
      sKeys.put("layout/item_work_office_supplies_0", R.layout.item_work_office_supplies);
      sKeys.put("layout/item_zgkqapproval_0", R.layout.item_zgkqapproval);
      sKeys.put("layout/item_zgrz_comment_0", R.layout.item_zgrz_comment);
      sKeys.put("layout/login_ethnic_group_0", R.layout.login_ethnic_group);
      sKeys.put("layout/login_index_0", R.layout.login_index);
      sKeys.put("layout/login_party_school_list_0", R.layout.login_party_school_list);
      sKeys.put("layout/office_chose_0", R.layout.office_chose);
      sKeys.put("layout/party_circle_publish_image_0", R.layout.party_circle_publish_image);
      sKeys.put("layout/party_circle_publish_text_0", R.layout.party_circle_publish_text);
      sKeys.put("layout/pop_type_0", R.layout.pop_type);
      sKeys.put("layout/score_check_class_list_frgmt_0", R.layout.score_check_class_list_frgmt);
      sKeys.put("layout/score_check_index_frgmt_0", R.layout.score_check_index_frgmt);
      sKeys.put("layout/score_check_student_list_0", R.layout.score_check_student_list);
      sKeys.put("layout/senddialog_0", R.layout.senddialog);
      sKeys.put("layout/stu_home_style_comments_and_goods_0", R.layout.stu_home_style_comments_and_goods);
      sKeys.put("layout/student_home_questionnaire_new_list_0", R.layout.student_home_questionnaire_new_list);
      sKeys.put("layout/student_home_yb_dynamic_list_0", R.layout.student_home_yb_dynamic_list);
      sKeys.put("layout/student_login_information_entry_0", R.layout.student_login_information_entry);
      sKeys.put("layout/student_login_information_entry_fragment_0", R.layout.student_login_information_entry_fragment);
      // The key reads fragment1_0: the 1 belongs to the layout name, and _0 is the suffix.
      sKeys.put("layout/student_login_information_entry_fragment1_0", R.layout.student_login_information_entry_fragment1);
      sKeys.put("layout/student_my_daily_check_0", R.layout.student_my_daily_check);
      sKeys.put("layout/student_my_feedback_0", R.layout.student_my_feedback);
      sKeys.put("layout/student_my_feedback_reply_0", R.layout.student_my_feedback_reply);
      sKeys.put("layout/student_my_info_0", R.layout.student_my_info);
      sKeys.put("layout/student_my_info_change_0", R.layout.student_my_info_change);
      sKeys.put("layout/student_my_rank_0", R.layout.student_my_rank);
      sKeys.put("layout/student_my_record_0", R.layout.student_my_record);
      sKeys.put("layout/student_my_update_password_0", R.layout.student_my_update_password);
      sKeys.put("layout/student_questionnaire_answer_0", R.layout.student_questionnaire_answer);
      sKeys.put("layout/student_study_classroom_grid_play_0", R.layout.student_study_classroom_grid_play);
      sKeys.put("layout/student_study_classroom_play_0", R.layout.student_study_classroom_play);
      sKeys.put("layout/student_study_dibbling_play_0", R.layout.student_study_dibbling_play);
      sKeys.put("layout/student_study_examine_0", R.layout.student_study_examine);
      sKeys.put("layout/student_study_examine_error_0", R.layout.student_study_examine_error);
      sKeys.put("layout/student_study_examine_result_0", R.layout.student_study_examine_result);
      sKeys.put("layout/student_study_learning_tasks_0", R.layout.student_study_learning_tasks);
      sKeys.put("layout/student_study_online_classroom_gridview_0", R.layout.student_study_online_classroom_gridview);
      sKeys.put("layout/student_study_online_exam_0", R.layout.student_study_online_exam);
      sKeys.put("layout/student_study_online_exam_list_0", R.layout.student_study_online_exam_list);
      sKeys.put("layout/student_study_rank_0", R.layout.student_study_rank);
      sKeys.put("layout/student_tab_my_fragment_0", R.layout.student_tab_my_fragment);
      sKeys.put("layout/student_tab_party_circle_fragment_0", R.layout.student_tab_party_circle_fragment);
      sKeys.put("layout/student_tab_study_fragment_0", R.layout.student_tab_study_fragment);
      sKeys.put("layout/tabofficefr_0", R.layout.tabofficefr);
      sKeys.put("layout/tea_contact_class_detail_0", R.layout.tea_contact_class_detail);
      sKeys.put("layout/tea_contacts_group_select_0", R.layout.tea_contacts_group_select);
      sKeys.put("layout/tea_contacts_sms_index_0", R.layout.tea_contacts_sms_index);
      sKeys.put("layout/tea_contacts_sms_send_0", R.layout.tea_contacts_sms_send);
      sKeys.put("layout/tea_home_attendance_student_list_0", R.layout.tea_home_attendance_student_list);
      sKeys.put("layout/tea_home_courserank_0", R.layout.tea_home_courserank);
      sKeys.put("layout/tea_home_evaluation_class_list_0", R.layout.tea_home_evaluation_class_list);
      sKeys.put("layout/tea_home_evaluation_rank_0", R.layout.tea_home_evaluation_rank);
      sKeys.put("layout/tea_home_material_contact_fragment_0", R.layout.tea_home_material_contact_fragment);
      sKeys.put("layout/tea_home_material_course_fragment_0", R.layout.tea_home_material_course_fragment);
      sKeys.put("layout/tea_home_material_course_schedule_fragment_0", R.layout.tea_home_material_course_schedule_fragment);
      sKeys.put("layout/tea_home_material_examination_fragment_0", R.layout.tea_home_material_examination_fragment);
      sKeys.put("layout/tea_home_material_teacher_course_list_0", R.layout.tea_home_material_teacher_course_list);
      sKeys.put("layout/tea_home_material_teacher_details_0", R.layout.tea_home_material_teacher_details);
      sKeys.put("layout/tea_home_material_teacher_fragment_0", R.layout.tea_home_material_teacher_fragment);
      sKeys.put("layout/tea_home_material_teacher_gain_list_0", R.layout.tea_home_material_teacher_gain_list);
      sKeys.put("layout/tea_home_questionnaire_new_list_0", R.layout.tea_home_questionnaire_new_list);
      sKeys.put("layout/tea_home_record_class_list_0", R.layout.tea_home_record_class_list);
      sKeys.put("layout/tea_home_record_student_list_0", R.layout.tea_home_record_student_list);
      sKeys.put("layout/tea_home_report_0", R.layout.tea_home_report);
      sKeys.put("layout/tea_home_report_class_list_0", R.layout.tea_home_report_class_list);
      sKeys.put("layout/tea_home_report_year_0", R.layout.tea_home_report_year);
      // The key has no underscore after home, in step with the R field name tea_homelearnrank.
      sKeys.put("layout/tea_homelearnrank_0", R.layout.tea_homelearnrank);
      sKeys.put("layout/tea_learnonlinesystem_fragment_0", R.layout.tea_learnonlinesystem_fragment);
      sKeys.put("layout/tea_my_info_0", R.layout.tea_my_info);
      sKeys.put("layout/tea_my_info_change_0", R.layout.tea_my_info_change);
      sKeys.put("layout/tea_my_sign_0", R.layout.tea_my_sign);
      sKeys.put("layout/tea_my_system_only_text_0", R.layout.tea_my_system_only_text);
      sKeys.put("layout/tea_myexamstatistics_0", R.layout.tea_myexamstatistics);
      sKeys.put("layout/tea_mylogisticsmanagement_fragment_0", R.layout.tea_mylogisticsmanagement_fragment);
      sKeys.put("layout/tea_mysystemgroup_0", R.layout.tea_mysystemgroup);
      sKeys.put("layout/tea_myteachingsystem_fragment_0", R.layout.tea_myteachingsystem_fragment);
      sKeys.put("layout/tea_myxietongsystem_fragment_0", R.layout.tea_myxietongsystem_fragment);
      sKeys.put("layout/tea_record_0", R.layout.tea_record);
      sKeys.put("layout/tea_study_classroom_grid_play_0", R.layout.tea_study_classroom_grid_play);
      sKeys.put("layout/tea_study_learning_tasks_0", R.layout.tea_study_learning_tasks);
      sKeys.put("layout/tea_study_online_classroom_gridview_0", R.layout.tea_study_online_classroom_gridview);
      sKeys.put("layout/tea_tab_my_fragment_0", R.layout.tea_tab_my_fragment);
      sKeys.put("layout/tea_tab_work_fragment_0", R.layout.tea_tab_work_fragment);
      sKeys.put("layout/tea_work_application_repair_0", R.layout.tea_work_application_repair);
      sKeys.put("layout/tea_work_materials_0", R.layout.tea_work_materials);
      sKeys.put("layout/tea_work_meeting_apply_0", R.layout.tea_work_meeting_apply);
      sKeys.put("layout/tea_work_meeting_logistics_0", R.layout.tea_work_meeting_logistics);
      sKeys.put("layout/tea_work_meeting_room_0", R.layout.tea_work_meeting_room);
      sKeys.put("layout/tea_work_meeting_title_or_content_edit_0", R.layout.tea_work_meeting_title_or_content_edit);
      sKeys.put("layout/tea_work_office_0", R.layout.tea_work_office);
      sKeys.put("layout/tea_work_office_application_fragment_0", R.layout.tea_work_office_application_fragment);
      sKeys.put("layout/tea_work_repair_0", R.layout.tea_work_repair);
      sKeys.put("layout/tea_work_repair_application_fragment_0", R.layout.tea_work_repair_application_fragment);
      sKeys.put("layout/tea_work_statistics_0", R.layout.tea_work_statistics);
      sKeys.put("layout/worker_office_file_manage_0", R.layout.worker_office_file_manage);
      sKeys.put("layout/zgkq_0", R.layout.zgkq);
      sKeys.put("layout/zgkqapproval_0", R.layout.zgkqapproval);
      sKeys.put("layout/zgkqleave_0", R.layout.zgkqleave);
      // Last key. HashMap.put with a repeated key would replace the earlier value, so each tag
      // string can map to only one layout.
      sKeys.put("layout/zzrefresh_0", R.layout.zzrefresh);
    }
  }

  /**
   * Holds the table of binding variable names read by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is initialised on first use.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted whatever the order of the put calls, so putting 0 after 14
     * below does not change any lookup. The capacity of 45 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(45);

    static {
      // Ids 1 to 14 hold the names that begin with an upper-case letter, in character order, and
      // ids 15 to 44 the names that begin in lower case. _all sits at 0, outside that sequence.
      sKeys.put(1, "Act");
      sKeys.put(2, "ContactsSMSIndexAct");
      sKeys.put(3, "ContactsSMSSendAct");
      sKeys.put(4, "HomeMaterialTeacherCourseListAct");
      sKeys.put(5, "HomeMaterialTeacherFragment");
      sKeys.put(6, "HomeMaterialTeacherGainListAct");
      sKeys.put(7, "LoginIndexAct");
      sKeys.put(8, "MyExamStatisticsAct");
      sKeys.put(9, "PartyCirclePublishPicAct");
      sKeys.put(10, "PartyCirclePublishTextAct");
      sKeys.put(11, "TabMyFragment");
      sKeys.put(12, "TabPartyCircleFragment");
      sKeys.put(13, "TabStudyFragment");
      sKeys.put(14, "WorkApplicationRepairAct");
      // Id 0 is _all. Its place among the puts has no effect on lookups, as the sorting note above
      // explains.
      sKeys.put(0, "_all");
      // Names are case sensitive: act at 15 and Act at 1 are different entries, so converting id
      // 15 yields act, not Act.
      sKeys.put(15, "act");
      sKeys.put(16, "adapter");
      sKeys.put(17, "all_check");
      sKeys.put(18, "all_string");
      sKeys.put(19, "buttonStatus");
      sKeys.put(20, "chage_size");
      sKeys.put(21, "checked");
      sKeys.put(22, "content");
      sKeys.put(23, "data");
      sKeys.put(24, "fm");
      sKeys.put(25, "frag");
      // fragemnt, fragment and fragmnet are three distinct names with ids 26, 27 and 28. Each id
      // converts only to its own exact spelling.
      sKeys.put(26, "fragemnt");
      sKeys.put(27, "fragment");
      sKeys.put(28, "fragmnet");
      sKeys.put(29, "frgmt");
      sKeys.put(30, "isPreview");
      sKeys.put(31, "isShowTime");
      sKeys.put(32, "item");
      sKeys.put(33, "itemAdd");
      sKeys.put(34, "itemDeduct");
      sKeys.put(35, "learn");
      sKeys.put(36, "logistics");
      sKeys.put(37, "model");
      // position (38) and postion (39) are separate entries, and convertBrIdToString returns
      // whichever spelling belongs to the id given.
      sKeys.put(38, "position");
      sKeys.put(39, "postion");
      sKeys.put(40, "searchText");
      sKeys.put(41, "teach");
      sKeys.put(42, "user");
      sKeys.put(43, "vm");
      // The highest id is 44, so the 45 entries fill 0 to 44 with no gaps. An id of 45 or above,
      // or a negative id, returns null from convertBrIdToString.
      sKeys.put(44, "worker");
    }
  }
}
