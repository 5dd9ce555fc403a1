/*
 * Drives the school server's JSON calls the way the app's screens send them. Each call is a
 * ParamsString named after the call, signed with HttpHelper.getSignParams and queued on
 * HttpHelper. The send method then idles Robolectric's main looper until a callback leaves the
 * answer, for at most ten seconds. A new server is started for each test, reading from the stubs
 * directory and writing uploads to a temporary directory. The tests cover the hub's launch lookup,
 * login for both roles, the menus per role, sign-up by texted code and QR sign-in.
 */
package standin.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.yq008.basepro.App;
import com.yq008.basepro.http.RequestMethod;
import com.yq008.basepro.http.extra.HttpHelper;
import com.yq008.basepro.http.extra.listener.HttpCallBack;
import com.yq008.basepro.http.extra.request.MyJsonObject;
import com.yq008.basepro.http.extra.request.ParamsString;
import com.yq008.basepro.http.rest.JsonObjectRequest;
import com.yq008.basepro.util.MD5Helper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Launch, login and the home menus against the stand-in school server, through the app's own request path
 * (ParamsString signed by HttpHelper, as LaunchAct and LoginIndexAct send them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class LaunchLoginHomeTest {
    private SchoolServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 leaves the port choice to the server, so addresses are always built from
        // server.url().
        server = new SchoolServer(Paths.get("stubs/standin/school"), Files.createTempDirectory("uploads")).start(0);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void launchAsksTheHubForTheSchoolServer() throws Exception {
        ParamsString ps = new ParamsString("getSchoolMsg");
        ps.add("s_id", "1");
        // The hub's answer hands back this server's own address as s_serverurl.
        MyJsonObject answer = send("/index.php" + "/Home/index", ps);
        assertTrue(answer.isSuccess());
        assertEquals(server.url(), answer.getJsonDataObject().getString("s_serverurl"));

        // An unknown call name fails, and its message names the call.
        MyJsonObject unknown = send("/index.php/Home/Index", new ParamsString("noSuchCall"));
        assertFalse(unknown.isSuccess());
        assertTrue(unknown.getMsg().contains("noSuchCall"));
    }

    @Test
    public void loginLetsTheSeededStudentAndStaffInWithTheirPasswordOnly() throws Exception {
        JSONObject student = login("13800000001", "student123").getJsonDataObject();
        // A student login has a null personnel part, and a staff login a null student part.
        assertTrue(student.isNull("personnel"));
        assertEquals(1, student.getJSONObject("student").getInt("status"));
        assertEquals("1", student.getJSONObject("student").getJSONObject("data").getString("s_id"));

        JSONObject staff = login("13900000001", "teacher123").getJsonDataObject();
        assertTrue(staff.isNull("student"));
        JSONObject personnel = staff.getJSONObject("personnel").getJSONObject("data");
        assertEquals(1, personnel.getInt("p_isbzr"));
        // LaunchAct logs in again by itself with the p_pwd it kept.
        ParamsString again = new ParamsString("loginNew");
        again.add("phone", "13900000001");
        again.add("password", personnel.getString("p_pwd"));
        again.add("pwd", MD5Helper.getInstance().convertToMD5("NewLogin" + personnel.getString("p_pwd")));
        assertEquals("1", send(STUDENT, again).getJsonDataObject().getJSONObject("personnel").getString("status"));

        // The right phone with the wrong password fails with a message, and an unknown phone fails
        // too.
        MyJsonObject wrong = login("13800000001", "teacher123");
        assertFalse(wrong.isSuccess());
        assertEquals("密码错误", wrong.getMsg());
        assertFalse(login("13700000000", "student123").isSuccess());
    }

    @Test
    public void theHomeMenusAreThoseOfTheRole() throws Exception {
        ParamsString hub = new ParamsString("stuAppIndex");
        hub.add("s_id", "1");
        hub.add("type", "1");
        // Asking the hub with type 1 gives the student tiles as one flat list keyed by sa_name.
        List<String> studentTiles = names(send("/index.php/Home/Index", hub).getJsonDataArray(), "sa_name");
        assertTrue(studentTiles.contains("课程安排"));
        assertFalse(studentTiles.contains("公文管理"));

        // Flattening each group's "son" list must give the hub's list in the same order, since
        // assertEquals compares lists element by element.
        List<String> grouped = new ArrayList<>();
        JSONArray groups = appIndex("1", "1");
        for (int i = 0; i < groups.length(); i++) {
            grouped.addAll(names(groups.getJSONObject(i).getJSONArray("son"), "pa_name"));
        }
        assertEquals(studentTiles, grouped);

        // Staff 1 is a head teacher: the staff menu without the tiles kept for admins.
        List<String> staffTiles = new ArrayList<>();
        groups = appIndex("2", "1");
        for (int i = 0; i < groups.length(); i++) {
            staffTiles.addAll(names(groups.getJSONObject(i).getJSONArray("son"), "pa_name"));
        }
        assertTrue(staffTiles.contains("公文管理"));
        assertTrue(staffTiles.contains("考核鉴定"));
        assertFalse(staffTiles.contains("统计数据"));
        assertFalse(staffTiles.contains("在线考试"));
    }

    @Test
    public void aStudentTheSchoolImportedSignsUpWithTheTextedCodeAndLogsIn() throws Exception {
        ParamsString code = new ParamsString("code");
        code.add("phone", "13800000003");
        assertTrue(send(STUDENT, code).isSuccess());
        // The texted code is read straight from the sms_code table.
        String texted = (String) server.store.row("SELECT code FROM sms_code WHERE phone = ?", "13800000003").get("code");
        // Before sign-up, the imported student cannot log in with the chosen password.
        assertFalse(login("13800000003", "secret88").isSuccess());

        ParamsString check = new ParamsString("checkCode");
        check.add("phone", "13800000003");
        check.add("code_num", texted);
        check.add("type", "register");
        // With type register, checkCode answers with the imported student's record, whose s_id the
        // sign-up reuses.
        JSONObject imported = send(STUDENT, check).getJsonDataObject();
        assertEquals("3", imported.getString("s_id"));

        ParamsString add = new ParamsString("studentAdd");
        add.add("s_tel", "13800000003");
        // The password is sent already in its stored form.
        add.add("s_pwd", encrypted("secret88"));
        add.add("s_name", imported.getString("s_name"));
        add.add("birthday", imported.getString("s_birthday"));
        add.add("c_id", "1");
        add.add("s_id", imported.getString("s_id"));
        assertTrue(send(STUDENT, add).isSuccess());

        JSONObject student = login("13800000003", "secret88").getJsonDataObject().getJSONObject("student").getJSONObject("data");
        assertEquals("1", student.getString("c_id"));
        // Sending the same sign-up again is refused.
        assertFalse(send(STUDENT, add).isSuccess());
    }

    @Test
    public void aQrSignInGivesItsPointsOncePerDay() throws Exception {
        // As TabHomeFragment sends it after a scan.
        ParamsString params = new ParamsString("qrCodeCheck");
        params.add("code", "KQ-C1-2026");
        params.add("id", "1");
        params.add("classid", "1");
        // The first scan of the day returns the awarded score and the meal record.
        JSONObject first = send(STUDENT, params).getJsonDataObject();
        assertEquals(2, first.getInt("score"));
        assertEquals("1", first.getJSONObject("meal").getString("ms_lunch"));
        MyJsonObject again = send(STUDENT, params);
        assertFalse(again.isSuccess());
        assertEquals("今天已经签到过了", again.getMsg());
        // The stored score reflects only the first scan, because the repeated one was refused
        // before awarding points.
        assertEquals(88, ((Number) server.store.row("SELECT s_score FROM student WHERE s_id = 1").get("s_score")).intValue());
    }

    /**
     * The student module's path, used for login and every student-side call.
     */
    private static final String STUDENT = "/index.php?m=Student&c=Index&a=index";

    /** loginNew as LoginIndexAct sends it. */
    private MyJsonObject login(String phone, String password) throws Exception {
        MD5Helper md5 = MD5Helper.getInstance();
        ParamsString params = new ParamsString("loginNew");
        params.add("phone", phone);
        // Sends two forms of one password: password is MD5("NewLogin" + MD5(MD5(p))) and pwd is
        // MD5("NewLogin" + MD5("YQ" + p)).
        params.add("password", md5.convertToMD5("NewLogin" + md5.convertToMD5(md5.convertToMD5(password))));
        params.add("pwd", md5.convertToMD5("NewLogin" + encrypted(password)));
        return send(STUDENT, params);
    }

    /** The stored form of a password, as User.getEncryptPassword makes it. */
    private static String encrypted(String password) {
        return MD5Helper.getInstance().convertToMD5("YQ" + password);
    }

    private JSONArray appIndex(String type, String id) throws Exception {
        ParamsString params = new ParamsString("appIndex");
        params.add("type", type);
        params.add("id", id);
        // Type "2" goes to the Teacher module, and any other type goes to the student path.
        return send(type.equals("2") ? "/index.php?m=Teacher&c=Index&a=index" : STUDENT, params).getJsonDataArray();
    }

    /**
     * Keeps array order, and gives an empty list for an empty array. getString throws if an item
     * lacks the key.
     */
    private static List<String> names(JSONArray items, String key) throws Exception {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            names.add(items.getJSONObject(i).getString(key));
        }
        return names;
    }

    /** Posts a call through HttpHelper's queue and waits for its answer on the main looper. */
    private MyJsonObject send(String path, ParamsString params) throws Exception {
        JsonObjectRequest request = new JsonObjectRequest(server.url() + path, RequestMethod.POST);
        request.add(HttpHelper.getInstance().getSignParams(params.value));
        // A one-element array lets the anonymous callback hand its result back to this method.
        MyJsonObject[] answer = new MyJsonObject[1];
        // Both callbacks keep the answer, so refused calls come back too and tests can assert that
        // isSuccess is false.
        HttpHelper.getInstance().add(0, request, new HttpCallBack<MyJsonObject>() {
            @Override
            public void onSucceed(int what, MyJsonObject json) {
                answer[0] = json;
            }

            @Override
            public void onFailed(int what, MyJsonObject json) {
                answer[0] = json;
            }
        });
        // Ten-second limit, counted on the wall clock.
        long end = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < end) {
            // Idling the main looper runs the queued callback. The short sleep gives the request
            // time to finish between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Fails with the call's parameters if no answer arrived before the deadline.
        assertTrue("no answer to " + params.value, answer[0] != null);
        return answer[0];
    }
}
