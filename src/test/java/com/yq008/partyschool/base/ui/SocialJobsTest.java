package com.yq008.partyschool.base.ui;

import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.yq008.basepro.applib.AppActivity;
import com.yq008.basepro.applib.imagepicker.ImagePicker;
import com.yq008.basepro.applib.imagepicker.bean.ImageItem;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.common.ui.style.HomeStyleAct;
import com.yq008.partyschool.base.ui.student.partycircle.TabPartyCircleFragment;
import com.yq008.partyschool.base.ui.worker.contact.ContactsListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsSendSMSListAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsWorkerSelectListAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.school.SchoolServer;
import standin.school.Store;

/** The party circle, student style, messages and contacts jobs, against the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class SocialJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void startApp() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
    }

    @After
    public void stopServer() throws Exception {
        // The answers of calls still under way arrive first: a call the stopped server fails would be shown in the next test.
        settle();
        server.stop();
    }

    /** The party circle lists the posts; a like, a comment, my comment's and my post's deletion reach the hub. */
    @Test
    public void thePartyCircleIsBrowsedLikedCommentedAndPruned() throws Exception {
        logIn("13900000001", "teacher123", "2");
        Activity main = partyCircle();
        assertEquals(View.VISIBLE, row(main, "春季主体班开班。").findViewById(R.id.btn_delete).getVisibility());
        View theirs = row(main, "支部主题党日活动圆满结束。");
        assertEquals(View.GONE, theirs.findViewById(R.id.btn_delete).getVisibility());

        SchoolLogin.tap(theirs, "赞");
        settle();
        SchoolLogin.tap(row(main, "支部主题党日活动圆满结束。"), "评论");
        ((EditText) main.findViewById(R.id.circleEt)).setText("收到");
        main.findViewById(R.id.tv_send).performClick();
        assertNotNull(shown(main, "王老师: 收到"));
        assertNotNull(store.row("SELECT 1 FROM party_praise WHERE pm_id = 1 AND school_id = 1 AND u_name = '王老师'"));
        assertNotNull(store.row("SELECT 1 FROM party_comment WHERE pm_id = 1 AND su_id = '1_2_1' AND pmc_content = '收到'"));

        shown(main, "王老师: 辛苦了！").performLongClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.deleteTv).getVisibility());
        SchoolLogin.tap(menu.getWindow().getDecorView(), "删除");
        settle();
        assertNull(gone(main, "王老师: 辛苦了！"));
        assertNull(store.row("SELECT 1 FROM party_comment WHERE pmc_content = '辛苦了！'"));

        SchoolLogin.tap(row(main, "春季主体班开班。"), "删除");
        assertNull(gone(main, "春季主体班开班。"));
        assertNull(store.row("SELECT 1 FROM party_moment WHERE pm_id = 2"));
    }

    /** In the party circle, for a student: 王老师's post is not hers to delete, and her comment is kept as hers, apart from his. */
    @Test
    public void aStudentsCommentIsKeptApartFromTheTeachers() throws Exception {
        logIn("13800000001", "student123", "1");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        View his = row(main, "春季主体班开班。");
        assertEquals(View.GONE, his.findViewById(R.id.btn_delete).getVisibility());
        his.findViewById(R.id.tv_comment).performClick();
        ((EditText) main.findViewById(R.id.circleEt)).setText("学习了");
        main.findViewById(R.id.tv_send).performClick();
        assertNotNull(stored("SELECT 1 FROM party_comment WHERE pm_id = 2 AND su_id = '1_1_1' AND u_name = '张学员'"));
    }

    /** In the party circle, for a student: a tap on 王老师's comment opens the reply box, addressed to him. */
    @Test
    public void aTapOnAnotherOnesCommentOpensTheReplyBox() throws Exception {
        logIn("13800000001", "student123", "1");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        shown(main, "王老师: 辛苦了！").performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_editText).getVisibility());
        assertEquals("回复王老师:", ((EditText) main.findViewById(R.id.circleEt)).getHint().toString());
    }

    /** A refresh of the party circle that the hub fails ends its spinner and leaves the posts shown. */
    @Test
    public void aFailedRefreshOfThePartyCircleEndsItsSpinner() throws Exception {
        logIn("13900000001", "teacher123", "2");
        TabMainIndexAct main = (TabMainIndexAct) partyCircle();
        server.on("Hub", "getNewPartyMoment", request -> {
            throw new IllegalStateException("the hub is down");
        });
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof TabPartyCircleFragment) {
                ((TabPartyCircleFragment) page).onRefresh();
            }
        }
        assertTrue(until(() -> !refreshing(main.getWindow().getDecorView())));
        assertNotNull(row(main, "春季主体班开班。"));
    }

    /** The party circle's like is a toggle: a second tap takes my like back, at the hub and on the post, and leaves others' likes. */
    @Test
    public void aSecondTapTakesALikeBack() throws Exception {
        logIn("13900000001", "teacher123", "2");
        Activity main = partyCircle();
        String mine = "SELECT 1 FROM party_praise WHERE pm_id = 2 AND school_id = 1 AND u_name = '王老师'";
        SchoolLogin.tap(row(main, "春季主体班开班。"), "赞");
        assertNotNull(stored(mine));
        settle();
        assertTrue(((CheckBox) row(main, "春季主体班开班。").findViewById(R.id.cb_praise)).isChecked());
        SchoolLogin.tap(row(main, "春季主体班开班。"), "赞");
        assertTrue(until(() -> store.row(mine) == null));
        settle();
        assertFalse(((CheckBox) row(main, "春季主体班开班。").findViewById(R.id.cb_praise)).isChecked());
        assertNotNull(store.row("SELECT 1 FROM party_praise WHERE pm_id = 2 AND u_name = '李干事'"));
    }

    /** A picture picked for the party circle's cover is sent to the hub as my cover. */
    @Test
    public void myPartyCircleCoverIsChanged() throws Exception {
        logIn("13900000001", "teacher123", "2");
        Activity main = partyCircle();
        main.findViewById(R.id.iv_avatarBg).performClick();
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "更换相册封面");
        ImageItem picture = new ImageItem();
        picture.path = Paths.get("stubs/standin/school/www/Uploads/photo/staff1.png").toAbsolutePath().toString();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(ImagePicker.EXTRA_ITEMS, new ArrayList<>(Collections.singletonList(picture))));
        Map<String, Object> cover = stored("SELECT background_img FROM party_user WHERE su_id = '1_2_1'");
        assertEquals(200, ((HttpURLConnection) new URL(server.url() + cover.get("background_img")).openConnection())
                .getResponseCode());
    }

    /** A student's text post written behind the party circle's "+" (her third tab) is published and shows in the circle. */
    @Test
    public void aTextPostIsPublishedToThePartyCircle() throws Exception {
        logIn("13800000001", "student123", "1");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        row(main, "春季主体班开班。");
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(2);
        refreshed(main);
        ((AppActivity) main).titleBar.getRightImageView().performClick();
        SchoolLogin.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发表文字");
        Activity publish = open(shadowOf(main).getNextStartedActivity());
        ((EditText) publish.findViewById(R.id.et_content)).setText("学习贯彻全会精神");
        ((AppActivity) publish).titleBar.getRightTextView().performClick();
        assertTrue(finished(publish));
        assertNotNull(row(main, "学习贯彻全会精神"));
        assertNotNull(store.row("SELECT 1 FROM party_moment WHERE su_id = '1_1_1' AND pm_type = 1 AND u_name = '张学员'"
                + " AND pm_content = '学习贯彻全会精神'"));
    }

    /** A picture post, its picture picked behind the party circle's "+", reaches the hub with its picture and shows in the circle. */
    @Test
    public void aPicturePostIsPublishedToThePartyCircle() throws Exception {
        logIn("13900000001", "teacher123", "2");
        Activity main = partyCircle();
        ((AppActivity) main).titleBar.getRightImageView().performClick();
        SchoolLogin.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发表图片");
        Activity publish = open(shadowOf(main).getNextStartedActivity());
        RecyclerView pictures = publish.findViewById(R.id.rv_pics);
        pictures.getChildAt(0).findViewById(R.id.iv_img).performClick();
        ImageItem picture = new ImageItem();
        picture.path = Paths.get("stubs/standin/school/www/Uploads/photo/staff1.png").toAbsolutePath().toString();
        shadowOf(publish).receiveResult(shadowOf(publish).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(ImagePicker.EXTRA_ITEMS, new ArrayList<>(Collections.singletonList(picture))));
        ((EditText) publish.findViewById(R.id.et_content)).setText("开班合影");
        ((AppActivity) publish).titleBar.getRightTextView().performClick();
        assertTrue(finished(publish));
        assertNotNull(row(main, "开班合影"));
        Map<String, Object> post = store.row("SELECT pm_id FROM party_moment WHERE pm_type = 2 AND pm_content = '开班合影'");
        assertEquals(1, store.rows("SELECT img_path FROM party_moment_img WHERE pm_id = ?", post.get("pm_id")).size());
    }

    /** A student's titled style post, written behind the student style list's "+", is kept for the class. */
    @Test
    public void aStudentPublishesAStylePost() throws Exception {
        logIn("13800000001", "student123", "1");
        // The party circle's answer tells whether the student may post.
        refreshed(open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class)));
        Activity style = open(new Intent(RuntimeEnvironment.getApplication(), HomeStyleAct.class).putExtra("userType", "2"));
        ((AppActivity) style).titleBar.getRightImageView().performClick();
        SchoolLogin.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发表文字");
        Activity publish = open(shadowOf(style).getNextStartedActivity());
        ((EditText) publish.findViewById(R.id.et_title)).setText("结业合影");
        ((EditText) publish.findViewById(R.id.et_content)).setText("春季主体班顺利结业。");
        ((AppActivity) publish).titleBar.getRightTextView().performClick();
        assertTrue(finished(publish));
        assertNotNull(store.row("SELECT 1 FROM mien WHERE c_id = 1 AND spt_name = '结业合影' AND spt_remark = '春季主体班顺利结业。'"));
    }

    /** The student style posts are listed, their pictures opened (a view counted) and liked; a post's comments open, and my comment joins them. */
    @Test
    public void stylePostsAreLikedAndCommented() throws Exception {
        logIn("13800000001", "student123", "1");
        Activity style = open(new Intent(RuntimeEnvironment.getApplication(), HomeStyleAct.class).putExtra("userType", "2"));
        ViewGroup pictures = (ViewGroup) ((ViewGroup) row(style, "开班典礼").findViewById(R.id.miv_image)).getChildAt(0);
        pictures.getChildAt(0).performClick();
        assertEquals(ImagePagerActivity.class.getName(), shadowOf(style).getNextStartedActivity().getComponent().getClassName());
        assertNotNull(stored("SELECT 1 FROM mien WHERE spt_id = 1 AND spt_viewcount = 13"));
        row(style, "现场教学").findViewById(R.id.cb_praise).performClick();
        assertNotNull(stored("SELECT 1 FROM mien_prise WHERE spt_id = 2 AND user_type = 2 AND user_id = 1"));
        row(style, "开班典礼").findViewById(R.id.ll_comments).performClick();
        Activity comments = open(shadowOf(style).getNextStartedActivity());
        assertNotNull(row(comments, "很受鼓舞！"));
        ((EditText) comments.findViewById(R.id.et_comment)).setText("向优秀学员学习");
        comments.findViewById(R.id.tv_send).performClick();
        assertNotNull(row(comments, "向优秀学员学习"));
        assertEquals("评论 2", ((TextView) comments.findViewById(R.id.tv_comments)).getText().toString());
        assertNotNull(store.row("SELECT 1 FROM mien_comment WHERE spt_id = 1 AND user_type = 2 AND user_id = 1"
                + " AND context = '向优秀学员学习'"));
    }

    /**
     * The contacts tab lists the assistant's conversation with its unread count; it opens the messages with their
     * times, my reply reaches it, and back on the tab the messages read are no longer counted.
     */
    @Test
    public void anAssistantMessageIsReadAndAnswered() throws Exception {
        logIn("13800000001", "student123", "1");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        assertTrue(row(main, "党校小助手").findViewById(R.id.tv_unreadMsgNumber).isShown());
        row(main, "党校小助手").performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        Activity messages = open(shadowOf(main).getNextStartedActivity());
        assertNotNull(row(messages, "明天上午有《党的建设》课程。"));
        assertNotNull(row(messages, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1772409600000L))));
        ((EditText) messages.findViewById(R.id.et_content)).setText("收到，准时参加");
        messages.findViewById(R.id.tv_send).performClick();
        assertNotNull(stored("SELECT 1 FROM assistant_reply WHERE u_type = 1 AND u_id = 1 AND content = '收到，准时参加'"));
        messages.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        assertTrue(until(() -> !row(main, "党校小助手").findViewById(R.id.tv_unreadMsgNumber).isShown()));
    }

    /** A tap on an assistant message that carries a link opens its page. */
    @Test
    public void anAssistantMessageWithALinkOpensItsPage() throws Exception {
        store.insert("INSERT INTO assistant_message (me_type, u_type, u_id, mc_style, mc_type, mc_title, mc_content,"
                + " mc_turn_url, me_send_time) VALUES (1, 1, 1, 2, '提醒', '报到须知', '请阅读报到须知。', ?, 1772496000)",
                server.url() + "/notice.html");
        logIn("13800000001", "student123", "1");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        row(main, "党校小助手").performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        Activity messages = open(shadowOf(main).getNextStartedActivity());
        row(messages, "请阅读报到须知。").performClick();
        Intent page = shadowOf(messages).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(server.url() + "/notice.html", page.getStringExtra("url"));
    }

    /** A student finds the class's head teacher, chats with him (and stays herself), opens the card and texts him from it, the classmates but not oneself, and the class's group chat. */
    @Test
    public void aStudentLooksUpTheHeadTeacherAndClassmates() throws Exception {
        com.yq008.partyschool.base.constant.MBoolean.isOffice = false; // as the start service sets it: a contact row has its 发消息
        logIn("13800000001", "student123", "1");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        SchoolLogin.tap(main.getWindow().getDecorView(), "班主任");
        Activity teachers = open(shadowOf(main).getNextStartedActivity());
        View teacher = row(teachers, "姓名：王老师");
        SchoolLogin.tap(teachers.getWindow().getDecorView(), "发消息");
        assertEquals("王老师", shadowOf(teachers).getNextStartedActivity().getStringExtra("__userName__"));
        teacher.performClick();
        Activity card = open(shadowOf(teachers).getNextStartedActivity());
        assertEquals("教研室主任", ((TextView) card.findViewById(R.id.tv_job)).getText().toString());
        assertEquals("13900000001", ((TextView) card.findViewById(R.id.tv_phone)).getText().toString());
        for (String word : new String[] {"13900000001", "打电话", "发消息", "发短信"}) {
            assertTrue(word, SchoolLogin.onScreen(find(card.getWindow().getDecorView(), word)));
        }
        SchoolLogin.tap(card.getWindow().getDecorView(), "发短信");
        Activity send = open(shadowOf(card).getNextStartedActivity());
        ((EditText) send.findViewById(R.id.et_content)).setText("明天请假一天");
        shown(send, "发送").performClick();
        assertTrue(finished(send));
        assertNotNull(store.row("SELECT 1 FROM sms_sent WHERE tel = '13900000001' AND msg = '明天请假一天'"));
        SchoolLogin.tap(main.getWindow().getDecorView(), "同学");
        Activity classmates = open(shadowOf(main).getNextStartedActivity());
        assertNotNull(row(classmates, "姓名：刘学员"));
        assertNull(find(classmates.getWindow().getDecorView(), "姓名：张学员"));
        SchoolLogin.tap(main.getWindow().getDecorView(), "班级群");
        assertEquals("group_c1", shadowOf(main).getNextStartedActivity().getStringExtra("__gid__"));
    }

    /** Staff found by the advanced search, here by a department with its sub-departments, join my group. */
    @Test
    public void staffFoundByAdvancedSearchJoinMyGroup() throws Exception {
        logIn("13900000001", "teacher123", "2");
        Activity pick = open(new Intent(RuntimeEnvironment.getApplication(), ContactsWorkerSelectListAct.class)
                .putExtra("EXTRA_STRING_GROUP_ID", "1"));
        ((AppActivity) pick).titleBar.getRightTextView().performClick();
        Activity search = open(shadowOf(pick).getNextStartedActivity());
        assertNotNull(row(search, "借调干部"));
        search.findViewById(R.id.fl_department).performClick();
        Dialog departments = ShadowDialog.getLatestDialog();
        shown(departments.getWindow().getDecorView(), "教务处").performClick();
        settle();
        // The departments and, beside them, the picked one's parts.
        View left = departments.findViewById(R.id.rv_left), right = departments.findViewById(R.id.rv_right);
        assertTrue(right.getLeft() > 0 && right.getLeft() >= left.getRight() && right.getTop() == left.getTop());
        search.findViewById(R.id.btn_sure).performClick();
        Activity found = open(shadowOf(search).getNextStartedActivity());
        row(found, "王老师").findViewById(R.id.cb_check).performClick();
        assertNull(find(found.getWindow().getDecorView(), "李干事"));
        found.findViewById(R.id.btn_sure).performClick();
        assertTrue(finished(found));
        assertNotNull(store.row("SELECT 1 FROM contact_group_member WHERE g_id = 1 AND p_id = 1"));
    }

    /** A class's members, listed by name and number and all ticked; the one unticked gets no text message, the others one each. */
    @Test
    public void aClassIsSentATextMessage() throws Exception {
        logIn("13900000001", "teacher123", "2");
        Activity classes = open(new Intent(RuntimeEnvironment.getApplication(), ContactsListAct.class)
                .putExtra("EXTRA_STRING_PAGE_TITLE", RuntimeEnvironment.getApplication().getString(R.string.trainee)));
        row(classes, "2026年春季主体班").findViewById(R.id.tv_sendGroupSms).performClick();
        ContactsSendSMSListAct members = (ContactsSendSMSListAct) open(shadowOf(classes).getNextStartedActivity());
        assertTrue(until(() -> members.adapter != null && members.adapter.getData().size() == 3));
        CheckBox liu = row(members, "刘学员").findViewById(R.id.cb_check);
        assertTrue(liu.isChecked());
        SchoolLogin.tap(members.getWindow().getDecorView(), "13800000002");
        assertNotNull(shown(members, "全选"));
        assertFalse(liu.isChecked());
        members.titleBar.getRightTextView().performClick();
        Activity send = open(shadowOf(members).getNextStartedActivity());
        ((EditText) send.findViewById(R.id.et_content)).setText("明早八点集合");
        shown(send, "发送").performClick();
        assertTrue(finished(send));
        assertEquals(2, store.rows("SELECT tel FROM sms_sent WHERE msg = '明早八点集合' AND tel IN ('13800000001',"
                + " '13900000001')").size());
        assertNull(store.row("SELECT tel FROM sms_sent WHERE tel = '13800000002'"));
    }

    /** The main screen on the party circle's tab, with its posts loaded. */
    private Activity partyCircle() throws Exception {
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        row(main, "春季主体班开班。");
        refreshed(main);
        // On its tab the party circle loads its posts again.
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(3);
        refreshed(main);
        return main;
    }

    private void logIn(String phone, String password, String type) throws Exception {
        SchoolLogin.logIn(server, phone, password, type);
    }

    /** The list row (or, outside lists, the view) that shows the given text once it is shown, or null. */
    private static View row(Activity activity, String text) throws InterruptedException {
        View view = shown(activity, text);
        View item = view;
        while (item != null && item.getParent() instanceof View && !(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        return item != null && item.getParent() instanceof RecyclerView ? item : view;
    }

    /** The first row of a query once the store has it (or null after five seconds). */
    private Map<String, Object> stored(String sql) throws Exception {
        Map<String, Object> row = store.row(sql);
        for (int round = 0; row == null && round < 50; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            row = store.row(sql);
        }
        return row;
    }

    /** Whether the screen closes within five seconds. */
    private static boolean finished(Activity activity) throws Exception {
        return until(activity::isFinishing);
    }

    /** Whether the condition comes true within five seconds, as the screens go on. */
    private static boolean until(Callable<Boolean> condition) throws Exception {
        for (int round = 0; round < 50 && !condition.call(); round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.call();
    }

    /** Waits until the lists' refreshes are over and their answers shown. */
    private static void refreshed(Activity activity) throws InterruptedException {
        settle();
        for (int round = 0; round < 50 && refreshing(activity.getWindow().getDecorView()); round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        settle();
    }

    private static boolean refreshing(View view) {
        if (view instanceof SwipeRefreshLayout) {
            return ((SwipeRefreshLayout) view).isRefreshing();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (refreshing(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** The view that shows the given text, once it is shown (or null after five seconds). */
    private static View shown(Activity activity, String text) throws InterruptedException {
        return shown(activity.getWindow().getDecorView(), text);
    }

    private static View shown(View root, String text) throws InterruptedException {
        View view = find(root, text);
        for (int round = 0; view == null && round < 50; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(root, text);
        }
        return view;
    }

    /** The view that shows the given text, until it is no longer shown (null) or five seconds have passed. */
    private static View gone(Activity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        for (int round = 0; view != null && round < 50; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            view = find(activity.getWindow().getDecorView(), text);
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())
                && view.isShown()) {
            return view;
        }
        if (view instanceof RecyclerView && view.isShown()) {
            // A list lays out all its rows, as on a long screen.
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 5000);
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

    private Activity open(Intent screen) throws Exception {
        return SchoolLogin.open(server, screen);
    }
}
