/*
 * Drives the student's screens in Robolectric against a SchoolServer. Each test opens activities
 * through open(), taps views by the text they show, then checks what the screens display and the
 * rows written to the server's Store through SQL. logInAStudent starts the app and logs in the
 * student account before each test, and stopServer shuts the server down after it. Screen data
 * arrives asynchronously, so open and tapWord call settle, which alternately sleeps and idles the
 * main looper; a check made without settling can see an empty list. Started screens are not
 * launched by Robolectric, so nextScreen takes the recorded intent and open builds the activity
 * from it. laidOut forces layout so RecyclerView rows exist before getChildAt reads them.
 */
package com.yq008.partyschool.base.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yq008.basepro.applib.AppListBaseAct;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.databean.stu_questionnaire.DataQuestionnaireIndex;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDate;
import com.yq008.partyschool.base.databean.stu_courses.DataCoursesDetail;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackDetails;
import com.yq008.partyschool.base.databean.stu_feedback.DataFeedBackList;
import com.yq008.partyschool.base.databean.stu_study.DataExamList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGridVideoCommentList;
import com.yq008.partyschool.base.databean.stu_study.DataWatchHistory;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataCourseCommentList;
import com.yq008.partyschool.base.databean.stu_teachingevaluation.DataTeachEvaluateList;
import com.yq008.partyschool.base.ab.AbListFragment;
import com.yq008.partyschool.base.ui.student.home.questionnaire.HomeQuestionnaireNewListAct;
import com.yq008.partyschool.base.ui.student.home.questionnaire.QuestionnaireAnswerAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamErrorAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineAct;
import com.yq008.partyschool.base.ui.student.study.StudyExamineResultAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineExamListAct;
import com.yq008.partyschool.base.ui.student.my.MyDailyCheckAct;
import com.yq008.partyschool.base.ui.student.my.MyFeedbackAct;
import com.yq008.partyschool.base.ui.student.my.MyRankAct;
import com.yq008.partyschool.base.ui.student.my.MyUpdatePasswordAct;
import com.yq008.partyschool.base.ui.student.my.adapter.MyRankAdapter;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackDetailsAct;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackListAct;
import com.yq008.partyschool.base.ui.student.my.feedback.MyFeedBackReplyAct;
import com.yq008.partyschool.base.ui.student.my.model.MyRankItemModel;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_TestAct;
import com.yq008.partyschool.base.ui.student.study.practice.Practice_Test_Detail_Act;
import com.yq008.partyschool.base.ui.student.study.practice.StudyExamListErrorAct;
import com.yq008.partyschool.base.ui.student.study.practice.Study_PracticeError_Act;
import com.yq008.partyschool.base.ui.student.home.course.CourseDetailAct;
import com.yq008.partyschool.base.ui.student.home.course.CourseIndexAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingCommentsAct;
import com.yq008.partyschool.base.ui.student.home.teachingevaluation.HomeTeachingEvaluationAct;
import com.yq008.partyschool.base.ui.common.ui.learning.LearningRecordAct;
import com.yq008.partyschool.base.ui.student.study.StudyClassroomGridPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomGridAct;
import com.yq008.partyschool.base.ui.student.study.StudyWatchHistoryListAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.school.SchoolServer;
import standin.school.Store;

