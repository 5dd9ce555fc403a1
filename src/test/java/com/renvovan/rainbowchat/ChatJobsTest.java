/*
 * Drives the app's chat screens under Robolectric from end to end. Each test checks that what a
 * user does on a screen reaches a connected peer as a protocol message of the expected types, and
 * that what the peer sends shows up and opens. A ChatMessagingTest instance supplies the server,
 * the app login, the IM providers and the polling `await`. Each test logs the app in, opens a
 * `Peer` socket in try-with-resources, clicks views, reads the intents that screens start through
 * shadows, and builds each started screen by hand. The school-app tests also start a school server
 * through `SchoolLogin` and stop it in `finally`. Helpers find buttons and rows by their text,
 * pull the peer's next message and check its two type fields, fetch uploaded files by name, and
 * hand screen results back to the chat that started them.
 */
package com.renvovan.rainbowchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lx.npsdk.ui.activity.NPMainActivity;
import com.google.gson.JsonParser;
import com.renvovan.rainbowchat.im.dto.MsgBody4Friend;
import com.renvovan.rainbowchat.im.dto.MsgBodyRoot;
import com.renvovan.rainbowchat.logic.chat_friend.FriendChattingActivity;
import com.renvovan.rainbowchat.logic.chat_friend.FriendsListActivity;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VideoCallComeActivity;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VideoCallOutActivity;
import com.renvovan.rainbowchat.logic.chat_friend.vv.VoiceCallComeDialog;
import com.renvovan.rainbowchat.logic.chat_group.GroupChattingActivity;
import com.renvovan.rainbowchat.logic.chat_guest.TempChattingActivity;
import com.renvovan.rainbowchat.logic.chat_root.UserChooseActivity;
import com.renvovan.rainbowchat.logic.chat_root.meta.Message;
import com.renvovan.rainbowchat.logic.chat_root.sendfile.FileChooserActivity;
import com.renvovan.rainbowchat.logic.chat_root.sendlocation.GetLocationActivity;
import com.renvovan.rainbowchat.logic.chat_root.sendshortvideo.ShortVideoRecordActivity;
import com.renvovan.rainbowchat.logic.sns_friend.FriendInfoActivity;
import com.renvovan.rainbowchat.logic.sns_group.GroupInfoActivity;
import com.renvovan.rainbowchat.logic.sns_group.GroupsActivity;
import com.renvovan.rainbowchat.network.http.HttpRestHelper;
import com.renvovan.rainbowchat.utils.IntentFactory;
import com.yq008.basepro.applib.AppFragment;
import com.yq008.partyschool.Start;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.worker.contact.ContactsListAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import net.x52im.mobileimsdk.server.protocal.Protocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import standin.school.SchoolServer;
import ui.image.ImagePreviewActivity;

