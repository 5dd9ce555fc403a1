/*
 * Drives the staff work-suite screens end to end under Robolectric, against a SchoolServer that is
 * started before each test and stopped after it. Each test logs in, opens activities through
 * SchoolLogin, and taps controls found by the text they show. It then calls settle so the server's
 * answers arrive, and checks both the screen and the server's store through SQL. A screen opened
 * for a result is opened with child, and its result is handed back with back, because the parent's
 * result is only delivered when back passes it on. Logging in again within a test replaces the
 * saved user, so screens opened afterwards load as that user.
 */
package com.yq008.partyschool.base.ui.worker.work;

import static com.yq008.partyschool.base.utils.SchoolLogin.row;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.ui.TabMainIndexAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingApplyAct;
import com.yq008.partyschool.base.ui.worker.work.meeting.WorkMeetingManagementAct;
import com.yq008.partyschool.base.ui.worker.work.office.WorkOfficeAct;
import com.yq008.partyschool.base.ui.worker.work.repair.WorkRepairAct;
import com.yq008.partyschool.base.utils.SchoolLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import standin.school.SchoolServer;

/** The staff's work suite (协同办公): meetings, office supplies, repairs and the to-do list, against the stand-in school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class WorkSuiteJobsTest {
    private SchoolServer server;
    /**
     * JUnit makes a new instance for each test, so this captures the default zone before any test
     * body runs. stopServer puts it back, so the Asia/Shanghai default set by one test does not
     * leak into later tests in the same JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void startServer() throws Exception {
        // startApp also clears the saved user, so each test must call logIn before opening screens
        // that need one.
        server = SchoolLogin.startApp();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        // The zone is restored after the server stops, whether or not the test changed it.
        TimeZone.setDefault(zone);
    }

    /** A meeting booked with its time, room, logistics, title, content and people waits in my applications. */
    @Test
    public void aMeetingIsBookedAndWaitsForApproval() throws Exception {
        // A phone in China, whose zone's short name (CST) is also that of America's central time.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        logIn("13900000001", "teacher123");
        Activity apply = open(new Intent(RuntimeEnvironment.getApplication(), WorkMeetingApplyAct.class));
        // The tap clicks the innermost clickable view that shows this text, or the empty field
        // whose hint it is, and that opens a date dialog.
        tap(apply, "会议时间");
        // The latest dialog is the one the tap has just shown.
        AlertDialog time = (AlertDialog) ShadowDialog.getLatestDialog();
        ((DatePicker) find(time.getWindow().getDecorView(), DatePicker.class)).updateDate(2027, 0, 20);
        // Before this, the DatePicker's month argument is zero-based, so 0 selects the first
        // month. Confirming with the positive button takes the picked date into the form.
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        tap(apply, "会议地点");
        // child opens the screen the form started for a result but leaves it in the queue. back
        // then takes it and delivers the room screen's result to the form.
        Activity room = child(apply);
        // row polls for up to about 5 seconds until a row with this text is shown, then returns
        // the list row that holds it.
        row(room, "报告厅").performClick();
        back(apply, room);
        // Labels come from string resources so that the match is against the exact text the screen
        // shows.
        tap(apply, apply.getString(R.string.meeting_logistical));
        Activity logistics = child(apply);
        row(logistics, "投影仪").performClick();
        // Confirming on the logistics screen sets its result, which back then passes to the form.
        tap(logistics, logistics.getString(R.string.sure));
        back(apply, logistics);
        tap(apply, apply.getString(R.string.meeting_title));
        edit(apply, "党建工作推进会");
        tap(apply, apply.getString(R.string.meeting_content));
        edit(apply, "部署下季度党建工作");
        tap(apply, apply.getString(R.string.select_participant));
        // The participant screen is taken from the plain started-activity queue, not the
        // for-result queue, so back is not used for it.
        Activity people = open(shadowOf(apply).getNextStartedActivity());
        // The check box inside the department row is clicked, not the row itself.
        row(people, "教务处(1)").findViewById(R.id.cb_check).performClick();
        tap(people, people.getString(R.string.determine));
        settle();
        tap(apply, apply.getString(R.string.office_submit));
        // settle lets the submit request reach the server and its answer be shown.
        settle();
        // The saved meeting is read back joined to its room.
        Map<String, Object> meeting = SchoolLogin.store(server).row("SELECT m.m_id, m.m_status, r.cr_name, m.m_content, m.m_time FROM meeting m"
                + " JOIN classroom r ON r.cr_id = m.cr_id WHERE m.m_title = ?", "党建工作推进会");
        assertEquals("报告厅", meeting.get("cr_name"));
        // Status 1 is the pending state that the approval test moves to 2.
        assertEquals(1, meeting.get("m_status"));
        // m_time is in seconds, hence the ×1000. It is formatted in the default zone, which is
        // Asia/Shanghai here. So 1800000000 seconds becomes 1800000000000 ms before formatting,
        // and the result must equal the text tv_date shows.
        assertEquals(((TextView) apply.findViewById(R.id.tv_date)).getText().toString(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((Number) meeting.get("m_time")).longValue() * 1000)));
        // The chosen department's member must be stored as a participant, matched to staff by
        // p_id.
        assertNotNull(SchoolLogin.store(server).row("SELECT * FROM meeting_member m JOIN staff s ON s.p_id = m.p_id"
                + " WHERE m.m_id = ? AND s.p_name = '王老师'", meeting.get("m_id")));
        // The logistics item picked earlier must be stored against the same meeting.
        assertNotNull(SchoolLogin.store(server).row("SELECT * FROM meeting_support m JOIN support_item i ON i.si_id = m.si_id"
                + " WHERE m.m_id = ? AND i.si_name = '投影仪'", meeting.get("m_id")));
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), WorkMeetingManagementAct.class));
        tap(list, "我的");
        // The "我的" tab of the management screen lists the new application.
        assertNotNull(row(list, "党建工作推进会"));
    }

    /** The meeting admin approves a pending meeting; then it is among the invitee's meetings, who joins it. */
    @Test
    public void theAdminApprovesAMeetingAndItsInviteeJoins() throws Exception {
        // This second account has the meeting-admin role, which the review tab needs.
        logIn("13900000002", "staff123");
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), WorkMeetingManagementAct.class));
        // find only matches shown views, so the pending meeting must not be visible on the default
        // tab.
        assertNull(find(list.getWindow().getDecorView(), "教研室例会"));
        tap(list, "审核");
        // control picks the innermost clickable view in that row that shows the agree text.
        SchoolLogin.control(row(list, "教研室例会"), list.getString(R.string.meeting_agree)).performClick();
        settle();
        // Approval moves m_status from 1 to 2.
        assertEquals(2, SchoolLogin.store(server).row("SELECT m_status FROM meeting WHERE m_title = '教研室例会'").get("m_status"));
        tap(list, "会议");
        settle();
        ((RecyclerView) list.findViewById(R.id.rv_list)).scrollToPosition(1);
        SchoolLogin.control(row(list, "教研室例会"), list.getString(R.string.meeting_join)).performClick();
        settle();
        // After joining, the row's tv_left reads as joined.
        assertEquals("已参加", ((TextView) row(list, "教研室例会").findViewById(R.id.tv_left)).getText().toString());
        // p_id 2 is the logged-in invitee, whose is_attend is set to 1.
        assertEquals(1, SchoolLogin.store(server).row("SELECT u.is_attend FROM meeting_member u JOIN meeting m ON m.m_id = u.m_id"
                + " WHERE m.m_title = '教研室例会' AND u.p_id = 2").get("is_attend"));
    }

    /** One who is no meeting admin has no review tab, and withdraws a pending application of theirs. */
    @Test
    public void aPendingApplicationIsWithdrawn() throws Exception {
        logIn("13900000001", "teacher123");
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), WorkMeetingManagementAct.class));
        // isShown is false when the view or any ancestor is hidden, so the review tab is absent
        // for a non-admin.
        assertFalse(list.findViewById(R.id.tv_exam).isShown());
        tap(list, "我的");
        SchoolLogin.control(row(list, "教研室例会"), "删除").performClick();
        settle();
        assertNull(find(list.getWindow().getDecorView(), "教研室例会"));
        // Withdrawing deletes the meeting row itself, not just its entry on screen.
        assertNull(SchoolLogin.store(server).row("SELECT m_id FROM meeting WHERE m_title = '教研室例会'"));
    }

    /** An office supply is requested and reminded of; the office admin approves the request. */
    @Test
    public void officeSuppliesAreRequestedAndApproved() throws Exception {
        logIn("13900000001", "teacher123");
        Activity office = open(new Intent(RuntimeEnvironment.getApplication(), WorkOfficeAct.class));
        // The remind control belongs to the existing request with osa_id 1, which the assertion
        // below checks.
        SchoolLogin.control(row(office, "打印纸"), "提醒").performClick();
        settle();
        assertEquals(1, SchoolLogin.store(server).row("SELECT osa_remind FROM office_apply WHERE osa_id = 1").get("osa_remind"));
        // This switches to the application tab. The supply-name field below opens the picker as a
        // plain started activity.
        office.findViewById(R.id.tvApplicationOffice).performClick();
        settle();
        office.findViewById(R.id.tvOfficeSuppliesName).performClick();
        Activity supplies = open(shadowOf(office).getNextStartedActivity());
        // Picking a supply row hands the choice back to the office screen, and settle lets it be
        // shown.
        row(supplies, "签字笔").performClick();
        settle();
        ((EditText) office.findViewById(R.id.etApplicationAmount)).setText("10");
        ((EditText) office.findViewById(R.id.etApplicationReason)).setText("新学期备课");
        tap(office, "申请");
        settle();
        // The request is stored with the typed amount 10, joined to the chosen supply by os_id.
        assertEquals(10, SchoolLogin.store(server).row("SELECT a.osa_number FROM office_apply a JOIN office_supply o"
                + " ON o.os_id = a.os_id WHERE o.os_name = '签字笔' AND a.osa_content = '新学期备课'").get("osa_number"));
        logIn("13900000002", "staff123");
        // A new screen is opened so that it loads under the admin user just saved.
        Activity verify = open(new Intent(RuntimeEnvironment.getApplication(), WorkOfficeAct.class));
        verify.findViewById(R.id.tvApplicationVerify).performClick();
        SchoolLogin.control(row(verify, "签字笔"), verify.getString(R.string.meeting_agree)).performClick();
        settle();
        // Approval sets osa_status to 2.
        assertEquals(2, SchoolLogin.store(server).row("SELECT osa_status FROM office_apply WHERE osa_content = '新学期备课'")
                .get("osa_status"));
        // The approved request leaves the review list.
        assertNull(find(verify.getWindow().getDecorView(), "签字笔"));
    }

    /**
     * A repair is reported from the repair items and shows among mine; the mender of an older one is reminded and has
     * it among theirs; the school's repair admin, that mender, has the new one too, takes it (接到报修) and finishes the old
     * one (报修完成), which mine then show.
     */
    @Test
    public void aRepairIsReportedAndItsMenderReminded() throws Exception {
        logIn("13900000001", "teacher123");
        Activity repair = open(new Intent(RuntimeEnvironment.getApplication(), WorkRepairAct.class));
        // The older repair is listed among mine with its assigned mender.
        assertNotNull(row(repair, "维修人员：李干事"));
        SchoolLogin.control(row(repair, "报修项：空调"), "提醒").performClick();
        settle();
        // Reminding sets ra_remind on repair 1.
        assertEquals(1, SchoolLogin.store(server).row("SELECT ra_remind FROM repair_apply WHERE ra_id = 1").get("ra_remind"));
        repair.findViewById(R.id.tvRepairApplication).performClick();
        settle();
        // The repair-name field opens the item picker as a plain started activity.
        repair.findViewById(R.id.tvRepairName).performClick();
        Activity items = open(shadowOf(repair).getNextStartedActivity());
        row(items, "门锁").performClick();
        settle();
        ((EditText) repair.findViewById(R.id.etRepairReason)).setText("办公室门锁坏了");
        tap(repair, "申请");
        settle();
        // The new report is stored with the picked item, joined by ri_id.
        assertEquals("门锁", SchoolLogin.store(server).row("SELECT i.ri_name FROM repair_apply a JOIN repair_item i"
                + " ON i.ri_id = a.ri_id WHERE a.ra_content = '办公室门锁坏了'").get("ri_name"));
        // The "mine" tab now lists the new report.
        repair.findViewById(R.id.tvRepairMine).performClick();
        assertNotNull(row(repair, "报修项：门锁"));
        logIn("13900000002", "staff123");
        Activity mender = open(new Intent(RuntimeEnvironment.getApplication(), WorkRepairAct.class));
        // The notice tab holds the repairs for this mender, including the older one from the first
        // account.
        mender.findViewById(R.id.tvRepairNotice).performClick();
        assertNotNull(row(mender, "报修原因：第一教室空调不制冷"));
        // Taking the new report and finishing the old one are two separate requests, each settled
        // before the next.
        SchoolLogin.control(row(mender, "报修项：门锁"), "接到报修").performClick();
        settle();
        SchoolLogin.control(row(mender, "报修项：空调"), "报修完成").performClick();
        settle();
        logIn("13900000001", "teacher123");
        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), WorkRepairAct.class));
        // Here find searches only inside the given row, so each status is checked against its own
        // repair.
        assertNotNull(find(row(mine, "报修项：门锁"), "维修中"));
        assertNotNull(find(row(mine, "报修项：空调"), "已维修"));
    }

    /** My to-do list, from the personal tab's collaborative office, holds the approved meetings I am invited to; one struck off leaves it. */
    @Test
    public void aToDoIsStruckOff() throws Exception {
        logIn("13900000001", "teacher123");
        Activity main = open(new Intent(RuntimeEnvironment.getApplication(), TabMainIndexAct.class));
        ((ViewPager) main.findViewById(R.id.vp_fragmentPager)).setCurrentItem(4);
        // settle lets page 4 of the pager, the personal tab, load its content before the tile is
        // checked.
        settle();
        // The collaborative-office tile must be shown on that tab for this user before it is
        // clicked.
        assertTrue(main.findViewById(R.id.flSystemWork).isShown());
        main.findViewById(R.id.flSystemWork).performClick();
        Activity office = open(shadowOf(main).getNextStartedActivity());
        row(office, "待办事项").performClick();
        Activity todo = open(shadowOf(office).getNextStartedActivity());
        SchoolLogin.control(row(todo, "年度教学工作会"), "删除").performClick();
        settle();
        assertNull(find(todo.getWindow().getDecorView(), "年度教学工作会"));
        assertEquals(1, SchoolLogin.store(server).row("SELECT todo_done FROM meeting_member WHERE m_id = 1 AND p_id = 1")
                .get("todo_done"));
    }

    /** Taps the control of the screen that shows the word. */
    private static void tap(Activity screen, String word) {
        // control searches the whole window. If nothing shows the word, it returns null and
        // performClick throws, failing the test.
        SchoolLogin.control(screen.getWindow().getDecorView(), word).performClick();
    }

    private void logIn(String phone, String password) throws Exception {
        // Type "2" saves the answer's user as staff.
        SchoolLogin.logIn(server, phone, password, "2");
    }

    /** On the title or content screen the parent opened for a result, types the text and confirms it. */
    private void edit(Activity parent, String text) throws Exception {
        // The child screen is opened first; then the text is typed, confirmed, and its result
        // handed back.
        Activity edit = child(parent);
        ((EditText) edit.findViewById(R.id.et_content)).setText(text);
        edit.findViewById(R.id.tv_sure).performClick();
        back(parent, edit);
    }

    /** The screen the parent opened for a result, opened. */
    private Activity child(Activity parent) throws Exception {
        // peek leaves the for-result entry queued, so back can later take that same entry. Each
        // for-result launch must be opened with child and then consumed by back, or the next peek
        // returns the old one.
        return open(shadowOf(parent).peekNextStartedActivityForResult().intent);
    }

    /** Hands the finished child's result back to the parent that opened it. */
    private static void back(Activity parent, Activity child) throws InterruptedException {
        ShadowActivity.IntentForResult sent = shadowOf(parent).getNextStartedActivityForResult();
        // receiveResult calls the parent's result callback with the code and intent the child
        // recorded. settle then lets any request that follows it finish.
        shadowOf(parent).receiveResult(sent.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private static View find(View view, Object textOrType) {
        // The ternary's false branch is the whole && chain. So a Class matches any instance
        // whatever its visibility, while text matches only a shown TextView whose entire text is
        // equal. For example, passing DatePicker.class returns the first DatePicker in the tree.
        if (textOrType instanceof Class ? ((Class<?>) textOrType).isInstance(view) : view instanceof TextView
                && textOrType.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        // The search is depth-first in child order, and the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), textOrType);
                if (found != null) {
                    return found;
                }
            }
        }
        // It returns null when nothing matches, which the tests use with assertNull to show that a
        // row is gone.
        return null;
    }

    private Activity open(Intent screen) throws Exception {
        // The screen is set up while the server's store is held, so answers arrive only after it
        // is drawn; settle then lets them be shown.
        return SchoolLogin.open(server, screen);
    }
}
