package com.yq.moduleoffice.base;

import static com.yq008.partyschool.base.utils.SchoolLogin.first;
import static com.yq008.partyschool.base.utils.SchoolLogin.find;
import static com.yq008.partyschool.base.utils.SchoolLogin.row;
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
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yq.moduleoffice.base.ui.details.notice.OfficeNoticeDetailAct;
import com.yq.moduleoffice.base.ui.details.sign.fragment.FmYt;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq.moduleoffice.base.ui.home.LeaveApplyAct;
import com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct;
import com.yq008.partyschool.base.action.Extras;
import com.yq008.partyschool.base.db.dao.WorkerDao;
import com.yq008.partyschool.base.ui.login.LoginIndexAct;
import com.yq008.partyschool.base.utils.SchoolLogin;
import com.yq008.partyschool.base.utils.UserHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

import standin.school.SchoolServer;
import standin.school.Store;

/** The office module's jobs, for the logged-in staff member 王老师, with the stand-in's seeded office items. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class OfficeJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
        // ARouter keeps the application that it was started with; each test's app is a new one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /**
     * The seal application waiting on 王老师 shows his step with the time it reached him; it is agreed with an
     * advice, the flow finishes it and the screen closes.
     */
    @Test
    public void aSealApplicationIsApproved() throws Exception {
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), OfficeSignDetailAct.class)
                .putExtra("id", "1").putExtra("type", "12").putExtra("typeFlag", "1"));
        // The tabs share the screen's width.
        assertEquals(detail.getWindow().getDecorView().getWidth(), detail.findViewById(R.id.radio).getWidth());
        assertNotNull(row(detail, new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1765929600000L))));
        View form = row(detail, "提交");
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radio)).getChildAt(0)).setChecked(true);
        ((EditText) form.findViewById(R.id.edt)).setText("同意用章");
        form.findViewById(R.id.btn_sure).performClick();
        confirm();
        Map<String, Object> task = store.row("SELECT status, result, advice FROM office_task WHERE item_id = 1 AND p_id = 1");
        assertEquals(3, task.get("result"));
        assertEquals("同意用章", task.get("advice"));
        assertEquals(2, store.row("SELECT status FROM office_item WHERE id = 1").get("status"));
        assertTrue(detail.isFinishing());
    }

    /** 王老师 hands the seal application on (分办) to the office's staff, who then have it to do. */
    @Test
    public void aSealApplicationIsHandedOn() throws Exception {
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), OfficeSignDetailAct.class)
                .putExtra("id", "1").putExtra("type", "12").putExtra("typeFlag", "1"));
        row(detail, "分办").performClick();
        Activity people = open(shadowOf(detail).getNextStartedActivity());
        row(people, "办公室(1)").findViewById(com.yq008.partyschool.base.R.id.cb_check).performClick();
        people.findViewById(com.yq008.partyschool.base.R.id.btn_sure).performClick();
        confirm();
        assertEquals(2, store.row("SELECT status FROM office_task WHERE item_id = 1 AND p_id = 2").get("status"));
        assertTrue(people.isFinishing());
    }

    /** The to-do list shows what waits on 王老师; an approval opens its sign detail, a notice its notice detail. */
    @Test
    public void theToDoListOpensEachItem() throws Exception {
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), OfficeWaitListAct.class).putExtra("type", 99));
        row(list, "[ 用章申请 ] 办公室用章申请").performClick();
        Intent sign = shadowOf(list).getNextStartedActivity();
        assertEquals(OfficeSignDetailAct.class.getName(), sign.getComponent().getClassName());
        assertEquals("1", sign.getStringExtra("id"));
        row(list, "[ 会议通知 ] 年终工作会议").performClick();
        Intent notice = shadowOf(list).getNextStartedActivity();
        assertEquals(OfficeNoticeDetailAct.class.getName(), notice.getComponent().getClassName());
        assertEquals("2", notice.getStringExtra("id"));
    }

    /**
     * In the week's review of important matters, 王老师 (the leader) writes his own plan of a morning and sends it;
     * the office's 李干事 then has the review and sends it out, which finishes it.
     */
    @Test
    public void aLeadersWeekPlanIsWrittenAndTheReviewSentOut() throws Exception {
        Object review = store.row("SELECT id FROM office_item WHERE type = 13").get("id");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), OfficeSignDetailAct.class)
                .putExtra("id", String.valueOf(review)).putExtra("type", "13").putExtra("typeFlag", "1");
        Activity plan = open(detail);
        ((EditText) plan.findViewById(R.id.et_content)).setText("主持春季主体班开班工作会");
        RecyclerView halves = plan.findViewById(R.id.rv_point);
        halves.scrollToPosition(halves.getAdapter().getItemCount() - 1);
        row(plan, "提交").findViewById(R.id.btn_send).performClick();
        settle();
        assertEquals("主持春季主体班开班工作会", store.row("SELECT zyc_content FROM leader_week_plan WHERE item_id = ? AND p_id = 1"
                + " ORDER BY zyc_day, zyc_period", review).get("zyc_content"));
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        Activity sendOut = open(detail);
        sendOut.findViewById(R.id.tv_send).performClick();
        settle();
        assertEquals(2, store.row("SELECT status FROM office_item WHERE id = ?", review).get("status"));
    }

    /**
     * 李干事, who called the fifth school committee meeting, starts its first topic from his application; 王老师, its
     * reporter, then opens it from his to-do list: under way, with the departments' and leaders' advice; the second topic,
     * not yet under way, shows when it is to be reported.
     */
    @Test
    public void aCommitteeTopicIsStartedAndReadWithItsAdvice() throws Exception {
        String meeting = String.valueOf(store.row("SELECT id FROM office_item WHERE type = 10").get("id"));
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        Activity mine = open(new Intent(RuntimeEnvironment.getApplication(), OfficeNoticeDetailAct.class).putExtra("id", meeting)
                .putExtra("type", "10").putExtra("typeFlag", "2").putExtra("isMyOffice", true));
        row(mine, "议题列表").performClick();
        assertNotNull(find(topics(mine), "汇  报  人：王老师"));
        topics(mine).getChildAt(0).findViewById(R.id.operation_layout).performClick();
        find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "开始").performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是").performClick();
        settle();
        assertEquals(1, store.row("SELECT status FROM xw_topic WHERE xwra_id = 1").get("status"));
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
        Activity notice = open(new Intent(RuntimeEnvironment.getApplication(), OfficeNoticeDetailAct.class).putExtra("id", meeting)
                .putExtra("type", "10").putExtra("typeFlag", "2"));
        topics(notice).getChildAt(0).performClick();
        Activity topic = open(shadowOf(notice).getNextStartedActivity());
        assertNotNull(row(topic, "王老师"));
        // The topic, the departments' advice under its heading, the leaders' advice under its heading.
        assertEquals(5, ((RecyclerView) topic.findViewById(R.id.recycler)).getAdapter().getItemCount());
        // The second topic, not yet under way, shows its report time on its 内容 page.
        topics(notice).getChildAt(1).performClick();
        Activity waiting = open(shadowOf(notice).getNextStartedActivity());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1766397600000L)),
                ((TextView) waiting.findViewById(R.id.time)).getText().toString());
    }

    /** The topic list of a meeting that has been withdrawn (no longer on the server) opens empty. */
    @Test
    public void aWithdrawnMeetingsTopicListOpensEmpty() throws Exception {
        Activity topicsOnly = open(new Intent(RuntimeEnvironment.getApplication(), OfficeNoticeDetailAct.class).putExtra("id", "9999")
                .putExtra("type", "10").putExtra("typeFlag", "2").putExtra(Extras.isOnlyShowYT, true));
        assertEquals(0, topics(topicsOnly).getAdapter().getItemCount());
    }

    /** The topics listed on a meeting notice's 议题列表 page. */
    private static RecyclerView topics(Activity notice) {
        return ((FragmentActivity) notice).getSupportFragmentManager().getFragments().stream().filter(FmYt.class::isInstance)
                .findFirst().get().getView().findViewById(R.id.recycler);
    }

    /**
     * From the tile 学员请假, 张学员's two-day leave waits on 王老师, their head teacher, lists each of its days as a
     * whole day, and is agreed there; an agreement that the server refuses once is sent as an agreement again.
     */
    @Test
    public void aStudentsLeaveIsAgreedFromItsTile() throws Exception {
        long start = new SimpleDateFormat("yyyy-MM-dd").parse("2026-03-18").getTime() / 1000;
        store.update("UPDATE office_item SET start_time = ?, end_time = ? WHERE type = 20", start, start + 2 * 86400);
        Activity list = SchoolLogin.tile(server, "学员请假");
        assertNotNull(find(list.getWindow().getDecorView(), "学员请假"));
        row(list, "[ 学员请假 ] 张学员请假").performClick();
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        assertNotNull(find(detail.getWindow().getDecorView(), "2026-03-18"));
        assertNotNull(find(detail.getWindow().getDecorView(), "2026-03-19"));
        ((RecyclerView) detail.findViewById(R.id.recycler_base)).scrollToPosition(1);
        View form = row(detail, "提交");
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radio)).getChildAt(0)).setChecked(true);
        String leave = "(SELECT id FROM office_item WHERE type = 20)";
        store.update("UPDATE office_task SET p_id = 0 WHERE p_id = 1 AND item_id = " + leave);
        form.findViewById(R.id.btn_sure).performClick();
        confirm();
        assertFalse(detail.isFinishing());
        store.update("UPDATE office_task SET p_id = 1 WHERE p_id = 0 AND item_id = " + leave);
        form.findViewById(R.id.btn_sure).performClick();
        confirm();
        assertEquals(3, store.row("SELECT t.result FROM office_task t JOIN office_item i ON i.id = t.item_id WHERE i.type = 20"
                + " AND t.p_id = 1").get("result"));
        assertTrue(detail.isFinishing());
    }

    /**
     * From the tile 我的申请, 王老师's finished leave shows as passed and opens as his own application; a student's
     * leave that he approves is not among his own. His report waiting on 李干事 opens without an 同意/不同意 of his own.
     */
    @Test
    public void myFinishedApplicationShowsItsResult() throws Exception {
        long report = store.insert("INSERT INTO office_item (type, type_flag, title, p_id, r_id, time) VALUES (4, 1, '回乡探亲', 1,"
                + " 4, 1765900000)");
        store.update("INSERT INTO office_task (item_id, p_id) VALUES (?, 2)", report);
        Activity list = SchoolLogin.tile(server, "我的申请");
        row(list, "离渝报备回乡探亲").performClick();
        Activity waiting = open(shadowOf(list).getNextStartedActivity());
        assertNotNull(row(waiting, "标题：回乡探亲"));
        assertNull(find(waiting.getWindow().getDecorView(), "同意"));
        assertNotNull(row(list, "重要事项3月2日起一周重要事项"));
        assertNull(find(list.getWindow().getDecorView(), "学员请假张学员请假"));
        ((RadioGroup) list.findViewById(R.id.radio)).getChildAt(1).performClick();
        View leave = row(list, "请假申请事假");
        assertEquals("已通过", ((TextView) leave.findViewById(R.id.tv_is_look)).getText().toString());
        leave.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(OfficeSignDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("3", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("isMyOffice", false));
    }

    /**
     * 王老师 sees who the meeting notice went to, then answers it that he attends; the screen closes. To the 校委会's
     * notice, a meeting to come, he answers 请假 through the leave form: its sender sees his 出席 and 请假 among the receipts.
     */
    @Test
    public void aMeetingNoticeIsAnsweredAttendingOrOnLeave() throws Exception {
        Intent notice = new Intent(RuntimeEnvironment.getApplication(), OfficeNoticeDetailAct.class).putExtra("id", "2")
                .putExtra("type", "1").putExtra("typeFlag", "2");
        Activity detail = open(notice);
        assertEquals(detail.getWindow().getDecorView().getWidth(), detail.findViewById(R.id.radio).getWidth());
        Rect contact = new Rect(), title = new Rect();
        detail.findViewById(R.id.tv_contact).getGlobalVisibleRect(contact);
        row(detail, "标题：年终工作会议").getGlobalVisibleRect(title);
        assertFalse(Rect.intersects(contact, title));
        detail.findViewById(R.id.tv_contact).performClick();
        Activity people = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(row(people, "王老师"));
        View form = row(detail, "参会");
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radio)).getChildAt(0)).setChecked(true);
        form.findViewById(R.id.btn_sure).performClick();
        confirm();
        assertEquals(3, store.row("SELECT result FROM office_task WHERE item_id = 2 AND p_id = 1").get("result"));
        assertTrue(detail.isFinishing());
        long soon = System.currentTimeMillis() / 1000 + 86400;
        store.update("UPDATE office_item SET start_time = ?, end_time = ? WHERE type = 10", soon, soon + 7200);
        Intent council = new Intent(RuntimeEnvironment.getApplication(), OfficeNoticeDetailAct.class).putExtra("id",
                String.valueOf(store.row("SELECT id FROM office_item WHERE type = 10").get("id"))).putExtra("type", "10")
                .putExtra("typeFlag", "2");
        detail = open(council);
        form = row(detail, "参会");
        ((RadioButton) find(form, "请假")).setChecked(true);
        form.findViewById(R.id.btn_sure).performClick();
        confirm();
        Activity leave = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) leave.findViewById(R.id.etLeaveCause)).setText("外出学习");
        tap(leave, leave.getString(R.string.office_submit));
        choose(0);
        assertTrue(leave.isFinishing());
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        assertNotNull(find(row(open(council), "王老师"), "请假"));
        assertNotNull(find(row(open(notice), "王老师"), "出席"));
    }

    /**
     * From the tile 用印管理, the empty form is refused with a word; a seal type added in the seal list is chosen, the
     * form is filled and sent to the seal flow's approver.
     */
    @Test
    public void aSealUseIsAppliedForWithANewSealType() throws Exception {
        Activity apply = SchoolLogin.tile(server, "用印管理");
        apply.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写用印材料名称", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        tap(apply, "请选择所用印章");
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        Activity seals = open(pick.intent);
        SchoolLogin.control(row(seals, "添加印章"), "添加印章").performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_content)).setText("财务章");
        SchoolLogin.control(add.getWindow().getDecorView(), "确定").performClick();
        SchoolLogin.control(row(seals, "财务章"), "财务章").performClick();
        row(seals, "确认选择").performClick();
        assertEquals("财务章", shadowOf(seals).getResultIntent().getStringExtra("st_name"));
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(seals).getResultIntent());
        ((EditText) apply.findViewById(R.id.etName)).setText("合同盖章");
        ((EditText) apply.findViewById(R.id.etNumber)).setText("2");
        ((EditText) apply.findViewById(R.id.etSealName)).setText("李干事");
        tap(apply, "请选择用印方式");
        choose(1);
        tap(apply, apply.getString(R.string.office_submit));
        choose(0);
        assertEquals(1, store.row("SELECT t.p_id FROM office_item i JOIN office_task t ON t.item_id = i.id WHERE i.type = 12"
                + " AND i.title = '合同盖章' AND i.p_id = 1").get("p_id"));
        assertTrue(apply.isFinishing());
    }

    /**
     * From the tile 离渝报备, the empty report is refused with a word; one with its times picked goes to the report
     * flow's approver, 李干事, who logs in through the role chooser: his 待办事项 shows it with its 同意/不同意, and he agrees.
     */
    @Test
    public void aLeaveReportIsSentToItsFlow() throws Exception {
        Activity leave = SchoolLogin.tile(server, "离渝报备");
        leave.findViewById(R.id.btn_commit).performClick();
        assertEquals("请填写请假标题", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        ((EditText) leave.findViewById(R.id.etLeaveTitle)).setText("回乡探亲");
        ((EditText) leave.findViewById(R.id.etLeaveCause)).setText("春节回乡");
        tap(leave, "起始时间");
        laterYear(1);
        tap(leave, "结束时间");
        laterYear(2);
        tap(leave, leave.getString(R.string.office_submit));
        choose(0);
        Map<String, Object> item = store.row("SELECT i.content, t.p_id FROM office_item i JOIN office_task t ON t.item_id = i.id"
                + " WHERE i.type = 4 AND i.title = '回乡探亲'");
        assertEquals("春节回乡", item.get("content"));
        assertEquals(2, item.get("p_id"));
        assertTrue(leave.isFinishing());
        // 李干事, on his own phone where no one has logged in, logs in as 教职工 in the role chooser (he is also a student).
        new WorkerDao().deleteAll();
        UserHelper.getInstance().setUser(null);
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginIndexAct.class));
        ((TextView) login.findViewById(R.id.et_phone)).setText("13900000002");
        ((TextView) login.findViewById(R.id.et_pwd)).setText("staff123");
        login.findViewById(R.id.btn_login).performClick();
        settle();
        SchoolLogin.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "教职工");
        settle();
        Activity toDo = SchoolLogin.tile(server, "待办事项");
        row(toDo, "[ 离渝报备 ] 回乡探亲").performClick();
        Activity detail = open(shadowOf(toDo).getNextStartedActivity());
        View approval = row(detail, "提交");
        assertNotNull(find(approval, "同意"));
        assertNotNull(find(approval, "不同意"));
        ((RadioButton) find(approval, "同意")).setChecked(true);
        approval.findViewById(R.id.btn_sure).performClick();
        confirm();
        assertEquals(3, store.row("SELECT t.result FROM office_item i JOIN office_task t ON t.item_id = i.id"
                + " WHERE i.type = 4 AND i.title = '回乡探亲'").get("result"));
        assertTrue(detail.isFinishing());
    }

    /** A sick leave of some days gets the long-leave flow from its times and goes to that flow's approver. */
    @Test
    public void aLeaveIsAppliedForUnderTheRuleItsDaysFit() throws Exception {
        Activity leave = open(new Intent(RuntimeEnvironment.getApplication(), LeaveApplyAct.class));
        ((EditText) leave.findViewById(R.id.etLeaveTitle)).setText("住院治疗");
        ((EditText) leave.findViewById(R.id.etLeaveCause)).setText("手术");
        tap(leave, "请假类型");
        settle();
        View kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View sick = find(kinds, "病假");
        while (!(sick.getParent() instanceof RecyclerView)) {
            sick = (View) sick.getParent();
        }
        sick.performClick();
        tap(leave, "起始时间");
        laterYear(1);
        tap(leave, "结束时间");
        laterYear(2);
        tap(leave, leave.getString(R.string.office_submit));
        settle();
        Map<String, Object> item = store.row("SELECT r.r_name, t.p_id FROM office_item i JOIN office_rule r ON r.r_id = i.r_id"
                + " JOIN office_task t ON t.item_id = i.id WHERE i.type = 29 AND i.title = '住院治疗'");
        assertEquals("长假审批", item.get("r_name"));
        assertEquals(2, item.get("p_id"));
        assertTrue(leave.isFinishing());
    }

    /**
     * 李干事's 事假 of a day goes to the short-leave flow's approver 王老师, whose to-do list has it, and who sees its
     * type and agrees to it there.
     */
    @Test
    public void aColleaguesLeaveIsAgreedInTheApproversToDoList() throws Exception {
        SchoolLogin.logIn(server, "13900000002", "staff123", "2");
        Activity leave = SchoolLogin.tile(server, "请假申请");
        ((EditText) leave.findViewById(R.id.etLeaveTitle)).setText("家中有事");
        ((EditText) leave.findViewById(R.id.etLeaveCause)).setText("老人看病");
        leave.findViewById(R.id.etLeaveType).performClick();
        settle();
        View kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        View personal = find(kinds, "事假");
        while (!(personal.getParent() instanceof RecyclerView)) {
            personal = (View) personal.getParent();
        }
        personal.performClick();
        int year = LocalDate.now().getYear() + 1;
        leave.findViewById(R.id.tv_start_time).performClick();
        pickTime(year, 3, 2, 9);
        leave.findViewById(R.id.tv_end_time).performClick();
        pickTime(year, 3, 3, 9);
        leave.findViewById(R.id.btn_commit).performClick();
        settle();
        SchoolLogin.logIn(server, "13900000001", "teacher123", "2");
        Activity list = open(new Intent(RuntimeEnvironment.getApplication(), OfficeWaitListAct.class).putExtra("type", 29));
        row(list, "[ 请假申请 ] 家中有事").performClick();
        Activity detail = open(shadowOf(list).getNextStartedActivity());
        View form = row(detail, "提交");
        ((RadioButton) ((RadioGroup) form.findViewById(R.id.radio)).getChildAt(0)).setChecked(true);
        assertNotNull(find(detail.getWindow().getDecorView(), "类型：事假"));
        form.findViewById(R.id.btn_sure).performClick();
        confirm();
        assertEquals(2, store.row("SELECT status FROM office_item WHERE type = 29 AND title = '家中有事' AND p_id = 2").get("status"));
    }

    /** An end time before the start is refused; the end time shown before it stays the one that is sent. */
    @Test
    public void aRefusedEndTimeLeavesTheOneShown() throws Exception {
        Activity leave = open(new Intent(RuntimeEnvironment.getApplication(), LeaveApplyAct.class));
        ((EditText) leave.findViewById(R.id.etLeaveTitle)).setText("家中有事");
        ((EditText) leave.findViewById(R.id.etLeaveCause)).setText("老人看病");
        tap(leave, "请假类型");
        settle();
        View personal = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "事假");
        while (!(personal.getParent() instanceof RecyclerView)) {
            personal = (View) personal.getParent();
        }
        personal.performClick();
        int year = LocalDate.now().getYear() + 1;
        leave.findViewById(R.id.tv_start_time).performClick();
        pickTime(year, 3, 2, 9);
        leave.findViewById(R.id.tv_end_time).performClick();
        pickTime(year, 3, 3, 9);
        leave.findViewById(R.id.tv_end_time).performClick();
        pickTime(year, 3, 1, 9);
        leave.findViewById(R.id.btn_commit).performClick();
        settle();
        assertNotNull(store.row("SELECT id FROM office_item WHERE type = 29 AND title = '家中有事' AND p_id = 1"));
        assertTrue(leave.isFinishing());
    }

    /** Submits the time picker shown last set to the given year, month, day and hour. */
    private static void pickTime(int... time) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup wheels = (ViewGroup) first(picker, NumberPicker.class).getParent();
        for (int wheel = 0; wheel < time.length; wheel++) {
            ((NumberPicker) wheels.getChildAt(wheel)).setValue(time[wheel]);
        }
        find(picker, "确定").performClick();
        settle();
    }

    /** Submits the time picker shown last with its year wheel turned the given years on. */
    private static void laterYear(int years) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = (NumberPicker) first(picker, NumberPicker.class);
        year.setValue(year.getValue() + years);
        find(picker, "确定").performClick();
        settle();
    }

    /** From the tile 我的日程, the day picked from the title shows 王老师's schedule of that day (under the month, on a phone's height). */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void theScheduleOfAPickedDayIsListed() throws Exception {
        Activity schedule = SchoolLogin.tile(server, "我的日程");
        View title = row(schedule, "我的日程(" + LocalDate.now().getYear() + "年" + LocalDate.now().getMonthValue() + "月"
                + LocalDate.now().getDayOfMonth() + "日)");
        while (!title.hasOnClickListeners()) {
            title = (View) title.getParent();
        }
        title.performClick();
        pickTime(2025, 12, 20);
        assertNotNull(row(schedule, "年终工作会议  三楼会议室  " + new SimpleDateFormat("HH:mm").format(new Date(1766192400000L))));
    }

    /** Turns the wheel of the picker shown last to the given item and submits it. */
    private static void choose(int item) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) first(picker, NumberPicker.class)).setValue(item);
        find(picker, "确定").performClick();
        settle();
    }

    /** Taps the confirming button of the dialog shown last, and lets its call be answered. */
    private static void confirm() throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_sure).performClick();
        settle();
    }

    /** Taps the control of the screen that shows the word. */
    private static void tap(Activity screen, String word) {
        SchoolLogin.control(screen.getWindow().getDecorView(), word).performClick();
    }

    private Activity open(Intent screen) throws Exception {
        return SchoolLogin.open(server, screen);
    }
}