/** The chat jobs through the chat screens, against the stand-in IM/REST server (set up as ChatMessagingTest does). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatJobsTest {
    /**
     * Used as a fixture rather than a superclass. Its `setUp`/`tearDown`, `appLogin`, `await`,
     * `im` and `activity` are the shared state, and JUnit makes a fresh test-class instance, and
     * so a fresh fixture, for every test method.
     */
    private final ChatMessagingTest chat = new ChatMessagingTest();

    @Before
    public void setUp() throws Exception {
        // Delegates so that each test starts from the fixture's fresh server and app state.
        chat.setUp();
    }

    @After
    public void tearDown() {
        // Delegates cleanup to the fixture so the next test's setup does not meet this test's
        // connections.
        chat.tearDown();
    }

    /** A picture, a voice recording and a file go up to the server's uploaders and reach the friend as messages. */
    @Test
    public void imageVoiceAndFileReachTheFriendThroughTheUploads() throws Exception {
        // The app logs in as 5002 before the peer 5001 connects; every message below is checked as
        // arriving at the peer's socket.
        chat.appLogin("5002", "13500000002");
        // Try-with-resources closes the peer's connection even when an assertion inside fails.
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("5001", "13500000001")) {
            // The friend's uid fills both the friend slot and the slot that other calls fill with
            // a display name; the second argument is the logged-in user.
            Activity screen = Robolectric.buildActivity(FriendChattingActivity.class,
                    IntentFactory.createChatIntent(chat.activity, "5001", "5002", "5001", null)).setup().get();
            // The waits below poll this list's size as the screen records each message. Messages 1
            // to 3 are mine (picture, voice, file), and 4 to 7 are the friend's four.
            List<Message> sent = chat.im.getMessagesProvider().getMessages(chat.activity, "5001").getDataList();

            // A picture chosen from the album through the "more" panel.
            File picture = new File(screen.getCacheDir(), "album.jpg");
            // The bytes are arbitrary. The picture is compared byte for byte after the round trip
            // and is never decoded as an image.
            Files.write(picture.toPath(), "jpeg bytes".getBytes(StandardCharsets.UTF_8));
            // The plus button opens the "more" panel, whose entries `button` then finds by their
            // label text.
            screen.findViewById(R.id.chatting_list_view_plusBtn).performClick();
            button(screen, R.string.chat_more_photo).performClick();
            // `getNextStartedActivity` pops the intent, so each started screen can be read once
            // only.
            Intent album = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
            // Plays the album's answer back to the chat as if the picker returned this file, which
            // triggers the upload and send.
            shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // Waits for the first message, because the upload and send finish off the test thread.
            chat.await(() -> sent.size() == 1);
            // For a picture, the message body is the uploaded file's name. Downloading by that
            // name must give back the original bytes.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), download(received(peer, 1)));

            // A voice recording: tap to record, tap again to send.
            shadowOf((Application) screen.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
            // Opens the voice dialog. The RECORD_AUDIO grant just above lets it open without
            // asking for permission.
            screen.findViewById(R.id.chatting_list_view_voiceRecordBtn).performClick();
            // The dialog has its own window, so its button is searched in the dialog's decor view
            // rather than the screen's.
            Dialog voice = ShadowDialog.getLatestDialog();
            Button record = find(voice.getWindow().getDecorView(), screen.getString(R.string.send_voice_start));
            record.performClick();
            // The shadow recorder writes no file, so the bytes are written at its output path
            // between start and stop, as a device's recorder would.
            writeRecording(screen, "amr bytes");
            // The same button's second tap stops the recording and sends it as message type 2.
            record.performClick();
            chat.await(() -> sent.size() == 2);
            // The bytes fetched by the sent name are exactly the ones written before the stop.
            assertEquals("amr bytes", new String(download(received(peer, 2)), StandardCharsets.UTF_8));

            // A file picked in the file chooser, folder by folder.
            File doc = new File(Environment.getExternalStorageDirectory(), "Download/plan.txt");
            // The folder must exist so that the chooser lists it as "Download/".
            doc.getParentFile().mkdirs();
            Files.write(doc.toPath(), "the term plan".getBytes(StandardCharsets.UTF_8));
            screen.findViewById(R.id.chatting_list_view_plusBtn).performClick();
            button(screen, R.string.chat_more_file).performClick();
            Intent choose = shadowOf(screen).getNextStartedActivity();
            // Robolectric only records started intents, so the chooser is built here from the
            // intent the chat started.
            Activity chooser = Robolectric.buildActivity(FileChooserActivity.class, choose).setup().get();
            // The chooser's list is the first child of its content root.
            ListView files = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
            // Rows are matched against the adapter's items, so folders carry a trailing slash. The
            // first click enters the folder and the second picks the file.
            clickRow(files, "Download/");
            clickRow(files, "plan.txt");
            // The chooser's result intent is passed to the chat under the same request intent,
            // which starts the big-file upload.
            shadowOf(screen).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
            chat.await(() -> sent.size() == 3);
            // A type-5 message carries JSON metadata, not a file name, which is why `received` is
            // parsed here.
            JsonObject meta = JsonParser.parseString(new String(received(peer, 5), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals("plan.txt", meta.get("fileName").getAsString());
            // The file is fetched from the server under its `fileMd5` value used as the name.
            assertEquals("the term plan", new String(download(meta.get("fileMd5").getAsString()), StandardCharsets.UTF_8));
            // Index 2 is the third recorded message, the file, which the screen stores as type 5
            // and outgoing.
            assertEquals(5, sent.get(2).getMsgType());
            assertTrue(sent.get(2).isOutgoing());

            // The friend's picture, voice, file and short video: a tap on each received row fetches it from the server
            // and opens it; a tap on my own file opens it where it is.
            byte[][] theirs = {sendOwn(peer, MyApplication.MSG$IMG_UPLOAD_CONTROLLER_URL_ROOT, "peer.jpg", 1, "peer.jpg"),
                    sendOwn(peer, MyApplication.VOICE$MSG_UPLOAD_CONTROLLER_URL_ROOT, "peer.amr", 2, "peer.amr"),
                    sendOwn(peer, MyApplication.BIG_FILE_UPLOADER_CONTROLLER_URL_ROOT, "md5minutes", 5,
                            "{\"fileName\":\"minutes.txt\",\"fileMd5\":\"md5minutes\",\"fileLength\":20}"),
                    sendOwn(peer, MyApplication.SHORTVIDEO_UPLOADER_CONTROLLER_URL_ROOT, "md5video", 6,
                            "{\"fileName\":\"v.mp4\",\"fileMd5\":\"md5video\",\"fileLength\":18}")};
            // Three messages of mine plus the friend's four uploads make seven.
            chat.await(() -> sent.size() == 7);
            // Rows are assumed to follow the recorded order: 0 to 2 are mine, and 3 to 6 are the
            // friend's picture, voice, file and video.
            ListView rows = screen.findViewById(R.id.chatting_list_view_listView);
            // Tapping the friend's picture fetches it first, so the viewer is started
            // asynchronously and `nextStarted` polls for it.
            tapRow(rows, 3);
            Intent viewer = nextStarted(screen);
            // The viewer's `filePath` extra points at the downloaded copy, which must match what
            // the friend uploaded.
            assertArrayEquals(theirs[0], Files.readAllBytes(new File(viewer.getStringExtra("filePath")).toPath()));
            // The preview screen is built with that intent and must load a drawable from the file.
            ImageView shown = Robolectric.buildActivity(ImagePreviewActivity.class, viewer).setup().get().findViewById(R.id.photoView);
            assertNotNull(shown.getDrawable());

            // A one-element array, because the lambda can only capture an effectively final
            // variable but must store the shadow.
            ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
            // Captures the shadow of whichever MediaPlayer the app creates, so its state and data
            // source can be read.
            ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = shadow);
            // Gives every source a 1000 ms length and no preparation delay, so the voice file can
            // be prepared and started at once.
            ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
            tapRow(rows, 4);
            // Playing starts only after the voice file is downloaded, so the wait is on the
            // STARTED state.
            chat.await(() -> player[0] != null && player[0].getState() == ShadowMediaPlayer.State.STARTED);
            // The downloaded voice lands under the cache's `chat_voice` folder by its uploaded
            // name.
            File played = new File(screen.getCacheDir(), "chat_voice/peer.amr");
            // The player must be given that local path as its data source, not a remote URL.
            assertEquals(DataSource.toDataSource(played.getPath()), player[0].getDataSource());
            assertArrayEquals(theirs[1], Files.readAllBytes(played.toPath()));

            assertArrayEquals(theirs[2], viewed(screen, rows, 5));
            assertArrayEquals(theirs[3], viewed(screen, rows, 6));
            // Row 2 is my own file; it opens from where it lies, so its content is the original
            // text.
            assertEquals("the term plan", new String(viewed(screen, rows, 2), StandardCharsets.UTF_8));
        }
    }

    /**
     * A colleague dialled from the main screen's contacts and then chatted with from the same row: the "+" panel's
     * short video asks for the camera and microphone and opens the recorder; a friend's card, the position where I am, a
     * short video and a gift reach the colleague.
     */
    @Test
    @Config(application = com.yq008.partyschool.MyApp.class)
    public void aCardThePositionAShortVideoAndAGiftFromThePanelReachTheFriend() throws Exception {
        // Starts the school app's server, which the `finally` stops so that later tests can start
        // theirs.
        SchoolServer server = SchoolLogin.startApp();
        // The colleague's peer connection must be open before the chat opens, so that messages
        // sent from the panel reach it.
        try (ChatMessagingTest.Peer colleague = new ChatMessagingTest.Peer("200002", "13900000002")) {
            // Logs in on the school side first, then logs the chat in as the same phone number.
            SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
            chat.appLogin("200001", "13900000001");
            // The main tab screen is reached through `Start.follow` from the launched intent.
            Activity main = Start.follow(Start.launch(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class)), null);
            ViewPager tabs = main.findViewById(com.yq008.partyschool.base.R.id.vp_fragmentPager);
            // Moves the pager to its second page; the fragment's view is then searched by text.
            tabs.setCurrentItem(1);
            // Relies on the adapter returning the fragment that the pager attached, whose view now
            // exists.
            View contacts = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(1).getView();
            // Tapping the group heading expands it so that its members' rows exist; `settle` lets
            // that finish.
            SchoolLogin.tap(contacts, "办公室(1)");
            SchoolLogin.settle();
            // The name's parent's parent is the row that holds the phone and message icons.
            View person = (View) SchoolLogin.find(contacts, "李干事").getParent().getParent();
            // Dials first; the following `Start.follow` on the main screen gets past the dialler
            // before the same row is used again.
            person.findViewById(com.yq008.partyschool.base.R.id.iv_phone).performClick();
            Start.follow(main, null);
            // The same row's message icon must then open a friend chat with the colleague.
            person.findViewById(com.yq008.partyschool.base.R.id.iv_msg).performClick();
            Activity screen = Start.follow(main, FriendChattingActivity.class);
            screen.findViewById(R.id.chatting_list_view_plusBtn).performClick();
            // The short-video entry must open the recorder; it is left with Back, unused, and the
            // chat is followed again.
            button(screen, R.string.chat_more_short_video).performClick();
            Activity recorder = Start.follow(screen, ShortVideoRecordActivity.class);
            assertTrue(recorder instanceof ShortVideoRecordActivity);
            recorder.onBackPressed();
            screen = Start.follow(recorder, FriendChattingActivity.class);
            // Friend chats send as typeu 3; the helper sends the card, position and short video to
            // the colleague.
            sendCardPositionAndShortVideo(screen, R.id.chatting_list_view_plusBtn, colleague, 3, "刘学员", "300002");

            screen.findViewById(R.id.chatting_list_view_plusBtn).performClick();
            button(screen, R.string.chat_more_gift).performClick();
            // The gift popup is a private field of the chat, read by reflection; its content view
            // is the gift list.
            Field popup = FriendChattingActivity.class.getDeclaredField("giftsToolsPopupWindow");
            popup.setAccessible(true);
            ListView gifts = (ListView) ((PopupWindow) popup.get(screen)).getContentView();
            // The gift list fills asynchronously, so clicking waits for at least one row.
            chat.await(() -> gifts.getAdapter().getCount() > 0);
            // Rows are matched by their full label, including the spacing before the count.
            clickRow(gifts, "鲜花  (10)");
            // The gift arrives as a typeu 3 message of type 3 whose body is the gift's key.
            assertEquals("flower", new String(received(colleague, 3), StandardCharsets.UTF_8));
        } finally {
            // Stopped in `finally` so that a failure above still frees the school server.
            server.stop();
        }
    }

    /**
     * A class's group chat opens from the staff's class list and reaches the class's members; from its "+" panel
     * a member's card, the position and a short video reach them too.
     */
    @Test
    @Config(application = com.yq008.partyschool.MyApp.class)
    public void theClassGroupChatOpensFromTheClassList() throws Exception {
        SchoolServer server = SchoolLogin.startApp();
        try (ChatMessagingTest.Peer student = new ChatMessagingTest.Peer("300001", "13800000001")) {
            // The school login and the chat login must name the same user, as in the test before.
            SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
            chat.appLogin("200001", "13900000001");

            // Opens the list titled with the trainee string. `openDrawn` is given the school
            // server and the screen's class.
            Activity classes = SchoolLogin.openDrawn(server, ContactsListAct.class, new Intent(RuntimeEnvironment.getApplication(),
                    ContactsListAct.class).putExtra("EXTRA_STRING_PAGE_TITLE", RuntimeEnvironment.getApplication().getString(
                    com.yq008.partyschool.base.R.string.trainee)));
            // The class row's group label is what opens that class's group chat.
            SchoolLogin.row(classes, "2026年春季主体班").findViewById(com.yq008.partyschool.base.R.id.tv_classGroup).performClick();
            Intent opened = shadowOf(classes).getNextStartedActivity();
            // The started intent carries the group id under `__gid__`.
            assertEquals("group_c1", opened.getStringExtra("__gid__"));
            Activity group = Robolectric.buildActivity(GroupChattingActivity.class, opened).setup().get();
            ((EditText) group.findViewById(R.id.multi_chatting_list_view_msgEdit)).setText("hi, this is 王老师");
            group.findViewById(R.id.multi_chatting_list_view_sendBtn).performClick();
            // The group text reaches the student as a data message whose body names the group as
            // its target and holds the text.
            MsgBodyRoot body = MsgBodyRoot.parseFromSender(student.next(Protocal.DATA).dataContent);
            assertEquals("group_c1", body.getT());
            assertEquals("hi, this is 王老师", body.getM());
            // The student's reply must land in the app's group store beside mine, giving two
            // messages.
            student.sendGroupText("group_c1", "hello");
            List<Message> inGroup = chat.im.getGroupsMessagesProvider().getMessages(group, "group_c1").getDataList();
            chat.await(() -> inGroup.size() == 2);
            assertEquals("hello", inGroup.get(1).getText());

            // Group chats send as typeu 45; the helper then checks the card, position and short
            // video at the student.
            sendCardPositionAndShortVideo(group, R.id.multi_chatting_list_view_plusBtn, student, 45, "刘学员", "300002");
        } finally {
            server.stop();
        }
    }

    /** A group chat named in the dialog, with the staff picked, is made and listed among my group chats; its first message reaches them. */
    @Test
    @Config(application = com.yq008.partyschool.MyApp.class)
    public void aGroupChatIsCreated() throws Exception {
        SchoolServer server = SchoolLogin.startApp();
        try (ChatMessagingTest.Peer li = new ChatMessagingTest.Peer("200002", "13900000002")) {
            SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
            chat.appLogin("200001", "13900000001");
            // Opens the contacts list under the group-chat title; its first fragment's title bar
            // has the create button.
            Activity chats = SchoolLogin.open(server, new Intent(RuntimeEnvironment.getApplication(), ContactsListAct.class)
                    .putExtra("EXTRA_STRING_PAGE_TITLE", RuntimeEnvironment.getApplication().getString(
                    com.yq008.partyschool.base.R.string.group_chat)));
            ((AppFragment) ((FragmentActivity) chats).getSupportFragmentManager().getFragments().get(0)).titleBar
                    .getRightImageView().performClick();
            // The create button shows a naming dialog; the latest dialog is that one.
            Dialog name = ShadowDialog.getLatestDialog();
            ((EditText) name.findViewById(com.yq008.partyschool.base.R.id.et_content)).setText("教研交流群");
            name.findViewById(com.yq008.partyschool.base.R.id.btn_confirm).performClick();
            // Confirming the name starts the picker of staff, opened against the same server.
            Activity pick = SchoolLogin.open(server, shadowOf(chats).getNextStartedActivity());
            // Ticking the office heading selects its members for the new group.
            SchoolLogin.row(pick, "办公室(1)").findViewById(com.yq008.partyschool.base.R.id.cb_check).performClick();
            pick.findViewById(com.yq008.partyschool.base.R.id.btn_sure).performClick();
            // The picker finishes only once the group is made, so the wait is on `isFinishing`.
            chat.await(pick::isFinishing);
            // The result is handed back under the intent the list started for result, which lets
            // the list add the new row.
            shadowOf(chats).receiveResult(shadowOf(chats).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    shadowOf(pick).getResultIntent());
            // The new group must appear as a row in the list by its name.
            View made = SchoolLogin.row(chats, "教研交流群");
            assertEquals(2, SchoolLogin.store(server).rows("SELECT m.p_id FROM chat_group g JOIN chat_group_member m"
                    + " ON m.cg_id = g.cg_id WHERE g.groupname = '教研交流群' AND m.p_id IN (1, 2)").size());
            // Each member online is told of it (Li, and me: it is among my groups before its 群信息 is opened).
            Protocal told = li.next(Protocal.DATA);
            // The colleague is told with a message of type 46, whose JSON carries the group's name
            // in `g_name`.
            assertEquals(46, told.typeu);
            assertEquals("教研交流群", JsonParser.parseString(told.dataContent).getAsJsonObject().get("g_name").getAsString());
            // The app's group provider learns of the new group, under the id `group_p1`, from the
            // server's notice.
            chat.await(() -> chat.im.getGroupsProvider().getGroupInfoByGid("group_p1") != null);
            // A freshly built groups screen must list the new group last.
            ListView mine = (ListView) ((ViewGroup) Robolectric.buildActivity(GroupsActivity.class).setup().get()
                    .findViewById(android.R.id.content)).getChildAt(0);
            assertEquals("教研交流群", mine.getAdapter().getItem(mine.getCount() - 1));
            // Tapping the new row opens its group chat; the first text sent must reach the
            // colleague.
            made.performClick();
            Activity group = Robolectric.buildActivity(GroupChattingActivity.class, shadowOf(chats).getNextStartedActivity()).setup().get();
            ((EditText) group.findViewById(R.id.multi_chatting_list_view_msgEdit)).setText("周五集体备课");
            group.findViewById(R.id.multi_chatting_list_view_sendBtn).performClick();
            MsgBodyRoot body = MsgBodyRoot.parseFromSender(li.next(Protocal.DATA).dataContent);
            assertEquals("周五集体备课", body.getM());
        } finally {
            server.stop();
        }
    }

    /**
     * The staff's 消息 tab shows a student's messages as one conversation with its unread count; opening it reads
     * them; once the chat is closed, the student's next message is unread again. The world channel is 世界频道, in its
     * box and in its chat's title.
     */
    @Test
    @Config(application = com.yq008.partyschool.MyApp.class)
    public void theConversationListShowsUnreadMessagesAndOpensTheChat() throws Exception {
        SchoolServer server = SchoolLogin.startApp();
        // The start service's own thread sets the app's switches (the contacts tab with its 我的群).
        Robolectric.buildService(com.yq008.partyschool.InitializeService.class).create().get().initDataInNewThread();
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("300001", "13800000001")) {
            SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
            chat.appLogin("200001", "13900000001");
            // Two texts are sent before the main screen opens, so the conversation's unread count
            // must reach 2.
            peer.sendText("200001", "first");
            peer.sendText("200001", "second");
            Activity host = Start.follow(Start.launch(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class)), null);
            // Tapping the tab labelled 消息 shows the conversation list.
            SchoolLogin.tap(host.getWindow().getDecorView(), "消息");
            ListView list = host.findViewById(R.id.main_alarms_list_listView);
            // Waits for both the row and the unread total, because messages arrive on other
            // threads.
            chat.await(() -> list.getAdapter().getCount() > 0 && chat.im.getAlarmsProvider().getTotalFlagNum() == 2);
            // `getView` with no recycled view builds a fresh row from the adapter's current data,
            // so later reads show updates.
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("张学员", text(row, R.id.main_alarms_list_item_titleView));
            assertEquals("second", text(row, R.id.main_alarms_list_item_msgView));
            // The row shows the last text and the count as text.
            assertEquals("2", text(row, R.id.main_alarms_list_item_flagNumView));
            // No blank message box stands above the conversations while the world channel has said nothing.
            assertFalse(host.findViewById(R.id.main_alarms_bbs_message_alarmRL).isShown());
            // The message kinds above take a row each, so that the conversations show under them.
            assertTrue(list.getChildCount() > 1);

            // Clicking the row must start a friend chat with the student.
            list.performItemClick(row, 0, 0);
            Intent opened = shadowOf(host).getNextStartedActivity();
            assertEquals(FriendChattingActivity.class.getName(), opened.getComponent().getClassName());
            // Opening the chat marks the conversation read, so the total drops to 0 and the count
            // view is hidden.
            Activity chatting = Start.launch(opened);
            assertEquals(0, chat.im.getAlarmsProvider().getTotalFlagNum());
            assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.main_alarms_list_item_flagNumView).getVisibility());

            // The back button closes the chat and returns to the main screen, so later messages
            // count as unread again.
            chatting.findViewById(R.id.chatting_list_view_backToFriendsBtn).performClick();
            Start.follow(chatting, TabMainIndexAct.class);
            // A message arriving after the chat is closed counts as one unread.
            peer.sendText("200001", "third");
            chat.await(() -> chat.im.getAlarmsProvider().getTotalFlagNum() == 1);
            assertEquals("1", text(list.getAdapter().getView(0, null, list), R.id.main_alarms_list_item_flagNumView));
            // A world-channel line shows in the world box under the channel's name.
            peer.sendGroupText("-1", "大家好");
            // Waits until the world box is shown, which happens only once the world channel has a
            // message.
            chat.await(() -> host.findViewById(R.id.main_alarms_bbs_message_alarmRL).isShown());
            assertEquals("世界频道", text(host.getWindow().getDecorView(), R.id.main_alarms_bbs_message_alarm_titleView));
            // 通讯录 → 我的群 → 世界频道 opens the channel's chat under its name.
            SchoolLogin.tap(host.getWindow().getDecorView(), "通讯录");
            // The contacts tab's row for my groups opens the groups screen, followed from the main
            // screen.
            SchoolLogin.row(host, "我的群").performClick();
            Activity groups = Start.follow(host, GroupsActivity.class);
            // The groups list is the first ListView in the screen's view tree.
            ListView mine = (ListView) SchoolLogin.first(groups.getWindow().getDecorView(), ListView.class);
            View world = SchoolLogin.find(mine, "世界频道");
            // Clicks the world channel's row at its own position; its chat title must show the
            // channel's name.
            mine.performItemClick(world, mine.getPositionForView(world), 0);
            Activity channel = Start.follow(groups, GroupChattingActivity.class);
            assertEquals("世界频道", text(channel.getWindow().getDecorView(), R.id.multi_chatting_list_view_titileView));
        } finally {
            server.stop();
        }
    }

    /** The stranger chat, opened with one who is a friend, sends them nothing that way. */
    @Test
    public void aFriendOpenedAsAStrangerIsSentNothingThatWay() throws Exception {
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("300001", "13800000001")) {
            chat.appLogin("200001", "13900000001");
            // Waits until the student is in the roster, so the stranger chat is opened with
            // someone already a friend.
            chat.await(() -> chat.im.getFriendsListProvider().isUserInRoster("300001"));
            // The stranger chat is opened with the friend's uid and name.
            Activity screen = Robolectric.buildActivity(TempChattingActivity.class,
                    IntentFactory.createTempChatIntent(chat.activity, "300001", "张学员", null)).setup().get();
            EditText text = screen.findViewById(R.id.temp_chatting_list_view_msgEdit);
            text.setText("你好");
            screen.findViewById(R.id.temp_chatting_list_view_sendBtn).performClick();
            // Ten rounds of 100 ms sleeps, each followed by a main-looper idle, give any
            // asynchronous send time to finish and clear the box.
            for (int round = 0; round < 10; round++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The text stays in the box, which shows that nothing was sent this way.
            assertEquals("你好", text.getText().toString());
        }
    }

    /** The friend list holds the people of my classes with whether they are online and opens a chat; my groups, my classes'. */
    @Test
    public void theFriendListAndMyGroupsOpenTheirChats() throws Exception {
        // The teacher's peer is online and the app logs in as the student, so the friend list
        // shows one friend online and one offline.
        try (ChatMessagingTest.Peer teacher = new ChatMessagingTest.Peer("200001", "13900000001")) {
            chat.appLogin("300001", "13800000001");
            chat.await(() -> chat.im.getFriendsListProvider().isUserInRoster("200001"));
            Activity friends = Robolectric.buildActivity(FriendsListActivity.class).setup().get();
            ListView list = (ListView) ((ViewGroup) friends.findViewById(android.R.id.content)).getChildAt(0);
            // Items are plain strings of name plus an online marker, in this order.
            assertEquals("王老师  [在线]", list.getAdapter().getItem(0));
            assertEquals("刘学员  [离线]", list.getAdapter().getItem(1));
            // A null view is enough for the item click; position 0 is the online teacher.
            list.performItemClick(null, 0, 0);
            Intent opened = shadowOf(friends).getNextStartedActivity();
            assertEquals(FriendChattingActivity.class.getName(), opened.getComponent().getClassName());
            // The started chat names the friend by uid under `__friendUID__`.
            assertEquals("200001", opened.getStringExtra("__friendUID__"));

            Activity groups = Robolectric.buildActivity(GroupsActivity.class).setup().get();
            ListView groupList = (ListView) ((ViewGroup) groups.findViewById(android.R.id.content)).getChildAt(0);
            // The world channel is listed first and the class group second.
            assertEquals("世界频道", groupList.getAdapter().getItem(0));
            assertEquals("2026年春季主体班", groupList.getAdapter().getItem(1));
            // Position 1 opens the class group, identified by its id in `__gid__`.
            groupList.performItemClick(null, 1, 1);
            assertEquals("group_c1", shadowOf(groups).getNextStartedActivity().getStringExtra("__gid__"));
        }
    }

    /** A video call the friend accepts starts the call screen; their call, accepted here, starts it too. */
    @Test
    public void videoCallsGoOutAndComeInThroughTheCallScreens() throws Exception {
        chat.appLogin("9002", "13100000002");
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("9001", "13100000001")) {
            // `chatScreen` has the peer send a hello first, so the peer is known before the chat
            // opens.
            Activity screen = chatScreen(peer, "9002");
            shadowOf((Application) screen.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
            // Registers camera 0 with the shadow camera, so the call screens find a camera.
            ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
            screen.findViewById(R.id.chatting_list_view_plusBtn).performClick();
            button(screen, R.string.chat_more_video_call).performClick();
            // The video-call entry starts the outgoing call screen, built here from the started
            // intent.
            Activity out = Robolectric.buildActivity(VideoCallOutActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            // Opening that screen sends the peer a message of type 17.
            assertEquals(17, peer.next(Protocal.DATA).typeu);
            // The peer answers with type 19, with its own uid as the content.
            peer.send(new Protocal(Protocal.DATA, "9001", "9001", "9002", true, Protocal.genFingerPrint(), 19));
            // After that answer the outgoing screen starts the call screen and finishes.
            Intent call = nextStarted(out);
            assertEquals(NPMainActivity.class.getName(), call.getComponent().getClassName());
            // The call is given the friend's uid as a long `toAccount`.
            assertEquals(9001L, call.getLongExtra("toAccount", 0));
            assertTrue(out.isFinishing());

            // The peer now sends type 17 itself, which makes the chat screen start the
            // incoming-call screen.
            peer.send(new Protocal(Protocal.DATA, "9001", "9001", "9002", true, Protocal.genFingerPrint(), 17));
            Activity come = Robolectric.buildActivity(VideoCallComeActivity.class, nextStarted(screen)).setup().get();
            come.findViewById(R.id.video_call_come_acceptBtn).performClick();
            call = nextStarted(come);
            assertEquals(9001L, call.getLongExtra("toAccount", 0));
            // Accepting starts the call with `receive` set, and sends the peer type 19, the same
            // type the peer used to accept.
            assertTrue(call.getBooleanExtra("receive", false));
            assertEquals(19, peer.next(Protocal.DATA).typeu);
        }
    }

    /**
     * A voice call to a friend from the "+" panel, once they answer, starts the call with them; a friend's voice
     * call shows the incoming-call prompt; their cancel closes it; answering starts the call.
     */
    @Test
    public void voiceCallsGoOutAndComeIn() throws Exception {
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("300001", "13800000001")) {
            chat.appLogin("200001", "13900000001");
            // The peer must be in the roster before the chat opens, so that the call carries their
            // name.
            chat.await(() -> chat.im.getFriendsListProvider().isUserInRoster("300001"));
            Activity screen = Robolectric.buildActivity(FriendChattingActivity.class,
                    IntentFactory.createChatIntent(chat.activity, "300001", "200001", "张学员", null)).setup().get();
            shadowOf((Application) screen.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO);
            screen.findViewById(R.id.chatting_list_view_plusBtn).performClick();
            button(screen, R.string.chat_more_voice_call).performClick();
            // The voice-call entry sends the peer type 31.
            assertEquals(31, peer.next(Protocal.DATA).typeu);
            // The peer's type 33 reply makes the chat screen itself start the call, with the
            // friend's uid and name.
            peer.send(new Protocal(Protocal.DATA, "300001", "300001", "200001", true, Protocal.genFingerPrint(), 33));
            Intent call = nextStarted(screen);
            assertEquals(NPMainActivity.class.getName(), call.getComponent().getClassName());
            assertEquals(300001L, call.getLongExtra("toAccount", 0));
            assertEquals("张学员", call.getStringExtra("toAccountName"));

            // The peer's own type 31 shows the incoming-call prompt, naming the caller.
            peer.send(new Protocal(Protocal.DATA, "300001", "300001", "200001", true, Protocal.genFingerPrint(), 31));
            // The prompt is shown asynchronously, so the wait requires both that it exists and
            // that it is showing.
            chat.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            android.app.AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("张学员 邀请你语音通话", shadowOf(prompt).getMessage().toString());
            // Type 32 from the peer must close the open prompt.
            peer.send(new Protocal(Protocal.DATA, "300001", "300001", "200001", true, Protocal.genFingerPrint(), 32));
            chat.await(() -> !prompt.isShowing());

            peer.send(new Protocal(Protocal.DATA, "300001", "300001", "200001", true, Protocal.genFingerPrint(), 31));
            // A second call must show a new prompt, so the wait is for one that differs from the
            // closed one.
            chat.await(() -> ShadowAlertDialog.getLatestAlertDialog() != prompt);
            // Answering starts the call with `receive` set and replies type 33 to the peer.
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            call = nextStarted(screen);
            assertEquals(300001L, call.getLongExtra("toAccount", 0));
            assertTrue(call.getBooleanExtra("receive", false));
            assertEquals(33, peer.next(Protocal.DATA).typeu);
        }
    }

    /** Refused calls: a friend declining the video call ends the calling screen with no call; declining theirs tells them. */
    @Test
    public void refusedCallsEndWithoutACall() throws Exception {
        chat.appLogin("9202", "13120000002");
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("9201", "13120000001")) {
            Activity screen = chatScreen(peer, "9202");
            // The outgoing screen is built straight from the intent factory, without the "+"
            // panel.
            Activity out = Robolectric.buildActivity(VideoCallOutActivity.class,
                    IntentFactory.createVideoCallOutIntent(screen, "9201", "9201")).setup().get();
            assertEquals(17, peer.next(Protocal.DATA).typeu);
            // The peer's type 20 ends the outgoing screen with the refused hint and starts
            // nothing.
            peer.send(new Protocal(Protocal.DATA, "9201", "9201", "9202", true, Protocal.genFingerPrint(), 20));
            chat.await(out::isFinishing);
            assertEquals(out.getString(R.string.video_call_out_invite_refused),
                    ((TextView) out.findViewById(R.id.video_call_out_hintView)).getText().toString());
            assertNull(shadowOf(out).getNextStartedActivity());

            // An incoming voice call shows the prompt; its negative button declines it.
            peer.send(new Protocal(Protocal.DATA, "9201", "9201", "9202", true, Protocal.genFingerPrint(), 31));
            chat.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // `isBeCalling` is a static flag, which must clear once the prompt is declined.
            chat.await(() -> !VoiceCallComeDialog.isBeCalling());
            // Declining sends type 34, and no call screen is started.
            assertEquals(34, peer.next(Protocal.DATA).typeu);
            assertNull(shadowOf(screen).getNextStartedActivity());
        }
    }

    /** Declining a friend's video call tells them once; what is typed next is the next thing they get. */
    @Test
    public void aDeclinedVideoCallIsRefusedOnce() throws Exception {
        chat.appLogin("9212", "13120000012");
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("9211", "13120000011")) {
            Activity screen = chatScreen(peer, "9212");
            // The peer's type 17 makes the chat start the incoming video screen.
            peer.send(new Protocal(Protocal.DATA, "9211", "9211", "9212", true, Protocal.genFingerPrint(), 17));
            Activity come = Robolectric.buildActivity(VideoCallComeActivity.class, nextStarted(screen)).setup().get();
            // Rejecting sends type 20 to the peer.
            come.findViewById(R.id.video_call_come_rejectBtn).performClick();
            assertEquals(20, peer.next(Protocal.DATA).typeu);

            ((EditText) screen.findViewById(R.id.chatting_list_view_msgEdit)).setText("sorry, in class");
            screen.findViewById(R.id.chatting_list_view_sendBtn).performClick();
            // The next message the peer gets is the typed text at typeu 3, not a second refusal.
            assertEquals(3, peer.next(Protocal.DATA).typeu);
        }
    }

    /** The group chat, recreated (as on turning the phone), is still one chat with the group's name. */
    @Test
    public void theGroupChatSurvivesBeingRecreated() throws Exception {
        chat.appLogin("200001", "13900000001");
        // Keeps the controller so that the same screen can be recreated in place.
        org.robolectric.android.controller.ActivityController<GroupChattingActivity> group = Robolectric.buildActivity(
                GroupChattingActivity.class, IntentFactory.createGroupChatIntent(chat.activity, "group_c1", "2026年春季主体班")).setup();
        // `recreate` destroys the screen and builds a new one from its saved state.
        group.recreate();
        // Exactly one fragment must exist after recreation, not a restored one plus a new one.
        assertEquals(1, group.get().getSupportFragmentManager().getFragments().size());
        // The title must still show the group's name after recreation.
        assertEquals("2026年春季主体班", ((TextView) group.get().findViewById(R.id.multi_chatting_list_view_titileView)).getText().toString());
    }

    /**
     * The chat shows the friend by name and online as they are; their name opens their profile; the class group's
     * info button opens the group's, with its name and owner's, and the chat keeps the group's name.
     */
    @Test
    public void theFriendsAndTheGroupsProfilesOpenFromTheirChats() throws Exception {
        try (ChatMessagingTest.Peer peer = new ChatMessagingTest.Peer("300001", "13800000001")) {
            chat.appLogin("200001", "13900000001");
            chat.await(() -> chat.im.getFriendsListProvider().isUserInRoster("300001"));
            Activity screen = Robolectric.buildActivity(FriendChattingActivity.class,
                    IntentFactory.createChatIntent(chat.activity, "300001", "200001", "张学员", null)).setup().get();
            // With the peer connected, the chat's status view reads 在线.
            assertEquals("在线", ((TextView) screen.findViewById(R.id.chatting_list_view_liveStatusView)).getText().toString());
            screen.findViewById(R.id.chatting_list_view_nickNameView).performClick();
            Activity profile = Robolectric.buildActivity(FriendInfoActivity.class, nextStarted(screen)).setup().get();
            // The profile's first text holds the name, the id and the online marker on two lines.
            assertEquals("张学员\nID：300001 [在线]", firstText(profile.findViewById(android.R.id.content)));
            // The profile's chat button must start a chat with the same uid.
            button(profile, R.string.friend_info_chat).performClick();
            assertEquals("300001", shadowOf(profile).getNextStartedActivity().getStringExtra("__friendUID__"));

            org.robolectric.android.controller.ActivityController<GroupChattingActivity> group = Robolectric.buildActivity(
                    GroupChattingActivity.class, IntentFactory.createGroupChatIntent(chat.activity, "group_c1", "2026年春季主体班")).setup();
            // The group's info button starts the group profile screen.
            group.get().findViewById(R.id.widget_title_right_viewGroupInfoBtn).performClick();
            Activity info = Robolectric.buildActivity(GroupInfoActivity.class, nextStarted(group.get())).setup().get();
            // The group profile's first text holds its name, id, member count and owner.
            assertEquals("2026年春季主体班\n群ID：group_c1\n成员：3人\n群主：王老师", firstText(info.findViewById(android.R.id.content)));
            // After a pause and resume the title must still read the group's name.
            group.pause().resume();
            assertEquals("2026年春季主体班", ((TextView) group.get().findViewById(R.id.multi_chatting_list_view_titileView)).getText().toString());
        }
    }

    /** From the chat's "+" panel: the card of the person named, the position where I am and a short video reach the peer. */
    private void sendCardPositionAndShortVideo(Activity chat, int plus, ChatMessagingTest.Peer peer, int typeu, String person,
            String uid) throws Exception {
        // The parameter named `chat` hides the fixture field, so waits in this method go through
        // the static `ChatMessagingTest.await`.
        UserChooseActivity chooser = fromPanel(chat, plus, R.string.chat_more_contact, UserChooseActivity.class);
        ListView people = (ListView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
        // The chooser's people load asynchronously, so the click waits for rows.
        ChatMessagingTest.await(() -> people.getAdapter().getCount() > 0);
        clickRow(people, person);
        // The chooser must have finished; its result goes back to the chat, which then asks to
        // confirm.
        handBack(chat, chooser);
        // Confirming the card dialog sends it, and the idle lets the send run.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A type-7 message carries the person's uid in its JSON.
        assertEquals(uid, meta(peer, typeu, 7).get("uid").getAsString());

        GetLocationActivity where = fromPanel(chat, plus, R.string.chat_more_location, GetLocationActivity.class);
        // Idles so that the location screen gets its position before Send is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        button(where, R.string.chat_send).performClick();
        handBack(chat, where);
        JsonObject place = meta(peer, typeu, 8);
        // A type-8 message carries the place's text and coordinates; the latitude is compared
        // within 1e-9.
        assertEquals("重庆市渝北区", place.get("locationContent").getAsString());
        assertEquals(29.72, place.get("latitude").getAsDouble(), 1e-9);

        // The device's recorder (the host's) writes nothing: the empty recording is sent.
        shadowOf((Application) chat.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The recorder gets the camera and microphone grants above before it opens.
        ShortVideoRecordActivity recorder = fromPanel(chat, plus, R.string.chat_more_short_video, ShortVideoRecordActivity.class);
        // Start and then stop, with nothing written, gives an empty recording.
        button(recorder, R.string.short_video_start).performClick();
        button(recorder, R.string.short_video_stop).performClick();
        handBack(chat, recorder);
        // A type-6 message carries the video's metadata, and its `fileMd5` names the upload.
        JsonObject video = meta(peer, typeu, 6);
        // The empty recording is sent and stored, so the download is zero bytes long.
        assertEquals(0, download(video.get("fileMd5").getAsString()).length);
    }

    /** The friend uploads a file (its content returned) to the server under the name and sends the message of type ty to 5002. */
    private static byte[] sendOwn(ChatMessagingTest.Peer peer, String uploader, String name, int ty, String message) throws Exception {
        // Each call makes its own temp file, so uploads do not overwrite one another locally.
        File file = Files.createTempFile("peer", null).toFile();
        // The content is "the friend's " plus the name, so each upload differs from the others.
        Files.write(file.toPath(), ("the friend's " + name).getBytes(StandardCharsets.UTF_8));
        // The upload must report success before the message that points at it is sent.
        assertTrue(HttpRestHelper.uploadFile(uploader, name, file));
        // The friend-chat body goes in as the data content, sent from the peer to 5002 with typeu
        // 3.
        peer.send(new Protocal(Protocal.DATA, MsgBody4Friend.constructFriendChatMsgBody(peer.uid, "5002", message, ty).toString(),
                peer.uid, "5002", true, Protocal.genFingerPrint(), 3));
        // Returns the uploaded bytes for comparison with what the app later fetches.
        return Files.readAllBytes(file.toPath());
    }

    /** A tap on the message's bubble in the chat's list. */
    private static void tapRow(ListView rows, int i) {
        // The adapter builds a fresh row; the click goes to the content view of that row, which is
        // where its click handler is set.
        rows.getAdapter().getView(i, null, rows).findViewById(R.id.chatting_list_item_contentView).performClick();
    }

    /** After a tap on the row, the file handed to Android to view (as a content:// uri): its content. */
    private static byte[] viewed(Activity screen, ListView rows, int i) throws Exception {
        // The file row opens by starting an activity, and the app may fetch the file first, so
        // `nextStarted` polls.
        tapRow(rows, i);
        Intent view = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        // Try-with-resources closes the stream even when reading fails.
        try (InputStream in = screen.getContentResolver().openInputStream(view.getData())) {
            return in.readAllBytes();
        }
    }

    /** Taps the entry of the chat's "+" panel, shown whole as a person sees it, and sets up the screen that it starts. */
    private static <T extends Activity> T fromPanel(Activity chat, int plus, int label, Class<T> screen) {
        // After the plus tap, the idle lets the panel lay out before its entry is looked up.
        chat.findViewById(plus).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Button entry = button(chat, label);
        // The entry must lie fully on screen, not clipped, which `onScreen` checks.
        assertTrue(entry.getText() + " shows whole", SchoolLogin.onScreen(entry));
        entry.performClick();
        // Builds the screen from the intent the chat started, because Robolectric does not launch
        // it.
        return Robolectric.buildActivity(screen, shadowOf(chat).getNextStartedActivity()).setup().get();
    }

    /** The closed screen's result, handed back to the chat that started it. */
    private static void handBack(Activity chat, Activity closed) {
        // Only a finished screen has a result to hand back.
        assertTrue(closed.isFinishing());
        // The closed screen's own intent is passed as the request, together with its result code
        // and data.
        shadowOf(chat).receiveResult(closed.getIntent(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /** The peer's next message: sent to it as typeu (3 friend, 45 group), of type ty; its content, parsed. */
    private static JsonObject meta(ChatMessagingTest.Peer peer, int typeu, int ty) throws Exception {
        // Uploads are sent on when the app's main thread gets their answer.
        ChatMessagingTest.await(() -> {
            try {
                return peer.in.ready();
            } catch (java.io.IOException e) {
                // The lambda cannot throw a checked IOException, so it is wrapped as an
                // AssertionError.
                throw new AssertionError(e);
            }
        });
        Protocal got = peer.next(Protocal.DATA);
        // The outer type tells friend (3) from group (45), and the body's `ty` gives the message
        // kind.
        assertEquals(typeu, got.typeu);
        MsgBodyRoot body = MsgBodyRoot.parseFromSender(got.dataContent);
        assertEquals(ty, body.getTy());
        // The body's text is JSON metadata for these kinds, and it is parsed for the caller.
        return JsonParser.parseString(body.getM()).getAsJsonObject();
    }

    /** The chat screen with the peer, once a message from them has made them known here. */
    private Activity chatScreen(ChatMessagingTest.Peer peer, String me) throws Exception {
        // The hello makes the peer known here; the wait checks that it reached the roster.
        peer.sendText(me, "hello");
        chat.await(() -> chat.im.getFriendsListProvider().isUserInRoster(peer.uid));
        return Robolectric.buildActivity(FriendChattingActivity.class,
                IntentFactory.createChatIntent(chat.activity, peer.uid, me, peer.uid, null)).setup().get();
    }

    private static Intent nextStarted(Activity screen) throws InterruptedException {
        Intent[] started = new Intent[1];
        // Polls because the started intent may come later; the value is kept in an array since
        // each read pops it.
        ChatMessagingTest.await(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The text of the first TextView (not a button) in the view, depth first. */
    private static String firstText(View view) {
        // Buttons are TextViews too, so they are excluded explicitly.
        if (view instanceof TextView && !(view instanceof Button))
            return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null)
                    return t;
            }
        // Returns null when the tree has no plain TextView, which ends that branch of the search.
        return null;
    }

    private static void clickRow(ListView list, String text) {
        // Compares the text with each adapter item, so a row matches only when its item equals
        // that string.
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (text.equals(list.getAdapter().getItem(i))) {
                // Clicks by position with a null view and an id equal to the position.
                list.performItemClick(null, i, i);
                return;
            }
        // Names the missing text, so a failed search states which row was absent.
        throw new AssertionError("no row " + text);
    }

    private static String text(View row, int id) {
        // Fails with a ClassCastException or NullPointerException if the id is not a TextView in
        // that view.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The friend's next message: must be of type ty; returns its content (the uploaded name, or the file's meta). */
    private static byte[] received(ChatMessagingTest.Peer peer, int ty) throws Exception {
        // Only friend messages are accepted: typeu must be 3. Group messages are checked through
        // `meta`.
        Protocal got = peer.next(Protocal.DATA);
        assertEquals(3, got.typeu);
        MsgBodyRoot body = MsgBodyRoot.parseFromSender(got.dataContent);
        assertEquals(ty, body.getTy());
        // Returns the body's text as UTF-8 bytes: a file name, or JSON for file and video
        // messages.
        return body.getM().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] download(byte[] name) throws Exception {
        // Turns received bytes back into the name used for the download.
        return download(new String(name, StandardCharsets.UTF_8));
    }

    private static byte[] download(String name) throws Exception {
        // The name goes into the `file_name` query parameter as given; the stream is closed after
        // reading.
        try (InputStream in = new URL(MyApplication.BBONERAY_DOWNLOAD_CONTROLLER_URL_ROOT + "?file_name=" + name).openStream()) {
            return in.readAllBytes();
        }
    }

    /** What a device's recorder writes to the file it was given. */
    private static void writeRecording(Activity screen, String content) throws Exception {
        // Reaches the private voice dialog and its recorder by reflection, because neither is
        // exposed.
        Field dialogField = FriendChattingActivity.class.getDeclaredField("sendVoiceDialog");
        dialogField.setAccessible(true);
        Object dialog = dialogField.get(screen);
        Field recorderField = dialog.getClass().getDeclaredField("recorder");
        recorderField.setAccessible(true);
        // The shadow recorder keeps the output path that the app set, which is where a real
        // recording would go.
        String path = shadowOf((MediaRecorder) recorderField.get(dialog)).getOutputPath();
        // Writes the content there, so the send that follows uploads these bytes.
        Files.write(new File(path).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private static Button button(Activity screen, int label) {
        // Searches the screen's decor view for the button whose text is the label string; it
        // returns null when there is none.
        return find(screen.getWindow().getDecorView(), screen.getString(label));
    }

    private static Button find(View view, String text) {
        // Depth first: the first button whose text equals the given text wins, so duplicate labels
        // resolve to the earliest in the tree.
        if (view instanceof Button && text.equals(((TextView) view).getText().toString()))
            return (Button) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = find(((ViewGroup) view).getChildAt(i), text);
                if (b != null)
                    return b;
            }
        // Null tells the caller that this subtree has no match, and the search goes on with the
        // next sibling.
        return null;
    }
}
