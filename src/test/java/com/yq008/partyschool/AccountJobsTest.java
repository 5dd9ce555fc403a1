/*
 * Runs whole account flows of the app under Robolectric, driving real screens by taps and typed
 * text while a school server and chat servers answer over sockets in this process. The servers
 * start once per class. Each test launches the app through open(), which points the HOME_DOMAIN
 * metadata at the school server, then reaches its screen through login, enter and submitIn, with
 * Start.follow giving each next screen. settle and the polling loops let background replies run on
 * the main looper, and results are read back from the school's database through SchoolLogin.store.
 */
package com.yq008.partyschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovan.rainbowchat.ChatMessagingTest;
import com.renvovan.rainbowchat.MyApplication;
import com.renvovan.rainbowchat.logic.chat_group.GroupChattingActivity;
import com.renvovan.rainbowchat.http.logic.dto.OfflineMsgDTO;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.yq008.basepro.applib.imagepicker.ui.ImageCropActivity;
import com.yq008.basepro.applib.imagepicker.ui.ImageGridActivity;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.common.ui.ScanCodeLoginAct;
import com.yq008.partyschool.base.ui.student.home.scancode.ScanCodeAct;
import com.yq008.partyschool.base.ui.worker.office.detail.sign.SignDetail;
import com.yq008.partyschool.base.ui.common.ui.assistant.AssistantIndexAct;
import com.yq008.partyschool.base.ui.common.ui.dialog.CommonHintDialog;
import com.yq008.partyschool.base.ui.dialog.WebDialog;
import com.yq008.partyschool.base.ui.launch.SplashAct;
import com.yq008.partyschool.base.constant.Extra;
import com.yq008.partyschool.base.constant.WebUrl;
import com.yq008.partyschool.base.ui.common.ui.web.WebJsAct;
import com.yq008.partyschool.base.ui.login.LoginClassListAct;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.ui.login.LoginInfomationEthnicGroupAct;
import com.yq008.partyschool.base.ui.login.LoginInformationEntryAct;
import com.yq008.partyschool.base.ui.MsgDialogAct;
import com.yq008.partyschool.base.utils.SchoolLogin;
import com.yq008.partyschool.base.utils.SchoolLogin.DevicePictures;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import imserver.ChatServer;
import imserver.RestServer;
import net.x52im.mobileimsdk.server.protocal.Protocal;
import standin.school.SchoolServer;

