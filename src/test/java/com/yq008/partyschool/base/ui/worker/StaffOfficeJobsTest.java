package com.yq008.partyschool.base.ui.worker;

import static com.yq008.partyschool.base.utils.SchoolLogin.first;
import static com.yq008.partyschool.base.utils.SchoolLogin.find;
import static com.yq008.partyschool.base.utils.SchoolLogin.row;
import static com.yq008.partyschool.base.utils.SchoolLogin.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.yq.moduleoffice.base.databean.details.DataOfficeSignDetail;
import com.yq.moduleoffice.base.ui.details.point.OfficePointAct;
import com.yq.moduleoffice.base.ui.home.backlog.OfficeWaitListAct;
import com.yq008.basepro.util.rxjava.RxManager;
import com.yq008.partyschool.Start;
import com.yq008.partyschool.base.R;
import com.yq008.partyschool.base.db.bean.LatelyPerson;
import com.yq008.partyschool.base.ui.worker.home.apply.FlowAct;
import com.yq008.partyschool.base.ui.worker.home.apply.MyApplyAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQLeaveAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQPersonGroupAct;
import com.yq008.partyschool.base.ui.worker.home.check.ZGKQRecoredAct;
import com.yq008.partyschool.base.ui.worker.home.zgrz.GzrzAct;
import com.yq008.partyschool.base.ui.search.DataSearchListAct;
import com.yq.moduleoffice.base.ui.details.sign.OfficeSignDetailAct;
import com.yq008.partyschool.base.ui.worker.home.document.HomeDocumentIndexAct;
import com.yq008.partyschool.base.ui.worker.office.fileManage.FileManageAct;
import com.yq008.partyschool.base.ui.worker.office.fileManage.LeaderPlanFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import standin.school.SchoolServer;
import standin.school.Store;

