/*
 * Runs end-to-end chat tests under Robolectric: in-process IM and REST servers start once per JVM,
 * setUp wires a fresh IMClientManager and file managers into MyApplication by reflection, and
 * appLogin signs the app in through LoginHelper. A Peer logs in over REST and then speaks the
 * line-based Protocal format on a raw socket, so messages can flow both ways. The peer writes
 * packets while await polls the app's providers and idles the main looper until they are stored;
 * the app's replies are read back from the socket with next. setUp must run before appLogin, and
 * tearDown releases the client manager after each test.
 */
package com.renvovan.rainbowchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvovan.rainbowchat.im.dto.CMDBody4AddFriendRequest;
import com.renvovan.rainbowchat.im.dto.CMDBody4ProcessFriendRequest;
import com.renvovan.rainbowchat.im.dto.MsgBody4Friend;
import com.renvovan.rainbowchat.im.dto.MsgBody4Group;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;
import com.renvovan.rainbowchat.logic.chat_friend.FriendChattingActivity;
import com.renvovan.rainbowchat.logic.chat_friend.utils.MessageHelper;
import com.renvovan.rainbowchat.logic.chat_group.GroupChattingActivity;
import com.renvovan.rainbowchat.logic.alarm.AlarmsProvider;
import com.renvovan.rainbowchat.logic.alarm.meta.AlarmDto;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.launch.loginimpl.LoginHelper;
import com.renvovan.rainbowchat.logic.launch.loginimpl.OnLoginIMServerDialogProgress;
import com.renvovan.rainbowchat.network.http.bigfile.BigFileDownloadManager;
import com.renvovan.rainbowchat.network.http.bigfile.BigFileUploadManager;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;