/** The account jobs of both roles, from the launcher on, against the stand-in school and IM servers in this process. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApp.class)
public class AccountJobsTest {
    /**
     * Shared by every test in the class, and its database persists between them, so tests that
     * change shared rows undo the change in a finally block.
     */
    private static SchoolServer school;

    @BeforeClass
    public static void startServers() throws Exception {
        // The chat servers start only when the port property is unset, so within one JVM they
        // start once and later runs reuse them. Port 0 takes a free port, and the ports actually
        // bound are published as system properties.
        if (System.getProperty("rainbowchat.im_server_port") == null) {
            ChatServer chat = new ChatServer();
            System.setProperty("rainbowchat.im_server_port", String.valueOf(chat.serveIm(0)));
            RestServer rest = new RestServer(chat, Files.createTempDirectory("imserver").toString());
            System.setProperty("rainbowchat.http_server_port", String.valueOf(rest.serve(0).getAddress().getPort()));
        }
        // Serves the school's data from files under stubs/standin/school, keeps uploads in a fresh
        // temp directory, and listens on a free port.
        school = new SchoolServer(Paths.get("stubs/standin/school"), Files.createTempDirectory("uploads")).start(0);
    }

    /** Launches the app with the hub at the stand-in and goes past the guide to the login screen. */
    private static Activity open() throws Exception {
        // Rewrites the HOME_DOMAIN metadata in the package info that Robolectric holds, so the
        // launched app addresses the school server's url.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString("HOME_DOMAIN", school.url());
        // The launcher intent opens SplashAct, which leads to the guide; closing the guide leads
        // to the login screen.
        Activity guide = Start.follow(Start.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())),
                SplashAct.class);
        return Start.follow(Start.closeGuide(guide), LoginIndexAct.class);
    }

    /** Logs in on the login screen, as a person does. */
    private static Activity login(String phone, String password) throws Exception {
        return login(open(), phone, password);
    }

    /**
     * The password field is filled before the click, and the main screen is followed to, so a
     * rejected login fails here.
     */
    private static Activity login(Activity screen, String phone, String password) throws Exception {
        ((TextView) screen.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) screen.findViewById(R.id.et_pwd)).setText(password);
        screen.findViewById(R.id.btn_login).performClick();
        return Start.follow(screen, TabMainIndexAct.class);
    }

    /** The main screen's tab of the index given, shown. */
    private static void showTab(Activity main, int index) {
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(index);
        // Idling lets the pager create and attach the fragment of the newly selected page before
        // anything is tapped on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 忘记密码 on the login screen opens the school's password-reset page. */
    @Test
    public void aForgottenPasswordOpensTheResetPage() throws Exception {
        Activity screen = open();
        screen.findViewById(R.id.btn_changepass).performClick();
        Activity reset = Start.follow(screen, WebJsAct.class);
        // The reset page reaches WebJsAct as its "url" extra.
        assertEquals(WebUrl.WEB_FORGETPASSWORD, reset.getIntent().getStringExtra("url"));
    }

    /** A student the school imported signs up with the texted code, confirms the data with a class, and logs in. */
    @Test
    public void anImportedStudentSignsUpAndLogsIn() throws Exception {
        // Gives the imported student a stored photo path before sign-up starts.
        SchoolLogin.store(school).update("UPDATE student SET s_pic = '/Uploads/photo/student1.png' WHERE s_id = 3");
        Activity entry = enter("13800000003");
        // Confirms the dialog that offers the school's imported data; after settling, the name
        // field holds the imported record's name.
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        settle();
        assertEquals("赵学员", ((TextView) entry.findViewById(R.id.etName)).getText().toString());
        // Tapping one sex and then the other shows that the choice can be changed. The database
        // keeps 1, the value of the last tap, 男.
        SchoolLogin.tap(entry.getWindow().getDecorView(), "女");
        SchoolLogin.tap(entry.getWindow().getDecorView(), "男");
        Activity screen = submitIn(entry);
        assertEquals("1", SchoolLogin.store(school).row("SELECT s_sex FROM student WHERE s_id = 3").get("s_sex"));
        // Logs in with the password that enter() set during sign-up.
        assertTrue(login(screen, "13800000003", "secret88") instanceof TabMainIndexAct);
    }

    /**
     * A new student enters his own details, with a picked photo, and logs in, chatting under a chat id of his own;
     * his class's group knows him: 班级群 opens it by its name, and his line reaches 刘学员 under his name.
     */
    @Test
    public void aNewStudentEntersHisDetailsAndChatsAsHimself() throws Exception {
        // Writes a real 40 by 30 PNG into the external files directory so the picker and the
        // cropper have a decodable image.
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A media row pointing at that file, with its name, path, size, width, height, type and a
        // time. Registering DevicePictures under the MediaStore authority makes the image picker
        // list it.
        DevicePictures.rows.addRow(new Object[] {photo.getName(), photo.getPath(), photo.length(), 40, 30, "image/png", 1000L});
        Robolectric.setupContentProvider(DevicePictures.class, MediaStore.AUTHORITY);
        Activity entry = enter("13800000021");
        entry.findViewById(R.id.img_headPortrait).performClick();
        Activity picker = Start.follow(entry, ImageGridActivity.class);
        ((GridView) SchoolLogin.first(picker.getWindow().getDecorView(), GridView.class)).performItemClick(null, 1, 1);
        Activity crop = Start.follow(picker, ImageCropActivity.class);
        SchoolLogin.tap(crop.getWindow().getDecorView(), "完成");
        entry = Start.follow(crop, LoginInformationEntryAct.class);
        ((TextView) entry.findViewById(R.id.etName)).setText("孙建国");
        SchoolLogin.tap(entry.getWindow().getDecorView(), "请选择您的出生年月日");
        // OK accepts the date picker's preset date.
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        entry.findViewById(R.id.etEthnic).performClick();
        Activity ethnic = Start.follow(entry, LoginInfomationEthnicGroupAct.class);
        SchoolLogin.row(ethnic, "汉族").performClick();
        entry = Start.follow(ethnic, LoginInformationEntryAct.class);
        ((TextView) entry.findViewById(R.id.et_unit)).setText("区商务委");
        ((TextView) entry.findViewById(R.id.etPosition)).setText("科员");
        // The school assigns the new student's s_id, and the chat client then logs in as 300000
        // plus that id; an s_id of 21, for example, gives the chat id 300021.
        Activity main = login(submitIn(entry), "13800000021", "secret88");
        assertTrue(main instanceof TabMainIndexAct);
        Number id = (Number) SchoolLogin.store(school).row("SELECT s_id FROM student WHERE s_tel = '13800000021'").get("s_id");
        assertEquals(String.valueOf(300000 + id.intValue()), MyApplication.getInstance2().getIMClientManager().getLocalUserInfo().getUser_uid());
        SchoolLogin.tap(main.getWindow().getDecorView(), "通讯录");
        SchoolLogin.tap(main.getWindow().getDecorView(), "班级群");
        Activity group = Start.follow(main, GroupChattingActivity.class);
        assertNotNull(SchoolLogin.row(group, "2026年春季主体班"));
        ((TextView) group.findViewById(com.renvovan.rainbowchat.R.id.multi_chatting_list_view_msgEdit)).setText("大家好");
        group.findViewById(com.renvovan.rainbowchat.R.id.multi_chatting_list_view_sendBtn).performClick();
        // Reads, as chat user 300002, the offline messages the REST server holds, and retries
        // through ChatMessagingTest.await until one has arrived. The sender's nickname must be the
        // name entered at sign-up.
        List<OfflineMsgDTO> toClassmate = new ArrayList<>();
        ChatMessagingTest.await(() -> toClassmate.addAll(HttpRestHelper.parseGetOfflineChatMessagesFromServer((String)
                HttpRestHelper.submitGetOfflineChatMessagesToServer("300002", null).getReturnValue())));
        assertEquals("孙建国: 大家好", toClassmate.get(0).getNickName() + ": " + toClassmate.get(0).getMsg_content());
    }

    /** The last step of 学员信息录入: 2026年春季主体班 picked from the class list, then 提交; gives the login screen it goes back to. */
    private static Activity submitIn(Activity entry) throws Exception {
        // Picks the class on LoginClassListAct, returns to the entry screen, and submits; the app
        // then goes back to the login screen, which is returned for the next login.
        SchoolLogin.tap(entry.getWindow().getDecorView(), "请选择所属班级");
        Activity classes = Start.follow(entry, LoginClassListAct.class);
        SchoolLogin.row(classes, "2026年春季主体班").performClick();
        entry = Start.follow(classes, LoginInformationEntryAct.class);
        SchoolLogin.tap(entry.getWindow().getDecorView(), "提交");
        return Start.follow(entry, LoginIndexAct.class);
    }

    /** The first step of 学员信息录入: the phone, its texted code and the password twice, then 下一步. */
    private static Activity enter(String phone) throws Exception {
        // Requests a texted code, then reads that code from the school's sms_code table instead of
        // a phone. settle() comes first so the request has landed before the read.
        Activity screen = open();
        screen.findViewById(R.id.btn_studentInputInfo).performClick();
        Activity entry = Start.follow(screen, LoginInformationEntryAct.class);
        ((TextView) entry.findViewById(R.id.et_phone)).setText(phone);
        entry.findViewById(R.id.tv_verify).performClick();
        settle();
        ((TextView) entry.findViewById(R.id.et_verify)).setText((String) SchoolLogin.store(school)
                .row("SELECT code FROM sms_code WHERE phone = ?", phone).get("code"));
        ((TextView) entry.findViewById(R.id.et_password)).setText("secret88");
        ((TextView) entry.findViewById(R.id.et_password_twice)).setText("secret88");
        // After 下一步 the entry screen stays in place, so the same activity is returned for the next
        // steps.
        entry.findViewById(R.id.btn_next).performClick();
        settle();
        return entry;
    }

    /** 王老师 scans the back end's login code from the "+" of the 消息 tab, and the back end is logged in as him. */
    @Test
    public void aWebLoginIsConfirmedByItsScannedCode() throws Exception {
        // He answers the main screen's request for permissions first, as its dialog comes before the screen.
        Activity main = Start.follow(login("13900000001", "teacher123"), null);
        ((TabMainIndexAct) main).titleBar.getRightImageView().performClick();
        // The "+" opens a popup window, not a dialog, so its content view is found through the
        // application's latest popup.
        SchoolLogin.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "扫一扫");
        Activity scanner = Start.follow(main, ScanCodeAct.class);
        // Feeds the scanner the text of a login code: type login, an ip and the code value that
        // the back end waits on.
        SchoolLogin.scan(scanner, school.url() + "/qr?type=login&ip=127.0.0.1&login=b7d4e6f0");
        Activity confirm = Start.follow(scanner, ScanCodeLoginAct.class);
        SchoolLogin.tap(confirm.getWindow().getDecorView(), "登录");
        settle();
        // Once confirmed, the qr_login row for that code holds the user's id and type; CONCAT
        // joins them as "1 2".
        assertEquals("1 2", SchoolLogin.store(school).row("SELECT CONCAT(user_id, ' ', user_type) AS who FROM qr_login"
                + " WHERE qr_code = 'b7d4e6f0'").get("who"));
    }

    /** The same staff member logging in on another phone signs this one out, to the login screen. */
    @Test
    public void loggingInElsewhereSignsThisPhoneOut() throws Exception {
        Activity main = login("13900000001", "teacher123");
        // Opens a popup from the circle tab's title bar, so the final window check has a popup
        // that must have closed.
        SchoolLogin.tap(main.getWindow().getDecorView(), "党校圈");
        main.findViewById(R.id.iv_title_right).performClick();
        // Logs in over REST as chat user 200001 to get a fresh token, the one a second phone would
        // present.
        JsonObject account = new JsonObject();
        com.eva.framework.dto.LoginInfo2 info = new com.eva.framework.dto.LoginInfo2();
        info.setLoginName("200001");
        info.setLoginPsw("13900000001");
        String authed = JsonParser.parseString((String) HttpRestHelper.submitLoginToServer(info).getReturnValue())
                .getAsJsonObject().get("authed_info").getAsString();
        account.addProperty("loginUserId", "200001");
        account.addProperty("loginToken", HttpRestHelper.parseLoginFromServer(authed).getToken());
        // A raw socket plays the other phone: it sends one LOGIN line, ended by a newline, for the
        // same user id and token. The IM server then pushes the already-logged-in notice to this
        // app.
        try (Socket otherPhone = new Socket("127.0.0.1", com.renvovan.rainbowchat.MyApplication.IM_SERVER_PORT)) {
            Writer out = new OutputStreamWriter(otherPhone.getOutputStream(), StandardCharsets.UTF_8);
            out.write(new Protocal(Protocal.LOGIN, account.toString(), "200001", "0", false, null, 0).toLine() + "\n");
            out.flush();
            Activity notice = Start.follow(main, MsgDialogAct.class);
            assertEquals("您的帐号已在其它地方登录", ((TextView) notice.findViewById(R.id.tv_dialog_msg)).getText().toString());
            SchoolLogin.tap(notice.getWindow().getDecorView(), "确定");
            Activity signedOut = Start.follow(notice, LoginIndexAct.class);
            assertTrue(signedOut instanceof LoginIndexAct);
            // The main screen's "+" popup went with it: the login screen alone shows.
            assertEquals(Collections.singletonList(signedOut.getWindow().getDecorView()),
                    WindowManagerGlobal.getInstance().getWindowViews().stream().filter(View::isShown).collect(Collectors.toList()));
        }
    }

    /** A student logs out from the personal tab, after confirming it, to the login screen; the stay-logged-in is gone. */
    @Test
    public void aStudentLogsOut() throws Exception {
        Activity main = login("13800000001", "student123");
        SchoolLogin.tap(main.getWindow().getDecorView(), "个人中心");
        SchoolLogin.tap(main.getWindow().getDecorView(), "退出登录");
        // Confirms the logout dialog with 是; the main screen then hands over to the login screen.
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是");
        assertTrue(Start.follow(main, LoginIndexAct.class) instanceof LoginIndexAct);
        // The stored user is no longer marked as logged in, so the next launch does not skip the
        // login screen.
        assertFalse(UserHelper.getInstance().get().isLogin);
    }

    /** The update check says the app is the latest; once the school publishes a newer one, it is downloaded and installed. */
    @Test
    public void theUpdateCheckOffersANewerVersion() throws Exception {
        Activity main = login("13800000001", "student123");
        // Switches the pager directly to tab index 4, which holds 检查更新.
        showTab(main, 4);
        SchoolLogin.tap(main.getWindow().getDecorView(), "检查更新");
        settle();
        // With no newer row yet, the check answers only with a toast.
        assertTrue(ShadowToast.showedToast("已是最新版本"));
        // The download's folder, kept from the first test of this process: each test has its own external storage.
        Extra.saveApkPath = Environment.getExternalStorageDirectory() + File.separator + "apk" + File.separator;
        // Publishes version code 58 for plat 2. mustUpdate is quoted so the database keeps its
        // mixed case, and '0' marks the update as optional.
        SchoolLogin.store(school).insert("INSERT INTO app_version (s_id, plat, version_code, version_name, ed_link, \"mustUpdate\","
                + " content) VALUES (1, 2, 58, '1.5.8', '/Uploads/app/partyschool-1.5.8.apk', '0', '新增会议管理。')");
        // The finally block removes the row, so later tests see the app as current again.
        try {
            SchoolLogin.tap(main.getWindow().getDecorView(), "检查更新");
            settle();
            assertEquals("发现新版本1.5.8\n新增会议管理。",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hinttv)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            settle();
            // Off Wi-Fi the download asks first; once downloaded, the new version goes to the package installer.
            assertEquals("当前非WIFI状态，确认下载？",
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.hinttv)).getText().toString());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
            // Polls up to 100 rounds of 100 ms, about ten seconds, until the download has finished
            // and the install prompt, a CommonHintDialog, is the latest dialog.
            for (int round = 0; round < 100 && !(ShadowDialog.getLatestDialog() instanceof CommonHintDialog); round++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The install prompt stands on its own panel, not on the dimmed screen, and its text reads on it.
            Dialog prompt = ShadowDialog.getLatestDialog();
            // The prompt's first content child must carry a fully opaque color background; alpha
            // 255 means it hides the dimmed screen behind it.
            ColorDrawable panel = (ColorDrawable) ((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0).getBackground();
            assertTrue(panel != null && panel.getAlpha() == 255);
            int text = ((TextView) prompt.findViewById(R.id.tv_content)).getCurrentTextColor();
            // Luminance runs from 0 to 1, so a gap over 0.5 needs, for example, a white panel at
            // 1.0 with text below 0.5.
            assertTrue(Math.abs(Color.luminance(panel.getColor()) - Color.luminance(text)) > 0.5);
            prompt.findViewById(R.id.btn_right).performClick();
            // Earlier activity starts recorded in this process are skipped until the ACTION_VIEW
            // intent appears.
            Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (!Intent.ACTION_VIEW.equals(install.getAction())) {
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertTrue(install.getData().getPath().endsWith("/partyschool-1.5.8.apk"));
        } finally {
            SchoolLogin.store(school).update("DELETE FROM app_version WHERE version_code = 58");
        }
    }

    /** The school's pushed popup shows after login, and its details open in the web screen. */
    @Test
    public void thePushedPopupOpensItsDetails() throws Exception {
        // Turns the popup on for u_type 2 and points both its page and its statistics link at
        // about.html.
        SchoolLogin.store(school).update("UPDATE push_dialog SET isshow = 1, url = ?, statistics_url = ? WHERE u_type = 2",
                school.url() + "/about.html", school.url() + "/about.html");
        try {
            Activity main = login("13900000001", "teacher123");
            settle();
            Dialog popup = null;
            // Keeps the last WebDialog among the dialogs shown, so other dialogs shown at login do
            // not matter.
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                popup = shown instanceof WebDialog ? shown : popup;
            }
            assertTrue(popup.isShowing());
            findButton(popup, "查看详情").performClick();
            Activity details = Start.follow(main, WebJsAct.class);
            assertEquals(school.url() + "/about.html", details.getIntent().getStringExtra("url"));
            // Opening the details also dismisses the popup.
            assertFalse(popup.isShowing());
        } finally {
            SchoolLogin.store(school).update("UPDATE push_dialog SET isshow = 0, url = '', statistics_url = ''");
        }
    }

    /** A tapped push notification of the assistant's messages opens them. */
    @Test
    public void aTappedNotificationOpensTheAssistantsMessages() throws Exception {
        Activity main = login("13900000001", "teacher123");
        // Sends the push library's notification-opened broadcast, limited by category to this
        // package, with type 1 and a title in its extra JSON.
        main.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"1\",\"title\":\"党校小助手\"}"));
        Activity messages = Start.follow(main, AssistantIndexAct.class);
        assertEquals("党校小助手", ((AssistantIndexAct) messages).pageTitle);
    }

    /** A tapped push of a meeting to sign for opens the meeting's sign detail: its time and who called it. */
    @Test
    public void aTappedTeamPushOpensTheMeetingToSignFor() throws Exception {
        Activity main = login("13900000001", "teacher123");
        // Type 3 with team id and type fields names a meeting; the app opens its SignDetail.
        main.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(main.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":\"3\",\"team_id\":\"2\",\"team_type\":\"1\",\"team_typeFlag\":\"1\"}"));
        Activity detail = Start.follow(main, SignDetail.class);
        settle();
        // The screen's text is the assertion message, so a failure shows what was actually on the
        // screen.
        assertTrue(Start.texts(detail), Start.texts(detail).contains("2025-12-20 01:00 - 2025-12-20 04:00\n   李干事"));
    }

    /** When the app goes to the background, the time it was used is reported to the school. */
    @Test
    public void theUsageTimeIsReportedInTheBackground() throws Exception {
        Activity main = login("13900000001", "teacher123");
        // The process is reported as cached, so when the main screen pauses and stops, the app
        // finds itself in the background and sends its usage report.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(main.getPackageName(), 1, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
        settle();
        // The report lands as an active_stat row for user 1 of type 2.
        assertNotNull(SchoolLogin.store(school).row("SELECT * FROM active_stat WHERE u_id = '1' AND u_type = '2'"));
    }

    /** A student holds the registered card to the phone and is signed in to the class. */
    @Test
    public void aStudentSignsInByCard() throws Exception {
        Activity main = login("13800000001", "student123");
        // Clears the student's earlier sign rows so the check below can only find this sign-in.
        SchoolLogin.store(school).update("DELETE FROM class_sign WHERE s_id = 1");
        // A discovered-tag intent carrying the card's four id bytes, delivered to the running main
        // screen through onNewIntent.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, new Intent(NfcAdapter.ACTION_TAG_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_ID, new byte[] {(byte) 0xDE, (byte) 0xAD, (byte) 0xBE, (byte) 0xEF}));
        settle();
        assertEquals("签到成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        // The recorded sign-in way is NFC.
        assertEquals("NFC", SchoolLogin.store(school).row("SELECT way FROM class_sign WHERE s_id = 1").get("way"));
    }

    /**
     * Returns the first view in the dialog's window whose text matches; when none matches, get(0)
     * throws IndexOutOfBoundsException.
     */
    private static android.view.View findButton(Dialog dialog, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Ten rounds of a 100 ms sleep followed by a main-looper idle, about one second in all. This
     * lets network replies from other threads post back and run their main-thread work.
     */
    private static void settle() throws InterruptedException {
        for (int round = 0; round < 10; round++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
