package com.yq008.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.renvovan.rainbowchat.MyApplication;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.constant.Act;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.launch.SplashAct;
import com.yq008.partyschool.base.ui.student.home.HomeSchoolLocationAct;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolSelectAct;
import com.yq008.partyschool.base.ui.selectapp.LoginPartySchoolsListAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import imserver.ChatServer;
import imserver.RestServer;
import standin.school.SchoolServer;

/** The start jobs, driven as a person does from the launcher, against the stand-in school and IM servers in this process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class StartJobsTest {
    private static SchoolServer school;

    @BeforeClass
    public static void startServers() throws Exception {
        ChatServer chat = new ChatServer();
        System.setProperty("rainbowchat.im_server_port", String.valueOf(chat.serveIm(0)));
        RestServer rest = new RestServer(chat, Files.createTempDirectory("imserver").toString());
        System.setProperty("rainbowchat.http_server_port", String.valueOf(rest.serve(0).getAddress().getPort()));
        school = new SchoolServer(Paths.get("stubs/standin/school"), Files.createTempDirectory("uploads")).start(0);
    }

    /** Launches the launcher with the hub at the stand-in's port, and goes past the guide of a first run. */
    private static Activity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("HOME_DOMAIN", school.url());
        Activity guide = Start.follow(Start.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                SplashAct.class);
        return Start.follow(Start.closeGuide(guide), LoginIndexAct.class);
    }

    private static Activity login(String phone, String password, Class<? extends Activity> until) throws Exception {
        Activity screen = open();
        ((TextView) screen.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) screen.findViewById(R.id.et_pwd)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        return Start.follow(screen, until);
    }

    private static List<String> tabs(Activity screen) {
        PagerAdapter pages = ((ViewPager) screen.findViewById(R.id.vp_fragmentPager)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(pages.getPageTitle(i).toString());
        }
        return titles;
    }

    /**
     * The app opens from the launcher (its school from the hub, through the VPN), past the first-run guide, whose
     * install is counted; the hidden re-entry chooses 区委党校 from the list, and the login screen is that school's.
     */
    @Test
    public void theAppOpensAndTheSchoolIsChosen() throws Exception {
        Activity screen = login("", "YQKJ", LoginPartySchoolSelectAct.class);
        screen.findViewById(R.id.tv_more).performClick();
        Activity list = Start.follow(screen, LoginPartySchoolsListAct.class);
        RecyclerView schools = ((LoginPartySchoolsListAct) list).getRecyclerViewHelper().getRecyclerView();
        schools.getChildAt(1).performClick();
        screen = Start.follow(list, LoginPartySchoolSelectAct.class);
        assertEquals("区委党校", ((TextView) screen.findViewById(R.id.tv_school)).getText().toString());
        screen.findViewById(R.id.tv_next).performClick();
        screen = Start.follow(screen, LoginIndexAct.class);
        assertEquals("区委党校", ((TextView) screen.findViewById(R.id.de_login_logo)).getText().toString());
        assertNotNull(SchoolLogin.store(school).row("SELECT * FROM install_stat"));
    }

    /**
     * A student logs in to the student's tabs, and the chat part with the student's chat id; the password is not kept as
     * typed.
     */
    @Test
    public void aStudentLogsInToTheStudentsTabs() throws Exception {
        Activity screen = login("13800000001", "student123", TabMainIndexAct.class);
        assertFalse(screen.getSharedPreferences("user", Context.MODE_PRIVATE).getAll().containsValue("student123"));
        assertEquals(Arrays.asList("首页", "通讯录", "党校圈", "在线学习", "个人中心"), tabs(screen));
        assertTrue(Start.texts(screen).contains("课程安排"));
        // The variant's start service chose its course screens, and the chat part logged in with the student's chat id.
        assertSame(com.yq008.partyschool.act.work.score.CourseIndexAct.class, Act.CourseIndexAct);
        assertEquals("300001", MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());
    }

    /** A staff member logs in to the staff's tabs. */
    @Test
    public void aStaffMemberLogsInToTheStaffsTabs() throws Exception {
        Activity screen = login("13900000001", "teacher123", TabMainIndexAct.class);
        assertEquals(Arrays.asList("消息", "通讯录", "工作台", "党校圈", "个人中心"), tabs(screen));
        // The first tab's title, and its message kinds from the server.
        assertTrue(Start.texts(screen).startsWith("\n   移动智慧党校平台\n"));
        assertTrue(Start.texts(screen).contains("党校小助手"));
    }

    /** One who is staff and student chooses the role to log in as, and the chat part logs in with that role's chat id. */
    @Test
    public void oneWhoIsStaffAndStudentChoosesTheRole() throws Exception {
        Activity screen = login("13900000002", "staff123", null);
        TextView student = ShadowDialog.getLatestDialog().findViewById(R.id.cancel);
        assertEquals("学员", student.getText().toString());
        student.performClick();
        screen = Start.follow(screen, TabMainIndexAct.class);
        assertEquals("首页", tabs(screen).get(0));
        assertEquals("300004", MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        Activity screen = login("13800000001", "teacher123", null);
        assertTrue(screen instanceof LoginIndexAct);
        assertEquals("密码错误", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    /** For staff, the next launch goes straight to the staff's main screen. */
    @Test
    public void aSavedLoginStartsStraightIntoTheMainScreen() throws Exception {
        login("13900000001", "teacher123", TabMainIndexAct.class);
        assertEquals("消息", tabs(relaunch()).get(0));
    }

    /** For a student, the next launch logs in again with the saved password and opens the student's tabs. */
    @Test
    public void aStudentsSavedLoginStartsIntoTheStudentsTabs() throws Exception {
        login("13800000001", "student123", TabMainIndexAct.class);
        assertEquals("首页", tabs(relaunch()).get(0));
    }

    /** At the next launch after the role chooser, 李干事, who chose 学员, comes back as the student. */
    @Test
    public void oneWhoIsBothStartsAgainInTheRoleChosen() throws Exception {
        Activity screen = login("13900000002", "staff123", null);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        Start.follow(screen, TabMainIndexAct.class);
        assertEquals("首页", tabs(relaunch()).get(0));
    }

    /** 学校位置 marks the school on the map with the name of the school the app is for. */
    @Test
    public void theSchoolsPlaceIsMarkedWithItsName() throws Exception {
        Activity main = login("13800000001", "student123", TabMainIndexAct.class);
        SchoolLogin.row(main, "学校位置").performClick();
        Activity map = Start.follow(main, HomeSchoolLocationAct.class);
        SchoolLogin.settle();
        Field markers = AMap.class.getDeclaredField("markers");
        markers.setAccessible(true);
        Object marker = ((List<?>) markers.get(((MapView) map.findViewById(R.id.mapview)).getMap())).get(0);
        Field title = marker.getClass().getDeclaredField("title");
        title.setAccessible(true);
        assertEquals("市委党校", title.get(marker));
    }

    /** Launches the launcher again, as a person does the next day; a saved login goes on to the main screen. */
    private static Activity relaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = Start.follow(Start.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                TabMainIndexAct.class);
        assertTrue(screen instanceof TabMainIndexAct);
        return screen;
    }
}