import imserver.ChatServer;
import imserver.RestServer;
import net.x52im.mobileimsdk.server.protocal.Protocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * Chat through the stand-in IM/REST server: the app logs in as the school login does (LoginHelper), and a second
 * user, a bare protocol client, chats with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessagingTest {

    Activity activity;
    IMClientManager im;

    /** Starts the stand-in servers once per JVM and points the app's settings at them. */
    static synchronized void startServers() throws Exception {
        // The system property doubles as the once-per-JVM flag, and synchronized keeps two callers
        // from both passing this check and starting two server pairs.
        if (System.getProperty("rainbowchat.im_server_port") != null)
            return;
        ChatServer server = new ChatServer();
        RestServer rest = new RestServer(server, Files.createTempDirectory("imserver").toString());
        // Port 0 lets the OS pick a free port; serveIm returns the chosen one, which is published
        // as a system property for the app's settings.
        int imPort = server.serveIm(0);
        System.setProperty("rainbowchat.im_server_port", String.valueOf(imPort));
        System.setProperty("rainbowchat.http_server_port", String.valueOf(rest.serve(0).getAddress().getPort()));
        if (MyApplication.IM_SERVER_PORT != imPort) {
            // The settings were read before (with their defaults): serve there too.
            server.serveIm(MyApplication.IM_SERVER_PORT);
            // The port comes from the configured root URL, so the REST server also listens where
            // the app's HTTP calls go.
            rest.serve(new java.net.URL(MyApplication.HTTP_SERVER_ROOT_URL).getPort());
        }
    }

    @Before
    public void setUp() throws Exception {
        startServers();
        // Robolectric builds a plain Application from @Config, so MyApplication's own onCreate
        // never runs and its fields are filled in by hand below.
        Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // MyApplication.onCreate minus the crash reporter: the chat part's application object and its managers.
        im = new IMClientManager(app);
        set(null, "application", app);
        set(MyApplication.getInstance2(), "imClientManager", im);
        set(MyApplication.getInstance2(), "bigFileUploadManager", new BigFileUploadManager(app));
        set(MyApplication.getInstance2(), "bigFileDownloadManager", new BigFileDownloadManager(app));
        // The login progress dialog is a process-wide singleton bound to the first screen; each test has new screens.
        Field dialog = OnLoginIMServerDialogProgress.class.getDeclaredField("instance");
        dialog.setAccessible(true);
        // Clearing the static field makes the next login create its dialog for this test's
        // activity instead of an earlier, destroyed one.
        dialog.set(null, null);
        // The plain Activity is the context for login and for building the chat screens' intents.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Writes a declared MyApplication field: a null target writes a static field, otherwise the
     * instance passed in; a wrong name throws NoSuchFieldException.
     */
    private static void set(Object target, String field, Object value) throws Exception {
        Field f = MyApplication.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(target, value);
    }

    @After
    public void tearDown() {
        // Releases the manager built in setUp so no IM state carries into the next test.
        im.release();
    }

    /**
     * Polls for at most 10 seconds; each round idles the main looper so posted callbacks run, then
     * sleeps 10 ms to let network threads progress. Past the deadline, assertTrue fails the test
     * with "timed out".
     */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Logs the app in as the school's login screens do. */
    void appLogin(String chatId, String phone) throws InterruptedException {
        // The SDK is initialised before the login task, which needs it to reach the IM server.
        im.initMobileIMSDK();
        AtomicBoolean loggedIn = new AtomicBoolean();
        // The callback only flips loggedIn; await then drives the main looper until the task
        // reports back.
        new LoginHelper.Login$CheckUpdateAsyc(activity, LoginHelper.constructLoginInfo(activity, chatId, phone),
                null, (o, arg) -> loggedIn.set(true)).execute();
        await(loggedIn::get);
        // Checks that the login landed as the requested user, not just that the callback fired.
        assertEquals(chatId, im.getLocalUserInfo().getUser_uid());
    }

    /** A second user on its own link. */
    static class Peer implements AutoCloseable {
        /**
         * The socket, writer and reader share one connection; close shuts the socket.
         */
        final String uid;
        final Socket socket;
        final Writer out;
        final BufferedReader in;

        /**
         * Authenticates in two stages: the REST login returns JSON whose authed_info string holds
         * the token, and the token then goes in a LOGIN packet on the IM socket. Construction
         * blocks until a LOGIN_RESPONSE with data "0" arrives.
         */
        Peer(String uid, String phone) throws Exception {
            this.uid = uid;
            com.eva.framework.dto.LoginInfo2 login = new com.eva.framework.dto.LoginInfo2();
            login.setLoginName(uid);
            login.setLoginPsw(phone);
            String authed = JsonParser.parseString((String) HttpRestHelper.submitLoginToServer(login).getReturnValue())
                    .getAsJsonObject().get("authed_info").getAsString();
            String token = HttpRestHelper.parseLoginFromServer(authed).getToken();
            // startServers guarantees a listener on this port even when the settings kept their
            // defaults.
            socket = new Socket("127.0.0.1", MyApplication.IM_SERVER_PORT);
            out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            JsonObject l = new JsonObject();
            l.addProperty("loginUserId", uid);
            l.addProperty("loginToken", token);
            // Addressed to "0" with QoS off and no fingerprint, so no ACK is expected for the
            // login itself.
            send(new Protocal(Protocal.LOGIN, l.toString(), uid, "0", false, null, 0));
            assertEquals("0", next(Protocal.LOGIN_RESPONSE).dataContent);
        }

        void send(Protocal p) throws Exception {
            // One packet per line, read back by next with readLine; the flush puts it on the wire
            // at once.
            out.write(p.toLine() + "\n");
            out.flush();
        }

        void sendGroupText(String gid, String text) throws Exception {
            // The sender's display name "peer " + uid is what the group test later finds on the
            // app side.
            String body = MsgBody4Group.constructGroupChatMsgBody(0, uid, "peer " + uid, gid, text).toString();
            // QoS is on with a fresh fingerprint, so an ACK comes back, which the tests wait on
            // with next(ACK).
            send(new Protocal(Protocal.DATA, body, uid, "0", true, Protocal.genFingerPrint(), 44));
        }

        void sendText(String to, String text) throws Exception {
            String body = MsgBody4Friend.constructFriendChatMsgBody(uid, to, text, 0).toString();
            send(new Protocal(Protocal.DATA, body, uid, to, true, Protocal.genFingerPrint(), 3));
        }

        /** The next packet of the type; the server's notices of friends coming and going are passed over. */
        Protocal next(int type) throws Exception {
            // The read timeout makes a missing packet fail the test with a socket timeout instead
            // of hanging.
            socket.setSoTimeout(10000);
            // Returns null once fromLine yields null.
            for (Protocal p; (p = Protocal.fromLine(in.readLine())) != null; )
                if (p.type == type && !(p.type == Protocal.DATA && "0".equals(p.from) && (p.typeu == 1 || p.typeu == 2)))
                    return p;
            return null;
        }

        @Override
        public void close() throws Exception {
            socket.close();
        }
    }

    @Test
    public void twoLoggedInUsersExchangeATextMessage() throws Exception {
        // The app logs in first so the peer's text is delivered live rather than fetched as
        // offline.
        appLogin("1002", "13800000002");
        try (Peer peer = new Peer("1001", "13800000001")) {
            peer.sendText("1002", "hello from 1001");

            // The app's ChatMessageEventListener gets it, fetches the unknown sender's profile and stores it.
            List<Message> withPeer = im.getMessagesProvider().getMessages(activity, "1001").getDataList();
            // The list is fetched once and its size polled, so the test depends on the provider
            // adding to that same list.
            await(() -> withPeer.size() == 1);
            assertEquals("hello from 1001", withPeer.get(0).getText());
            assertFalse(withPeer.get(0).isOutgoing());
            assertNotNull(im.getFriendsListProvider().getFriendInfoByUid("1001"));
            // One unread flag counts the single incoming message.
            assertEquals(1, im.getAlarmsProvider().getTotalFlagNum());

            // The reply goes out from the chat screen, opened as the contact lists open it.
            Activity chat = Robolectric.buildActivity(FriendChattingActivity.class,
                    IntentFactory.createChatIntent(activity, "1001", "1002", "1001", null)).setup().get();
            ((EditText) chat.findViewById(R.id.chatting_list_view_msgEdit)).setText("hi 1001");
            chat.findViewById(R.id.chatting_list_view_sendBtn).performClick();
            Protocal got = peer.next(Protocal.DATA);
            // 3 is the same typeu that Peer.sendText uses for friend text.
            assertEquals(3, got.typeu);
            assertEquals("1002", got.from);
            MsgBodyRoot body = MsgBodyRoot.parseFromSender(got.dataContent);
            assertEquals("hi 1001", body.getM());
            assertEquals("1001", body.getT());
            // The app stores its own copy, so the reply becomes the second entry.
            await(() -> withPeer.size() == 2);
            assertTrue(withPeer.get(1).isOutgoing());
        }
    }

    @Test
    public void aMessageToAnOfflineUserArrivesThroughTheOfflineFetchOnLogin() throws Exception {
        try (Peer peer = new Peer("2001", "13900000001")) {
            peer.sendText("2002", "while you were away");
            // Waiting for the ACK before closing means the server holds the message before 2002
            // ever logs in.
            peer.next(Protocal.ACK);
        }
        appLogin("2002", "13900000002");

        List<Message> fromPeer = im.getMessagesProvider().getMessages(activity, "2001").getDataList();
        await(() -> fromPeer.size() == 1);
        assertEquals("while you were away", fromPeer.get(0).getText());
        assertFalse(fromPeer.get(0).isOutgoing());
    }

    @Test
    public void groupMembersChatThroughTheGroupScreen() throws Exception {
        appLogin("3002", "13700000002");
        try (Peer peer = new Peer("3001", "13700000001")) {
            peer.sendGroupText("class-7", "hello class");
            // The ACK confirms the group text reached the server before the screen opens.
            peer.next(Protocal.ACK);

            Activity screen = Robolectric.buildActivity(GroupChattingActivity.class,
                    IntentFactory.createGroupChatIntent(activity, "class-7", "Class 7")).setup().get();
            ((EditText) screen.findViewById(R.id.multi_chatting_list_view_msgEdit)).setText("hi all");
            screen.findViewById(R.id.multi_chatting_list_view_sendBtn).performClick();

            Protocal got = peer.next(Protocal.DATA);
            // The app's group text arrives with typeu 45, while Peer sends its group text with 44.
            assertEquals(45, got.typeu);
            MsgBodyRoot body = MsgBodyRoot.parseFromSender(got.dataContent);
            assertEquals("hi all", body.getM());
            assertEquals("3002", body.getF());

            peer.sendGroupText("class-7", "welcome");
            List<Message> inGroup = im.getGroupsMessagesProvider().getMessages(activity, "class-7").getDataList();
            await(() -> inGroup.size() == 2);
            // The list ends with two entries: the app's own "hi all" first, then the peer's
            // "welcome".
            assertTrue(inGroup.get(0).isOutgoing());
            assertEquals("welcome", inGroup.get(1).getText());
            assertEquals("peer 3001", inGroup.get(1).getSenderDisplayName());
        }
    }

    @Test
    public void anAcceptedFriendRequestPutsEachInTheOthersRoster() throws Exception {
        appLogin("4002", "13600000002");
        try (Peer peer = new Peer("4001", "13600000001")) {
            CMDBody4AddFriendRequest req = new CMDBody4AddFriendRequest();
            req.setLocalUserUid("4001");
            req.setFriendUserUid("4002");
            req.setDesc("hi");
            // The request is the DTO serialised by Gson, addressed to "0" with typeu 5.
            peer.send(new Protocal(Protocal.DATA, new com.google.gson.Gson().toJson(req), "4001", "0", true, Protocal.genFingerPrint(), 5));

            // The request shows as the merged add-friend alarm.
            List<AlarmDto> alarms = im.getAlarmsProvider().getAlarmsData().getDataList();
            await(() -> !alarms.isEmpty());
            // The first alarm is of the add-friend request type.
            assertEquals(AlarmsProvider.ALARM_TYPE_ADD_FRIEND_REQ, alarms.get(0).getAlarmType());

            CMDBody4ProcessFriendRequest agree = new CMDBody4ProcessFriendRequest();
            agree.setLocalUserUid("4002");
            agree.setSrcUserUid("4001");
            // The helper's return value is expected to be 0.
            assertEquals(0, MessageHelper.sendProcessAdd$Friend$Req_B$To$Server_AGREEMessage(activity, agree));

            // The requester then receives a typeu 10 packet whose content parses as the accepting
            // user's profile.
            Protocal added = peer.next(Protocal.DATA);
            assertEquals(10, added.typeu);
            assertEquals("4002", HttpRestHelper.parseGetFriendInfoFromServer(added.dataContent).getUser_uid());
            // The app's own roster gains 4001 asynchronously, so it is awaited rather than
            // asserted at once.
            await(() -> im.getFriendsListProvider().isUserInRoster("4001"));
        }
    }
}
