package com.yq008.partyschool.base.ui.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.yq008.basepro.applib.widget.recyclerview.RecyclerBindingAdapter;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ab.AbBindingFragment;
import com.yq008.partyschool.base.ab.AbListActivity;
import com.yq008.partyschool.base.databean.common.DataComprehensiveResults;
import com.yq008.partyschool.base.databean.stu_score.DataScoreCheck;
import com.yq008.partyschool.base.databean.stu_study.DataGetExcellentVideoList;
import com.yq008.partyschool.base.databean.stu_study.DataGetVideoCommentList;
import com.yq008.partyschool.base.databean.work_score.DataScoreStudentList;
import com.yq008.partyschool.base.databinding.ScoreCheckIndexFrgmtBinding;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.login.LoginInfomationEthnicGroupAct;
import com.yq008.partyschool.base.ui.student.home.comprehensiveresults.ComprehensiveResultsAct;
import com.yq008.partyschool.base.ui.student.home.course.ScoreCheckIndexAct;
import com.yq008.partyschool.base.ui.student.home.course.fragment.ScoreCheckStudentListFrgmt;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.home.eating.EatingIndexAct;
import com.yq008.partyschool.base.ui.student.home.room.StayIndexAct;
import com.yq008.partyschool.base.ui.student.my.MyInfoAct;
import com.yq008.partyschool.base.ui.student.my.MyRecordAct;
import com.yq008.partyschool.base.ui.student.study.StudyClassroomPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyCollectionAct;
import com.yq008.partyschool.base.ui.student.study.StudyDibblingPlayAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineDibblingAct;
import com.yq008.partyschool.base.ui.student.study.StudyOnlineClassroomAct;
import com.yq008.partyschool.base.ui.student.study.StudyVideoCommentsAct;
import com.yq008.partyschool.base.ui.student.study.adapter.StudyVideoCommentsAdapter;
import com.yq008.partyschool.base.utils.SchoolLogin;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.school.SchoolServer;
import standin.school.Store;