/**
 * The student's jobs of the home grid, online study and 个人中心, done through their screens against the stand-in
 * school server, for the seeded student 张学员.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StudentJobsTest {
    /**
     * Created per test by logInAStudent and stopped in stopServer; open hands it to
     * SchoolLogin.openDrawn with each screen.
     */
    private SchoolServer server;
    /**
     * The server's database, queried with SQL to confirm what the screens wrote. Every query uses
     * s_id or u_id 1 for the logged-in student.
     */
    private Store store;

    @Before
    public void logInAStudent() throws Exception {
        server = SchoolLogin.startApp();
        SchoolLogin.logIn(server, "13800000001", "student123", "1");
        store = SchoolLogin.store(server);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** An open questionnaire is answered page by page and submitted, which stores the choices, 其他's text, and gives its points. */
    @Test
    public void aQuestionnaireIsAnsweredPageByPageAndGivesItsPoints() throws Exception {
        HomeQuestionnaireNewListAct list = open(HomeQuestionnaireNewListAct.class, null);
        RecyclerView surveys = list.getRecyclerViewHelper().getRecyclerView();
        // The list's data is reached by casting the screen to AppListBaseAct with the row type.
        // The seeded data has exactly one questionnaire, as the next line checks.
        assertEquals("培训满意度调查", ((AppListBaseAct<?, DataQuestionnaireIndex.DataBean, ?, ?>) list).adapter.getData().get(0).su_title);
        assertEquals(1, ((AppListBaseAct<?, DataQuestionnaireIndex.DataBean, ?, ?>) list).adapter.getData().size());
        // Clicking the row only records a start intent; the answer screen is built from that
        // intent on the next lines.
        surveys.getChildAt(0).performClick();
        Intent answering = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        QuestionnaireAnswerAct answer = open(QuestionnaireAnswerAct.class, answering);
        assertEquals("1/2", ((TextView) answer.findViewById(R.id.tv_progress)).getText().toString());
        // 提交 is not present on the first of the two pages, so find returns null until the last
        // page is reached.
        assertEquals(null, SchoolLogin.find(answer.getWindow().getDecorView(), "提交"));
        choose(answer, 0);
        tapWord(answer, "下一页");
        assertEquals("2/2", ((TextView) answer.findViewById(R.id.tv_progress)).getText().toString());
        choose(answer, 0);
        // Options 0 and 2 are both picked on page two, and the store later holds them as "A,C".
        // Option 2 is the row whose et_custom box receives text next.
        choose(answer, 2);
        ((TextView) shownPage(answer).getRecyclerViewHelper().getRecyclerView().getChildAt(2).findViewById(R.id.et_custom)).setText("党建实务");
        tapWord(answer, "提交");

        // sui_id 2 is the question answered on the second page, which is the one holding the 其他
        // text.
        assertEquals("A,C", store.row("SELECT key_values FROM class_survey_answer WHERE sui_id = 2 AND s_id = 1").get("key_values"));
        assertEquals("党建实务", store.row("SELECT custom FROM class_survey_answer WHERE sui_id = 2 AND s_id = 1").get("custom"));
        // 88 is the seeded 86 points, the figure theRanksShowStudyTimeAndPoints shows for this
        // student, plus the 2 points the popup's tv_integral shows.
        assertEquals(88, store.row("SELECT s_score FROM student WHERE s_id = 1").get("s_score"));
        assertEquals("2", ((TextView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_integral)).getText().toString());
        // The answer screen is expected to finish only once the points popup's tv_sure has been
        // clicked.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        assertTrue(answer.isFinishing());
    }

    /** An open exam is started, answered question by question and submitted, and its score is kept and shown. */
    @Test
    public void anOnlineExamIsSatAndScored() throws Exception {
        StudyOnlineExamListAct list = open(StudyOnlineExamListAct.class, null);
        List<DataExamList.DataBean> exams = ((AppListBaseAct<?, DataExamList.DataBean, ?, ?>) list).adapter.getData();
        assertEquals(1, exams.size());
        assertEquals("党章党规知识测试", exams.get(0).qa_name);
        tap(list.getRecyclerViewHelper().getRecyclerView(), 0);
        StudyOnlineExamAct start = open(StudyOnlineExamAct.class, nextScreen());
        // The score reads "0" because the exam has not been sat yet.
        assertEquals("0", ((TextView) start.findViewById(R.id.tv_score)).getText().toString());
        tapWord(start, "开始考试");

        StudyExamineAct exam = open(StudyExamineAct.class, nextScreen());
        // The first question shows with its number and 单选题 mark, while 提交 stays hidden until the
        // last question.
        assertTrue(SchoolLogin.find(exam.getWindow().getDecorView(), "1.中国共产党成立于哪一年(单选题)") != null);
        assertEquals(null, SchoolLogin.find(exam.getWindow().getDecorView(), "提交"));
        RecyclerView options = exam.findViewById(R.id.rv_list);
        // The first question takes option 1. The second question taps option 0 and then option 1
        // before submitting, and with these choices the sitting scores 100.
        tap(options, 1);
        tapWord(exam, "下一题");
        tap(options, 0);
        tap(options, 1);
        tapWord(exam, "提交");

        // The finished > 0 filter means only a submitted sitting matches; a sitting that was
        // started but never submitted would not give this row.
        assertEquals(100, store.row("SELECT score FROM exam_sitting WHERE qa_id = 1 AND s_id = 1 AND finished > 0").get("score"));
        StudyExamineResultAct result = open(StudyExamineResultAct.class, nextScreen());
        assertTrue(SchoolLogin.find(result.getWindow().getDecorView(), "得分：100") != null);
    }

    /** My wrong exam answers show each question with the answer I chose. */
    @Test
    public void anExamsWrongAnswerIsShownWithTheChoiceMade() throws Exception {
        StudyExamErrorAct wrong = open(StudyExamErrorAct.class, null);
        // The shown text is the label, a newline, and the chosen answer.
        assertEquals("你选择的答案:\n错", ((TextView) wrong.findViewById(R.id.tv_Choice)).getText().toString());
    }

    /** A question bank is practised from the start, a wrong answer is kept, and back at the banks it counts as answered. */
    @Test
    public void aQuestionBankIsPractisedAndAWrongAnswerKept() throws Exception {
        Practice_TestAct banks = open(Practice_TestAct.class, null);
        RecyclerView list = banks.getRecyclerViewHelper().getRecyclerView();
        assertTrue(SchoolLogin.find(laidOut(list).getChildAt(0), "党的基本知识") != null);
        // Given a row view, SchoolLogin.tap taps the 重新开始 control inside that row, which restarts
        // the bank from question 1 ("1/2").
        SchoolLogin.tap(list.getChildAt(0), "重新开始");
        Practice_Test_Detail_Act practice = open(Practice_Test_Detail_Act.class, nextScreen());
        assertEquals("1/2", ((TextView) practice.findViewById(R.id.tv_page)).getText().toString());
        tap(practice.findViewById(R.id.rv_list), 1);
        tapWord(practice, "下一题");

        assertEquals("2/2", ((TextView) practice.findViewById(R.id.tv_page)).getText().toString());
        // The option at index 1 of the first question is kept as the wrong answer "B". It is
        // recorded as soon as 下一题 moves on, before the practice ends.
        assertEquals("B", store.row("SELECT qsee_erroranswer FROM practice_error WHERE q_id = 1 AND s_id = 1")
                .get("qsee_erroranswer"));
        practice.finish();
        // The bank list is resumed by hand through the instrumentation because Robolectric does
        // not drive the activity stack back to it. The settle that follows lets it reload its
        // answered count.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(banks);
        settle();
        assertTrue(SchoolLogin.find(laidOut(list).getChildAt(0), "已答题数：1") != null);
    }

    /** A bank's wrong practice answers show each question with the answer I chose. */
    @Test
    public void aPractiseWrongAnswerIsShownWithTheChoiceMade() throws Exception {
        StudyExamListErrorAct banks = open(StudyExamListErrorAct.class, null);
        // SchoolLogin.row picks the list row showing the bank's name; clicking it records the next
        // screen's intent.
        SchoolLogin.row(banks, "党的基本知识").performClick();
        Study_PracticeError_Act wrong = open(Study_PracticeError_Act.class, nextScreen());
        assertEquals("你选择的答案:\n错", ((TextView) wrong.findViewById(R.id.tv_Choice)).getText().toString());
    }

    /** The class's month shows its lessons, and a day's course shows its teacher and time. */
    @Test
    public void theCourseScheduleShowsAMonthsLessonsAndADaysCourse() throws Exception {
        CourseIndexAct month = open(CourseIndexAct.class, null);
        // Back from this month to March 2026, when the class has lessons.
        LocalDate now = LocalDate.now();
        // Counts the months from now back to March 2026. In May 2027 that is (2027 − 2026) × 12 +
        // 5 − 3 = 14 taps; in March 2026 it is 0 and the loop does not run.
        for (int i = (now.getYear() - 2026) * 12 + now.getMonthValue() - 3; i > 0; i--) {
            SchoolLogin.tap(month.getWindow().getDecorView(), "上月");
            // Settles after each 上月 tap because every month's lessons are requested separately.
            settle();
        }
        int lessons = 0;
        // Each week lists courseTimes flagged with hasCourse. Summing the flags over the month
        // shown counts its lessons, expected to be 3.
        for (DataCoursesDate.Week week : ((AppListBaseAct<?, DataCoursesDate.Week, ?, ?>) month).adapter.getData()) {
            for (DataCoursesDate.CourseTime time : week.courseTimes) {
                lessons += time.hasCourse ? 1 : 0;
            }
        }
        assertEquals(3, lessons);

        // The detail screen is opened directly with TYPE "1" and the day 2026-03-02 rather than by
        // tapping the calendar.
        CourseDetailAct day = open(CourseDetailAct.class, new Intent(RuntimeEnvironment.getApplication(), CourseDetailAct.class)
                .putExtra(CourseDetailAct.TYPE, "1").putExtra(CourseDetailAct.DATE, "2026-03-02"));
        List<DataCoursesDetail.DataBean> courses = ((AppListBaseAct<?, DataCoursesDetail.DataBean, ?, ?>) day).adapter.getData();
        assertEquals(1, courses.size());
        assertEquals("王老师 09:00-11:30", courses.get(0).teacher_name + " " + courses.get(0).time);
    }

    /** A taught lesson is rated 好评 from the list, and a comment on a lesson shows among its comments. */
    @Test
    public void aTaughtLessonIsListedForEvaluationAndCommentedOn() throws Exception {
        HomeTeachingEvaluationAct lessons = open(HomeTeachingEvaluationAct.class, null);
        List<DataTeachEvaluateList.DataBean> taught = ((AppListBaseAct<?, DataTeachEvaluateList.DataBean, ?, ?>) lessons).adapter.getData();
        assertEquals(3, taught.size());
        // Index 2 is the lesson already evaluated with one comment, and it is commented on below;
        // index 0 is not yet evaluated and is rated 好评 next.
        DataTeachEvaluateList.DataBean first = taught.get(2);
        assertEquals(1, first.iseValuated);
        assertEquals(Integer.valueOf(1), first.commentNum);
        assertEquals(0, taught.get(0).iseValuated);
        // Taps 评价 in the first row, then 好评 in the popup it opens.
        SchoolLogin.tap(laidOut(lessons.getRecyclerViewHelper().getRecyclerView()).getChildAt(0), "评价");
        SchoolLogin.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "好评");
        settle();
        // The lesson's lpc_id is bound as the parameter; choosing 好评 is expected to store
        // ass_comments 0.
        assertEquals(0, store.row("SELECT ass_comments FROM course_evaluation WHERE lpc_id = ? AND s_id = 1",
                taught.get(0).lpc_id).get("ass_comments"));

        // position 2 matches the index of first in the list, and comm_teachers is the id of its
        // first co-teacher.
        HomeTeachingCommentsAct comments = open(HomeTeachingCommentsAct.class, new Intent(RuntimeEnvironment.getApplication(),
                HomeTeachingCommentsAct.class).putExtra("lpc_id", first.lpc_id).putExtra("position", 2)
                .putExtra("comm_teachers", first.co_teachers.get(0).id));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("案例很有启发");
        comments.findViewById(R.id.tv_sendComment).performClick();
        settle();

        List<DataCourseCommentList.DataBean> said = ((AppListBaseAct<?, DataCourseCommentList.DataBean, ?, ?>) comments).adapter.getData();
        // The new comment is listed first, ahead of the one commentNum already counted, which
        // gives two comments.
        assertEquals("案例很有启发", said.get(0).comm_comments);
        assertEquals(2, said.size());
    }

    @Test
    public void theOnlineClassroomListsCoursesAndTheCreditsEarned() throws Exception {
        StudyOnlineClassroomAct classroom = open(StudyOnlineClassroomAct.class, null);
        // The credit line is the credit_have string and the earned 0, then two spaces, a bar and
        // two spaces, then the credit_need string and the needed 10.
        assertEquals(classroom.getString(R.string.credit_have) + "0  |  " + classroom.getString(R.string.credit_need) + "10",
                ((TextView) classroom.findViewById(R.id.tv_credit)).getText().toString());
        List<DataGetVideoList.DataBean.VideoListBean> courses =
                ((AppListBaseAct<?, DataGetVideoList.DataBean.VideoListBean, ?, ?>) classroom).adapter.getData();
        assertEquals("党的建设", courses.get(0).getV_title());
        assertEquals("1", courses.get(0).getWatch_step());
    }

    /**
     * In the grid classroom (started: testinit leaves it off) a video is liked and commented on; watched to its
     * end, it shows in today's 学习记录 and my watch history lists it first. A video started (its picture tapped and mobile
     * data accepted, or another picked) counts a play; one left at 20 s resumes there, and the course shows 观看中.
     */
    @Test
    public void theWatchHistoryListsTheLatestVideoFirst() throws Exception {
        // Every video Robolectric's media player opens reports 120000 ms, so playback has a known
        // length.
        ShadowMediaPlayer.setMediaInfoProvider(video -> new ShadowMediaPlayer.MediaInfo(120000, 0)); // 2 minutes
        StudyOnlineClassroomGridAct classroom = open(StudyOnlineClassroomGridAct.class, null);
        assertNotNull(SchoolLogin.find(classroom.getWindow().getDecorView(), "未观看"));
        tapWord(classroom, "新时代党的建设");
        StudyClassroomGridPlayAct play = open(StudyClassroomGridPlayAct.class, nextScreen());
        play.findViewById(R.id.thumb).performClick(); // the video's picture; off Wi-Fi the player asks first
        // The confirm button is found by the player library's own tips_not_wifi_confirm string, so
        // its wording can change without breaking this tap.
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                play.getString(fm.jiecao.jcvideoplayer_lib.R.string.tips_not_wifi_confirm));
        settle();
        assertNotNull(SchoolLogin.find(play.getWindow().getDecorView(), "5次播放"));
        tapWord(play, "点赞(0)");
        tapWord(play, "评论(1)");
        ((EditText) play.findViewById(R.id.et_comment)).setText("这一讲很受用");
        tapWord(play, "发送");
        assertNotNull(SchoolLogin.find(play.getWindow().getDecorView(), "点赞(1)"));
        DataGridVideoCommentList.DataBean.ListBean said =
                ((AppListBaseAct<?, DataGridVideoCommentList.DataBean.ListBean, ?, ?>) play).adapter.getData().get(0);
        assertEquals("张学员 这一讲很受用", said.name + " " + said.content);
        tapWord(play, "第二讲 党的组织建设");
        assertNotNull(SchoolLogin.find(play.getWindow().getDecorView(), "2次播放"));
        // Handing the media manager a surface lets playback of 第二讲 actually start. The 20 s of
        // looper time that follows is the position later shown as 00:00:20.
        JCMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        settle();
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        settle();
        // Switching to 第一讲 leaves 第二讲 stopped at 20 s. onAutoCompletion then ends 第一讲 without
        // running two minutes of playback.
        tapWord(play, "第一讲 党的政治建设");
        ((JCVideoPlayerStandard) play.findViewById(R.id.jcv_classroom)).onAutoCompletion();
        settle();
        // The classroom screen is still reachable here and is tapped directly, even though the
        // player screen was opened after it.
        tapWord(classroom, "学习记录");
        assertNotNull(SchoolLogin.row(open(LearningRecordAct.class, nextScreen()), "第一讲 党的政治建设"));

        StudyWatchHistoryListAct history = open(StudyWatchHistoryListAct.class, null);
        List<DataWatchHistory.DataBean> watched = ((AppListBaseAct<?, DataWatchHistory.DataBean, ?, ?>) history).adapter.getData();
        // Four entries are expected, and the video just completed is listed first.
        assertEquals(4, watched.size());
        assertEquals("第一讲 党的政治建设 已看完", watched.get(0).video_title + " " + watched.get(0).watch);

        // The classroom is opened again so it shows the course's state after watching.
        classroom = open(StudyOnlineClassroomGridAct.class, null);
        assertNotNull(SchoolLogin.find(classroom.getWindow().getDecorView(), "观看中"));
        tapWord(classroom, "新时代党的建设");
        play = open(StudyClassroomGridPlayAct.class, nextScreen());
        assertNotNull(SchoolLogin.find(SchoolLogin.row(play, "第二讲 党的组织建设"), "00:00:20"));
    }

    /** The daily sign-in counts today, and the class's ranking shows it. */
    @Test
    public void theDailySignInCountsTodayAndRanksTheClass() throws Exception {
        MyDailyCheckAct check = open(MyDailyCheckAct.class, null);
        // The seeded sign-ins give 2 days; signing in today should raise the count to 3.
        assertEquals(Arrays.asList("张学员 已签到：2天"), rankRows(check));
        tapWord(check, check.getString(R.string.i_want_to_sign_in));

        assertEquals(check.getString(R.string.signed_in_today), ((TextView) check.findViewById(R.id.tv_sign)).getText().toString());
        assertEquals(Arrays.asList("张学员 已签到：3天"), rankRows(check));
        // COUNT(*) comes back as a long, hence 1L. u_type 1 with u_id 1 selects the student's
        // signs for today's date.
        assertEquals(1L, store.row("SELECT COUNT(*) AS n FROM daily_sign WHERE u_type = 1 AND u_id = 1 AND sign_day = ?",
                LocalDate.now()).get("n"));
    }

    /** The rankings show the study time and the points. */
    @Test
    public void theRanksShowStudyTimeAndPoints() throws Exception {
        MyRankAct rank = open(MyRankAct.class, null);
        assertEquals(Arrays.asList("张学员 总学习时长：1分钟"), rankRows(rank));
        tapWord(rank, "积分排行");
        // Ranked by points in descending order: 86, 72, 10.
        assertEquals(Arrays.asList("张学员 累积积分：86分", "刘学员 累积积分：72分", "李干事 累积积分：10分"), rankRows(rank));
    }

    /** A changed password is the one that logs in. */
    @Test
    public void aChangedPasswordIsTheOneThatLogsIn() throws Exception {
        MyUpdatePasswordAct change = open(MyUpdatePasswordAct.class, null);
        ((EditText) change.findViewById(R.id.et_oldPassword)).setText("student123");
        ((EditText) change.findViewById(R.id.et_newPasswrod)).setText("newpass456");
        ((EditText) change.findViewById(R.id.et_surePassword)).setText("newpass456");
        tapWord(change, "提交");

        assertTrue(change.isFinishing());
        // The new password must work and the old one must fail, so the change is checked in both
        // directions.
        assertTrue(SchoolLogin.login(server, "13800000001", "newpass456").isSuccess());
        assertFalse(SchoolLogin.login(server, "13800000001", "student123").isSuccess());
    }

    /** A suggestion is given; its reply is answered, and the details show the answer and, page by page, all replies. */
    @Test
    public void aSuggestionIsGivenAndItsReplyAnswered() throws Exception {
        MyFeedbackAct give = open(MyFeedbackAct.class, null);
        ((EditText) give.findViewById(R.id.et_feedback)).setText("建议延长午休时间");
        tapWord(give, "提交");
        assertTrue(give.isFinishing());

        MyFeedBackListAct list = open(MyFeedBackListAct.class, null);
        List<DataFeedBackList.DataBean> given = ((AppListBaseAct<?, DataFeedBackList.DataBean, ?, ?>) list).adapter.getData();
        assertEquals("建议延长午休时间", given.get(0).f_content);
        // The new suggestion is listed first. The seeded one that already has a reply is second,
        // and that is the row opened next.
        assertEquals("已转教研室研究", given.get(1).reply);
        tap(list.getRecyclerViewHelper().getRecyclerView(), 1);

        MyFeedBackDetailsAct details = open(MyFeedBackDetailsAct.class, nextScreen());
        List<DataFeedBackDetails.DataBean.ReplyBean> replies =
                ((AppListBaseAct<?, DataFeedBackDetails.DataBean.ReplyBean, ?, ?>) details).adapter.getData();
        assertEquals("李干事", replies.get(0).user_name);
        tap(details.getRecyclerViewHelper().getRecyclerView(), 1); // below the suggestion's head
        Intent replying = nextScreen();
        MyFeedBackReplyAct reply = open(MyFeedBackReplyAct.class, replying);
        ((EditText) reply.findViewById(R.id.et_content)).setText("谢谢老师");
        tapWord(reply, "确定");

        // The new reply row is located by its text and by the student's user_id and user_type; its
        // fr_pid is expected to be 1.
        assertEquals(1, store.row("SELECT fr_pid FROM feedback_reply WHERE fr_content = '谢谢老师' AND user_id = 1"
                + " AND user_type = 1").get("fr_pid"));
        // The reply screen's result (no data) takes the details back, which show the reply.
        shadowOf(details).receiveResult(replying, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        settle();
        replies = ((AppListBaseAct<?, DataFeedBackDetails.DataBean.ReplyBean, ?, ?>) details).adapter.getData();
        assertEquals("谢谢老师", replies.get(replies.size() - 1).fr_content);

        // Ten replies come to a page; the list's end brings the next page.
        for (int i = 1; i <= 10; i++) {
            // Ten more replies are added from user 2 of type 2 under the same f_id, which pushes
            // the total past one page of ten.
            store.insert("INSERT INTO feedback_reply (f_id, user_id, user_type, fr_content, fr_time) VALUES (?, 2, 2, ?, 0)",
                    replies.get(0).f_id, "回复" + i);
        }
        // Refreshing reloads from the first page, so the inserted replies are fetched from the
        // server.
        details.onRefresh();
        settle();
        RecyclerView rows = details.getRecyclerViewHelper().getRecyclerView();
        // Scrolling to the last row is what brings the next page in; only then is the last reply
        // 回复10.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        settle();
        replies = ((AppListBaseAct<?, DataFeedBackDetails.DataBean.ReplyBean, ?, ?>) details).adapter.getData();
        assertEquals("回复10", replies.get(replies.size() - 1).fr_content);
    }

    /** The names and figures a rank list shows. */
    private static List<String> rankRows(Activity screen) {
        // Reads the rv_list adapter's data rather than the row views, so no layout is needed; a
        // non-MyRankAdapter adapter would fail the cast.
        List<String> rows = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        for (MyRankItemModel row : ((MyRankAdapter) list.getAdapter()).getData()) {
            rows.add(row.getName() + " " + row.getRank_describe());
        }
        return rows;
    }

    /** Taps the control that shows {@code word}, and lets its answers come. */
    private static void tapWord(Activity screen, String word) throws InterruptedException {
        SchoolLogin.tap(screen.getWindow().getDecorView(), word);
        settle();
    }

    /** Taps the row at {@code index} of a list. */
    private static void tap(RecyclerView list, int index) {
        // getChildAt returns null for a row that was not laid out, so an index past the visible
        // rows fails with a NullPointerException.
        laidOut(list).getChildAt(index).performClick();
    }

    /** A list with its rows laid out, as on the screen. */
    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring with 0 specs (UNSPECIFIED) and laying out in a 1000×2000 box makes the
        // RecyclerView bind the rows that fit. Rows beyond that height get no child view.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    /** The screen the app started last. */
    private static Intent nextScreen() {
        // Takes one recorded start intent off the application's list, so two calls do not return
        // the same intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Taps the option at {@code index} of the question the answer screen shows. */
    private static void choose(QuestionnaireAnswerAct answer, int index) {
        RecyclerView options = shownPage(answer)
                .getRecyclerViewHelper().getRecyclerView();
        // The click goes to the option's cb_answer box, not to the row around it.
        laidOut(options).getChildAt(index).findViewById(R.id.cb_answer).performClick();
    }

    /** The question the answer screen shows. */
    private static AbListFragment<?, ?, ?> shownPage(QuestionnaireAnswerAct answer) {
        // The last fragment in the manager is taken as the page on screen, which assumes each new
        // page is added after the earlier ones.
        List<Fragment> pages = answer.getSupportFragmentManager().getFragments();
        return (AbListFragment<?, ?, ?>) pages.get(pages.size() - 1);
    }

    /** Opens a screen; as from a remote server, its answers come once it is drawn: the stand-in's store waits. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        // The intent may be null, as it is for the screens opened directly. The settle afterwards
        // lets the screen's first requests answer before it is returned.
        T activity = SchoolLogin.openDrawn(server, screen, intent);
        settle();
        return activity;
    }

    /** Lets the screen's requests to the stand-in server come back and be handled, as frames go by. */
    private static void settle() throws InterruptedException {
        // Five rounds of a 100 ms sleep, giving the server time to answer, followed by 100 ms of
        // main-looper time to run the callbacks, amount to about half a second of each per call.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
