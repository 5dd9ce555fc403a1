package standin.school;

import static com.yq008.partyschool.base.utils.SchoolLogin.first;
import static com.yq008.partyschool.base.utils.SchoolLogin.row;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.Decoder;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.common.ui.web.WebChangePwd;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.student.home.TabHomeFragment;
import com.yq008.partyschool.base.ui.student.home.dynamic.HomeYbDynamicListAct;
import com.yq008.partyschool.base.ui.student.my.MyRecordAct;
import com.yq008.partyschool.base.ui.worker.home.TabHomeFragment2;
import com.yq008.partyschool.base.ui.worker.home.attendance.HomeAttendanceRecodAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct;
import com.yq008.partyschool.base.ui.worker.home.room.StayIndexAct;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.constant.WebUrl;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The web pages that the app's web screens open, as the stand-in school serves them from its store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class WebPagesJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void startTheSchool() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void stopTheSchool() throws Exception {
        server.stop();
    }

    /** 周干事 still has the school's initial password; the login sends him to change it, and the next login takes the new one. */
    @Test
    public void aWeakPasswordIsChangedAtLogin() throws Exception {
        Activity login = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), LoginIndexAct.class));
        ((TextView) login.findViewById(R.id.et_phone)).setText("13900000009");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        AlertDialog weak = (AlertDialog) ShadowDialog.getLatestDialog();
        weak.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        ShadowActivity.IntentForResult change = shadowOf(login).getNextStartedActivityForResult();
        Activity page = SchoolLogin.open(server, change.intent);
        String address = loaded(page);
        assertTrue(get(address), get(address).contains("周干事"));
        assertTrue(post(address, "old_pwd", "123456", "new_pwd", "111111", "new_pwd2", "111111").contains("新密码强度不够"));
        String done = post(address, "old_pwd", "123456", "new_pwd", "Chen2026", "new_pwd2", "Chen2026");
        ((WebChangePwd) bridge(page)).getNewPwd(called(done, "getNewPwd"));
        settle();
        assertTrue(page.isFinishing());
        shadowOf(login).receiveResult(change.intent, shadowOf(page).getResultCode(), null);
        assertEquals(LoginIndexAct.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, SchoolLogin.login(server, "13900000009", "Chen2026").getJsonDataObject().getJSONObject("personnel").getInt("status"));
    }

    /** A forgotten password is reset on the school's page by the texted code, and the next login takes the new one. */
    @Test
    public void aForgottenPasswordIsResetByTheTextedCode() throws Exception {
        Activity login = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), LoginIndexAct.class));
        login.findViewById(R.id.btn_changepass).performClick();
        Activity page = SchoolLogin.open(server, shadowOf(login).getNextStartedActivity());
        // WebUrl builds the address on the setting's host once, where this test's school has a port of its own.
        String address = loaded(page).replace(WebUrl.MAIN_URL, server.url());
        assertTrue(post(address, "phone", "13800000002", "send", "1").contains("验证码已发送"));
        String code = (String) store.row("SELECT code FROM sms_code WHERE phone = '13800000002'").get("code");
        String done = post(address, "phone", "13800000002", "code", code, "password", "Liu2026x", "password2", "Liu2026x");
        assertTrue(done, done.contains("web.forgetPwdRe()"));
        ((WebJsAct) bridge(page)).forgetPwdRe();
        settle();
        assertTrue(page.isFinishing());
        assertEquals(1, SchoolLogin.login(server, "13800000002", "Liu2026x").getJsonDataObject().getJSONObject("student").getInt("status"));
    }

    /** The student's record opens the class's attendance page: the day's sign-in and each lesson's attendance. */
    @Test
    public void theStudentsAttendanceRecordShowsSignInsAndLessons() throws Exception {
        logIn("13800000001", "student123");
        store.update("INSERT INTO class_sign (s_id, c_id, sign_day, way, time) VALUES (1, 1, ?, 'QR', 0)", LocalDate.now());
        Activity record = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), MyRecordAct.class)
                .putExtra(Extra.studentId, "1").putExtra(Extra.classId, "1"));
        row(record, "1.2026年春季主体班").findViewById(R.id.tv_cq).performClick();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(record).getNextStartedActivity())));
        assertTrue(page, page.contains("张学员 · 2026年春季主体班 签到 1 次 日期 方式 " + LocalDate.now() + " 扫码签到"));
        assertTrue(page, page.contains("2026-03-02 09:00-11:30 党的建设 考勤成功") && page.contains("公共管理 未签"));
    }

    /** The home's 市委党校新闻 lists the school's news by category; 党校动态's list opens an item as its page with its text. */
    @Test
    public void theSchoolsNewsAreReadOnTheirPages() throws Exception {
        logIn("13800000001", "student123");
        Activity main = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        String site = get(loaded(studentTile(main, "市委党校新闻")).replace(WebUrl.NEWS_URL, server.url()));
        assertTrue(site, site.contains("学校要闻 2026年春季主体班开班典礼举行 2026-03-01 党校举办专题讲座 2026-02-27 通知公告 关于寒假安排的通知"));
        Activity news = studentTile(main, "党校动态");
        row(news, "2026年春季主体班开班典礼举行").performClick();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(news).getNextStartedActivity()))
                .replace(WebUrl.PARTY_SCHOOL_URL, server.url()));
        assertTrue(page, page.contains("学校要闻 · 王老师 · 2026-03-01 3月1日上午，2026年春季主体班开班典礼在大礼堂举行，全体学员参加。"));
    }

    /** The home's 特色定制 opens the school's own page, and the first banner opens its link, the news of the class's opening. */
    @Test
    public void theCustomTileAndABannerOpenTheirPages() throws Exception {
        logIn("13800000001", "student123");
        Activity main = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ViewGroup banners = (ViewGroup) first(studentHome(main).getRecyclerViewHelper().getRecyclerView(), ViewPager.class);
        banners.getChildAt(0).performClick();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity())));
        assertTrue(page, page.startsWith(" 2026年春季主体班开班典礼举行 ") && page.contains("全体学员参加"));
        String custom = get(loaded(studentTile(main, "特色定制")));
        assertTrue(custom, custom.contains("红色教育特色课程 2026-03-01 依托红岩革命纪念馆等红色资源"));
    }

    /** The student's 关于我们 opens the school's about page. */
    @Test
    public void theAboutPageNamesTheSchool() throws Exception {
        logIn("13800000001", "student123");
        Activity main = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ViewPager tabs = main.findViewById(R.id.vp_fragmentPager);
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1);
        settle();
        main.findViewById(R.id.fl_about).performClick();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity())));
        assertTrue(page, page.contains("学校 市委党校 地址 重庆市重庆市渝北区 App 版本 1.5.7"));
    }

    /** A class's attendance page lists its students' lessons attended, the best attended first when sorted so. */
    @Test
    public void aClassesAttendancePageRanksItsStudents() throws Exception {
        logIn("13900000001", "teacher123");
        store.update("MERGE INTO lesson_attendance (lpc_id, c_id, s_id, cw_workstatus) KEY (lpc_id, s_id) VALUES (1, 1, 2, '6'),"
                + " (2, 1, 2, '6'), (3, 1, 2, '6')");
        HomeAttendanceRecodAct record = (HomeAttendanceRecodAct) SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(),
                HomeAttendanceRecodAct.class).putExtra("class_id", "1"));
        assertTrue(get(loaded(record)), get(loaded(record)).contains("张学员 2 3 66% 0 刘学员 3 3 100% 0"));
        record.titleBar.getRightTextView().performClick();
        settle();
        View best = SchoolLogin.find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "到课率最高");
        ((View) best.getParent()).performClick();
        assertTrue(get(loaded(record)), get(loaded(record)).contains("刘学员 3 3 100% 0 张学员 2 3 66% 0"));
    }

    /** The stay statistics count each night's bookings, with rooms given and still to give. */
    @Test
    public void theStayStatisticsCountTheNights() throws Exception {
        logIn("13900000002", "staff123");
        Activity stays = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), StayIndexAct.class));
        stays.findViewById(R.id.tv_rightBtn).performClick();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(stays).getNextStartedActivity())));
        assertTrue(page, page.contains("2026-12-21 1 1 0 2026-12-22 1 0 1"));
    }

    /** A class's statistics report shows its people, lessons, attendance and exams. */
    @Test
    public void aClassesStatisticsReportShowsItsFigures() throws Exception {
        logIn("13900000001", "teacher123");
        Activity reports = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(),
                com.yq008.partyschool.base.constant.Act.MyClassListAct).putExtra("intentType", -2));
        row(reports, "2026年春季主体班").performClick();
        settle();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(reports).getNextStartedActivity())));
        assertTrue(page, page.contains("班主任 王老师") && page.contains("学员人数 2 课次 3 出勤人次 2"));
        assertTrue(page, page.contains("党的建设结业考试 2 92"));
    }

    /** The workbench's 统计数据 opens the big-data system 课程统计, each course's lessons and classes. */
    @Test
    public void aBigDataSystemsPageCountsTheLessons() throws Exception {
        logIn("13900000002", "staff123");
        Activity groups = tile((FragmentActivity) SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(),
                TabMainIndexAct.class)), "统计数据");
        row(groups, "教学数据").performClick();
        Activity systems = SchoolLogin.open(server, shadowOf(groups).getNextStartedActivity());
        row(systems, "课程统计").performClick();
        String page = get(loaded(SchoolLogin.open(server, shadowOf(systems).getNextStartedActivity())));
        assertTrue(page, page.contains("课程 课次 班级数 党的建设 2 2 党史专题 1 1"));
    }

    /** The approver opens a leave from 审批管理 and passes it on its page; 考情记录 shows the staff member's leaves. */
    @Test
    public void aLeaveIsApprovedOnItsPage() throws Exception {
        logIn("13900000001", "teacher123");
        Activity approvals = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), ZGKQRecoredAct.class)
                .putExtra("type", 2));
        row(approvals, "李干事申请事假").performClick();
        String address = loaded(SchoolLogin.open(server, shadowOf(approvals).getNextStartedActivity()));
        assertTrue(get(address), get(address).contains("申请人 李干事 类型 事假"));
        assertTrue(post(address, "result", "1").contains("审批成功"));
        assertEquals(1, store.row("SELECT kqp_status FROM staff_leave WHERE kqp_id = 1").get("kqp_status"));
        Activity attendance = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), ZGKQAct.class));
        attendance.findViewById(R.id.tv_kqrecord).performClick();
        String record = get(loaded(SchoolLogin.open(server, shadowOf(attendance).getNextStartedActivity())));
        assertTrue(record, record.contains("病假 2026-03-08 2026-03-08 看病 已通过"));
    }

    /** The workbench's 请假记录, 离渝防疫报备 and 发起集合 open their pages; a report and a gathering are sent from them. */
    @Test
    public void theWorkbenchsWebTilesOpenTheirPages() throws Exception {
        logIn("13900000001", "teacher123");
        TabMainIndexAct main = (TabMainIndexAct) SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(),
                TabMainIndexAct.class));
        String leaves = get(loaded(tile(main, "请假记录")));
        assertTrue(leaves, leaves.contains("病假 2026-03-08 2026-03-08 看病 已通过 详情"));
        String report = loaded(tile(main, "离渝防疫报备"));
        assertTrue(post(report, "title", "北京", "content", "学习交流", "sTime", "2026-03-10T09:00", "eTime", "2026-03-12T18:00",
                "r_id", "4").contains("北京 学习交流 2026-03-10 2026-03-12 审批中"));
        Activity gathering = tile(main, "发起集合");
        String gather = loaded(gathering);
        assertTrue(post(gather, "g_title", "现场教学集合", "g_place", "校门口", "g_time", "2026-03-10T08:00", "c_id", "1",
                "g_location", "106.63,29.72").contains("现场教学集合 2026年春季主体班 校门口 2026-03-10 08:00 106.63,29.72"));
        // The school's pages may have the position, another site's may not.
        WebChromeClient pages = shadowOf(web(gathering.getWindow().getDecorView())).getWebChromeClient();
        List<Boolean> allowed = new ArrayList<>();
        pages.onGeolocationPermissionsShowPrompt(server.url() + "/", (origin, allow, retain) -> allowed.add(allow));
        pages.onGeolocationPermissionsShowPrompt("https://other.site.test/", (origin, allow, retain) -> allowed.add(allow));
        assertEquals(List.of(true, false), allowed);
    }

    /** A page hands a notice on to more readers (分阅): the person picked in the contacts has it to read. */
    @Test
    public void aPageHandsANoticeOnToMoreReaders() throws Exception {
        logIn("13900000001", "teacher123");
        Activity page = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), WebJsAct.class)
                .putExtra("title", "通知").putExtra("url", server.url() + "/"));
        ((WebJsAct) bridge(page)).addReader("2", "");
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(Extra.selectedId, "2"));
        SchoolLogin.control(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不发短信").performClick();
        settle();
        assertNotNull(store.row("SELECT 1 FROM office_task WHERE item_id = 2 AND p_id = 2"));
    }

    /** 个人中心 opens the staff member's profile page, and 修改密码 changes the password for the next login. */
    @Test
    public void theProfilePageAndItsPasswordChange() throws Exception {
        logIn("13900000001", "teacher123");
        Activity main = myTab();
        main.findViewById(R.id.flTop).performClick();
        String profile = get(loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity())));
        assertTrue(profile, profile.contains("姓名 王老师 性别 男 手机 13900000001 部门 教研室 职务 教研室主任"));
        main.findViewById(R.id.fl_changePwd).performClick();
        Activity page = SchoolLogin.open(server, shadowOf(main).getNextStartedActivity());
        String done = post(loaded(page), "old_pwd", "teacher123", "new_pwd", "Wang2026x", "new_pwd2", "Wang2026x");
        ((WebJsAct) bridge(page)).getNewPwd(called(done, "getNewPwd"));
        settle();
        assertTrue(page.isFinishing());
        assertEquals(1, SchoolLogin.login(server, "13900000001", "Wang2026x").getJsonDataObject().getJSONObject("personnel").getInt("status"));
    }

    /** The service desk's complaint page takes a complaint into the store, its about page names the school, its statistics count it. */
    @Test
    public void theServiceDesksPagesTakeAComplaint() throws Exception {
        logIn("13900000001", "teacher123");
        Activity main = myTab();
        main.findViewById(R.id.flAdvise).performClick();
        String complaint = loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity()));
        assertTrue(post(complaint, "content", "食堂饭菜偏咸").contains("提交成功 内容 时间 回复 食堂饭菜偏咸"));
        assertEquals(1, store.rows("SELECT 1 FROM feedback WHERE user_type = 2 AND user_id = 1 AND f_content = '食堂饭菜偏咸'").size());
        main.findViewById(R.id.fl_about).performClick();
        String about = get(loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity())));
        assertTrue(about, about.contains("学校 市委党校") && about.contains("技术服务 023-60000002"));
        main.findViewById(R.id.flPlatformStatistics).performClick();
        String platform = get(loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity())));
        assertTrue(platform, platform.contains("投诉建议 2 已回复 1"));
    }

    /** 分享 opens the download page, whose QR code reads as the address of the latest app. */
    @Test
    public void theSharePageCodesTheLatestAppsAddress() throws Exception {
        logIn("13900000001", "teacher123");
        Activity main = myTab();
        main.findViewById(R.id.fl_share).performClick();
        String html = fetch(loaded(SchoolLogin.open(server, shadowOf(main).getNextStartedActivity())), null);
        Matcher size = Pattern.compile("viewBox=\"0 0 (\\d+)").matcher(html);
        assertTrue(html, size.find());
        int modules = Integer.parseInt(size.group(1)) - 8; // without the quiet zone of 4 modules each side
        BitMatrix code = new BitMatrix(modules);
        Matcher dark = Pattern.compile("M(\\d+),(\\d+)").matcher(html);
        while (dark.find()) {
            code.set(Integer.parseInt(dark.group(1)) - 4, Integer.parseInt(dark.group(2)) - 4);
        }
        assertEquals(server.url() + "/Uploads/app/partyschool-1.5.7.apk", new Decoder().decode(code).getText());
    }

    /** The student's home tab. */
    private static TabHomeFragment studentHome(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabHomeFragment) {
                return (TabHomeFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** Taps the student's home tile of that name, once the grid is scrolled down to it, and opens the screen it starts. */
    private Activity studentTile(Activity main, String name) throws Exception {
        return tap(main, studentHome(main).getRecyclerViewHelper().getRecyclerView(), name);
    }

    /** Scrolls a list down to the tile of that name, taps it, and opens the screen it starts. */
    private Activity tap(Activity main, RecyclerView list, String name) throws Exception {
        for (int round = 0; round < 20 && SchoolLogin.find(list, name) == null; round++) {
            list.scrollBy(0, list.getHeight() / 2);
        }
        row(main, name).performClick();
        settle();
        return SchoolLogin.open(server, shadowOf(main).getNextStartedActivity());
    }

    /** Logs in as the login screen would keep the user. */
    private void logIn(String phone, String password) throws Exception {
        SchoolLogin.logIn(server, phone, password, "2");
    }

    /** The main screen on its last tab, 个人中心, once the service desk (at the hub) has answered. */
    private Activity myTab() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData.putString("HOME_DOMAIN", server.url());
        Activity main = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ViewPager tabs = main.findViewById(R.id.vp_fragmentPager);
        tabs.setCurrentItem(tabs.getAdapter().getCount() - 1);
        row(main, "技术服务");
        return main;
    }

    /** Taps the workbench's tile of that name, once its list is scrolled down to it, and opens the screen it starts. */
    private Activity tile(FragmentActivity main, String name) throws Exception {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TabHomeFragment2) {
                return tap(main, ((TabHomeFragment2) fragment).getRecyclerViewHelper().getRecyclerView(), name);
            }
        }
        throw new AssertionError("no workbench");
    }

    /** The address that the screen's web view loaded. */
    private static String loaded(Activity screen) {
        return shadowOf(web(screen.getWindow().getDecorView())).getLastLoadedUrl();
    }

    /** The object the screen's web view hands its pages' scripts as "web". */
    private static Object bridge(Activity screen) {
        return shadowOf(web(screen.getWindow().getDecorView())).getJavascriptInterface("web");
    }

    private static WebView web(View view) {
        return (WebView) first(view, WebView.class);
    }

    /** The argument a page's script hands the bridge's method. */
    private static String called(String page, String method) {
        Matcher call = Pattern.compile("web\\." + method + "\\('([^']*)'\\)").matcher(page);
        assertTrue(page, call.find());
        return call.group(1);
    }

    /** The text of the page at an address, its tags taken out. */
    private static String get(String address) throws IOException {
        return text(fetch(address, null));
    }

    /** The text of the page that posting a form (names and values) to an address answers. */
    private static String post(String address, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        return text(fetch(address, form.toString()));
    }

    private static String fetch(String address, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        if (form != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(address, 200, connection.getResponseCode());
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String text(String html) {
        return html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ");
    }
}