/** The staff's office jobs of the workbench, for the logged-in staff member 王老师, with the stand-in's seeded school. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.yq008.partyschool.MyApp.class)
public class StaffOfficeJobsTest {
    private SchoolServer server;
    private Store store;

    @Before
    public void logInAStaffMember() throws Exception {
        server = SchoolLogin.startApp();
        store = SchoolLogin.store(server);
        logIn("13900000001", "teacher123");
        // ARouter keeps the application that it was started with; each test's app is a new one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    private void logIn(String phone, String password) throws Exception {
        SchoolLogin.logIn(server, phone, password, "2");
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** A meeting in the lecture hall goes to the meeting flow's approver; the hall is then taken for that time. */
    @Test
    public void aMeetingIsAppliedForAndHoldsItsRoom() throws Exception {
        applyForAMeeting("党委会");
        assertEquals(1, store.row("SELECT t.p_id FROM office_item i JOIN office_task t ON t.item_id = i.id WHERE i.type = 1"
                + " AND i.title = '党委会'").get("p_id"));
        Activity again = applyForAMeeting("支委会");
        assertTrue(ShadowToast.showedToast("当前教室已经被使用,请重新选择"));
        assertEquals(1L, store.row("SELECT COUNT(*) AS n FROM room_use WHERE cr_id = 3").get("n"));
        assertTrue(again.isFinishing());
    }

    /** From the tile 发起通知, a notice with a main file goes out to the whole staff but its sender, the file kept with it. */
    @Test
    public void aNoticeWithAFileIsLaunchedToTheStaff() throws Exception {
        Activity notice = SchoolLogin.tile(server, "发起通知");
        ((EditText) notice.findViewById(R.id.et_title_name)).setText("放假通知");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(notice, "添加正文");
        settle();
        ShadowActivity.IntentForResult scan = shadowOf(notice).getNextStartedActivityForResult();
        File file = File.createTempFile("放假安排", ".pdf");
        Files.write(file.toPath(), "%PDF-1.4".getBytes(StandardCharsets.UTF_8));
        shadowOf(notice).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("pdfResult", file.getPath()));
        tap(notice, "发送");
        settle();
        Object id = store.row("SELECT id FROM office_item WHERE type = 0 AND title = '放假通知' AND p_id = 1").get("id");
        assertEquals(2L, store.row("SELECT COUNT(*) AS n FROM office_task WHERE item_id = ? AND p_id IN (2, 3)", id).get("n"));
        assertEquals(file.getName(), store.row("SELECT f_name FROM office_file WHERE item_id = ? AND main = 1", id).get("f_name"));
        assertTrue(notice.isFinishing());
    }

    /** A reported important matter is re-opened from its office page, changed and sent again. */
    @Test
    public void anImportantMatterIsChangedFromItsOfficePage() throws Exception {
        DataOfficeSignDetail.Data.PointDetail matter = new DataOfficeSignDetail.Data().new PointDetail();
        matter.p_id = "1";
        matter.zya_id = "1";
        matter.zya_type = "1";
        matter.status = "1";
        Activity page = open(new Intent(RuntimeEnvironment.getApplication(), OfficePointAct.class).putExtra("PointDetail", matter)
                .putExtra("zyem_progress", "1").putExtra("status", "1"));
        assertEquals(page.getWindow().getDecorView().getWidth(), page.findViewById(R.id.radio).getWidth());
        tap(page, "修改");
        settle();
        Activity form = open(shadowOf(page).getNextStartedActivity());
        EditText content = form.findViewById(R.id.et_content);
        assertEquals("春季主体班开班工作会", content.getText().toString());
        content.setText("春季主体班开班动员会");
        tap(form, "确认修改");
        settle();
        assertEquals("春季主体班开班动员会", store.row("SELECT content FROM important_matter WHERE zya_id = 1").get("content"));
        assertTrue(form.isFinishing());
    }

    /**
     * From the tile 重要事项报送, 王老师 reports a meeting a year on; it is in that week's review, which waits on the
     * office's 李干事, who passes it from his to-do list and comes back to the review.
     */
    @Test
    public void anImportantMatterIsReportedAndPassedByTheOffice() throws Exception {
        Activity report = SchoolLogin.tile(server, "重要事项报送");
        report.findViewById(R.id.tv_flow).performClick();
        choose(0);
        report.findViewById(R.id.tv_thing).performClick();
        popupRow("重要会议/开班/接待/考察调研活动");
        report.findViewById(R.id.tv_time).performClick();
        laterYear(1);
        report.findViewById(R.id.tv_end_time).performClick();
        laterYear(1);
        report.findViewById(R.id.tv_location).performClick();
        popupRow("报告厅");
        ((EditText) report.findViewById(R.id.et_content)).setText("党风廉政建设工作会");
        report.findViewById(R.id.tv_send).performClick();
        settle();
        Object matter = store.row("SELECT zya_id FROM important_matter WHERE content = '党风廉政建设工作会'").get("zya_id");
        logIn("13900000002", "staff123");
        Activity toDo = Start.launch(new Intent(RuntimeEnvironment.getApplication(), OfficeWaitListAct.class).putExtra("type", 13));
        row(toDo, "[ 重要事项 ] " + store.row("SELECT i.title FROM office_item i JOIN office_task t ON t.item_id = i.id"
                + " WHERE i.type = 13 AND i.status = 1 AND t.p_id = 2 AND t.status = 2").get("title")).performClick();
        Activity review = Start.follow(toDo, OfficeSignDetailAct.class);
        row(review, "党风廉政建设工作会").performClick();
        Activity point = Start.follow(review, OfficePointAct.class);
        // As a phone's may be, the main thread is still busy when the server answers the review's asking again.
        RxManager busy = new RxManager();
        busy.add("Change", event -> Thread.sleep(1000));
        tap(point, "通过");
        // The pass closes the matter's screen; the review comes back and shows the week's matters again, reloaded.
        assertSame(review, Start.follow(point, OfficeSignDetailAct.class));
        settle();
        busy.clear();
        assertTrue(ShadowToast.showedToast("审核通过"));
        // The passed matter carries its pass mark in the review.
        View mark = row(review, "党风廉政建设工作会").findViewById(R.id.iv_point_pass);
        assertTrue(mark.isShown());
        assertNotNull(mark.getBackground());
        assertEquals(1, store.row("SELECT status FROM matter_check WHERE zya_id = ?", matter).get("status"));
        // Left open, the review would answer the later tests' events (the app's bus) as a screen gone by.
        review.finish();
        Start.follow(review, OfficeWaitListAct.class);
    }

    /** From the tile 待阅通知, the meeting notice waits unread; opening it marks it read and shows its text, its PDF. */
    @Test
    public void aPendingNoticeIsOpenedAndMarkedRead() throws Exception {
        Activity pending = SchoolLogin.tile(server, "待阅通知");
        View notice = row(pending, "年终工作会议");
        assertTrue(((CompoundButton) notice.findViewById(R.id.img_title)).isChecked());
        notice.performClick();
        settle();
        Intent files = shadowOf(pending).getNextStartedActivity();
        assertEquals("2", files.getStringExtra("n_id"));
        assertEquals(1, store.row("SELECT view_flag FROM office_task WHERE item_id = 2 AND p_id = 1").get("view_flag"));
        assertNotNull(row(open(files), "meeting.pdf\n共 1 页"));
    }

    /**
     * From the tile 文件管理, the meeting files list the meeting notice sent to 王老师, and the leaders' plan the
     * plan's file, which opens as a PDF.
     */
    @Test
    public void theFileManagerListsMeetingFilesAndTheLeadersPlan() throws Exception {
        FileManageAct files = (FileManageAct) SchoolLogin.tile(server, "文件管理");
        files.findViewById(R.id.rb_hy_file).performClick();
        assertNotNull(row(files, "年终工作会议"));
        files.findViewById(R.id.rb_leader_plan).performClick();
        settle();
        LeaderPlanFragment plan = (LeaderPlanFragment) files.getSupportFragmentManager().getFragments().get(2);
        assertNotNull(row(files, "领导周安排.pdf"));
        // The plan's PDF opens in the office's PDF screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        ((RecyclerView) first(plan.getView(), RecyclerView.class)).getChildAt(0).performClick();
        settle();
        Activity pdf = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotNull(row(pdf, "plan.pdf\n共 1 页"));
    }

    /** From the tile 文件管理, the school committee meeting sent to 王老师 lists its topics; a topic opens with who has read it. */
    @Test
    public void aCommitteeMeetingsTopicIsOpenedFromTheFileManager() throws Exception {
        Activity files = SchoolLogin.tile(server, "文件管理");
        row(files, "[ 校委会 ] 第五次校委会").performClick();
        Activity topics = open(shadowOf(files).getNextStartedActivity());
        RecyclerView list = topics.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertNotNull(find(list, "汇  报  人：王老师"));
        list.getChildAt(0).performClick();
        Activity topic = open(shadowOf(topics).getNextStartedActivity());
        // Not yet answered, it shows when the notice reached him.
        assertNotNull(containing(topic.getWindow().getDecorView(), "王老师未查看\n"
                + new SimpleDateFormat("MM.dd HH:mm").format(new Date(1764800000L * 1000))));
    }

    /** The document waiting on 王老师's approval is approved with his advice from the approval tab. */
    @Test
    public void anOfficialDocumentIsApproved() throws Exception {
        Activity documents = open(new Intent(RuntimeEnvironment.getApplication(), HomeDocumentIndexAct.class));
        tap(documents, "公文审批");
        row(documents, "2026年教学计划").performClick();
        settle();
        List<Fragment> shown = ((FragmentActivity) documents).getSupportFragmentManager().getFragments();
        ViewGroup form = (ViewGroup) shown.get(shown.size() - 1).getView();
        ((EditText) form.getChildAt(4)).setText("同意印发");
        SchoolLogin.control(form, documents.getString(R.string.office_submit)).performClick();
        settle();
        Map<String, Object> approval = store.row("SELECT ofa_status, ofa_advice FROM official_doc_approval WHERE of_id = 2");
        assertEquals(1, approval.get("ofa_status"));
        assertEquals("同意印发", approval.get("ofa_advice"));
    }

    /**
     * 李干事 (admin) ends the approval of the approved plan and releases it to 王老师, who finds it among his
     * documents and opens it: its PDF is downloaded and handed to the office app, whose screen comes over his documents.
     */
    @Test
    public void anApprovedDocumentIsReleasedAndOpened() throws Exception {
        store.update("UPDATE official_doc_approval SET ofa_status = 1, ofa_advice = '同意' WHERE of_id = 2");
        logIn("13900000002", "staff123");
        Activity documents = open(new Intent(RuntimeEnvironment.getApplication(), HomeDocumentIndexAct.class));
        row(documents, "审批管理").performClick();
        find(row(documents, "2026年教学计划"), "结束审批").performClick();
        settle();
        find(row(documents, "2026年教学计划"), "发布预览").performClick();
        settle();
        row(documents, "教务处(1)").findViewById(R.id.cb_check).performClick();
        documents.findViewById(R.id.btn_sure).performClick();
        settle();
        assertEquals(3, store.row("SELECT flag FROM official_doc WHERE of_id = 2").get("flag"));
        logIn("13900000001", "teacher123");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        documents = Start.launch(new Intent(RuntimeEnvironment.getApplication(), HomeDocumentIndexAct.class));
        row(documents, "2026年教学计划").performClick();
        Thread.sleep(1000);
        settle();
        Intent office = shadowOf(documents).peekNextStartedActivity();
        assertEquals("cn.wps.moffice_eng", office.getComponent().getPackageName());
        assertSame(documents, Start.follow(documents, null));
        assertTrue(new String(Files.readAllBytes(new File(((HomeDocumentIndexAct) documents).filePath, "2plan2026.pdf").toPath()),
                StandardCharsets.US_ASCII).startsWith("%PDF-1.4"));
    }

    /** A day's leave with 李干事 picked as approver is sent and waits on him. */
    @Test
    public void aStaffLeaveIsSentToItsApprover() throws Exception {
        Activity leave = open(new Intent(RuntimeEnvironment.getApplication(), ZGKQLeaveAct.class));
        leave.findViewById(R.id.start_time).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2027, 0, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        leave.findViewById(R.id.person).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(leave).getNextStartedActivityForResult();
        assertEquals(ZGKQPersonGroupAct.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(leave).receiveResult(pick.intent, 1, new Intent().putExtra("workid", "2").putExtra("user",
                new ArrayList<>(List.of(new LatelyPerson("2", "", "李干事", "干事", "13900000002")))));
        assertEquals("审批人:李干事", ((TextView) leave.findViewById(R.id.person)).getText().toString());
        ((EditText) leave.findViewById(R.id.edt)).setText("体检");
        leave.findViewById(R.id.tv_save).performClick();
        settle();
        Map<String, Object> asked = store.row("SELECT k.kqp_desc, a.p_id FROM staff_leave k JOIN staff_leave_approver a"
                + " ON a.kqp_id = k.kqp_id WHERE k.p_id = 1 AND k.kqp_desc = '体检'");
        assertEquals(2, asked.get("p_id"));
        assertTrue(leave.isFinishing());
        // The leaves waiting on 王老师 show from their first day to their last: 李干事's two days.
        assertNotNull(row(open(new Intent(RuntimeEnvironment.getApplication(), ZGKQRecoredAct.class).putExtra("type", 2)),
                "2026-03-01至2026-03-02"));
    }

    /** 李干事's log received by 王老师 is read from the received list and answered with a reply. */
    @Test
    public void aReceivedWorkLogIsReadAndAnswered() throws Exception {
        Activity logs = open(new Intent(RuntimeEnvironment.getApplication(), GzrzAct.class));
        row(logs, "未读").performClick();
        settle();
        Activity log = open(shadowOf(logs).getNextStartedActivity());
        assertEquals(1, store.row("SELECT jlr_look FROM work_log_receiver WHERE jl_id = 1 AND p_id = 1").get("jlr_look"));
        ((EditText) log.findViewById(R.id.circle_et)).setText("收到，谢谢");
        log.findViewById(R.id.tv_send).performClick();
        settle();
        assertNotNull(store.row("SELECT 1 FROM work_log_comment WHERE jl_id = 1 AND p_id = 1 AND jlc_content = '收到，谢谢'"));
    }

    /** The received logs filtered by their sender, 李干事, still show his log when the filter is sent again. */
    @Test
    public void logsFilteredBySenderStayFoundWhenTheFilterIsSentAgain() throws Exception {
        Activity logs = open(new Intent(RuntimeEnvironment.getApplication(), GzrzAct.class));
        View received = ((View) find(logs.getWindow().getDecorView(), "收到的").getParent().getParent()).findViewById(R.id.framelayout);
        SchoolLogin.tap(received, "筛选");
        settle();
        ((RecyclerView) received.findViewById(R.id.name_recyclerview)).getChildAt(0).findViewById(R.id.layout).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(logs).getNextStartedActivityForResult();
        shadowOf(logs).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("user",
                new ArrayList<>(List.of(new LatelyPerson("2", "", "李干事", "干事", "13900000002")))));
        for (int round = 0; round < 2; round++) {
            received.findViewById(R.id.tv_submit).performClick();
            settle();
            assertNotNull(find(received, "整理春季主体班学员档案"));
            SchoolLogin.tap(received, "筛选");
            settle();
        }
    }

    /** From the tile 一周计划表, the week plan turned to next week shows the plan made for its Monday. */
    @Test
    public void nextWeeksPlanIsShown() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        store.insert("INSERT INTO work_plan (p_id, content, stime, etime, address) VALUES (1, '党建工作调研', ?, ?, '三楼会议室')",
                monday + " 09:00", monday + " 11:00");
        Activity plan = SchoolLogin.tile(server, "一周计划表");
        assertNull(containing(plan.getWindow().getDecorView(), "党建工作调研"));
        tap(plan, "下周");
        settle();
        assertNotNull(containing(plan.getWindow().getDecorView(), "党建工作调研"));
    }

    /** The week turned to stays on screen when the week plan comes back to the front. */
    @Test
    public void theWeekTurnedToStaysWhenThePlanComesBack() throws Exception {
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1);
        store.insert("INSERT INTO work_plan (p_id, content, stime, etime, address) VALUES (1, '党建工作调研', ?, ?, '三楼会议室')",
                monday + " 09:00", monday + " 11:00");
        Activity plan = SchoolLogin.tile(server, "一周计划表");
        tap(plan, "下周");
        settle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(plan);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(plan);
        settle();
        assertNotNull(containing(plan.getWindow().getDecorView(), "党建工作调研"));
    }

    /** The leave flows, tapped before the meeting form's page has come, wait for it; then they open. */
    @Test
    public void theLeaveFlowsOpenOnceTheApplyPageHasCome() throws Exception {
        Activity apply = SchoolLogin.openDrawn(server, MyApplyAct.class, new Intent(RuntimeEnvironment.getApplication(), MyApplyAct.class));
        tap(apply, "请假流程");
        assertNull(shadowOf(apply).getNextStartedActivity());
        settle();
        tap(apply, "请假流程");
        assertEquals(FlowAct.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    private static View containing(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = containing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Office files searched by a word of their title open the one found in its sign detail; a student's leave
     * shows once, as sent by the student.
     */
    @Test
    public void officeFilesAreSearchedAndOpened() throws Exception {
        Activity search = open(new Intent(RuntimeEnvironment.getApplication(), DataSearchListAct.class));
        ((EditText) search.findViewById(R.id.et_search)).setText("用章");
        search.findViewById(R.id.tv_search).performClick();
        settle();
        assertNull(containing(search.getWindow().getDecorView(), "年终工作会议"));
        ((View) containing(search.getWindow().getDecorView(), "办公室用章申请").getParent()).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfficeSignDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
        ((EditText) search.findViewById(R.id.et_search)).setText("学员请假");
        search.findViewById(R.id.tv_search).performClick();
        settle();
        assertNotNull(containing(search.getWindow().getDecorView(), "张学员-学员请假"));
        assertNull(containing(search.getWindow().getDecorView(), "王老师-学员请假"));
        // 王老师's 事假, refused by 李干事, shows as refused.
        store.update("UPDATE office_task SET result = 2 WHERE id = 3");
        ((EditText) search.findViewById(R.id.et_search)).setText("事假");
        search.findViewById(R.id.tv_search).performClick();
        settle();
        assertNotNull(containing(search.getWindow().getDecorView(), "[已驳回]事假"));
    }

    /**
     * From the tile 考勤打卡, at the school's place (this machine's location setting) 王老师 clocks in, with the
     * address he is at; a server error on the first try is shown as one and leaves the screen free.
     */
    @Test
    public void aStaffMemberClocksInAtTheSchool() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity attendance = SchoolLogin.tile(server, "考勤打卡");
        // The location is reported every two seconds; the one after the school's setting is in decides the range.
        Thread.sleep(2000);
        settle();
        store.update("ALTER TABLE staff_clock_in RENAME TO staff_clock_in_kept");
        tap(attendance, "打卡");
        settle();
        store.update("ALTER TABLE staff_clock_in_kept RENAME TO staff_clock_in");
        assertEquals("服务器出错：500", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(attendance, "打卡");
        settle();
        assertEquals("重庆市渝北区", store.row("SELECT kp_address FROM staff_clock_in WHERE p_id = 1").get("kp_address"));
    }

    /** Fills the meeting form for the lecture hall from a year on, under the first flow, and sends it. */
    private Activity applyForAMeeting(String title) throws Exception {
        Activity apply = open(new Intent(RuntimeEnvironment.getApplication(), MyApplyAct.class));
        ((EditText) apply.findViewById(R.id.et_conference_name)).setText(title);
        tap(apply, "开始时间");
        laterYear(1);
        tap(apply, "结束时间");
        laterYear(2);
        tap(apply, "会议地点");
        popupRow("报告厅");
        tap(apply, "申请流程");
        choose(0);
        tap(apply, "发送");
        settle();
        return apply;
    }

    /** Taps the row showing the text in the popup list shown last. */
    private static void popupRow(String text) throws InterruptedException {
        settle();
        View row = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        settle();
    }

    /** Taps the control of the screen that shows the word. */
    private static void tap(Activity screen, String word) {
        SchoolLogin.control(screen.getWindow().getDecorView(), word).performClick();
    }

    /** Submits the time picker shown last with its year wheel turned the given years on. */
    private static void laterYear(int years) throws InterruptedException {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker year = (NumberPicker) first(picker, NumberPicker.class);
        year.setValue(year.getValue() + years);
        find(picker, "确定").performClick();
        settle();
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

    private Activity open(Intent screen) throws Exception {
        return SchoolLogin.open(server, screen);
    }
}