/**
 * The student's bookings, results and records, done through their screens against the stand-in school server, for
 * the seeded student 张学员 of the class 2026年春季主体班.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StudentLifeJobsTest {
    /** The first day of next month: always ahead, in the second month the booking calendars show. */
    private static final LocalDate NEXT_MONTH = LocalDate.now().plusMonths(1).withDayOfMonth(1);
    private SchoolServer server;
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

    /** A day's lunch is booked on the meal calendar, shows there, and is cancelled again. */
    @Test
    public void aMealIsBookedAndCancelled() throws Exception {
        EatingIndexAct meals = open(EatingIndexAct.class, null);
        day(meals, R.id.tv_day).performClick();
        meals.titleBar.getRightTextView().performClick();
        Dialog booking = ShadowDialog.getLatestDialog();
        SchoolLogin.tap(booking.getWindow().getDecorView(), "午餐");
        SchoolLogin.tap(booking.getWindow().getDecorView(), "确定");
        settle();
        assertEquals("1", store.row("SELECT meal_eattime FROM meal_order WHERE s_id = 1 AND c_id = 1 AND meal_eatday = ?",
                NEXT_MONTH).get("meal_eattime"));

        day(meals, R.id.tv_day).performClick(); // a booked day opens its cancelling
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消用餐");
        settle();
        assertNull(store.row("SELECT 1 FROM meal_order WHERE s_id = 1 AND meal_eatday = ?", NEXT_MONTH));
    }

    /** A night is booked on the room calendar, shows there with its room once given one, and is cancelled. */
    @Test
    public void aNightIsBookedAndCancelled() throws Exception {
        StayIndexAct stays = open(StayIndexAct.class, null);
        day(stays, R.id.cb_day).performClick();
        stays.titleBar.getRightTextView().performClick();
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals(0, store.row("SELECT sr_id FROM stay_order WHERE s_id = 1 AND c_id = 1 AND stay_orderday = ?",
                NEXT_MONTH).get("sr_id"));
        store.update("UPDATE stay_order SET sr_id = 2 WHERE s_id = 1 AND stay_orderday = ?", NEXT_MONTH);
        stays = open(StayIndexAct.class, null);
        assertTrue(((CheckBox) day(stays, R.id.cb_day)).isChecked());

        day(stays, R.id.cb_day).performClick();
        Dialog cancelling = ShadowDialog.getLatestDialog();
        assertEquals(stays.getString(R.string.room_num, "1号楼102"),
                ((TextView) cancelling.findViewById(R.id.tv_roomNum)).getText().toString());
        SchoolLogin.tap(cancelling.getWindow().getDecorView(), "取消住宿");
        settle();
        assertNull(store.row("SELECT 1 FROM stay_order WHERE s_id = 1 AND stay_orderday = ?", NEXT_MONTH));
    }

    /** The title bar's 确定, tapped before a booking calendar has come, asks for a day instead of failing. */
    @Test
    public void confirmingBeforeTheCalendarHasComeAsksForADay() throws Exception {
        EatingIndexAct meals = SchoolLogin.openDrawn(server, EatingIndexAct.class, null);
        meals.titleBar.getRightTextView().performClick();
        assertEquals("请选择用餐时间", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        StayIndexAct stays = SchoolLogin.openDrawn(server, StayIndexAct.class, null);
        stays.titleBar.getRightTextView().performClick();
        assertEquals("请选择住宿时间", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** One night picked: the booking names that day alone, not as a range from it to itself. */
    @Test
    public void oneNightPickedIsNamedAlone() throws Exception {
        StayIndexAct stays = open(StayIndexAct.class, null);
        day(stays, R.id.cb_day).performClick();
        stays.titleBar.getRightTextView().performClick();
        assertEquals(NEXT_MONTH.format(DateTimeFormatter.ofPattern("yyyy.M.dd")),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_date)).getText().toString());
    }

    /** A booked night whose cancelling is closed with 确定 still shows booked. */
    @Test
    public void aBookedNightLeftAloneStaysBooked() throws Exception {
        store.update("INSERT INTO stay_order (s_id, c_id, stay_orderday, sr_id) VALUES (1, 1, ?, 2)", NEXT_MONTH);
        StayIndexAct stays = open(StayIndexAct.class, null);
        day(stays, R.id.cb_day).performClick();
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(((CheckBox) day(stays, R.id.cb_day)).isChecked());
    }

    /** The school's news are read by category, the latest first, and one opens as its web page. */
    @Test
    public void theSchoolsNewsAreReadByCategory() throws Exception {
        HomeYbDynamicListAct news = open(HomeYbDynamicListAct.class, null);
        settleUntil(() -> !news.adapter.getData().isEmpty()); // the list is asked for once the categories come
        assertEquals("2026年春季主体班开班典礼举行", news.adapter.getData().get(0).pt_name);
        TabLayout categories = news.findViewById(R.id.tab_list);
        categories.getTabAt(1).select();
        settle();
        assertEquals("通知公告 关于寒假安排的通知 1", categories.getTabAt(1).getText() + " " + news.adapter.getData().get(0).pt_name
                + " " + news.adapter.getData().size());
        laidOut(news.getRecyclerViewHelper().getRecyclerView()).getChildAt(0).performClick();
        assertTrue(shadowOf(news).getNextStartedActivity().getStringExtra("url").endsWith("/index.php/Student/H5/schoolNew/pt_id/3"));
    }

    /** The class's results rank its students by their points, in the scheme the header shows and then in the one picked. */
    @Test
    public void theComprehensiveResultsRankTheClassByTheSchemePicked() throws Exception {
        ComprehensiveResultsAct results = open(ComprehensiveResultsAct.class, null);
        assertEquals("学习", results.titleBar.getRightTextView().getText().toString());
        assertEquals(Arrays.asList("刘学员 3", "张学员 2"), ranked(results.adapter.getData()));
        results.titleBar.getRightTextView().performClick();
        pick(1);
        assertEquals("纪律", results.titleBar.getRightTextView().getText().toString());
        assertEquals(Arrays.asList("张学员 0", "刘学员 -1"), ranked(results.adapter.getData()));
    }

    /** My assessment shows my entries and total; the class ranking, narrowed to a scheme, opens a classmate's. */
    @Test
    public void theQuantitativeAssessmentShowsMineAndTheClassRanking() throws Exception {
        ScoreCheckIndexAct mine = open(ScoreCheckIndexAct.class, null);
        ScoreCheckIndexFrgmtBinding shown = ((AbBindingFragment<ScoreCheckIndexFrgmtBinding>) shown(mine)).binding;
        assertEquals("2", shown.tvScore.getText().toString());
        assertEquals("课堂发言", ((DataScoreCheck.DataBean.AddBean) ((RecyclerBindingAdapter<?>) shown.rvAdd.getAdapter())
                .getData().get(0)).name);

        mine.titleBar.getRightTextView().performClick();
        settle();
        ScoreCheckStudentListFrgmt ranking = (ScoreCheckStudentListFrgmt) shown(mine);
        assertEquals(Arrays.asList("1", "2"), ids(ranking.adapter.getData()));
        mine.titleBar.getRightTextView().performClick();
        pick(0); // 学习
        assertEquals(Arrays.asList("2", "1"), ids(ranking.adapter.getData()));

        SchoolLogin.row(mine, "刘学员").performClick();
        settle();
        ScoreCheckIndexFrgmtBinding classmate = ((AbBindingFragment<ScoreCheckIndexFrgmtBinding>) shown(mine)).binding;
        assertEquals("2", classmate.tvScore.getText().toString());
        assertEquals("迟到 -1", subtracted(classmate.rvDeduct));
    }

    /**
     * My profile opens with what the school holds; a changed unit and ethnic group are saved to it, and the picture
     * stays a path there.
     */
    @Test
    public void theProfileIsEditedAndSaved() throws Exception {
        MyInfoAct profile = open(MyInfoAct.class, null);
        assertEquals("张学员", ((TextView) profile.findViewById(R.id.etName)).getText().toString());
        ((TextView) profile.findViewById(R.id.et_unit)).setText("区科技局");
        SchoolLogin.tap(profile.getWindow().getDecorView(), "汉族");
        LoginInfomationEthnicGroupAct ethnic = open(LoginInfomationEthnicGroupAct.class,
                shadowOf(profile).getNextStartedActivity());
        laidOut(ethnic.findViewById(R.id.rv_ethnic_group)).getChildAt(3).performClick();
        settle();
        assertEquals("回族", ((TextView) profile.findViewById(R.id.etEthnic)).getText().toString());
        SchoolLogin.tap(profile.getWindow().getDecorView(), "保存");
        settle();

        assertTrue(profile.isFinishing());
        Map<String, Object> held = store.row("SELECT s_name, s_unit, s_race, s_tel, birthday, s_pic FROM student WHERE s_id = 1");
        assertEquals("张学员 区科技局 回族 13800000001 573235200 /Uploads/photo/student1.png", held.get("s_name") + " "
                + held.get("s_unit") + " " + held.get("s_race") + " " + held.get("s_tel") + " " + held.get("birthday") + " "
                + held.get("s_pic"));
    }

    /**
     * My archive, from 个人档案 in 个人中心, lists my classes with their attendance and my assessment total in each (59,
     * and 0 where I was not assessed), and a class's score opens its assessment.
     */
    @Test
    public void theArchiveListsMyClassesAndOpensAnAssessment() throws Exception {
        TabMainIndexAct main = open(TabMainIndexAct.class, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(4);
        settle();
        SchoolLogin.tap(main.getWindow().getDecorView(), "个人档案");
        MyRecordAct archive = open(MyRecordAct.class, shadowOf(main).getNextStartedActivity());
        assertEquals("2", ((TextView) archive.findViewById(R.id.tv_num)).getText().toString());
        View latest = laidOut(archive.getRecyclerViewHelper().getRecyclerView()).getChildAt(0);
        assertEquals("1.2026年春季主体班 出勤率67.0%", ((TextView) latest.findViewById(R.id.tv_className)).getText() + " "
                + ((TextView) latest.findViewById(R.id.tv_cq)).getText());
        assertEquals("59分数 0分数", ((TextView) latest.findViewById(R.id.tv_assess)).getText() + " " + ((TextView) laidOut(
                archive.getRecyclerViewHelper().getRecyclerView()).getChildAt(1).findViewById(R.id.tv_assess)).getText());
        SchoolLogin.tap(latest, "展开");
        SchoolLogin.tap(latest, ((TextView) latest.findViewById(R.id.tv_assess)).getText().toString());
        settle();
        assertEquals("2", ((AbBindingFragment<ScoreCheckIndexFrgmtBinding>) shown(archive)).binding.tvScore.getText().toString());
    }

    /**
     * A course's parts are watched to their end one after the other, the last earning its credit and points, and
     * the course is commented on.
     */
    @Test
    public void aCourseIsWatchedPartByPartAndCommentedOn() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(video -> new ShadowMediaPlayer.MediaInfo(120000, 0)); // each part 2 minutes
        StudyOnlineClassroomAct courses = open(StudyOnlineClassroomAct.class, null);
        laidOut(courses.getRecyclerViewHelper().getRecyclerView()).getChildAt(0).performClick();
        StudyClassroomPlayAct play = open(StudyClassroomPlayAct.class, shadowOf(courses).getNextStartedActivity());
        assertEquals("讲得很透彻", comments(play.findViewById(R.id.rv_commnents)).get(0).getVc_content());
        playToTheEnd(play);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_sure).performClick();
        settle();
        playToTheEnd(play);
        View finished = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("2 5", ((TextView) finished.findViewById(R.id.tv_score)).getText() + " "
                + ((TextView) finished.findViewById(R.id.tv_integral)).getText());
        assertEquals(91, store.row("SELECT s_score FROM student WHERE s_id = 1").get("s_score"));

        SchoolLogin.tap(play.getWindow().getDecorView(), "评论");
        StudyVideoCommentsAct comment = open(StudyVideoCommentsAct.class, shadowOf(play).getNextStartedActivity());
        ((TextView) comment.findViewById(R.id.et_comment)).setText("学以致用");
        comment.findViewById(R.id.tv_sendComment).performClick();
        settle();
        assertEquals(Arrays.asList("张学员 学以致用", "刘学员 讲得很透彻"), said(comment.adapter.getData()));
    }

    /** The back key leaves a course's player when the video is not full screen. */
    @Test
    public void theBackKeyLeavesACoursesPlayer() throws Exception {
        StudyOnlineClassroomAct courses = open(StudyOnlineClassroomAct.class, null);
        laidOut(courses.getRecyclerViewHelper().getRecyclerView()).getChildAt(0).performClick();
        StudyClassroomPlayAct play = open(StudyClassroomPlayAct.class, shadowOf(courses).getNextStartedActivity());
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        play.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        assertTrue(play.isFinishing());
    }

    /** A fine course is collected from the list and opened; its comments show and the part chosen is recorded. */
    @Test
    public void aFineCourseIsCollectedAndWatched() throws Exception {
        StudyOnlineDibblingAct courses = open(StudyOnlineDibblingAct.class, null);
        settleUntil(() -> !courses.adapter.getData().isEmpty());
        DataGetExcellentVideoList.DataBean.ExcellentVideoListBean course = courses.adapter.getData().get(0); // the most watched
        assertEquals("新时代党的创新理论 0", course.getEv_title() + " " + course.getIsCollect());
        View row = laidOut(courses.getRecyclerViewHelper().getRecyclerView()).getChildAt(0);
        SchoolLogin.tap(row, "收藏");
        settle();
        assertEquals(1, courses.adapter.getData().get(0).getIsCollect());
        assertEquals(1L, store.row("SELECT COUNT(*) AS n FROM video_collect WHERE su_id = 1 AND ev_id = 1").get("n"));

        row.performClick();
        StudyDibblingPlayAct play = open(StudyDibblingPlayAct.class, shadowOf(courses).getNextStartedActivity());
        assertEquals(Arrays.asList("市委党校 理论联系实际，受益匪浅"), said(comments(play.findViewById(R.id.rv_commnents))));
        laidOut(play.findViewById(R.id.rv_video)).getChildAt(0).performClick();
        settle();
        assertEquals(1L, store.row("SELECT COUNT(*) AS n FROM evp_history WHERE su_id = 1 AND evp_id = 3 AND ev_id = 1").get("n"));
    }

    /** My collection lists the courses I collected, and one taken out of it leaves it. */
    @Test
    public void aCollectedCourseIsTakenOutOfTheCollection() throws Exception {
        StudyCollectionAct collection = open(StudyCollectionAct.class, null);
        assertEquals("党员党性修养", collection.adapter.getData().get(0).getEv_title());
        SchoolLogin.tap(laidOut(collection.getRecyclerViewHelper().getRecyclerView()).getChildAt(0), "取消收藏");
        settle();
        assertEquals(0, collection.adapter.getData().size());
        assertNull(store.row("SELECT 1 FROM video_collect WHERE su_id = 1"));
    }

    /** The first entry of a list of points taken off, as "name score". */
    private static String subtracted(RecyclerView entries) {
        DataScoreCheck.DataBean.SubtractBean entry = (DataScoreCheck.DataBean.SubtractBean) ((RecyclerBindingAdapter<?>) entries
                .getAdapter()).getData().get(0);
        return entry.name + " " + entry.score;
    }

    /** Plays the part the player was given to its end, as the device's video surface and media engine do. */
    private static void playToTheEnd(StudyClassroomPlayAct play) throws InterruptedException {
        JCMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 1, 1);
        settle();
        play.jcv_classroom.onAutoCompletion();
        settle();
    }

    /** The comments a list shows. */
    private static List<DataGetVideoCommentList.DataBean.CommentListBean> comments(RecyclerView list) {
        return ((StudyVideoCommentsAdapter) list.getAdapter()).getData();
    }

    /** Each comment as "name words". */
    private static List<String> said(List<DataGetVideoCommentList.DataBean.CommentListBean> comments) {
        List<String> said = new ArrayList<>();
        for (DataGetVideoCommentList.DataBean.CommentListBean comment : comments) {
            said.add(comment.getS_name() + " " + comment.getVc_content());
        }
        return said;
    }

    /** Each row of a ranking as "name score". */
    private static List<String> ranked(List<DataComprehensiveResults.DataBean> rows) {
        List<String> ranked = new ArrayList<>();
        for (DataComprehensiveResults.DataBean row : rows) {
            ranked.add(row.s_name + " " + row.s_score);
        }
        return ranked;
    }

    /** The students' ids of a ranking, in its order. */
    private static List<String> ids(List<DataScoreStudentList.DataBean.StudentBean> rows) {
        List<String> ids = new ArrayList<>();
        for (DataScoreStudentList.DataBean.StudentBean row : rows) {
            ids.add(row.s_id);
        }
        return ids;
    }

    /** Picks the row at {@code index} of the drop-down list shown, and lets the list it narrows come back. */
    private static void pick(int index) throws InterruptedException {
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        laidOut(menu.findViewById(R.id.rv_list)).getChildAt(index).performClick();
        settle();
    }

    /** The page a screen shows last (the image loader's own fragments have no view). */
    private static Fragment shown(FragmentActivity screen) {
        Fragment shown = null;
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            shown = page.getView() != null ? page : shown;
        }
        return shown;
    }

    /** The cell {@code id} of the first of next month on a booking calendar. */
    private static View day(AbListActivity<?, ?, ?> calendar, int id) {
        RecyclerView months = laidOut(calendar.getRecyclerViewHelper().getRecyclerView());
        ViewGroup month = (ViewGroup) months.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_day);
        for (int row = 0; row < month.getChildCount(); row += 2) {
            ViewGroup week = (ViewGroup) month.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                TextView cell = week.getChildAt(i).findViewById(id);
                if ("1".equals(cell.getText().toString())) {
                    return cell;
                }
            }
        }
        throw new AssertionError("no day 1 shown");
    }

    /** A list with its rows laid out, as on the screen. */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** Opens a screen; as from a remote server, its answers come once it is drawn: the stand-in's store waits. */
    private <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = SchoolLogin.openDrawn(server, screen, intent);
        settle();
        return activity;
    }

    /** Lets answers come until {@code shown} holds, for a few seconds at most. */
    private static void settleUntil(BooleanSupplier shown) throws InterruptedException {
        for (int i = 0; i < 10 && !shown.getAsBoolean(); i++) {
            settle();
        }
    }

    /** Lets the screen's requests to the stand-in server come back and be handled, as frames go by. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
