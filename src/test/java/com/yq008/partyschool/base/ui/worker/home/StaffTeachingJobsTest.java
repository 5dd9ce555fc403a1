package com.yq008.partyschool.base.ui.worker.home;

import static com.yq008.partyschool.base.utils.SchoolLogin.first;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.worker.home.adapter.HomeEvaluationAdapter;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListAct;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceClassListByDeductionAct;
import com.yq008.partyschool.base.ui.worker.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.worker.home.evaluation.HomeEvaluationClassAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.worker.home.room.dialog.StayDetailAllocationRoomListDialog;
import com.yq008.partyschool.base.ui.worker.my.MySignAct;
import com.yq008.partyschool.base.ui.worker.my.MySystemGroupAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import standin.school.SchoolServer;
import standin.school.Store;

/** The staff's teaching jobs on the workbench, for the logged-in staff member 王老师, with the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StaffTeachingJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** The course calendar, stepped back to the month of the lessons, opens a morning's lesson with its room. */
    @Test
    public void theCourseCalendarOpensADaysLessons() throws Exception {
        Activity calendar = open(new Intent(RuntimeEnvironment.getApplication(), Act.CourseIndexAct));
        for (int month = 0; month < 48 && !((TextView) calendar.findViewById(R.id.tv_date)).getText().toString().equals("2026年3月"); month++) {
            SchoolLogin.control(calendar.getWindow().getDecorView(), "上月").performClick();
            settle();
        }
        row(calendar, "课").performClick();
        Activity lessons = open(shadowOf(calendar).getNextStartedActivity());
        assertNotNull(shown(lessons, "党的建设"));
        assertNotNull(shown(lessons, "第一教室"));
        assertNull(find(lessons.getWindow().getDecorView(), "党史专题"));
    }

    /** A class's lessons are listed latest or best attended first with their verdicts; a lesson's comments open. */
    @Test
    public void aClassesLessonEvaluationsAndCommentsAreRead() throws Exception {
        Activity classes = open(new Intent(RuntimeEnvironment.getApplication(), HomeEvaluationClassAct.class));
        row(classes, "2026年春季主体班").performClick();
        Activity lessons = open(shadowOf(classes).getNextStartedActivity());
        assertEquals("公共管理", ((TextView) list(lessons.getWindow().getDecorView(), HomeEvaluationAdapter.class).getChildAt(0)
                .findViewById(R.id.tv_title)).getText().toString());
        SchoolLogin.control(lessons.getWindow().getDecorView(), "排序").performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_niceRatio).performClick();
        settle();
        assertEquals("党史专题", ((TextView) list(lessons.getWindow().getDecorView(), HomeEvaluationAdapter.class).getChildAt(0)
                .findViewById(R.id.tv_title)).getText().toString());
        ((EditText) lessons.findViewById(R.id.et_search)).setText("党的建设");
        lessons.findViewById(R.id.tv_search).performClick();
        settle();
        assertNotNull(shown(lessons, "好评(1)"));
        assertNotNull(shown(lessons, "一般(1)"));
        SchoolLogin.control(row(lessons, "党的建设"), lessons.getString(R.string.to_view_comments)).performClick();
        Activity comments = open(shadowOf(lessons).getNextStartedActivity());
        assertNotNull(shown(comments, "讲得深入浅出，收获很大。"));
    }

    /** The classes are listed with their attendance, and a class opens its attendance record page. */
    @Test
    public void aClassesAttendanceRecordOpens() throws Exception {
        Activity classes = open(new Intent(RuntimeEnvironment.getApplication(), HomeAttendanceClassListAct.class));
        View spring = row(classes, "2026年春季主体班");
        assertEquals("33%", ((TextView) spring.findViewById(R.id.tv_classRate)).getText().toString());
        spring.performClick();
        Activity record = open(shadowOf(classes).getNextStartedActivity());
        WebView page = (WebView) first(record.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().endsWith("checkingList&c_id=1/order/0"));
    }

    /** From the tile 考勤扣分, a late student of a class's lesson is marked present after confirming, and the store holds it. */
    @Test
    public void aLessonsAttendanceIsCorrected() throws Exception {
        Activity classes = tile("考勤扣分");
        row(classes, "2026年春季主体班").performClick();
        Activity lessons = open(shadowOf(classes).getNextStartedActivity());
        ((EditText) lessons.findViewById(R.id.et_search)).setText("党的建设");
        lessons.findViewById(R.id.tv_search).performClick();
        row(lessons, "党的建设").performClick();
        Activity students = open(shadowOf(lessons).getNextStartedActivity());
        SchoolLogin.control(row(students, "姓名：刘学员"), students.getString(R.string.style_course_finish)).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        settle();
        assertEquals("6", store.row("SELECT cw_workstatus FROM lesson_attendance WHERE lpc_id = 1 AND s_id = 2").get("cw_workstatus"));
        assertEquals(students.getString(R.string.style_course_finish),
                ((TextView) row(students, "姓名：刘学员").findViewById(R.id.tv_style)).getText().toString());
    }

    /**
     * A questionnaire shows how often each option was answered, and the answers written under "other"; the
     * teaching system's 问卷调查 list shows each publication's survey days.
     */
    @Test
    public void aQuestionnairesAnswersAreCounted() throws Exception {
        Activity surveys = open(new Intent(RuntimeEnvironment.getApplication(), Act.HomeQuestionnaireListAct));
        clickable(shown(surveys, "春季主体班教学满意度调查")).performClick();
        Activity details = open(shadowOf(surveys).getNextStartedActivity());
        assertEquals("(1)", ((TextView) row(details, "A.满意").findViewById(R.id.tv_count1)).getText().toString());
        View other = row(details, "C.其他");
        assertEquals("(1)", ((TextView) other.findViewById(R.id.tv_count1)).getText().toString());
        SchoolLogin.control(other, "答案详情").performClick();
        Activity written = open(shadowOf(details).getNextStartedActivity());
        assertNotNull(shown(written, "红色教育基地参观"));
        assertNotNull(shown(surveys, "开课时间：2026-03-01-2026-04-01"));
        Activity group = open(new Intent(RuntimeEnvironment.getApplication(), MySystemGroupAct.class)
                .putExtra("title", "智慧校园教学系统").putExtra("loadWhere", 1));
        clickable(shown(group, "问卷调查")).performClick();
        assertNotNull(shown(open(shadowOf(group).getNextStartedActivity()), "调查时间：2026-03-01--2026-04-01"));
    }

    /** From the tile 市委资料库, the library's teachers are listed by group and open their profile and courses. */
    @Test
    public void theLibrarysTeacherShowsTheirCourses() throws Exception {
        Activity library = tile("市委资料库");
        assertNotNull(SchoolLogin.row(library, "公共管理教研部"));
        SchoolLogin.row(library, "陈教授").performClick();
        Activity teacher = open(shadowOf(library).getNextStartedActivity());
        assertNotNull(shown(teacher, "研究基层治理。"));
        teacher.findViewById(R.id.tv_teacher_course).performClick();
        Activity courses = open(shadowOf(teacher).getNextStartedActivity());
        assertNotNull(shown(courses, "基层治理现代化"));
        assertNull(find(courses.getWindow().getDecorView(), "中国共产党历史专题"));
    }

    /** The meal calendar counts a day's booked meals under its month's heading, and the day lists who eats which. */
    @Test
    public void aDaysMealBookingsAreListed() throws Exception {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        store.insert("INSERT INTO meal_order (s_id, c_id, meal_eatday, meal_eattime) VALUES (1, 1, ?, '0,1'), (2, 1, ?, '0')",
                tomorrow.toString(), tomorrow.toString());
        Activity calendar = open(new Intent(RuntimeEnvironment.getApplication(), EatingIndexAct.class));
        assertEquals(tomorrow.format(DateTimeFormatter.ofPattern("yyyy年M月")),
                ((TextView) first(row(calendar, "早餐：2人"), TextView.class)).getText().toString());
        clickable(shown(calendar, "早餐：2人")).performClick();
        Activity day = open(shadowOf(calendar).getNextStartedActivity());
        assertEquals("用餐：早餐、午餐", ((TextView) row(day, "姓名：张学员").findViewById(R.id.tv_eatingTime)).getText().toString());
        assertEquals("用餐：早餐", ((TextView) row(day, "姓名：刘学员").findViewById(R.id.tv_eatingTime)).getText().toString());
    }

    /** A student's booked stay is given a room from the day's list, and the store holds it. */
    @Test
    public void aBookedStayIsGivenARoom() throws Exception {
        String tomorrow = LocalDate.now().plusDays(1).toString();
        store.insert("INSERT INTO stay_order (s_id, c_id, stay_orderday, sr_id) VALUES (1, 1, ?, 0), (2, 1, ?, 0)",
                tomorrow, tomorrow);
        Activity calendar = open(new Intent(RuntimeEnvironment.getApplication(), StayIndexAct.class));
        clickable(shown(calendar, "未:2人")).performClick();
        Activity day = open(shadowOf(calendar).getNextStartedActivity());
        assertEquals("性别：女", ((TextView) row(day, "刘学员").findViewById(R.id.tv_sex)).getText().toString());
        SchoolLogin.control(row(day, "刘学员"), day.getString(R.string.not_allocation)).performClick();
        settle();
        Dialog rooms = shownDialog(StayDetailAllocationRoomListDialog.class);
        View room = find(rooms.getWindow().getDecorView(), "1号楼102");
        while (!(room.getParent() instanceof RecyclerView)) {
            room = (View) room.getParent();
        }
        room.performClick();
        rooms.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals(2, ((Number) store.row("SELECT sr_id FROM stay_order WHERE s_id = 2 AND stay_orderday = ?", tomorrow)
                .get("sr_id")).intValue());
        assertEquals("房间：1号楼102", ((TextView) row(day, "刘学员").findViewById(R.id.tv_roomNum)).getText().toString());
    }

    /** An admin switches the rooms' allocation from automatic to by hand, and the store holds it. */
    @Test
    public void anAdminAllocatesRoomsByHand() throws Exception {
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        StayIndexAct calendar = (StayIndexAct) open(new Intent(RuntimeEnvironment.getApplication(), StayIndexAct.class));
        SchoolLogin.control(calendar.getWindow().getDecorView(), "分配方式").performClick();
        SchoolLogin.control(calendar.popSelectAllocation.getContentView(), "手动分配").performClick();
        settle();
        assertEquals(2, ((Number) store.row("SELECT assign_type FROM work_setting").get("assign_type")).intValue());
    }

    /** From the tile 课程库, the course library lists the school's courses with their teachers, found by name. */
    @Test
    public void theCourseLibraryIsSearched() throws Exception {
        Activity library = tile("课程库");
        ((EditText) library.findViewById(R.id.et_search)).setText("党史");
        library.findViewById(R.id.tv_search).performClick();
        assertNotNull(shown(library, "党史专题"));
        assertNull(find(library.getWindow().getDecorView(), "公共管理"));
    }

    /**
     * From the tile 在线课堂, an online course (with its length) plays its parts, counts the views, shows the students'
     * comments; students rank by minutes watched.
     */
    @Test
    public void anOnlineCoursesVideoPlaysWithItsComments() throws Exception {
        int hits = ((Number) store.row("SELECT SUM(vp_hit_count) AS n FROM video_part WHERE v_id = 1").get("n")).intValue();
        Activity courses = tile("在线课堂");
        assertNotNull(shown(courses, "时长：45分钟"));
        row(courses, "党的建设").performClick();
        Activity player = open(shadowOf(courses).getNextStartedActivity());
        assertNotNull(shown(player, "讲得很透彻"));
        assertEquals("1", ((TextView) player.findViewById(R.id.tv_commentCount)).getText().toString());
        SchoolLogin.row(player, "第二讲").performClick();
        settle();
        assertEquals(hits + 2, ((Number) store.row("SELECT SUM(vp_hit_count) AS n FROM video_part WHERE v_id = 1").get("n")).intValue());
        clickable(shown(courses, courses.getString(R.string.rank))).performClick();
        Activity rank = open(shadowOf(courses).getNextStartedActivity());
        assertEquals("学习总时长：1分钟", ((TextView) row(rank, "张学员").findViewById(R.id.tv_describe)).getText().toString());
    }

    /** The back key closes an online course's player. */
    @Test
    public void theBackKeyClosesAnOnlineCoursesPlayer() throws Exception {
        Activity courses = tile("在线课堂");
        row(courses, "党的建设").performClick();
        Activity player = open(shadowOf(courses).getNextStartedActivity());
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(player.isFinishing());
    }

    /**
     * From the tile 精品课点播, a classical course plays with its comments, its part's view counted (and no online
     * course's), and the courses are ranked by views.
     */
    @Test
    public void aClassicalCoursePlaysAndTheCoursesAreRanked() throws Exception {
        Activity courses = tile("精品课点播");
        row(courses, "新时代党的创新理论").performClick();
        Activity player = open(shadowOf(courses).getNextStartedActivity());
        assertNotNull(shown(player, "理论联系实际，受益匪浅"));
        assertEquals(3, store.row("SELECT vp_hit_count FROM video_part WHERE vp_id = 1").get("vp_hit_count"));
        SchoolLogin.control(courses.getWindow().getDecorView(), courses.getString(R.string.course_rank)).performClick();
        Activity rank = open(shadowOf(courses).getNextStartedActivity());
        View first = row(rank, "新时代党的创新理论");
        assertEquals(0, ((RecyclerView) first.getParent()).getChildAdapterPosition(first));
        assertNotNull(find(first, "播放总数：6次"));
    }

    /** From the tile 考试统计, a class picked from all classes shows its students' best exam scores. */
    @Test
    public void aClassesExamStatisticsAreShown() throws Exception {
        Activity classes = tile("考试统计");
        row(classes, "2026年春季主体班").performClick();
        Activity statistics = open(shadowOf(classes).getNextStartedActivity());
        assertEquals("最高分：92分", ((TextView) row(statistics, "张学员").findViewById(R.id.tv_describe)).getText().toString());
        assertEquals("最高分：81分", ((TextView) row(statistics, "刘学员").findViewById(R.id.tv_describe)).getText().toString());
    }

    /**
     * From the tiles 综合成绩, 统计报告 and 教学资料, a class opens its students' points under the scheme shown (the
     * first), its statistics report page and its teaching materials.
     */
    @Test
    public void aClassesResultsReportAndMaterialsOpen() throws Exception {
        Activity results = tile("综合成绩");
        row(results, "2026年春季主体班").performClick();
        Activity points = open(shadowOf(results).getNextStartedActivity());
        assertNotNull(shown(points, "学习"));
        assertEquals("3", ((TextView) row(points, "刘学员").findViewById(R.id.tv_describe)).getText().toString());
        Activity materials = tile("教学资料");
        row(materials, "2026年春季主体班").performClick();
        assertNotNull(shown(open(shadowOf(materials).getNextStartedActivity()), "党的建设专题讲座"));
        Activity reports = tile("统计报告");
        row(reports, "2026年春季主体班").performClick();
        settle();
        assertEquals(server.url() + "/index.php/Teacher/H5/classData/c_id/1/user_type/2/user_id/1",
                shadowOf(reports).getNextStartedActivity().getStringExtra("url"));
    }

    /**
     * From the tile 量化考核, a class's students are ranked by their points under the scheme shown (学习), and the
     * first one's points are read item by item.
     */
    @Test
    public void aStudentsQuantitativeAssessmentIsRead() throws Exception {
        Activity scores = tile("量化考核");
        row(scores, "2026年春季主体班").performClick();
        settle();
        assertNotNull(shown(scores, "学习"));
        assertNotNull(find(row(scores, "刘学员"), "1"));
        row(scores, "刘学员").performClick();
        settle();
        assertNotNull(shown(scores, "提交学习心得"));
        assertNull(find(scores.getWindow().getDecorView(), "课堂发言"));
    }

    /**
     * A class's student opens from the appraisal's class list with their assessment; the list's score is the
     * assessment's total, the 违纪扣分 taken off, and the class's 平均分 the average of its students' totals (59 and 45).
     */
    @Test
    public void aStudentsAppraisalOpens() throws Exception {
        Activity classes = tile("考核鉴定");
        assertNotNull(find(row(classes, "2026年春季主体班"), "平均分\n52.0"));
        row(classes, "2026年春季主体班").performClick();
        Activity students = open(shadowOf(classes).getNextStartedActivity());
        assertNotNull(find(row(students, "刘学员"), "45分"));
        row(students, "刘学员").performClick();
        Activity appraisal = open(shadowOf(students).getNextStartedActivity());
        assertNotNull(shown(appraisal, "所属班级：2026年春季主体班"));
        assertNotNull(shown(appraisal, "45分(不合格)"));
    }

    /** From the tile 学员档案, a student's archive opens from their class, with what they were given in it. */
    @Test
    public void aStudentsArchiveOpens() throws Exception {
        Activity classes = tile("学员档案");
        row(classes, "2026年春季主体班").performClick();
        Activity students = open(shadowOf(classes).getNextStartedActivity());
        row(students, "张学员").performClick();
        Activity archive = open(shadowOf(students).getNextStartedActivity());
        SchoolLogin.control(row(archive, "1.2026年春季主体班"), "展开").performClick();
        assertNotNull(shown(archive, "优秀学员"));
    }

    /**
     * From the tile 班级报告, a class's report opens from the class list with its figures and teachers, its scores
     * the students' assessment totals (59 and 45) as the class lists give them, and from it all its students.
     */
    @Test
    public void aClassesReportOpens() throws Exception {
        Activity classes = tile("班级报告");
        row(classes, "2026年春季主体班").performClick();
        Activity report = open(shadowOf(classes).getNextStartedActivity());
        assertNotNull(shown(report, "2026-03-01-2026-04-01"));
        assertEquals("52.0分 59分 45分", ((TextView) report.findViewById(R.id.tv_average_fraction)).getText() + " "
                + ((TextView) report.findViewById(R.id.tv_max_fraction)).getText() + " "
                + ((TextView) report.findViewById(R.id.tv_min_fraction)).getText());
        assertEquals("50%", ((TextView) report.findViewById(R.id.tv_proportion_man)).getText().toString());
        assertEquals("王老师、李干事", ((TextView) report.findViewById(R.id.tv_teacher_name)).getText().toString());
        SchoolLogin.control(report.getWindow().getDecorView(), "全部学员").performClick();
        Activity students = open(shadowOf(report).getNextStartedActivity());
        assertNotNull(shown(students, "刘学员"));
    }

    /**
     * From the admin's tile 年度报告, the year's report counts the year's classes and students, its men in per cent, and
     * their scores, from the assessment totals (59, 45, 0 and 0) that give its 全校排名's class averages.
     */
    @Test
    public void theAnnualReportCountsTheYear() throws Exception {
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        Activity report = tile("年度报告");
        assertNotNull(shown(report, "2026年"));
        assertEquals("4", ((TextView) report.findViewById(R.id.tv_student_num)).getText().toString());
        assertEquals("外培 1", ((TextView) report.findViewById(R.id.tv_train_external)).getText().toString());
        assertEquals("50%", ((TextView) report.findViewById(R.id.tv_proportion_man)).getText().toString());
        assertEquals("26.0分 59分 0分", ((TextView) report.findViewById(R.id.tv_average_fraction)).getText() + " "
                + ((TextView) report.findViewById(R.id.tv_max_fraction)).getText() + " "
                + ((TextView) report.findViewById(R.id.tv_min_fraction)).getText());
        clickable(shown(report, "全校排名")).performClick();
        assertNotNull(find(row(report, "2026年春季主体班"), "平均分\n52.0"));
        assertNotNull(find(row(report, "2026年中青年干部培训班"), "平均分\n0.0"));
    }

    /** The workbench's statistics tile lists the big-data systems by group, and a system's page opens. */
    @Test
    public void theStatisticsTileOpensTheBigDataSystems() throws Exception {
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(2);
        row(main, "统计数据").performClick();
        settle();
        Activity groups = open(shadowOf(main).getNextStartedActivity());
        row(groups, "学员数据").performClick();
        Activity systems = open(shadowOf(groups).getNextStartedActivity());
        row(systems, "学员分布").performClick();
        Intent page = shadowOf(systems).getNextStartedActivity();
        assertEquals(server.url() + "/index.php?m=Teacher&c=H5&a=studentData", page.getStringExtra("url"));
    }

    /** From the tile 意见建议, a student's suggestion in the staff member's class is answered, and the answer shows; times show the hour and minute. */
    @Test
    public void aStudentsSuggestionIsAnswered() throws Exception {
        Activity suggestions = tile("意见建议");
        View suggestion = row(suggestions, "来自2026年春季主体班");
        assertEquals("张学员", ((TextView) suggestion.findViewById(R.id.tv_name)).getText().toString());
        DateTimeFormatter time = DateTimeFormatter.ofPattern("MM-dd HH:mm").withZone(ZoneId.systemDefault());
        assertEquals(time.format(Instant.ofEpochSecond(1773000000)), ((TextView) suggestion.findViewById(R.id.tv_time)).getText().toString());
        suggestion.findViewById(R.id.tv_reply_click).performClick();
        Activity reply = open(shadowOf(suggestions).getNextStartedActivity());
        ((EditText) reply.findViewById(R.id.et_content)).setText("下学期增加案例教学");
        reply.findViewById(R.id.btn_confirm).performClick();
        settle();
        assertEquals(2, ((Number) store.row("SELECT user_type FROM feedback_reply WHERE fr_content = '下学期增加案例教学'")
                .get("user_type")).intValue());
        row(suggestions, "来自2026年春季主体班").performClick();
        Activity details = open(shadowOf(suggestions).getNextStartedActivity());
        assertNotNull(shown(details, "下学期增加案例教学"));
        assertEquals(time.format(Instant.ofEpochSecond(1773003600)),
                ((TextView) row(details, "已转教研室研究").findViewById(R.id.tv_time)).getText().toString());
    }

    /** From the tile 成绩管理, an exam's class opens its students by score, and a student's sheet shows the wrong choice. */
    @Test
    public void aStudentsMarkedExamIsRead() throws Exception {
        Activity exams = tile("成绩管理");
        row(exams, "党的建设结业考试").performClick();
        Activity classes = open(shadowOf(exams).getNextStartedActivity());
        row(classes, "2026年春季主体班").performClick();
        Activity students = open(shadowOf(classes).getNextStartedActivity());
        row(students, "刘学员").performClick();
        Activity sheet = open(shadowOf(students).getNextStartedActivity());
        assertNotNull(shown(sheet, "1.题目：党的根本宗旨是什么"));
        assertEquals(sheet.getResources().getColor(R.color.red), ((TextView) shown(sheet, "B.实现共产主义")).getCurrentTextColor());
        assertEquals(sheet.getResources().getColor(R.color.text_gray6), ((TextView) shown(sheet, "A.全心全意为人民服务"))
                .getCurrentTextColor());
    }

    /** The staff member signs in for the day, which counts in the ranking, once a day. */
    @Test
    public void theDailySignInCountsInTheRanking() throws Exception {
        Activity sign = open(new Intent(RuntimeEnvironment.getApplication(), MySignAct.class));
        assertEquals("已签到1天", ((TextView) row(sign, "王老师").findViewById(R.id.tv_describe)).getText().toString());
        sign.findViewById(R.id.llSign).performClick();
        settle();
        assertEquals(sign.getString(R.string.signed_in_today), ((TextView) sign.findViewById(R.id.tvSign)).getText().toString());
        assertEquals("已签到2天", ((TextView) row(sign, "王老师").findViewById(R.id.tv_describe)).getText().toString());
        assertNotNull(store.row("SELECT 1 FROM daily_sign WHERE u_type = 2 AND u_id = 1 AND sign_day = ?", LocalDate.now()));
    }

    /** The staff's 个人中心 lists the service desk's people, one is dialled from it, and its complaints page opens. */
    @Test
    public void theServiceDeskIsCalled() throws Exception {
        ApplicationInfo app = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).applicationInfo;
        app.metaData.putString("HOME_DOMAIN", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ViewPager tabs = main.findViewById(R.id.vp_fragmentPager);
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1);
        assertNotNull(find(clickable(shown(main, "技术服务")), "023-60000002"));
        clickable(shown(main, "技术服务")).performClick();
        settle();
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:023-60000002", dial.getDataString());
        clickable(shown(main, "投诉建议")).performClick();
        assertEquals(server.url() + "/index.php?m=Home&c=H5&a=complaint", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
    }

    /** The teaching system's group opens its screens, as the 个人中心's entry opens it (when shown). */
    @Test
    public void theTeachingSystemGroupOpensItsScreens() throws Exception {
        Activity group = open(new Intent(RuntimeEnvironment.getApplication(), MySystemGroupAct.class)
                .putExtra("title", "智慧校园教学系统").putExtra("loadWhere", 1));
        clickable(shown(group, "考勤扣分")).performClick();
        assertEquals(HomeAttendanceClassListByDeductionAct.class.getName(),
                shadowOf(group).getNextStartedActivity().getComponent().getClassName());
        clickable(shown(group, "课程安排")).performClick();
        assertEquals(Act.CourseIndexAct.getName(), shadowOf(group).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the workbench's tile that shows the given word, as the staff member logged in, and gives the screen it opens.
     * Tiles are measured small enough that a screen holds several rows of them, so every group can be reached.
     */
    private Activity tile(String name) throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(2);
        View tile = row(main, name);
        assertTrue(name + " is " + tile.getHeight() + " px high", tile.getHeight() * 4 < main.getWindow().getDecorView().getHeight());
        tile.performClick();
        settle();
        return open(shadowOf(main).getNextStartedActivity());
    }

    /** The view showing the given text once it is shown; failing, says what the screen shows instead. */
    private static View shown(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        for (int round = 0; view == null && round < 50; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            if (round >= 5) {
                scroll(activity.getWindow().getDecorView());
            }
            view = find(activity.getWindow().getDecorView(), text);
        }
        List<String> texts = new ArrayList<>();
        if (view == null) {
            texts(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(text + " is not among " + texts, view != null);
        return view;
    }

    /** The list row that shows the given text once it is shown. */
    private static View row(Activity activity, String text) throws InterruptedException {
        View view = shown(activity, text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view.getParent() instanceof RecyclerView ? view : shown(activity, text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Dialog shownDialog(Class<? extends Dialog> kind) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (kind.isInstance(dialog) && dialog.isShowing()) {
                return dialog;
            }
        }
        throw new AssertionError(kind.getSimpleName() + " is not shown");
    }

    /** Swipes each list of the screen on by its height, as a user looks further down. */
    private static void scroll(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, Math.max(view.getHeight(), 1));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scroll(((ViewGroup) view).getChildAt(i));
        }
    }

    /** The view, or the nearest of its parents, that takes taps. */
    private static View clickable(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The shown list whose adapter is of the given kind, or null. */
    private static RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter()) && view.isShown()) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View view, List<String> texts) {
        if (view instanceof RecyclerView) {
            texts.add("RV" + ((RecyclerView) view).getAdapter().getItemCount() + "/" + ((RecyclerView) view).getChildCount() + "/" + view.getHeight());
        }
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Activity open(Intent screen) throws Exception {
        return SchoolLogin.open(server, screen);
    }
}
